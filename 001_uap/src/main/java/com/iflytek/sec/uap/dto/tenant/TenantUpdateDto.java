/*
 * Request body for updating a tenant. Unlike TenantAddDto it declares no hidden id field, only
 * hidden timestamps.
 */
package com.iflytek.sec.uap.dto.tenant;

import com.iflytek.sec.uap.model.UapTenant;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 租户dto
 */
public class TenantUpdateDto extends UapTenant {

    @ApiModelProperty(value = "创建时间", hidden = true)
    private Date createTime;

    @ApiModelProperty(value = "修改时间", hidden = true)
    private Date updateTime;

}
