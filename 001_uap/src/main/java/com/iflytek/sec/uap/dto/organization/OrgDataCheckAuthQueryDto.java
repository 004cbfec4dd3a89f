/*
 * Condition for finding the organizations or regions a user may view under a given application,
 * narrowed by an organization category code such as ga.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 根据数据查看权限查询机构/区域的条件
 */
@ApiModel(description = "数据查看权限查询dto")
@Data
public class OrgDataCheckAuthQueryDto {

    @ApiModelProperty(value = "用户id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;

    @ApiModelProperty(value = "应用id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appId;

    @ApiModelProperty(value = "机构大类", example = "ga")
    private String deptType;
}
