/*
 * Pairs one tenant id with one page permission group id, the two values needed to bind a single
 * group to a tenant.
 */
package com.iflytek.sec.uap.dto.pageAuth;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PageAuthBindDto {

    @ApiModelProperty("租户id")
    private String tenantId;

    /**
     * Holds a single id, unlike PageAuthBatchDto, which carries a list.
     */
    @ApiModelProperty("页面权限组id")
    private String urlListId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUrlListId() {
        return urlListId;
    }

    public void setUrlListId(String urlListId) {
        this.urlListId = urlListId;
    }
}
