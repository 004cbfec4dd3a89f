package com.iflytek.sec.uap.dto.nation;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

import io.swagger.annotations.ApiModel;

/**
 * 区域信息分页查询DTO
 *
 */
@ApiModel(description = "区域信息分页查询DTO")
public class NationPageQueryDto extends BasePageQueryDto {
}
