/*
 * Holds field-validation constants: the Chinese field labels and hints used in error messages, and
 * the numeric length and range limits that checks compare input against. Limits named MAX_LENGTH
 * are character counts, and the MIN/MAX pairs give value ranges.
 */
package com.iflytek.sec.uap.util;

/**
 * 数据库字段校验
 */
public class DBFieldValidation {

	/** 提示语：不能为空 */
	public static final String NOT_NULL = "不能为空";
	
	/** 机构id */
	public static final String ORG_ID = "机构id";
	
	/** 机构名称 */
	public static final String ORG_NAME = "机构名称";
	
	/** 机构简称 */
	public static final String ORG_SHORT_NAME = "机构简称";
	
	/** 机构编码 */
	public static final String ORG_CODE = "机构编码";
	
	/** 机构类型 */
	public static final String ORG_TYPE = "机构类型";
	
	/** 机构父节点 */
	public static final String ORG_HIGHER = "机构父节点";
	
	/** 机构父节点名称 */
	public static final String ORG_HIGHER_NAME = "机构父节点名称";

	/** id字段最大字符数36 */
	public static final int ID_MAX_LENGTH = 36;
	
	/** 名称字段最大字符数50 */
	public static final int NAME_MAX_LENGTH = 50;
	
	/** 登录账号字段最大字符数40 */
	public static final int LOGIN_NAME_MAX_LENGTH = 40;

	/** 机构编码字段最大字符数40 */
	public static final int CODE_MAX_LENGTH = 40;
	
	/** 地址字段最大字符数100 */
	public static final int ADDRESS_MAX_LENGTH = 100;
	
	/** 邮箱字段最大字符数100 */
	public static final int EMAIL_MAX_LENGTH = 100;
	
	/** 备注字段最大字符数500 */
	public static final int REMARK_MAX_LENGTH = 500;
	
	/** 手机号字段最大字符数11 */
	public static final int PHONE_MAX_LENGTH = 11;
	
	/** 最顶层机构层级 */
	public static final int LEVEL_TOP_VALUE = 1;
	
	/** 路径最大字符数100 */
	public static final int URL_MAX_LENGTH = 100;
	
	/** 版本最大字符数10 */
	public static final int VERSION_MAX_LENGTH = 10;
	
	/** 应用图片最大字符数100 */
	public static final int ICO_MAX_LENGTH = 100;
	
	/** 机构名称字段最大字符数 */
	public static final int ORG_NAME_MAX_LENGTH = 300;
	
	/** 排序最小值0 */
	public static final int SORT_MIN = 0;
	
	/** 排序最大值999 */
	public static final int SORT_MAX = 999;
	
	/** 页码最小值0 */
	public static final int PAGESIZE_MIN = 0;
	
	/** 页码最大值999 */
	public static final int PAGESIZE_MAX = 999;
	
	/** IP最大字符数40 */
	public static final int IP_MAX = 40;
	
	/** userAgent最大值200 */
	public static final int USER_AGENT_MAX = 200;
	
	/** 日志备注最大1000 */
	public static final int LOG_REMARK_MAX_LENGTH = 1000;
	
	/** 密码最大字符数 */
	public static final int MIMA_MAX_LENGTH = 20;
	
	/** 拓展字段设置为输入框时最大字符数 */
	public static final int EXTAND_TEXTBOX_MAX_LENGTH = 100;

	/** 提示语：机构状态 */
	public static final String ORG_STATUS = "机构状态";

	/** 提示语：机构备注 */
	public static final String ORG_REMARK = "机构备注";

	/**
	 * A resource value may be at most 40 characters, and a resource name at most 100.
	 */
	public static final int RESOURCE_VALUE_MAX_LENGTH = 40;

	public static final int RESOURCE_NAME_MAX_LENGTH = 100;

	/** 资源层级最大值 */
	public static final int RESOURCE_LEVEL_MAX_LENGTH = 1;
	/** 资源层级最小值 */
	public static final int RESOURCE_LEVEL_MIN_LENGTH = 0;

	/**
	 * Resource type must lie between RESOURCE_TYPE_MIN_LENGTH (0) and this maximum (1). Despite
	 * the name, it bounds the value, not a length.
	 */
	public static final int RESOURCE_TYPE_MAX_LENGTH = 1;

	public static final int RESOURCE_TYPE_MIN_LENGTH = 0;

	/**
	 * Resource operation codes range from 0 to 3, so 4 is outside the range.
	 */
	public static final int RESOURCE_OPERATION_MAX_LENGTH = 3;

	public static final int RESOURCE_OPERATION_MIN_LENGTH = 0;
	
	

	/**
	 * The district field allows 40 characters, and its code allows 100.
	 */
	public static final int DISTINCT_MAX_LENGTH = 40;

	
	public static final int DISTINCT_CODE_MAX_LENGTH = 100;

}
