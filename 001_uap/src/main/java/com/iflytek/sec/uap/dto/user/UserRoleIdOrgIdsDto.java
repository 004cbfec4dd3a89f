package com.iflytek.sec.uap.dto.user;

import java.util.List;

import lombok.Data;

/**
 * 根据角色id和机构id集合查询用户的条件
 */
@Data
public class UserRoleIdOrgIdsDto {

    /** 角色id */
    private String roleId;

    /** 机构id集合 */
    private List<String> orgIds;

    /** 用户状态，为空时查询全部 */
    private Integer status;
}
