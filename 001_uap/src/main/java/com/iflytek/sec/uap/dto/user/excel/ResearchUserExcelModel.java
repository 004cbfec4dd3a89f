/*
 * Turns one ten-column spreadsheet row into a user record and supplies the header titles for that
 * sheet. setValues copies cells into the fields by column index, and getTitles returns the
 * matching header row. equals decides whether two imported rows count as duplicates. Because
 * hashCode is constant, a hash-based collection compares every pair of rows through that equals
 * rule.
 */
package com.iflytek.sec.uap.dto.user.excel;

import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ResearchUserExcelModel extends ExcelModel {
	/**
	 * Header titles in column order, so the title at index i labels the cell that setValues reads
	 * from values.get(i); login name and student number are marked required and unique, and ID
	 * number and phone are marked optional but unique.
	 */
	private static final String[] EXCEL_TITLE = {
			"用户名（必填且唯一）",
			"姓名（必填）",
			"用户类型（必填）",
			"学号（必填且唯一）",
			"性别（必填）",
			"身份证号（非必填,唯一）",
			"所属机构（必填）",
			"用户状态（必填）",
			"电话（非必填,唯一）",
			"邮箱（必填）"
	};
	
	private String name;
	private String loginName;
	private String userType;
	private String studentNumber;
	private String gender;
	private String phone;
	private String email;
	private String status;
	private String orgName;
	/**
	 * No column feeds orgId, so it stays null after setValues until setOrgId is called.
	 */
	private String orgId;
	private String idNumber;

	@Override
	public boolean equals(Object obj){
		if(obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		// 用户名、身份证号、电话任一相同即为重复行
		ResearchUserExcelModel other = (ResearchUserExcelModel)obj;
		// Two rows match if any one of these checks holds. For example, login names "a" and "b"
		// with the same phone "123" are equal. Two null login names also match, because
		// StringUtils.equals(null, null) is true. An empty ID number or phone on this side skips
		// that check.
		return StringUtils.equals(other.loginName, this.loginName)
				|| (StringUtils.isNotEmpty(this.idNumber) && this.idNumber.equals(other.idNumber))
				|| (StringUtils.isNotEmpty(this.phone) && this.phone.equals(other.phone));
	}

	@Override
	public int hashCode() {
		// Every instance shares one hash bucket, so hash sets and maps fall back entirely on
		// equals; a per-field hash could split rows that equals treats as duplicates.
		return 0;
	}
	
	@Override
	public void setValues(Map<Integer, String> values) {
		// Column index maps to field in title order; a key absent from the map yields null for
		// that field, and no value is checked here.
		setLoginName(values.get(0));
		setName(values.get(1));
		setUserType(values.get(2));
		setStudentNumber(values.get(3));
		setGender(values.get(4));
		setIdNumber(values.get(5));
		setOrgName(values.get(6));
		setStatus(values.get(7));
		setPhone(values.get(8));
		setEmail(values.get(9));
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

	public String getPhone() {
		return phone;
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

	public String getIdNumber() {
		return idNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getStudentNumber() {
		return studentNumber;
	}

	public String getGender() {
		return gender;
	}

	public void setStudentNumber(String studentNumber) {
		this.studentNumber = studentNumber;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
