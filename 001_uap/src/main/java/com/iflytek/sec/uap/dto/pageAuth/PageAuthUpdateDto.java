/*
 * Update request that holds page permission groups as UapUrlList model objects directly, rather
 * than as the add-specific DTO that PageAuthAddDto uses.
 */
package com.iflytek.sec.uap.dto.pageAuth;

import com.iflytek.sec.uap.model.UapUrlList;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PageAuthUpdateDto {

	@ApiModelProperty("权限组列表")
	private List<UapUrlList> uapUrlLists;

	public List<UapUrlList> getUapUrlLists() {
		return uapUrlLists;
	}

	public void setUapUrlLists(List<UapUrlList> uapUrlLists) {
		this.uapUrlLists = uapUrlLists;
	}
}
