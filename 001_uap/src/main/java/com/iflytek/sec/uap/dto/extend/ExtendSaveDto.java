/*
 * Describes the request body for saving an extended attribute, reusing the UapExtand model and
 * overriding its getters only to attach Swagger documentation, each returning the inherited value.
 * Name, catalog, name code, mandatory flag, component type and uniqueness are marked required.
 * Value type, remark and component data are optional. Id, code, status, sort and both timestamps
 * are hidden from the API docs.
 */
package com.iflytek.sec.uap.dto.extend;

import com.iflytek.sec.uap.model.UapExtand;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(description = "扩展属性保存信息")
public class ExtendSaveDto extends UapExtand {

    @Override
    @ApiModelProperty(hidden = true)
    public String getId(){
        return super.getId();
    }

    @Override
    @ApiModelProperty(value = "扩展属性名称", required = true, example = "性别")
    public String getName(){
        return super.getName();
    }

    @Override
    @ApiModelProperty(value = "扩展属性值数据类型", example = "1")
    public Integer getType(){
        return super.getType();
    }

    @Override
    @ApiModelProperty(value = "扩展属性类型", required = true, example = "1")
    public Integer getCatalog(){
        return super.getCatalog();
    }

    @Override
    @ApiModelProperty(value = "扩展属性代码", required = true, example = "test")
    public String getNameCode(){
        return super.getNameCode();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public String getCode(){
        return super.getCode();
    }

    @Override
    @ApiModelProperty(value = "是否必填", required = true, example = "1")
    public Integer getMandatory(){
        return super.getMandatory();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Integer getStatus(){
        return super.getStatus();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Integer getSort(){
        return super.getSort();
    }

    /**
     * The 500-character remark limit is stated only in this annotation's example text.
     */
    @Override
    @ApiModelProperty(value = "扩展属性备注", example = "备注,不能大于500字符")
    public String getRemark(){
        return super.getRemark();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Date getCreateTime(){
        return super.getCreateTime();
    }

    @Override
    @ApiModelProperty(hidden = true)
    public Date getUpdateTime(){
        return super.getUpdateTime();
    }

    @Override
    @ApiModelProperty(value = "组件类型", required = true, example = "Dropdown")
    public String getComponentType() { return super.getComponentType(); }

    /**
     * Component data is optional. Its example pairs each label with a value using a colon,
     * separates the pairs with commas, and matches the Dropdown example given for component type.
     */
    @Override
    @ApiModelProperty(value = "数据源", required = false, example = "男:male,女:female")
    public String getComponentData() { return super.getComponentData(); }

    @Override
    @ApiModelProperty(value = "唯一性", required = true, example = "1")
    public Integer getIsUnique() { return super.getIsUnique(); }
}
