/*
 * Carries configuration values back to a caller: a version string, the list of UapAuthType
 * credential types and a showTree flag. showTree is held as an Integer, so it is null when not
 * set.
 */
package com.iflytek.sec.uap.dto.config;

import com.iflytek.sec.uap.model.UapAuthType;

import java.util.List;

/**
 * <p>
 * 配置表
 * </p>
 *
 */
public class ConfigDto {

	private String version;

	private List<UapAuthType> credentialType;

	private Integer showTree;


	public String getVersion() {
		return version;
	}

	public List<UapAuthType> getCredentialType() {
		return credentialType;
	}


	public Integer getShowTree() {
		return showTree;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setCredentialType(List<UapAuthType> credentialType) {
		this.credentialType = credentialType;
	}

	public void setShowTree(Integer showTree) {
		this.showTree = showTree;
	}
}
