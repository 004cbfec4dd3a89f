/*
 * Adds organisation id, user id and bimUid to the shared request fields, so one object can carry
 * whichever id a query needs. All three are optional and may be null.
 */
package com.iflytek.sec.uap.dto.bamboo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@ApiModel
public class BambooQueryDto extends BambooCommonDto {

    @ApiModelProperty(value = "机构id", required = false)
    private String id;

    @ApiModelProperty(value = "用户id",required = false)
    private String uid;

    @ApiModelProperty(value = "竹云用户id",required = false)
    private String bimUid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBimUid() {
        return bimUid;
    }

    public void setBimUid(String bimUid) {
        this.bimUid = bimUid;
    }

    @Override
    public String toString() {
        // Reflection also walks up to the superclass, so the output lists the inherited request
        // fields alongside these three.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
