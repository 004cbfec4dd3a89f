/*
 * Carries paging from BasePageQueryDto plus optional filters for listing dimension dictionary
 * entries: a name, a dimension id and a status. The setters store values unchanged, so empty
 * strings and null are passed on as given.
 */
package com.iflytek.sec.uap.dto.dimdict;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "分页查询维度字典dto")
public class DimDictQueryDto extends BasePageQueryDto {

    private String dimDictName;

    private String dimId;

    private Integer status;

    public String getDimDictName() {
        return dimDictName;
    }

    public void setDimDictName(String dimDictName) {
        this.dimDictName = dimDictName;
    }

    public String getDimId() {
        return dimId;
    }

    public void setDimId(String dimId) {
        this.dimId = dimId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
