/*
 * Carries a list of page permission group ids, so that one request can act on several groups at
 * once.
 */
package com.iflytek.sec.uap.dto.pageAuth;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel
public class PageAuthBatchDto {

    @ApiModelProperty("页面权限组id列表")
    private List<String> urlListIds;

    public List<String> getUrlListIds() {
        return urlListIds;
    }

    public void setUrlListIds(List<String> urlListIds) {
        this.urlListIds = urlListIds;
    }
}
