/*
 * Flattens a password strategy model into a list row with id, name, default flag and a readable
 * Chinese description. The converting constructor builds the description string once, so later
 * changes to the model do not show in this row.
 */
package com.iflytek.sec.uap.dto.pwdstrategy;

import com.iflytek.sec.uap.model.UapPwdStrategy;
import com.iflytek.sec.uap.util.Constant;

import org.springframework.util.StringUtils;

public class PwdListDto {

	/**
	 * Leaves every field unset, so the description stays null.
	 */
	public PwdListDto() {

	}

	public PwdListDto(UapPwdStrategy uapPwdStrategy) {
		this.id = uapPwdStrategy.getId();
		this.name = uapPwdStrategy.getName();
		this.sysDefault = uapPwdStrategy.getSysDefault();
		String desc = "";
		// Only the system default strategy gets the extra default-strategy phrase. For a strategy
		// that is not the default, with minLen 8, 2 letters, 2 digits and 90 days, the next branch
		// starts the text as "不低于8位密码，不少于2个字母，不少于2个数字,密码有效期90天".
		if (uapPwdStrategy.getSysDefault() == Constant.DEFAULT_PWD_STRATEGY_YES) {
			desc += "不低于" + uapPwdStrategy.getMinLen() + "位密码，不少于" + uapPwdStrategy.getMinLetterCount() + "个字母，不少于"
					+ uapPwdStrategy.getMinNumCount() + "个数字,默认密码策略，密码有效期" + uapPwdStrategy.getAvailabeDays() + "天";
		} else {
			desc += "不低于" + uapPwdStrategy.getMinLen() + "位密码，不少于" + uapPwdStrategy.getMinLetterCount() + "个字母，不少于"
					+ uapPwdStrategy.getMinNumCount() + "个数字,密码有效期" + uapPwdStrategy.getAvailabeDays() + "天";
		}
		// A null upper-case minimum is written as zero rather than left out, and the lower-case
		// clause below does the same.
		if (uapPwdStrategy.getMinUpperCase() != null) {
			desc += ",字母中不少于" + uapPwdStrategy.getMinUpperCase() + "个大写字母";
		} else {
			desc += ",字母中不少于0个大写字母";
		}
		if (uapPwdStrategy.getMinLowerCase() != null) {
			desc += ",字母中不少于" + uapPwdStrategy.getMinLowerCase() + "个小写字母";
		} else {
			desc += ",字母中不少于0个小写字母";
		}
		
		// 设置特殊字符描述
		if(StringUtils.isEmpty(uapPwdStrategy.getSpecialChar())){
			desc += ",不允许特殊字符";
		}else{
			desc += ",允许特殊字符为" + uapPwdStrategy.getSpecialChar();
			// The minimum-count clause is appended only when special characters are allowed and a
			// minimum is set.
			if(uapPwdStrategy.getMinSpecialChar() != null){
				desc += ",不少于" + uapPwdStrategy.getMinSpecialChar() + "个特殊字符";
			}
		}
		
		setDescription(desc);
	}

	/**
	 * id
	 */
	private String		id;
	/**
	 * 名称
	 */
	private String		name;
	/**
	 * 描述
	 */
	private String		description;
	/**
	 * 是否系统默认
	 */
	private int sysDefault;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSysDefault() {
		return sysDefault;
	}

	public void setSysDefault(int sysDefault) {
		this.sysDefault = sysDefault;
	}

}
