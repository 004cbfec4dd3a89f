/*
 * Condition for listing organizations by name and organization type code, paged by offset and
 * count instead of BasePageQueryDto's page number and size.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 组织机构列表查询条件
 */
@ApiModel(description = "查询机构列表dto")
@Data
public class OrgQueryDto {

    @ApiModelProperty(value = "机构名称", example = "大数据中心")
    private String name;

    @ApiModelProperty(value = "机构类型编码", example = "uap_org")
    private String orgTypeCode;

    /**
     * Offset of the first row; the example starts at 0.
     */
    @ApiModelProperty(value = "起始位置", example = "0")
    private Integer start;

    @ApiModelProperty(value = "查询条数", example = "10")
    private Integer limit;
}
