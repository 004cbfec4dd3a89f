/*
 * Paged query input for users of an organization. It inherits paging from BasePageQueryDto and
 * adds login name and name filters, a subtree flag and a list of extension-attribute conditions.
 * orgId and levelCode are hidden from the API docs, so they are meant to be filled in server side
 * rather than sent by clients.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;
import com.iflytek.sec.uap.dto.extend.ExtendQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "分页根据机构查询用户dto")
public class UserOrgQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "登录名称")
    private String loginName;

    @ApiModelProperty(value = "用户名称")
    private String name;

    /**
     * A primitive boolean, so it defaults to false when absent. That default limits results to
     * users directly in the organization rather than its whole subtree.
     */
    @ApiModelProperty(value = "是否包含子机构(true:当前机构及其所有子机构的用户，false: 当前机构下的用户)")
    private boolean includeChildren;

    @ApiModelProperty(hidden = true)
    private String orgId;

    /**
     * Hidden from clients and null until setLevelCode is called.
     */
    @ApiModelProperty(hidden = true)
    private String levelCode;

    /**
     * Each ExtendQueryDto is one extension-attribute condition. An empty or null list means no
     * such filters are supplied.
     */
    @ApiModelProperty(value = "扩展属性集合")
    private List<ExtendQueryDto> userExtends;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIncludeChildren() {
        return includeChildren;
    }

    public void setIncludeChildren(boolean includeChildren) {
        this.includeChildren = includeChildren;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public List<ExtendQueryDto> getUserExtends() {
        return userExtends;
    }

    public void setUserExtends(List<ExtendQueryDto> userExtends) {
        this.userExtends = userExtends;
    }
}
