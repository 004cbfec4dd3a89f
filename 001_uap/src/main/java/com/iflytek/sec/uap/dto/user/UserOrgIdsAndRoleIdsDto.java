/*
 * Paged query for users by a collection of organization ids and a collection of role ids, with
 * page number and size inherited from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 根据机构ID集合与角色ID集合分页查询用户
 */
@ApiModel(description = "根据机构ID集合与角色ID集合查询用户dto")
@Getter
@Setter
public class UserOrgIdsAndRoleIdsDto extends BasePageQueryDto {

    @ApiModelProperty(value = "机构ID集合")
    private List<String> orgIds;

    @ApiModelProperty(value = "角色ID集合")
    private List<String> roleIds;
}
