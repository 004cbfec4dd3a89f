/*
 * Pairs a user id with the organizations linked to that user's grant; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.iflytek.sec.uap.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 用户授权关联组织详情
 */
@ApiModel(value = "用户授权关联组织详情")
@Data
public class UapUserOrgDetail {

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "关联组织列表")
    private List<UapOrg> orgList;
}
