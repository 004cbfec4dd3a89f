/*
 * Request body for a batch label change under one labelCode, carrying the organization IDs to save
 * and the organization IDs to delete as separate lists. Lombok generates accessors,
 * equals/hashCode and both constructors, but no builder.
 */
package com.iflytek.sec.uap.dto.orglabel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 机构标签-批量保存对象
 */
@ApiModel(value="机构标签-批量保存对象")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrgLabelBatchSaveDto {
    @ApiModelProperty(value="保存机构ID集合", example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> saveOrgIdList; //保存机构ID集合
    @ApiModelProperty(value="删除机构ID集合", example = "[\"0a66d139-4162-4193-b64e-e72ef20770a7\",\"1a66d139-4162-5193-b74e-e72ef20970a7\"]")
    private List<String> delOrgIdList; //删除机构ID集合
    @ApiModelProperty(value="应用编码", example = "code")
    private String labelCode;
}
