/*
 * Turns one seventeen-column row, holding a sequence number, a user id, user fields, two
 * timestamps and an org flag, into a user record. Cells are copied by index into the fields. The
 * source column is parsed as an integer, and the two time columns are parsed with a fixed
 * date-time pattern. password has no column and is set only through its setter.
 */
package com.iflytek.sec.uap.dto.user.excel;

import com.iflytek.sec.uap.enums.UserSourceEnum;
import com.iflytek.sec.uap.model.excel.ExcelModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserSynExcelModel extends ExcelModel {
	/**
	 * Logs timestamp parse failures from setValues instead of letting them abort the row.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(UserSynExcelModel.class);
	/**
	 * Title at index i labels values.get(i) in setValues, from index 0 for the sequence number
	 * through index 16 for the org flag.
	 */
	private static final String[] EXCEL_TITLE = {
			"序号",
			"用户id",
			"姓名",
			"用户名",
			"用户类型",
			"用户来源",
			"用户状态",
			"所属机构id",
			"所属机构名称",
			"手机号码",
			"地址",
			"邮箱",
			"备注",
			"身份证号",
			"创建时间",
			"更新时间",
			"机构标识"
	};
	
	private String name;
	private String loginName;
	private String userType;
	/**
	 * Keeps the UAPSYSTEM value when column 5 of the row is empty.
	 */
	private Integer userSource = UserSourceEnum.UAPSYSTEM.getValue();
	private String phone;
	private String address;
	private String email;
	private String status;
	private String orgId;
	private String orgName;
	private String remark;
	private String idNumber;
	private Date createTime;
	private Date updateTime;
	private String orgFlag;

	//   密码
	private String password;

	public String getNum() {
		return num;
	}

	public String getId() {
		return id;
	}

	public String getOrgId() {
		return orgId;
	}

	/**
	 * Filled from columns 0 and 1 of the row.
	 */
	private String num;
	private String id;

	@Override
	public void setValues(Map<Integer, String> values) {
		// A fresh formatter on each call, since SimpleDateFormat keeps mutable parse state and is
		// not thread-safe to share.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		setNum(values.get(0));
		setId(values.get(1));
		setName(values.get(2));
		setLoginName(values.get(3));
		setUserType(values.get(4));
		// An empty or missing cell leaves the default source in place; a non-numeric cell throws
		// NumberFormatException, which this method does not catch.
		if (!StringUtils.isEmpty(values.get(5))){
			setUserSource(Integer.parseInt(values.get(5)));
		}
		setStatus(values.get(6));
		setOrgId(values.get(7));
		setOrgName(values.get(8));
		setPhone(values.get(9));
		setAddress(values.get(10));
		setEmail(values.get(11));
		setRemark(values.get(12));
		setIdNumber(values.get(13));
		// Both parses share one try. If createTime fails to parse, updateTime is not attempted and
		// both keep their earlier values. If only updateTime fails, createTime is already set.
		try {
			setCreateTime(sdf.parse( values.get(14)));
			setUpdateTime(sdf.parse(values.get(15)));
		} catch (ParseException e) {
			LOG.error("setValues error", e);
		}
		// Runs after the try, so the org flag is still read when a timestamp fails to parse.
		setOrgFlag(values.get(16));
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

	public String getUserType() {
		return userType;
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

	public void setUserType(String userType) {
		this.userType = userType;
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

	public void setNum(String num) {
		this.num = num;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getOrgFlag() {
		return orgFlag;
	}

	public void setOrgFlag(String orgFlag) {
		this.orgFlag = orgFlag;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
