/*
 * Holds a list of per-field auth entries together with two flags for full view rights and full
 * edit rights, both false until set.
 */
package com.iflytek.sec.uap.dto.resmodule;

import java.util.List;

public class FieldAuthFullDto {
	
	private boolean check_full_auth = false;
	private boolean edit_full_auth = false;
	/**
	 * This field is package-private and null until set, unlike the two flags.
	 */
	List<FieldAuthDto> fieldAuthList;
	
	public boolean isCheck_full_auth() {
		return check_full_auth;
	}
	public void setCheck_full_auth(boolean check_full_auth) {
		this.check_full_auth = check_full_auth;
	}
	public boolean isEdit_full_auth() {
		return edit_full_auth;
	}
	public void setEdit_full_auth(boolean edit_full_auth) {
		this.edit_full_auth = edit_full_auth;
	}
	public List<FieldAuthDto> getFieldAuthList() {
		return fieldAuthList;
	}
	public void setFieldAuthList(List<FieldAuthDto> fieldAuthList) {
		this.fieldAuthList = fieldAuthList;
	}

}
