package com.iflytek.sec.uap.dto.user;

import lombok.Data;

/**
 * 通过用户id查询用户信息，所属机构以及角色
 */
@Data
public class GetUserAndOrgRoleByIdRequestDto {

    /** 用户id */
    private String userId;
}
