/*
 * Describes the request body for updating a dimension dictionary entry, reusing the UapAuthDimDict
 * model and overriding getters only to attach Swagger documentation, each returning the inherited
 * value. Id, name and value are marked required, and sort and remark optional. The remaining
 * overrides are hidden.
 */
package com.iflytek.sec.uap.dto.dimdict;

import com.iflytek.sec.uap.model.UapAuthDimDict;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(description = "更新维度字典信息")
public class DimDictUpdateDto extends UapAuthDimDict {

    /**
     * The id, hidden in the add request, is required here because it names the entry being
     * updated.
     */
    @Override
    @ApiModelProperty(value = "维度字典ID", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    public String getId() {
        return super.getId();
    }

    @Override
    @ApiModelProperty(value = "维度字典名称", required = true, example = "维度字典名称")
    public String getName() {
        return super.getName();
    }

    @Override
    @ApiModelProperty(value = "维度字典值", required = true, example = "维度字典值")
    public String getValue() {
        return super.getValue();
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

    /**
     * Unlike the add request, parentDictId and dimType are hidden here, so the documented update
     * body offers no way to move an entry to another parent or dimension.
     */
    @Override
    @ApiModelProperty(hidden = true)
    public String getParentDictId() {
        return super.getParentDictId();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Integer getStatus() {
        return super.getStatus();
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
    public String getDimType() {
        return super.getDimType();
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
