/*
 * Carries one tenant group id and the list of user ids to link to it.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class TenantGroupUserRelationDto {

    @ApiModelProperty(value = "租户组Id")
    private String tenantGroupId;

    /**
     * Each entry is a user primary key; the list is stored as passed, with no copying or null
     * check in this class.
     */
    @ApiModelProperty(value = "用户主键列表")
    private List<String> userIds;

    public String getTenantGroupId() {
        return tenantGroupId;
    }

    public void setTenantGroupId(String tenantGroupId) {
        this.tenantGroupId = tenantGroupId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
