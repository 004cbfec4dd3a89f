/*
 * Extends the organization request with a delete flag and a parent organization code, for use when
 * importing organizations.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 扩展属性导入
 */
@ApiModel
public class OrgExtendImportDto extends OrgExtendDto  {

    //是否删除机构
    @ApiModelProperty(value = "是否删除",required = true)
    private Integer isDelete;
    /**
     * Has no Swagger annotation, so its meaning and format are fixed only by the code that reads
     * it.
     */
    private String higherCode;


    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
    public String getHigherCode() {
        return higherCode;
    }

    public void setHigherCode(String higherCode) {
        this.higherCode = higherCode;
    }
}
