/*
 * Locates user-role bindings under one dictionary entry of one dimension; the nested UserRoles
 * type pairs a single user with several role ids.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 维度字典下的用户角色
 */
@ApiModel(description = "维度字典下的用户角色")
@Data
public class QueryDictUserRolesDto {

    @ApiModelProperty(value = "维度id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dimId;

    @ApiModelProperty(value = "字典id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String dictId;

    /**
     * 用户角色绑定关系
     */
    @ApiModel("用户角色绑定关系")
    @Data
    public static class UserRoles {

        /**
         * Each UserRoles instance binds one user to every role listed in roleIdList.
         */
        @ApiModelProperty(value = "用户id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
        private String userId;

        /**
         * Sent as a JSON array of id strings, as in the example.
         */
        @ApiModelProperty(value = "角色id数组", required = true, example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
        private List<String> roleIdList;
    }
}
