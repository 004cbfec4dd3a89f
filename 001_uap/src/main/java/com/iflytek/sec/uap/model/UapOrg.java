/*
 * Describes an organization with its region codes from province down to village, its parent
 * organization and its place in the hierarchy. Lombok @Data generates accessors, equals, hashCode
 * and toString, and Serializable lets instances be serialized.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 组织机构
 */
@ApiModel(value = "组织机构")
@Data
public class UapOrg implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "机构id")
    private String id;

    @ApiModelProperty(value = "机构名称")
    private String name;

    @ApiModelProperty(value = "机构编码")
    private String code;

    @ApiModelProperty(value = "机构简称")
    private String shortName;

    /**
     * Each region level pairs a name with a code, except township and village, which have codes
     * only; OrgUtil derives nation codes from the finest non-blank code.
     */
    @ApiModelProperty(value = "省名称")
    private String province;

    @ApiModelProperty(value = "省编码")
    private String provinceCode;

    @ApiModelProperty(value = "市名称")
    private String city;

    @ApiModelProperty(value = "市编码")
    private String cityCode;

    @ApiModelProperty(value = "区县名称")
    private String district;

    @ApiModelProperty(value = "区县编码")
    private String districtCode;

    @ApiModelProperty(value = "乡镇编码")
    private String countryCode;

    @ApiModelProperty(value = "村编码")
    private String villageCode;

    @ApiModelProperty(value = "机构类型")
    private String orgType;

    @ApiModelProperty(value = "机构类型编码")
    private String orgTypeCode;

    /**
     * higherOrg holds the parent organization's id, and higherName carries that parent's name
     * alongside it.
     */
    @ApiModelProperty(value = "上级机构id")
    private String higherOrg;

    @ApiModelProperty(value = "上级机构名称")
    private String higherName;

    @ApiModelProperty(value = "机构状态")
    private Integer status;

    @ApiModelProperty(value = "机构层级")
    private Integer level;

    @ApiModelProperty(value = "层级码")
    private String levelCode;

    @ApiModelProperty(value = "排序")
    private Integer sort;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
