/*
 * Identifies a user and an organization, both marked required, for raising or restoring that user
 * according to organization relationships.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 按组织机构关系拉升或恢复的用户
 */
@ApiModel(description = "按组织机构关系拉升或恢复用户dto")
@Data
public class PromotingUserDto {

    @ApiModelProperty(value = "用户id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String userId;

    @ApiModelProperty(value = "机构id", required = true, example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String orgId;
}
