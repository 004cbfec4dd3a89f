/*
 * Describes a tree query by node id, where recursion chooses between the whole subtree and a
 * single level. name and levelCode are hidden from the API docs.
 */
package com.iflytek.sec.uap.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 树查询Dto
 **/
@ApiModel(description = "通用树查询dto")
public class BaseTreeDto {

    @ApiModelProperty(value="主键ID",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String id;

    @ApiModelProperty(value="名称",hidden = true)
    private String name;

    /**
     * Boxed Boolean, so it may also be null besides true and false, and code reading it has to
     * handle that case.
     */
    @ApiModelProperty("递归查询,true:查询所有子机构，false:当前层级")
    private Boolean recursion;

    @ApiModelProperty(hidden = true)
    private String levelCode;

    public BaseTreeDto() {
    }

    /**
     * Shortcut for a query known only by its id; recursion, name and levelCode start as null.
     */
    public BaseTreeDto(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getRecursion() {
        return recursion;
    }

    public void setRecursion(Boolean recursion) {
        this.recursion = recursion;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }
}
