/*
 * Maps one spreadsheet row of organization data onto typed fields and supplies the header row that
 * matches it. A caller passes setValues a map from column index to cell text. Column 0 is the
 * serial-number column and is never read, columns 1 to 14 are copied as strings, and columns 15 to
 * 20 are parsed into integers and dates. getTitles returns the header array whose positions line
 * up with those indices, so the two must change together.
 */
package com.iflytek.sec.uap.dto.organization.excel;

import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 机构信息excel数据模板
 */
public class OrgExcelModel extends ExcelModel {
    private static final Logger logger = LoggerFactory.getLogger(OrgExcelModel.class);

    /**
     * Header order defines the indices read in setValues: position i titles the cell read as
     * values.get(i). For example, position 15 is the status header and values.get(15) becomes
     * status.
     */
    private static final String[] EXCEL_TITLE = {"序号", "机构id", "机构名称", "机构编码", "省名称", "省编码", "市名称", "市编码",
            "区县名称", "区县编码", "机构简称", "机构类型", "机构类型编码", "上级机构id", "上级机构名称", "机构状态", "机构层级", "排序", "备注", "创建时间","更新时间"};
    private String id;
    private String name;
    private String code;
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String shortName;
    private String orgType;
    private String orgTypeCode;
    private String higherOrg;
    private String higherName;

    @Override
    public void setValues(Map<Integer, String> values) {
        // Created per call because SimpleDateFormat keeps mutable state and is not thread-safe, so
        // a local instance is never shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        setId(values.get(1));
        setName(values.get(2));
        setCode(values.get(3));
        setProvince(values.get(4));
        setProvinceCode(values.get(5));
        setCity(values.get(6));
        setCityCode(values.get(7));
        setDistrict(values.get(8));
        setDistrictCode(values.get(9));
        setShortName(values.get(10));
        setOrgType(values.get(11));
        setOrgTypeCode(values.get(12));
        setHigherOrg(values.get(13));
        setHigherName(values.get(14));
        // Status is required. Integer.parseInt throws NumberFormatException on a null, empty or
        // non-numeric cell, and it is not caught here, so the call fails with the fields before it
        // already set.
        setStatus(Integer.parseInt(values.get(15)));
        // Level and sort are optional: a blank cell leaves them unchanged (null on a fresh
        // instance) instead of failing, though non-numeric text still throws.
        if (!StringUtils.isEmpty(values.get(16))){
            setLevel(Integer.parseInt(values.get(16)));
        }
        if (!StringUtils.isEmpty(values.get(17))){
            setSort(Integer.parseInt(values.get(17)));
        }
        setRemark(values.get(18));
        // Both dates share one try block. If the create time fails to parse, the update time is
        // never attempted and both keep their previous values. The ParseException is only logged,
        // not rethrown, so callers see a normal return.
        try {
            setCreateTime(sdf.parse(values.get(19)));
            if (!StringUtils.isEmpty(values.get(20))){
                setUpdateTime(sdf.parse(values.get(20)));
            }
        } catch (ParseException e) {
            logger.error("setValues error",e);
        }
    }

    /**
     * Returns the shared static array itself, so a caller that modifies it changes the header for
     * every instance.
     */
    @Override
    public String[] getTitles() {
        return EXCEL_TITLE;
    }

    /**
     * Defaults to 1 only for instances never filled by setValues, which always overwrites it from
     * column 15.
     */
    private Integer status = 1;
    private Integer sort;
    private String remark;
    private Date createTime;
    private Date updateTime;
    private Integer level;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getShortName() {
        return shortName;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrgTypeCode() {
        return orgTypeCode;
    }

    public String getHigherOrg() {
        return higherOrg;
    }

    public String getHigherName() {
        return higherName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSort() {
        return sort;
    }

    public String getRemark() {
        return remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getLevel() {
        return level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrgTypeCode(String orgTypeCode) {
        this.orgTypeCode = orgTypeCode;
    }

    public void setHigherOrg(String higherOrg) {
        this.higherOrg = higherOrg;
    }

    public void setHigherName(String higherName) {
        this.higherName = higherName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
