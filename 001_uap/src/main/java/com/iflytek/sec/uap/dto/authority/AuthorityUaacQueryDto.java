/*
 * Request body carrying role ids as one comma-separated string, held unsplit exactly as received.
 */
package com.iflytek.sec.uap.dto.authority;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @ClassName AuthorityUaacQueryDto
 **/
@ApiModel(description = "功能权限dto")
public class AuthorityUaacQueryDto {

    /**
     * required=true only marks the field in the Swagger docs; nothing in this class checks it.
     */
    @ApiModelProperty(value = "角色id列表字符串，多个逗号分隔",required = true,example = "0a66d139-4162-4193-b64e-e72ef20770a7, 1a66d139-4162-5193-b74e-e72ef20970a7")
    private String roleIds;

    public String getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }
}
