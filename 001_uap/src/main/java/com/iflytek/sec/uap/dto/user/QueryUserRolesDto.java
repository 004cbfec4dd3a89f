/*
 * Condition for finding users by dimension dictionary ids, role ids and a list of extended
 * attribute nameCode-value pairs held in nested Extand objects.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 根据维度属性查询用户的条件
 */
@ApiModel(description = "根据维度属性查询用户dto")
@Data
public class QueryUserRolesDto {

    /**
     * Dictionary ids, sent as a JSON array of strings.
     */
    @ApiModelProperty(value = "维度字典id数组", example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> dictIds;

    @ApiModelProperty(value = "角色id数组", example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> roleIds;

    /**
     * Each Extand names one attribute by nameCode and the value to look for.
     */
    @ApiModelProperty(value = "扩展属性条件")
    private List<Extand> extands;

    /**
     * 扩展属性条件
     */
    @Data
    public static class Extand {

        @ApiModelProperty(value = "扩展属性代码", example = "department")
        private String nameCode;

        @ApiModelProperty(value = "扩展属性值")
        private String value;
    }
}
