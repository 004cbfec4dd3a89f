/*
 * Request body for adding a tenant group, with its id and timestamp fields hidden from the Swagger
 * docs.
 */
package com.iflytek.sec.uap.dto.tenantgroup;

import com.iflytek.sec.uap.model.UapTenantGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 租户组dto
 */
public class TenantGroupAddDto extends UapTenantGroup {

    @ApiModelProperty(value = "租户组Id", hidden = true)
    private String id;

    @ApiModelProperty(value = "创建时间", hidden = true)
    private Date createTime;

    @ApiModelProperty(value = "修改时间", hidden = true)
    private Date updateTime;

}
