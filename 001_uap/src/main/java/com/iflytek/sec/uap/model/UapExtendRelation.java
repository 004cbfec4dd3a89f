/*
 * One stored extended attribute value, linked to a user or an organization by userId or orgId and
 * to its attribute definition by id, name and code.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扩展属性关联（用户或机构的扩展属性值）
 */
@ApiModel(value = "扩展属性关联")
@Data
public class UapExtendRelation {

    @ApiModelProperty(value = "关联id")
    private String id;

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "机构id")
    private String orgId;

    /**
     * Id of the attribute definition this value belongs to.
     */
    @ApiModelProperty(value = "扩展属性id")
    private String extandId;

    @ApiModelProperty(value = "扩展属性名")
    private String extandName;

    @ApiModelProperty(value = "扩展属性编码")
    private String extandNameCode;

    @ApiModelProperty(value = "扩展属性值")
    private String value;
}
