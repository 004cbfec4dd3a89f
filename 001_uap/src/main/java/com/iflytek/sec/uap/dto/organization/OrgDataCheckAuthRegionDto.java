/*
 * Serializable region, code and name, returned when regions are looked up from a user's data-view
 * authority configuration.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户 --根据数据权限配置查询区域时返回的区域
 */
@Data
public class OrgDataCheckAuthRegionDto implements Serializable {

    /**
     * Fixed version id for serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "区域编码", example = "340100000000")
    private String regionCode;

    @ApiModelProperty(value = "区域名称", example = "合肥市")
    private String regionName;
}
