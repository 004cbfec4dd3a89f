/*
 * Request body that binds a list of role ids to one user within one dimension and one dictionary
 * entry, all four marked required in the API docs. The class is plain get/set state with no
 * checks, so null or empty lists pass through unchanged.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("用户角色维度信息")
public class BingRoleListToUserDto {

	@ApiModelProperty(value = "用户id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;
    @ApiModelProperty(value = "角色id数组", required = true, example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> roleIdList;
    @ApiModelProperty(value = "维度id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dimId;
    @ApiModelProperty(value = "字典id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dictId;

    public String getUserId() {
        return userId;
    }

    /**
     * The getter and setter are named roleIds while the field is roleIdList. Bean-property binding
     * therefore sees this property as roleIds, but the Swagger annotation sits on the field name.
     */
    public List<String> getRoleIds() {
        return roleIdList;
    }

    public String getDimId() {
        return dimId;
    }

    public String getDictId() {
        return dictId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRoleIds(List<String> roleIdList) {
        this.roleIdList = roleIdList;
    }

    public void setDimId(String dimId) {
        this.dimId = dimId;
    }

    public void setDictId(String dictId) {
        this.dictId = dictId;
    }
}
