/*
 * Filter for paged user searches by login name, person name, organization id and status, with
 * paging inherited from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询用户条件，分页字段来自 BasePageQueryDto
 */
@ApiModel(description = "分页查询用户dto")
@Getter
@Setter
public class UserQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "登录名称")
    private String loginName;

    @ApiModelProperty(value = "用户名称")
    private String name;

    @ApiModelProperty(value = "机构ID")
    private String orgId;

    /**
     * Integer, so it stays null when the request sets no status.
     */
    @ApiModelProperty(value = "用户状态")
    private Integer status;
}
