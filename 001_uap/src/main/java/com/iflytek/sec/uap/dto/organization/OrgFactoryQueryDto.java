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

    /**
     * The documented default of 10 is not applied here, so an unset limit stays null.
     */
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
     * Compares all four fields with null-safe checks. Any field added to the class must also be
     * added to equals, hashCode and toString.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgFactoryQueryDto)) return false;
        final OrgFactoryQueryDto other = (OrgFactoryQueryDto) o;
        // Also asks the other object, so a subclass that narrows canEqual is never equal to a base
        // instance and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$limit = this.getLimit();
        final Object other$limit = other.getLimit();
        if (this$limit == null ? other$limit != null : !this$limit.equals(other$limit)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$orgExactName = this.getOrgExactName();
        final Object other$orgExactName = other.getOrgExactName();
        if (this$orgExactName == null ? other$orgExactName != null : !this$orgExactName.equals(other$orgExactName))
            return false;
        final Object this$creditCode = this.getCreditCode();
        final Object other$creditCode = other.getCreditCode();
        if (this$creditCode == null ? other$creditCode != null : !this$creditCode.equals(other$creditCode))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OrgFactoryQueryDto;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null. With all fields null
        // the result is 21100921. Changing the field order changes the value.
        final int PRIME = 59;
        int result = 1;
        final Object $limit = this.getLimit();
        result = result * PRIME + ($limit == null ? 43 : $limit.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $orgExactName = this.getOrgExactName();
        result = result * PRIME + ($orgExactName == null ? 43 : $orgExactName.hashCode());
        final Object $creditCode = this.getCreditCode();
        result = result * PRIME + ($creditCode == null ? 43 : $creditCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OrgFactoryQueryDto(orgName=" + this.getOrgName() + ", orgExactName=" + this.getOrgExactName() + ", creditCode=" + this.getCreditCode() + ", limit=" + this.getLimit() + ")";
    }
}
