/*
 * Turns one eight-column spreadsheet row into a user record by column position and supplies the
 * matching header titles through getTitles. Only login name, name, org name, status, phone, email,
 * address and remark come from the row. userTypeText, userSource and idNumber are filled only
 * through their setters.
 */
package com.iflytek.sec.uap.dto.user.excel;

import com.iflytek.sec.uap.enums.UserSourceEnum;
import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.util.Map;

public class UserExcelModel extends ExcelModel {
	/**
	 * Title at index i labels the cell read from values.get(i) in setValues; only login name and
	 * org name are marked required.
	 */
	private static final String[] EXCEL_TITLE = {
			"用户名（必填）",
			"姓名",
			"所属机构（必填）",
			"用户状态",
			"电话号码",
			"邮箱",
			"地址",
			"备注"
	};
	
	private String name;
	private String loginName;
	private String userTypeText;
	/**
	 * Starts as the UAPSYSTEM source value and is never overwritten by setValues.
	 */
	private Integer userSource = UserSourceEnum.UAPSYSTEM.getValue();
	private String phone;
	private String address;
	private String email;
	private String status;
	private String orgName;
	private String remark;
	private String idNumber;
	
	@Override
	public void setValues(Map<Integer, String> values) {
		// Cells are copied as-is by index; missing keys become null, and no required-field check
		// happens here.
		setLoginName(values.get(0));
		setName(values.get(1));
		setOrgName(values.get(2));
		setStatus(values.get(3));
		setPhone(values.get(4));
		setEmail(values.get(5));
		setAddress(values.get(6));
		setRemark(values.get(7));
	}
	
	@Override
	public String[] getTitles() {
		return EXCEL_TITLE;
	}

	public String getName() {
		return name;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getUserTypeText() {
		return userTypeText;
	}

	public Integer getUserSource() {
		return userSource;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	public String getEmail() {
		return email;
	}

	public String getStatus() {
		return status;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getRemark() {
		return remark;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setUserTypeText(String userTypeText) {
		this.userTypeText = userTypeText;
	}

	public void setUserSource(Integer userSource) {
		this.userSource = userSource;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
}
