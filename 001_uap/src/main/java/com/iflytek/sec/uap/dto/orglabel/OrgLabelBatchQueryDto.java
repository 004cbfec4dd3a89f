/*
 * Request body for querying organization labels in bulk: a list of label codes plus one
 * administrative-division code. Lombok generates accessors, both constructors and a builder, and
 * the Swagger annotations only document the fields.
 */
package com.iflytek.sec.uap.dto.orglabel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 机构标签-批量查询对象
 */
@ApiModel(value="机构标签-批量查询对象")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrgLabelBatchQueryDto {
    @ApiModelProperty(value="标签code集合", example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> labelCodeList;
    @ApiModelProperty(value="行政区划编码", example = "340100000000")
    private String nationCode;
}
