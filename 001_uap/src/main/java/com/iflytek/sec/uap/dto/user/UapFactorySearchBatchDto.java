/*
 * Lombok generates the accessors, equals, hashCode, toString and both constructors for this
 * single-field request carrying the user ids to fetch in one batch call.
 */
package com.iflytek.sec.uap.dto.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel(value = "厂商接口批量查询用户对象")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UapFactorySearchBatchDto {

    @ApiModelProperty(value = "用户ID集合，必填项")
    private List<String> userIdList;
}
