/*
 * Request body for adding page permission groups: one tenant id paired with the list of group
 * entries to create under that tenant.
 */
package com.iflytek.sec.uap.dto.pageAuth;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class PageAuthAddDto {

    @ApiModelProperty("租户id")
    private String        tenantId;

    /**
     * Each element is an UrlListAddDto, and the list stays null until set because the field has no
     * initializer.
     */
    @ApiModelProperty("权限组列表")
    private List<UrlListAddDto> uapUrlLists;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<UrlListAddDto> getUapUrlLists() {
        return uapUrlLists;
    }

    public void setUapUrlLists(List<UrlListAddDto> uapUrlLists) {
        this.uapUrlLists = uapUrlLists;
    }
}
