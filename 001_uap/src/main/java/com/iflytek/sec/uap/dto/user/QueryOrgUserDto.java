/*
 * Paged query input for listing the users of one organization, which is identified by orgId or by
 * code. Optional filters are a fuzzy user name, whether auxiliary-organization users are included,
 * and an extension attribute code. Two fields carry defaults, so a freshly built instance already
 * has isShowAuxOrg false and extendNameCode "department"; everything else starts null.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "根据机构信息分页查询机构下用户dto")
public class QueryOrgUserDto {

    @ApiModelProperty(value = "用户姓名(模糊查询条件)",example = "张三")
    private String userName;

    /**
     * The API docs describe orgId and code as alternatives. Nothing here enforces that exactly one
     * is set.
     */
    @ApiModelProperty(value = "机构ID(与code二选一)",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;

    @ApiModelProperty(value = "机构编码code",example = "code")
    private String code;

    /**
     * Declared as a boxed Boolean with default false. A deserializer or caller can still set it to
     * null through setShowAuxOrg, so readers should not assume a non-null value.
     */
    @ApiModelProperty(value = "是否展示辅机构下用户,默认不展示",example = "true")
    private Boolean isShowAuxOrg = false;

    /**
     * Defaults to "department" unless setExtendNameCode overwrites it. Passing null through the
     * setter replaces the default with null.
     */
    @ApiModelProperty(value = "扩展属性编码",example = "code")
    private String extendNameCode = "department";

    /**
     * Both paging fields are boxed Integers with no default, so they are null when the request
     * omits them.
     */
    @ApiModelProperty(value = "每页展示的数目",example = "10")
    private Integer pageSize;

    @ApiModelProperty(value = "当前页码",example = "1")
    private Integer pageNum;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public QueryOrgUserDto() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accessors are named getShowAuxOrg and setShowAuxOrg, so bean-property binding calls this
     * property showAuxOrg rather than isShowAuxOrg.
     */
    public Boolean getShowAuxOrg() {
        return isShowAuxOrg;
    }

    public void setShowAuxOrg(Boolean showAuxOrg) {
        isShowAuxOrg = showAuxOrg;
    }

    public String getExtendNameCode() {
        return extendNameCode;
    }

    public void setExtendNameCode(String extendNameCode) {
        this.extendNameCode = extendNameCode;
    }
}
