/*
 * Pairs one UserExtendDto with the list of UapRole objects belonging to that user. The
 * two-argument constructor fills both at once; the no-argument constructor plus setters serves
 * frameworks that build the object empty.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.model.UapRole;

import java.util.List;

/**
 * 组装用户集合以及其拥有的各角色集合
 */
public class UapUserExtandRoleDto {

    private UserExtendDto userExtendDto;

    private List<UapRole> uapRoles;

    public UapUserExtandRoleDto() {
    }

    /**
     * Stores the passed references directly, so later changes to the caller's list are visible
     * through getUapRoles.
     */
    public UapUserExtandRoleDto(UserExtendDto userExtendDto, List<UapRole> uapRoles) {
        this.userExtendDto = userExtendDto;
        this.uapRoles = uapRoles;
    }

    public List<UapRole> getUapRoles() {
        return uapRoles;
    }

    public void setUapRoles(List<UapRole> uapRoles) {
        this.uapRoles = uapRoles;
    }

    public UserExtendDto getUserExtendDto() {
        return userExtendDto;
    }

    public void setUserExtendDto(UserExtendDto userExtendDto) {
        this.userExtendDto = userExtendDto;
    }
}
