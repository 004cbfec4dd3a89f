/*
 * Query criteria for looking up organizations: a name for fuzzy search, a name for exact search, a
 * credit code and a result limit. It has value semantics, so equals, hashCode and toString all
 * depend on exactly these four fields. No default limit is applied in this class, so limit stays
 * null unless set.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分页机构dto
 */
@ApiModel(description = "分页查询机构dto")
public class OrgFactoryQueryDto {
    /**
     * 机构名称，支持模糊查询
     */
    @ApiModelProperty(value = "机构名称,支持模糊查询", example = "大数据中心")
    private String orgName;
    /**
     * 机构名称,精确查询
     */
    @ApiModelProperty(value = "机构名称,精确查询", example = "大数据中心")
    private String orgExactName;

    /**
     * 统一社会信用代码
     */
    @ApiModelProperty(value = "统一社会信用代码,支持模糊查询", example = "code")
    private String creditCode;


    /**
     * 查询结果最大返回条数
     */
    @ApiModelProperty(value="最大返回条数,默认10", example = "1")
    private Integer limit;


    /**
     * Stores all four criteria as given, with nulls allowed.
     */
    public OrgFactoryQueryDto(String orgName, String orgExactName, String creditCode, Integer limit) {
        this.orgName = orgName;
        this.orgExactName = orgExactName;
        this.creditCode = creditCode;
        this.limit = limit;
    }

    public OrgFactoryQueryDto() {
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgExactName() {
        return orgExactName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgExactName(String orgExactName) {
        this.orgExactName = orgExactName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * Two instances are equal when all four fields match, with null matching only null. Adding a
     * field requires updating this method, hashCode and toString together.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgFactoryQueryDto)) return false;
        final OrgFactoryQueryDto other = (OrgFactoryQueryDto) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object thisLimit = this.getLimit();
        final Object otherLimit = other.getLimit();
        // Null-safe comparison: if this limit is null, the other must also be null; otherwise
        // equals decides. For example, limits of 10 and 10 match, but 10 and null do not.
        if (thisLimit == null ? otherLimit != null : !thisLimit.equals(otherLimit)) return false;
        final Object thisOrgName = this.getOrgName();
        final Object otherOrgName = other.getOrgName();
        if (thisOrgName == null ? otherOrgName != null : !thisOrgName.equals(otherOrgName)) return false;
        final Object thisOrgExactName = this.getOrgExactName();
        final Object otherOrgExactName = other.getOrgExactName();
        if (thisOrgExactName == null ? otherOrgExactName != null : !thisOrgExactName.equals(otherOrgExactName))
            return false;
        final Object thisCreditCode = this.getCreditCode();
        final Object otherCreditCode = other.getCreditCode();
        if (thisCreditCode == null ? otherCreditCode != null : !thisCreditCode.equals(otherCreditCode))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this so they are never equal to a plain
     * OrgFactoryQueryDto.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrgFactoryQueryDto;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 59 each step and using 43
        // for null. With every field null, the result goes 1 → 102 → 6061 → 357642 → 21100921, and
        // int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object limitValue = this.getLimit();
        result = result * PRIME + (limitValue == null ? 43 : limitValue.hashCode());
        final Object orgNameValue = this.getOrgName();
        result = result * PRIME + (orgNameValue == null ? 43 : orgNameValue.hashCode());
        final Object orgExactNameValue = this.getOrgExactName();
        result = result * PRIME + (orgExactNameValue == null ? 43 : orgExactNameValue.hashCode());
        final Object creditCodeValue = this.getCreditCode();
        result = result * PRIME + (creditCodeValue == null ? 43 : creditCodeValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints each field through its getter, so a null value appears as "null".
        return "OrgFactoryQueryDto(orgName=" + this.getOrgName() + ", orgExactName=" + this.getOrgExactName() + ", creditCode=" + this.getCreditCode() + ", limit=" + this.getLimit() + ")";
    }
}
