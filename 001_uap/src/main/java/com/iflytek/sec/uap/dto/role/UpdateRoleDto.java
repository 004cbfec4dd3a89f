/*
 * Request body for updating a role, built on UapRole. Like AddUapRoleDto, it redeclares each
 * UapRole property as its own field and overrides every accessor to use it, but it exposes a
 * different set of fields. The id, business module id, app name and parent id are shown for
 * update, while status is hidden. A property added to UapRole needs a matching field and override
 * pair here as well.
 */
package com.iflytek.sec.uap.dto.role;

import com.iflytek.sec.uap.model.UapRole;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("角色更新")
public class UpdateRoleDto extends UapRole {

    /**
     * Required here, unlike in AddUapRoleDto, where the id is hidden.
     */
    @ApiModelProperty(value = "角色id",required = true,example = "36位UUID")
    private String id;

    /**
     * Shown here but hidden in AddUapRoleDto, so the update form can carry a business module id.
     */
    @ApiModelProperty(value = "业务模块id",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appModuleId;

    @ApiModelProperty(hidden = true)
    private String appModuleName;

    @ApiModelProperty(hidden = true)
    private Date createTime;

    @ApiModelProperty(hidden = true)
    private Date updateTime;

    @ApiModelProperty(value = "角色名称",required = true,example = "roleName")
    private String name;

    @ApiModelProperty(hidden = true)
    private String code;

    /**
     * Hidden, yet it defaults to 1, so an update that never calls setStatus carries status 1
     * rather than null.
     */
    @ApiModelProperty(hidden = true)
    private Integer status = 1;

    @ApiModelProperty(value = "应用id",required = false,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appId;

    /**
     * Visible on update, while the add DTO hides it.
     */
    @ApiModelProperty(value = "应用名称",required = false,example = "统一资源门户")
    private String appName;

    /**
     * Required here, while AddUapRoleDto leaves the parent id optional.
     */
    @ApiModelProperty(value = "父节点id",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String higherRole;

    @ApiModelProperty(hidden = true)
    private String higherName;

    @ApiModelProperty(value = "排序字段",required = false,example = "1")
    private Integer sort;

    /**
     * The length limit appears only in the example text; this class does not check it.
     */
    @ApiModelProperty(value = "备注",required = false,example = "备注,不能大于500字符")
    private String remark;

    /**
     * Values set through the overrides below are stored in this class's fields, not in the
     * same-named fields of UapRole.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getAppModuleId() {
        return appModuleId;
    }

    @Override
    public String getAppModuleName() {
        return appModuleName;
    }

    @Override
    public Date getCreateTime() {
        return createTime;
    }

    @Override
    public Date getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setAppModuleId(String appModuleId) {
        this.appModuleId = appModuleId;
    }

    @Override
    public void setAppModuleName(String appModuleName) {
        this.appModuleName = appModuleName;
    }

    @Override
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public Integer getStatus() {
        return status;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getHigherRole() {
        return higherRole;
    }

    @Override
    public String getHigherName() {
        return higherName;
    }

    @Override
    public Integer getSort() {
        return sort;
    }

    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public void setHigherRole(String higherRole) {
        this.higherRole = higherRole;
    }

    @Override
    public void setHigherName(String higherName) {
        this.higherName = higherName;
    }

    @Override
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
