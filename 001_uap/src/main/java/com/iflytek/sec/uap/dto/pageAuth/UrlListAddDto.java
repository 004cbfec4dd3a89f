/*
 * Request body for creating a page permission group, carrying only its name.
 */
package com.iflytek.sec.uap.dto.pageAuth;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 新增页面权限组
 */
@ApiModel
@Data
public class UrlListAddDto {

    @ApiModelProperty("权限组名称")
    private String name;
}
