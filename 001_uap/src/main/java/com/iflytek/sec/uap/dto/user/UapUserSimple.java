/*
 * Lightweight, serializable view of a user: id, login name and user type, plus the user's
 * organization levelCode and the levelCodes of organizations the user manages. The last two are
 * hidden from the API docs. All state is held in plain fields behind getters and setters with no
 * validation.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("uapUser简易对象")
public class UapUserSimple implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream version stable when fields are added or reordered,
     * instead of letting Java compute one from the class shape.
     */
    private static final long serialVersionUID = -8814389360599851362L;

    @ApiModelProperty(value = "用户id", required = false, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String id;
    
    @ApiModelProperty(value = "登录名称", required = true, example = "zhangshan")
    private String loginName;
    
    @ApiModelProperty(value = "用户类型", required = true, example = "-1")
    private Integer userType;

    /**
     * Hidden in the Swagger docs, so clients are not shown this field even though it is serialized
     * with the rest of the object.
     */
    @ApiModelProperty(value = "机构levelCode", hidden = true)
    private String levelCode;

    /**
     * Also hidden from the docs. It holds a list of levelCode strings and is null until
     * setOrgManagerLevelCodeList is called.
     */
    @ApiModelProperty(value = "管理机构levelCode集合", hidden = true)
    private List<String> orgManagerLevelCodeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public List<String> getOrgManagerLevelCodeList() {
        return orgManagerLevelCodeList;
    }

    public void setOrgManagerLevelCodeList(List<String> orgManagerLevelCodeList) {
        this.orgManagerLevelCodeList = orgManagerLevelCodeList;
    }
}
