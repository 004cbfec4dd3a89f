/*
 * Request body for adding a roles group, reusing the fields of UapRolesGroup.
 */
package com.iflytek.sec.uap.dto.rolesGroup;

import com.iflytek.sec.uap.model.UapRolesGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 角色组dto
 */
public class RolesGroupAddDto extends UapRolesGroup {

    /**
     * The id and timestamp fields are hidden from the Swagger docs, so clients are not shown them
     * as inputs.
     */
    @ApiModelProperty(value = "角色组Id", hidden = true)
    private String id;

    @ApiModelProperty(value = "创建时间", hidden = true)
    private Date createTime;

    @ApiModelProperty(value = "修改时间", hidden = true)
    private Date updateTime;

}
