/*
 * Time window for fetching organizations by update time; both bounds are plain strings in the
 * yyyy-MM-dd HH:mm:ss form shown in the examples.
 */
package com.iflytek.sec.uap.dto.organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 按更新时间查询组织机构的条件
 */
@ApiModel(description = "按时间查询机构dto")
@Data
public class OrgQueryParamDto {

    @ApiModelProperty(value = "开始时间", example = "2019-11-11 11:11:11")
    private String beginTime;

    @ApiModelProperty(value = "结束时间", example = "2019-11-11 11:11:11")
    private String endTime;
}
