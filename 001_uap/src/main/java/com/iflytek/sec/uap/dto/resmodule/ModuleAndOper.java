/*
 * Pairs one resource module id with the list of UapResource entries under that module.
 */
package com.iflytek.sec.uap.dto.resmodule;

import com.iflytek.sec.uap.model.UapResource;

import java.util.List;

/**
 * 资源和操作
 */
public class ModuleAndOper {
	private String resModuleId;
	/**
	 * Null until set. The setter stores the caller's list as given.
	 */
	private List<UapResource> resourceList;
	public String getResModuleId() {
		return resModuleId;
	}
	public void setResModuleId(String resModuleId) {
		this.resModuleId = resModuleId;
	}
	public List<UapResource> getResourceList() {
		return resourceList;
	}
	public void setResourceList(List<UapResource> resourceList) {
		this.resourceList = resourceList;
	}
}
