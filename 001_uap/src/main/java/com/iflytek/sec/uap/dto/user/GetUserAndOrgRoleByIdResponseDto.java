/*
 * Response holder that pairs one user with a single organization and that user's role list. It is
 * filled through setters and read back through getters, with no derived values.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.model.UapUser;

import java.util.List;

/**
 * 通过用户id查询用户信息，所属机构以及角色
 */
public class GetUserAndOrgRoleByIdResponseDto {

    private UapUser user;
    private UapOrg org;
    /**
     * No default is set, so the role list stays null until setRoleList is called.
     */
    private List<UapRole> roleList;

    public UapUser getUser() {
        return user;
    }

    public void setUser(UapUser user) {
        this.user = user;
    }

    public UapOrg getOrg() {
        return org;
    }

    public void setOrg(UapOrg org) {
        this.org = org;
    }

    public List<UapRole> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<UapRole> roleList) {
        this.roleList = roleList;
    }
}
