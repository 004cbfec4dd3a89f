/*
 * Application record with its code, name, address, contact person and phone, owning organization
 * id, validity status and creation and update times; it is Serializable.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 应用
 */
@ApiModel(value = "应用")
@Data
public class UapApp implements Serializable {

    /**
     * Fixed version id for serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "应用id")
    private String id;

    @ApiModelProperty(value = "应用编码")
    private String code;

    @ApiModelProperty(value = "应用名称")
    private String name;

    @ApiModelProperty(value = "应用地址")
    private String url;

    @ApiModelProperty(value = "联系人")
    private String contacts;

    @ApiModelProperty(value = "联系电话")
    private String contactsMobile;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    /**
     * Status 0 marks an application invalid and 1 valid, per the documented values.
     */
    @ApiModelProperty(value = "应用状态(0:无效, 1:有效)")
    private Integer status;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
