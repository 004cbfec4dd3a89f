/*
 * Condition holding a single parent organization id whose subordinate organizations are to be
 * queried.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 查询下级机构条件
 */
@ApiModel(description = "查询下级机构dto")
@Data
public class OrgQueryChildrenDto {

    @ApiModelProperty(value = "上级机构id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;
}
