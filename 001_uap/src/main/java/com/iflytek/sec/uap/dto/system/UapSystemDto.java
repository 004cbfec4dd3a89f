/*
 * Adds a dictName string to the UapSystem fields for transfer.
 */
package com.iflytek.sec.uap.dto.system;

import com.iflytek.sec.uap.model.UapSystem;

/**
 * 系统管理
 */
public class UapSystemDto extends UapSystem {

	private String dictName;

	public String getDictName() {
		return dictName;
	}

	public void setDictName(String dictName) {
		this.dictName = dictName;
	}

}
