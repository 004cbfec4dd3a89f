/*
 * Request body for adding a tenant, with its id and timestamp fields hidden from the Swagger docs.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.model.UapTenant;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 租户dto
 */
public class TenantAddDto extends UapTenant {

    @ApiModelProperty(value = "租户Id", hidden = true)
    private String id;

    @ApiModelProperty(value = "创建时间", hidden = true)
    private Date createTime;

    @ApiModelProperty(value = "修改时间", hidden = true)
    private Date updateTime;

}
