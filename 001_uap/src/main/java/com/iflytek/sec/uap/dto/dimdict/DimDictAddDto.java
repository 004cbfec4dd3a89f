/*
 * Describes the request body for adding a dimension dictionary entry by reusing the UapAuthDimDict
 * model and overriding its getters only to attach Swagger documentation, each returning the
 * inherited value unchanged. Name and value are marked required, and sort and remark optional. Id,
 * code, dimension name, status and both timestamps are hidden from the API docs.
 */
package com.iflytek.sec.uap.dto.dimdict;

import com.iflytek.sec.uap.model.UapAuthDimDict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(description = "新增维度字典信息")
public class DimDictAddDto extends UapAuthDimDict {

    @Override
    @ApiModelProperty(value = "维度字典名称",required = true, example = "维度字典名称")
    public String getName() {
        return super.getName();
    }

    /**
     * Per the descriptions, a new entry is placed either by dimension type or under a parent
     * entry, so callers supply one of dimType or parentDictId.
     */
    @Override
    @ApiModelProperty(value = "维度类型(与父节点ID二选一)", example = "38744860-2648-454e-a9aa-80793a7342c0")
    public String getDimType() {
        return super.getDimType();
    }

    @Override
    @ApiModelProperty(value = "维度字典值",required = true, example = "维度字典值")
    public String getValue() {
        return super.getValue();
    }

    @Override
    @ApiModelProperty(value = "父节点ID(与dimType二选一)",example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    public String getParentDictId() {
        return super.getParentDictId();
    }

    /**
     * Status is hidden, so it is not documented as client input when adding.
     */
    @Override
    @ApiModelProperty(hidden = true)
    public Integer getStatus() {
        return super.getStatus();
    }

    @Override
    @ApiModelProperty(value = "排序", example = "1")
    public Integer getSort() {
        return super.getSort();
    }

    @Override
    @ApiModelProperty(value = "备注", example = "备注")
    public String getRemark() {
        return super.getRemark();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public String getId() {
        return super.getId();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public String getCode() {
        return super.getCode();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public String getDimName() {
        return super.getDimName();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Date getUpdateTime() {
        return super.getUpdateTime();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Date getCreateTime() {
        return super.getCreateTime();
    }
}
