/*
 * Filter for paged role searches by application id, name, code and status, with page number and
 * size inherited from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.role;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询角色条件，分页字段来自 BasePageQueryDto
 */
@ApiModel(description = "分页查询角色dto")
@Getter
@Setter
public class RoleQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "应用id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appId;

    @ApiModelProperty(value = "角色名称", example = "roleName")
    private String name;

    @ApiModelProperty(value = "角色编码", example = "code")
    private String code;

    /**
     * Integer, so it stays null when the request omits a status; the example value is 1.
     */
    @ApiModelProperty(value = "角色状态", example = "1")
    private Integer status;
}
