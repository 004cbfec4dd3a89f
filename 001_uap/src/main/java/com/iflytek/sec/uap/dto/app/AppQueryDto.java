/*
 * Query parameters for paging through applications. The paging fields come from BasePageQueryDto,
 * and this class adds filters by id, code, name, url, contact, organization, status and user.
 * Swagger reads the ApiModelProperty annotations to document each field, and plain getters and
 * setters expose them as bean properties.
 */
package com.iflytek.sec.uap.dto.app;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName AppQueryDto
 **/
@ApiModel(description = "分页查询应用dto")
public class AppQueryDto extends BasePageQueryDto {

    /**
     * The example values only fill the generated API docs; they are not defaults, and every field
     * starts null.
     */
    @ApiModelProperty(value = "应用ID",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appId;
    @ApiModelProperty(value = "应用编码",example = "code")
    private String appCode;
    @ApiModelProperty(value = "应用名称",example = "统一资源门户")
    private String appName;
    @ApiModelProperty(value = "应用地址",example = "http://xxx.xx.xx")
    private String url;
    @ApiModelProperty(value = "联系电话",example = "188********")
    private String contactsMobile;
    @ApiModelProperty(value = "联系人",example = "张三")
    private String contacts;
    @ApiModelProperty(value = "机构ID",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;
    /**
     * Boxed Integer so the filter can be null, unlike an int; the annotation lists 0 as invalid
     * and 1 as valid.
     */
    @ApiModelProperty(value = "应用状态(0:无效, 1:有效)",example = "1")
    private Integer status;
    /**
     * userId is a filter separate from orgId; both are plain strings with UUID-shaped examples.
     */
    @ApiModelProperty(value = "用户ID",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The url accessors come last in the class but belong to the url field declared after appName.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
