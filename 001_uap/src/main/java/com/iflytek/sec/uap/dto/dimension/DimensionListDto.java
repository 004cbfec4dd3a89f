/*
 * Groups one dimension, identified by id, name and nameCode, with the DictDto entries that belong
 * to it.
 */
package com.iflytek.sec.uap.dto.dimension;

import com.iflytek.sec.uap.dto.dimdict.DictDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 维度及其字典
 */
@ApiModel(description = "维度分组")
@Data
public class DimensionListDto {

    @ApiModelProperty(value = "维度id")
    private String id;

    @ApiModelProperty(value = "维度名称")
    private String name;

    @ApiModelProperty(value = "维度编码")
    private String nameCode;

    /**
     * Entries may link to one another through parentDictId.
     */
    @ApiModelProperty(value = "维度下的字典")
    private List<DictDto> dicts;
}
