/*
 * Paged query for every user under one organization, whose id is marked required; page number and
 * size come from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询机构下的全部用户，分页字段来自 BasePageQueryDto
 */
@ApiModel(description = "分页根据机构ID查询用户dto")
@Getter
@Setter
public class UserQueryByOrgDto extends BasePageQueryDto {

    @ApiModelProperty(value = "机构ID", required = true)
    private String orgId;
}
