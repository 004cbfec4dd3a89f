/*
 * Holds the three request and credential fields that every bamboo call carries, and BambooQueryDto
 * extends it to add lookup ids. Swagger marks all three as required, but nothing in this class
 * checks them.
 */
package com.iflytek.sec.uap.dto.bamboo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@ApiModel
public class BambooCommonDto {

    @ApiModelProperty(value = "请求id",required = true)
    private String bimRequestId;

    @ApiModelProperty(value = "账号密钥",required = true)
    private String bimRemotePwd;

    @ApiModelProperty(value = "授权账号",required = true)
    private String bimRemoteUser;

    public String getBimRequestId() {
        return bimRequestId;
    }

    public void setBimRequestId(String bimRequestId) {
        this.bimRequestId = bimRequestId;
    }

    public String getBimRemotePwd() {
        return bimRemotePwd;
    }

    public void setBimRemotePwd(String bimRemotePwd) {
        this.bimRemotePwd = bimRemotePwd;
    }

    public String getBimRemoteUser() {
        return bimRemoteUser;
    }

    public void setBimRemoteUser(String bimRemoteUser) {
        this.bimRemoteUser = bimRemoteUser;
    }

    @Override
    public String toString() {
        // Reflection lists every declared field in ClassName[field=value,...] form, so a field
        // added later appears here without editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
