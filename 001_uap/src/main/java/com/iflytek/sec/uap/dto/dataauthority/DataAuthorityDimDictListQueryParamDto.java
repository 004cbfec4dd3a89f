/*
 * Gathers the filters for listing dimension dictionary entries under a data authority item. Its
 * getters and setters normalise input, so callers can test for null rather than for empty or
 * missing values.
 */
package com.iflytek.sec.uap.dto.dataauthority;

import com.iflytek.sec.uap.util.Constant;

import org.springframework.util.StringUtils;

public class DataAuthorityDimDictListQueryParamDto {
    /**
     * 授权项id
     */
    private String dataAuthId;

    /**
     * 维度类型id
     */
    private String dimType;

    /**
     * 是否为接口查询，1-是，0-否；为空时按0处理
     */
    private Integer dimIsApi = Constant.COMMON_NO;

    /**
     * 名称文本，空串按null处理
     */
    private String text;


    /**
     * 字典id
     */
    private String dimDictIds;

    private String userId;

    public String getDataAuthId() {
        return dataAuthId;
    }

    public void setDataAuthId(String dataAuthId) {
        this.dataAuthId = dataAuthId;
    }

    public String getDimType() {
        return dimType;
    }

    public void setDimType(String dimType) {
        this.dimType = dimType;
    }

    public String getText() {
        // Spring's StringUtils.isEmpty treats only null and "" as empty, so "" comes back as null
        // but " " is returned unchanged.
        return StringUtils.isEmpty(this.text) ? null : this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Boolean isDimIsApi() {
        return this.dimIsApi == Constant.COMMON_YES;
    }

    public Integer getDimIsApi() {
        return dimIsApi;
    }

    public void setDimIsApi(Integer dimIsApi) {
        // A null argument falls back to Constant.COMMON_NO, the value the field starts with, so
        // this setter never leaves the field null.
        this.dimIsApi = null == dimIsApi ? Constant.COMMON_NO : dimIsApi;
    }

    public String getDimDictIds() {
        return dimDictIds;
    }

    public void setDimDictIds(String dimDictIds) {
        this.dimDictIds = dimDictIds == null ? null : dimDictIds.trim();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }
}
