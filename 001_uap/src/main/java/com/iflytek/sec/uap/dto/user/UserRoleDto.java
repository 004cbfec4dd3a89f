package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.model.UapUser;

import lombok.Data;

/**
 * 角色下的用户
 */
@Data
public class UserRoleDto {

    /** 角色id */
    private String roleId;

    /** 用户信息 */
    private UapUser user;
}
