/*
 * Filters organizations by administrative division codes at province, city and district level, an
 * organization name, and a list of extended-attribute criteria. It only holds the values; matching
 * is done by whatever consumes it.
 */
package com.iflytek.sec.uap.dto.organization;

import com.iflytek.sec.uap.dto.extend.ExtendQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 行政区划查询机构dto
 *
 */
@ApiModel(description = "行政区划查询机构dto")
public class OrgAreaCodeDto {

    /**
     * The examples are 12-digit codes in which the city and district codes begin with the
     * province's leading digits.
     */
    @ApiModelProperty(value = "所属省份编码", example = "340000000000")
    private String provinceCode;

    @ApiModelProperty(value = "所属城市编码", example = "340100000000")
    private String cityCode;

    @ApiModelProperty(value = "所属区县编码", example = "340172000000")
    private String districtCode;

    @ApiModelProperty(value = "机构名称", example = "张三")
    private String name;

    /**
     * Stays null until set; no empty list is created by default.
     */
    @ApiModelProperty("扩展属性集合")
    private List<ExtendQueryDto> orgExtends;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ExtendQueryDto> getOrgExtends() {
        return orgExtends;
    }

    public void setOrgExtends(List<ExtendQueryDto> orgExtends) {
        this.orgExtends = orgExtends;
    }
}
