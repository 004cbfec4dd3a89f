/*
 * Describes one record to sync; Lombok @Data generates getters, setters, equals, hashCode and
 * toString for these four string fields.
 */
package com.iflytek.sec.uap.dto.data;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel
@Data
public class DataSyncDto {

  @ApiModelProperty("业务名称（user、org）")
  private String businessName;

  @ApiModelProperty("业务主键id")
  private String businessId;

  @ApiModelProperty("同步数据（json格式对象）")
  private String data;

  @ApiModelProperty("同步数据操作类型")
  private String dmlType;
}
