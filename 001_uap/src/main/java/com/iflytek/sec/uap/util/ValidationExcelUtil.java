/*
 * Checks one spreadsheet cell at a time during a user import and throws a RuntimeException whose
 * message gives the 1-based row and column and the rule broken. researchCellValidation covers the
 * ten-column research-user layout and hands login name, ID number and organization to private
 * helpers, while cellValidation covers the eight-column general layout. The result list is
 * expected to hold the models of rows already accepted, and the uniqueness checks compare the cell
 * with those. Callers therefore pass rows in order and append each row only after it passes. A
 * null cell fails on trim() with a NullPointerException rather than a message.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.dto.user.excel.ResearchUserExcelModel;
import com.iflytek.sec.uap.dto.user.excel.UserExcelModel;

import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class ValidationExcelUtil {
	/**
	 * row and col are 0-based, which is why messages add 1. The columns are login name, name, user
	 * type, student number, gender, ID number, organization, status, phone and email. Any other
	 * col passes unchecked.
	 */
	public static void researchCellValidation(int row,int col,String cell,List result){
		if(col==0){
			checkLoginName(cell.trim(),row,col,result);
		}
		//姓名
		if(col==1){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,姓名必填");
			}
			if(!StringUtils.isEmpty(cell.trim()) && cell.trim().length() > DBFieldValidation.NAME_MAX_LENGTH){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,姓名最大长度50个字符");
			}
		}
		//用户类型
		if(col == 2) {
			checkUserType(cell.trim(),row,col);
		}
		//学号
		if(col == 3){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,学号不能为空");
			}
			// The raw cell is matched, not the trimmed one, so twelve digits with surrounding
			// spaces are rejected.
			String pattern = "^\\d{12}$";
			if(!Pattern.matches(pattern, cell)){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,学号必须是12位数字");
			}
			// Earlier rows' student numbers are read with no null check, so each earlier model
			// must carry one.
			if(result.size()!=0){
				for(int i = 0,len = result.size(); i < len; i++){
					ResearchUserExcelModel userExcelModel = (ResearchUserExcelModel)result.get(i);
					String stuNumber = userExcelModel.getStudentNumber();
					if(stuNumber.equals(cell)){
						throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,学号重复");
					}
				}
			}
		}
		//性别
		if(col == 4){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,性别不能为空");
			}
		}
		//身份证号码
		if(col == 5) {
			checkIdNumber(cell.trim(),row,col,result);
		}
		//所属机构
		if(col==6){
			checkOrganization(cell.trim(),row,col,result);
		}
		//用户状态
		if(col==7){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户状态不能为空");
			}
		}
		//电话号码
		if(col==8){
			// Accepts 11 digits starting with 13, 17, 18, or 15 followed by any digit but 4. For
			// example, 15912345678 passes, while 15412345678 and 14712345678 fail. An empty cell
			// skips the format check.
			String pattern = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$";
			if(!StringUtils.isEmpty(cell.trim()) && (cell.length()>DBFieldValidation.PHONE_MAX_LENGTH || !Pattern.matches(pattern, cell))){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,请输入11位电话号码");
			}
			// Empty phones take no part in the duplicate check, and the cell is compared
			// untrimmed.
			if(result.size()!=0){
				for(int i = 0,len = result.size(); i < len; i++){
					ResearchUserExcelModel userExcelModel = (ResearchUserExcelModel)result.get(i);
					if(!StringUtils.isEmpty(cell) && !StringUtils.isEmpty(userExcelModel.getPhone()) && userExcelModel.getPhone().equals(cell)){
						throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,电话号码重复");
					}
				}
			}
		}
		//邮箱
		if(col==9){
			// Email is required in this layout, and format is tested before length.
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,邮箱地址不能为空");
			}
			String pattern = "^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+(\\.[a-zA-Z0-9_-]+)+";
			if(!Pattern.matches(pattern, cell)){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,邮箱地址不正确");
			}
			if(cell.length() > DBFieldValidation.EMAIL_MAX_LENGTH){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,邮箱地址不能超过100个字符");
			}
		}
	}
	/**
	 * 校验身份证号格式及是否重复
	 */
	private static void checkIdNumber(String cell, int row, int col,List result) {
		// Accepts 15 digits, 18 digits, or 17 digits followed by X or x. An empty cell skips the
		// format check, and it cannot match in the loop below because earlier empty ids are
		// skipped.
		String pattern = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";
		if(!StringUtils.isEmpty(cell.trim()) && !Pattern.matches(pattern, cell)){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,身份证号,仅支持18位数字或者17位数字加X(x)");
		}
		if(result.size()!=0){
			for(int i = 0,len = result.size(); i < len; i++){
				ResearchUserExcelModel userExcelModel = (ResearchUserExcelModel)result.get(i);
				if(!StringUtils.isEmpty(userExcelModel.getIdNumber()) && userExcelModel.getIdNumber().equals(cell)){
					throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,身份证号重复");
				}
			}
		}
		
	}
	/**
	 * 校验用户类型不能为空
	 */
	private static void checkUserType(String cell, int row, int col) {
		if(StringUtils.isEmpty(cell.trim())){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户类型不能为空");
		}
	}
	/**
	 * 校验所属机构不能为空及长度
	 */
	private static void checkOrganization(String cell, int row, int col,
			List result) {
		if(StringUtils.isEmpty(cell.trim())){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,所属机构不能为空");
		}
		// The limit of 50 is written here directly instead of coming from DBFieldValidation.
		if(cell.trim().length() > 50){
			throw new RuntimeException(("第"+(row+1)+"行第"+(col+1)+"列,所属机构名称不能大于50个字符"));
		}
	}
	/**
	 * 校验用户名格式、长度及是否重复
	 */
	private static void checkLoginName(String cell, int row, int col,List result) {
		if(StringUtils.isEmpty(cell.trim())){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户名不能为空");
		}
		if(cell.trim().length() > DBFieldValidation.LOGIN_NAME_MAX_LENGTH){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户名最大长度40个字符");
		}
		// Allows letters, digits, hyphen, underscore and CJK characters up to U+9FA5, 1 to 40 of
		// them. When getLoginNameAllowRepetition() is true, only the text before the first ':' is
		// matched, so "zhang:01" is checked as "zhang".
		String pattern = "^[\\u9fa5A-Za-z0-9-\\_\\u4e00-\\u9fa5]{1,40}$";
		if(Constant.getLoginNameAllowRepetition()){
			String loginName = cell.split(":")[0];
			if(!Pattern.matches(pattern, loginName)){
				throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名,只能由数字字母中文、下划线或者中划线组成!长度40字符以内");
			}
		}else{
			if(!Pattern.matches(pattern, cell)){
				throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名,只能由数字字母中文、下划线或者中划线组成!长度40字符以内");
			}
		}
		
		// The duplicate check compares the whole trimmed cell, including any ':' suffix, with
		// earlier login names.
		if(result.size()!=0){
			for(int i = 0,len = result.size(); i < len; i++){
				ResearchUserExcelModel userExcelModel = (ResearchUserExcelModel)result.get(i);
				if(!StringUtils.isEmpty(userExcelModel.getLoginName())){
					String loginName = userExcelModel.getLoginName();
					if(loginName.equals(cell)){
						throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户名重复");
					}
				}
			}
		}
	}
	/**
	 * Columns are login name, name, organization, status, phone, email, address and remark. Only
	 * login name, organization and status are required.
	 */
	public static void cellValidation(int row,int col,String cell,List result){
		//用户名
		if(col==0){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名不能为空");
			}
			if(cell.trim().length() > DBFieldValidation.LOGIN_NAME_MAX_LENGTH){
				throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名最大长度40个字符");
			}
			String pattern = "^[\\u9fa5A-Za-z0-9-\\_\\u4e00-\\u9fa5]{1,40}$";
			if(Constant.getLoginNameAllowRepetition()){
				String loginName = cell.split(":")[0];
				if(!Pattern.matches(pattern, loginName)){
					throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名,只能由数字字母中文、下划线或者中划线组成!长度40字符以内");
				}
			}else{
				if(!Pattern.matches(pattern, cell)){
					throw new RuntimeException("第"+(row+1)+"行第"+(1)+"列,用户名,只能由数字字母中文、下划线或者中划线组成!长度40字符以内");
				}
			}
			
			// Earlier models must be UserExcelModel, or the cast throws. Their login names are
			// read with no null check.
			if(result.size()!=0){
				for(int i = 0,len = result.size(); i < len; i++){
					UserExcelModel userExcelModel = (UserExcelModel)result.get(i);
					String loginName = userExcelModel.getLoginName();
					if(loginName.equals(cell)){
						throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户名重复");
					}
				}
			}
		}
		//姓名
		if(col==1){
			if(!StringUtils.isEmpty(cell.trim()) && cell.trim().length() > DBFieldValidation.NAME_MAX_LENGTH){
				throw new RuntimeException("第"+(row+1)+"行第"+(2)+"列,姓名最大长度50个字符，不必填");
			}
		}
		//所属机构
		if(col==2){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(3)+"列,所属机构不能为空");
			}
			if(cell.trim().length() > 50){
				throw new RuntimeException(("第"+(row+1)+"行第"+(3)+"列,所属机构名称不能大于50个字符"));
			}
		}
		//用户状态
		if(col==3){
			if(StringUtils.isEmpty(cell.trim())){
				throw new RuntimeException("第"+(row+1)+"行第"+(4)+"列,用户状态不能为空");
			}
		}
		//电话号码
		if(col==4){
			String pattern = "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$";
			// Same phone rule as the research layout. Blank is allowed, and the check is skipped
			// then.
			if(!StringUtils.isEmpty(cell.trim()) && (cell.length()>DBFieldValidation.PHONE_MAX_LENGTH || !Pattern.matches(pattern, cell))){
				throw new RuntimeException("第"+(row+1)+"行第"+(5)+"列,电话号码格式有误");
			}
			if(result.size()!=0){
				for(int i = 0,len = result.size(); i < len; i++){
					UserExcelModel userExcelModel = (UserExcelModel)result.get(i);
					if(!StringUtils.isEmpty(cell) && !StringUtils.isEmpty(userExcelModel.getPhone()) && userExcelModel.getPhone().equals(cell)){
						throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,电话数据重复");
					}
				}
			}
		}
		//邮箱
		if(col==5){
			// Email is optional here, and length is tested before format, the reverse of the
			// research layout.
			if(!StringUtils.isEmpty(cell.trim()) && cell.length() > DBFieldValidation.EMAIL_MAX_LENGTH){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,邮箱地址不能超过100个字符");
			}
			String pattern = "^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+(\\.[a-zA-Z0-9_-]+)+";
			if(!StringUtils.isEmpty(cell.trim()) && !Pattern.matches(pattern, cell)){
				throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,邮箱地址不正确");
			}
		}
		//地址 
		if(col==6 && !StringUtils.isEmpty(cell.trim()) && cell.length() > DBFieldValidation.ADDRESS_MAX_LENGTH){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,地址最大不能超过100个字符，不必填");
		}
		//备注
		if(col==7 && !StringUtils.isEmpty(cell.trim()) && cell.length() > DBFieldValidation.REMARK_MAX_LENGTH){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,备注最大不能超过500个字符，不必填");
		}
	}
	/**
	 * 验证用户表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synUserValidation(int row, int col, String cell,
			List result) {
		
	}
	/**
	 * 验证组织机构表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synOrgValidation(int row, int col, String cell,
			List result) {
		
	}
	/**
	 * 验证角色表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synRoleValidation(int row, int col, String cell,
			List result) {
		
	}
	/**
	 * 验证用户扩展属性表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synUserExtandRelationValidation(int row, int col,
			String cell, List result) {
		
	}
	/**
	 * 组织机构扩展属性表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synOrgExtandRelationValidation(int row, int col,
			String cell, List result) {
		
	}
	/**
	 * 用户角色关联表格
	 * @param row
	 * @param col
	 * @param cell
	 * @param result
	 */
	public static void synUserRoleRelationValidation(int row, int col,
			String cell, List result) {
		// Column 0 is not checked, and columns 1 to 3 must be non-empty. isEmpty does not trim, so
		// a cell made only of spaces passes.
		if(col==1 && StringUtils.isEmpty(cell)){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户角色关联id必填");
		}
		if(col==2 && StringUtils.isEmpty(cell)){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户角色用户id必填");
		}
		if(col==3 && StringUtils.isEmpty(cell)){
			throw new RuntimeException("第"+(row+1)+"行第"+(col+1)+"列,用户角色角色id必填");
		}
	}

}
