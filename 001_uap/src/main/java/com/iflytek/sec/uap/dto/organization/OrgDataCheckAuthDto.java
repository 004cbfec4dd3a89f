/*
 * An organization view returned when organization queries are filtered by data-permission
 * settings. The UapOrg constructor fills id, code, name and parent fields from an entity, and the
 * department type fields can then be set separately through their setters. Serializable lets it
 * travel with OrgDataCheckAuthResult, which is also Serializable.
 */
package com.iflytek.sec.uap.dto.organization;

import com.iflytek.sec.uap.model.UapOrg;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 用户 --查询操作机构时使用 根据数据权限配置进行数据权限查询 查询返回机构实体
 *
 */
public class OrgDataCheckAuthDto implements Serializable {

    @ApiModelProperty(value = "机构ID", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;

    @ApiModelProperty(value = "机构编码", example = "code")
    private String orgCode;

    @ApiModelProperty(value = "机构名称", example = "大数据中心")
    private String orgName;

    /**
     * required = true is documentation only. The UapOrg constructor copies whatever higherOrg the
     * entity holds, including null.
     */
    @ApiModelProperty(value = "上级机构id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String higherOrg;

    @ApiModelProperty(value = "上级机构名称", example = "大数据中心")
    private String higherName;

    /**
     * 机构大类
     */
    @ApiModelProperty(value = "机构大类", example = "ga")
    private String deptType;

    /**
     * 机构小类
     */
    @ApiModelProperty(value = "机构小类")
    private String deptTypeCode;

    /**
     * Leaves every field null.
     */
    public OrgDataCheckAuthDto() {
    }

    /**
     * Copies five fields from the entity. deptType and deptTypeCode are not copied and stay null
     * until their setters are called. A null uapOrg throws a NullPointerException at the first
     * getter call.
     */
    public OrgDataCheckAuthDto(UapOrg uapOrg) {
        this.setOrgId(uapOrg.getId());
        this.setOrgCode(uapOrg.getCode());
        this.setOrgName(uapOrg.getName());
        this.setHigherName(uapOrg.getHigherName());
        this.setHigherOrg(uapOrg.getHigherOrg());
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getDeptTypeCode() {
        return deptTypeCode;
    }

    public void setDeptTypeCode(String deptTypeCode) {
        this.deptTypeCode = deptTypeCode;
    }

    public String getHigherOrg() {
        return higherOrg;
    }

    public void setHigherOrg(String higherOrg) {
        this.higherOrg = higherOrg;
    }

    public String getHigherName() {
        return higherName;
    }

    public void setHigherName(String higherName) {
        this.higherName = higherName;
    }
}
