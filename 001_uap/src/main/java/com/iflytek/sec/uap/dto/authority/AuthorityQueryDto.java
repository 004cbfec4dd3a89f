/*
 * Filter for paged authority searches, combining an application id, name, code and type with the
 * page number and size inherited from BasePageQueryDto.
 */
package com.iflytek.sec.uap.dto.authority;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 分页查询功能权限条件，分页字段来自 BasePageQueryDto
 */
@ApiModel(description = "分页查询功能权限dto")
@Getter
@Setter
public class AuthorityQueryDto extends BasePageQueryDto {

    @ApiModelProperty(value = "应用id", example = "0a66d139-4162-4193-b64e-e72ef20770a7")
    private String appId;

    @ApiModelProperty(value = "权限名称")
    private String name;

    @ApiModelProperty(value = "权限编码", example = "code")
    private String code;

    /**
     * Uses Integer rather than int, so the field stays null when the request omits it.
     */
    @ApiModelProperty(value = "权限类型(0:MENU, 1:URL, 2:AUTH)", example = "0")
    private Integer type;
}
