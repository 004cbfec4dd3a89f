/*
 * Holds the shared string and numeric constants used by the user, organization, role and login
 * code: session and request keys, cache prefixes, paging bounds, message templates, database date
 * formats and flag values. It also provides static accessors that read settings from the
 * MemoryConfigUtil singleton each time they are called; nothing is cached in this class. The CAS
 * and bamboo logout builders join these settings into redirect URLs. The variants that take a
 * request first call switchSegment, which checks the Host and Referer headers to decide whether
 * the server and client domains should be replaced with the configured network segments.
 * Comma-separated settings are split into lists, and an unset setting comes back as null rather
 * than as an empty list.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.enums.LoginModeEnum;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.url.UrlUtils;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 系统常量
 * 涉及交互的常量
 */
public class Constant
{

    /**
     * Shared logger, also used by every logout URL builder below to record the URL it produced at
     * info level.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(Constant.class);

    /** 默认角色ID */
    public static final String DEFAULT_ROLE_CODE = "DEFAULT_ROLE_CODE";

    /** 中心部门主管角色ID */
    public static final String ROLE_CODE_DEPT_MANAGER = "CenterDept";

    public static final String LOGIN_TOKEN_PREFIX = "login:token:";


    //-----------------------------竹狗认证相关常量--------------------------------

    // 竹狗认证token
    public static final String BAMBOO_TOKEN_KEY = "bambooToken";

    public static final String BAMBOO_SPECIALTOKEN = "specialToken";

    //竹狗认证uid
    public static final String BAMBOO_TOKEN_INFO_UID = "uid";

    // 竹狗认证token
    public static final String BAMBOO_TOKEN_INFO_ACCESSTOKEN = "access_token";

    // 竹狗认证刷新token
    public static final String BAMBOO_TOKEN_INFO_REFRESHTOKEN = "refresh_token";

    // 竹狗认证token有效期
    public static final String BAMBOO_TOKEN_INFO_EXPIRES = "expires_in";

    //缓存竹狗token信息的前缀
    public static final String BAMBOO_TOKEN_CACHE_PREFIX = "BAMBOOTOKEN_";

    //缓存竹狗token的key
    public static final String BAMBOO_TOKEN_REDIS_KEY = "BAMBOOTOKEN";

    //竹狗校验token结果
    public static final String BAMBOO_TOKEN_CHECK_RESULT = "result";


    /** 编码方式 */
    public static final String UTF8 = "utf-8";

    /** CAS票据 */
    public static final String CASTICKET="CASTICKET";

    /** 最小每页条数 */
    public static final int PAGESIZE_LOW = 0;

    /** 最大每页条数 */
    public static final int PAGESIZE_HIGHT = 100;

    /** 最小页数 */
    public static final int PAGENUM_LOW = 0;

    /** 一页条数 */
    public static final String PAGESIZE = "pageSize";

    /** 当前页数 */
    public static final String PAGENUM = "pageNum";

    /** 应用code */
    public static final String APPCODE = "appCode";

    /**
     * Has the same value "authCode" as AUTH_CODE further down, so either constant gives the same
     * key.
     */
    public static final String AUTHCODE = "authCode";

    //默认应用code
    public static final String DEFAULT_APP_CODE = "uap-manager";

    /** 登录名样式**/
    public static final String LOGINNAME_CN = "用户名";

    public static final String LOGINNAME = "loginName";

    /** 用户id **/
    public static final String USERID = "userId";

    /**
     * Chinese labels such as this one are the arguments for the %S message templates further down,
     * e.g. CHECK_FAIL_MSG with USERID_CN.
     */
    public static final String USERID_CN = "用户id";

    public static final String USERSOURCE = "source";

    public static final String USERSOURCE_CN = "用户来源";

    public static final String ORGID_CN = "机构id";

    /** 机构id **/
    public static final String ORGID = "orgId";

    public static final String PS_WD_CHECK = "PWD_CHECK";

    /** 账号锁定时间 **/
    public static final String ACCOUNT_LOCK_TIMES = "ACCOUNT_LOCK_TIMES";

    /** 手机号 */
    public static final String PHONE = "phone";
    /**第三方应用认证*/
    public static final String AUTH_CODE = "authCode";

    /**最顶层结点ID*/
    public static final String TREE_ROOT_ID = "0";

    /** 最大一页分页数 */
    public static final int PAGESIZE_MAX_1000 = 1000;

    /** 最小一页分页数 */
    public static final int PAGESIZE_MIN = 1;

    /** 用于sql入参格式为"SUCCESS"的解耦 */
    public static final String SUCCESS = "SUCCESS";

    /** 用于sql入参格式为"FAILURE"的解耦 */
    public static final String FAILURE = "FAILURE";

    /** 非唯一 **/
    public static final int ISUNIQUE_NO = 0;

    /** 唯一 **/
    public static final int ISUNIQUE_YES = 1;

    /** 非删除 **/
    public static final int IS_DELETE_NO = 0;

    /** 删除 **/
    public static final int IS_DELETE_YES = 1;

    /** ORACEL 日期格式化字符 */
    public static final String DATE_FORMAT_ORACLE = "YYYY-MM-DD HH24:MI:SS";

    /** DM 日期格式化字符 */
    public static final String DATE_FORMAT_DM = "YYYY-MM-DD HH24:MI:SS";

    /** MYSQL 日期格式化字符 */
    public static final String DATE_FORMAT_MYSQL = "%Y-%m-%d %H:%i:%s";

    public static final int DATABASE_SELECT_LIMIT = 1000;

    //集合截取，oracle in( 1000条)限制，900条分割
    public static final int COLLECTION_CUT = 900;

    /** 开启标志 **/
    public static final Integer ENABLE = new Integer(1);

    /** 禁用标志 **/
    public static final Integer DISABLE = new Integer(0);

    /** 有效就用标志 **/
    public static final Integer VALID = new Integer(1);

    /** 无效就用标志 **/
    public static final Integer INVALID = new Integer(0);

    /** 拓展字段目录 0-用户 1-机构 **/
    public static final Integer EXTEND_CATALOG_USER = 0;

    /**
     * Catalog codes 0 (user) and 1 (organization) are the same values listed in extendCatalogs.
     */
    public static final Integer EXTEND_CATALOG_ORG = 1;

    public static final int MANDATORY_NO = 0;

    public static final int MANDATORY_YES = 1;

    public static final String TOP_PARENT_ORG = "0";

    public static final String TOP_PARENT_ORG_NAME = "统一认证平台";

    /**
     * TEXTBOX, DROPDOWN and RADIO match the first three entries of extendComponentTypes; the
     * fourth entry, "Upload", has no constant of its own.
     */
    public static final String TEXTBOX = "Textbox";

    public static final String DROPDOWN = "Dropdown";

    public static final String RADIO = "Radio";

    /**
     * 字典表默认数据
     */
    public static final int DEFAULT_PWD_STRATEGY_NO = 0;
    public static final int DEFAULT_PWD_STRATEGY_YES = 1;

    public static final int DEFAULT_AUTH_TYPE_NO = 0;
    public static final int DEFAULT_AUTH_TYPE_YES = 1;

    public static final int DEFAULT_DICT_DATA_SOURCE_DEFINED = 0;
    public static final int DEFAULT_DICT_DATA_SOURCE_INNER = 1;


    // 常用Y/N
    public static final int COMMON_YES = 1;
    public static final int COMMON_NO = 0;

    /**
     * 常量
     */
    public static final String ORDER_BY_CREATE_TIME_DESC = "create_time desc";

    /**
     * SQL ORDER BY fragments that put the newest rows first by creation or update time.
     */
    public static final String ORDER_BY_UPDATE_TIME_DESC = "update_time desc";

    //模糊搜索
    public static final String FUZZY_SEARCH = "%%%s%%";

    /**
     * The templates here use %S, which String.format upper-cases, so format(CHECK_FAIL_MSG,
     * "appCode") yields "APPCODE不能为空!"; Chinese labels are unchanged.
     */
    public static final String CHECK_FAIL_MSG = "%S不能为空!";

    // 对象不存在
    public static final String OBJECT_FAIL_MSG = "%S不存在!";

    /**
     * Takes two arguments, the field label and then the minimum, e.g. format(CHECK_RANG_MIN_MSG,
     * "页数", 0) gives "页数不能小于0!".
     */
    public static final String CHECK_RANG_MIN_MSG = "%S不能小于%S!";

    /**
     * Takes three arguments in order: label, lower bound and upper bound.
     */
    public static final String CHECK_RANG_MSG = "%S在%S-%S之间!";

    public static final String SERVER_FAIL_MSG = "查询失败!";

    public static final String PS_WD_NOT_STANDARD_MSG = "密码输入不规范，请重新输入!";

    // APP SECRET CODE LENGTH
    public static final int APP_SECURITY_CODE_LENGTH = 8;

    // 16机制字符编码长度
    public static final int APP_AUTH_CODE_LENGTH = 32;

    //LIST集合返回最大处理限制条数
    public static final int LIST_ARRAY_SAVE_NUM = 100;

    /**
     * Batch size for deletes, separate from the batch size of 100 used for saves above.
     */
    public static final int LIST_ARRAY_DELETE_NUM = 500;

    //添加组成员，解决oracle的in n>=1000问题
    public static final int LIST_ARRAY_GROUP_OPERTION_DATASOURCE_NUM = 500;


    // 加密类型
    public static final String CIPHER_TYPE_MD5 = "0";
    /**
     * Cipher types are strings ("0", "1"), not ints, so they must be compared with equals against
     * the stored type code.
     */
    public static final String CIPHER_TYPE_2SHA1 = "1";

    public static final String ATTR_LOGINNAME = "LoginName";

    //PKI证书属性节点map
    public static final String PKI_CERT_ATTR_NODE_MAP = "certAttributeNodeMap";
    //PKI统一用户管理属性节点map
    public static final String PKI_UMS_ATTR_NODE_MAP = "umsAttributeNodeMap";
    //PKI身份权限管理属性节点map
    public static final String PKI_PMS_ATTR_NODE_MAP = "pmsAttributeNodeMap";
    //PKI自定义属性节点map
    public static final String PKI_CUSTOME_ATTR_NODE_MAP = "customAttributeNodeMap";
    //PKI证书属性过滤模块 用户身份证号
    public static final String ID_NUMBER = "idNumber";

    // 顶层父角色id
    public static final String TOP_PARENT_ROLE = "0";

    /**
     * Evaluated once when the class loads: each is the matching LoginModeEnum constant's
     * toString() upper-cased, so these follow whatever that toString returns.
     */
    public static final String CREDENTIAL_TYPE_PASSWORD = LoginModeEnum.PASSWORD.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_PHONE = LoginModeEnum.PHONE.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_LDAP = LoginModeEnum.LDAP.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_PKI = LoginModeEnum.PKI.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_ISVP = LoginModeEnum.ISVP.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_FACE = LoginModeEnum.FACE.toString().toUpperCase();
    public static final String CREDENTIAL_TYPE_RSANAME = LoginModeEnum.RSANAME.toString().toUpperCase();

    /**
     * Attribute names under which login data is stored in the HTTP session; readers and writers
     * must use the same constant.
     */
    public static final String SESSION_USER = "USER";

    public static final String SESSION_USER_ORG = "UserOrg";

    public static final String SESSION_PARENT_ORGS = "ParentOrgs";

    public static final String SESSION_ORG_MANAGER_LIST = "orgManagerLevelCodeList";

    /** session中存放用户名的key值 **/
    public static final String SESSION_USERNAME = "UserName";

    /** session中存放用户认证方式的key值 **/
    public static final String SESSION_CREDENTIAL_TYPE = "CredentialType";

    /** session中存放登录用户的认证来源 **/
    public static final String SESSION_AUTH_SOURCE = "auth_source";

    /** 无需校验session的请求的标记**/
    public static final String REQUEST_NO_FILTER = "NO_FILTER";

    public static final String SESSION_NAME = "NAME";

    public static final String SESSION_TENANTID = "TenantId";

    public static final String SESSION_TENANTNAME = "TenantName";

    public static final String SESSION_TENANT = "TENANT";

    public static final String SESSION_APPLICATIONS = "APPLICATIONS";

    public static final String SESSION_APPS = "APPS";

    public static final String SESSION_WARN = "WARN";

    public static final String CACHE_VERSION = "CACHE_VERSION";

    public static final String AUTH_VERSION = "AUTH_VERSION";


    /**
     * Organization table name and its parent-id column, for code that builds queries on the org
     * hierarchy.
     */
    public static final String SYS_DIM_ORG = "t_uap_organization";

    public static final String SYS_DIM_ORG_PARENT_ID = "higher_org";

    public static final String ORG_TYPE = "orgType";

    public static final String ORG_TYPE_DEFAULT = "1";

    public static final String ORG_TYPE_CODE_DEFAULT = "uap_org";

    public static final String EXTEND_ORG_TYPE = "deptType";

    public static final String USER_TYPE = "userType";

    public static final String USER_MODEL = "userModel";

    public static final String GROUP_TYPE = "groupType";

    /** 系统字典类型 **/
    public static final String SYSTEM_TYPE = "systemType";

    /** AD对接 **/
    public static final String SAMACCOUNTNAME = "sAMAccountName";

    /** 统一认证验证码 **/
    public static final String VALIDATOR_CODE = "validatorCode";

    /** 统一认证验证码显示下拉列表 **/
    public static final String SHOW_VALIDATOR_CODE = "showValidatorCode";

    /** 公安数据数据类型-GA **/
    public static final String GA = "ga";
    /** 数据类型-ZFW **/
    public static final String ZFW = "zfw";
    /** 数据类型-JCY **/
    public static final String JCY = "jcy";
    /** 数据类型-SFJ **/
    public static final String SFJ = "sfj";
    /** 数据类型-FY **/
    public static final String FY = "fy";

    /** p_DM获取的数据类型-0 **/
    public static final int SHEET_ZERO = 0;
    /** p_GA获取的数据类型-1 **/
    public static final int SHEET_ONE = 1;
    /** p_JY获取的数据类型-2 **/
    public static final int SHEET_TWO = 2;
    /** p_ZFW获取的数据类型-3 **/
    public static final int SHEET_THREE = 3;
    /** p_JCY获取的数据类型-4 **/
    public static final int SHEET_FOUR = 4;
    /** p_SFJ获取的数据类型-5 **/
    public static final int SHEET_FIVE = 5;

    //表格内图片的尺寸
    public static final int PICTURE_SIZE = 4;

    //表格内图片的尺寸单位
    public static final String PICTURE_UNIT = "M";

    //表格内图片base64字符串拼接前缀
    public static final String IMAGE_DATA_PREFIX = "data:image/png;base64,";

    public static final String FILE = "file";

    /** 登录名允许重复 **/
    public static final int LOGINNAME_ALLOW_REPETITION_YES = 1;

    /** 登录名不允许重复 **/
    public static final int LOGINNAME_ALLOW_REPETITION_NO = 0;


    /* 获取配置url */
    public static String getRestUrl()
    {
        // Like every config accessor here, this goes to MemoryConfigUtil.instance() on each call
        // and returns its value unchanged.
        return MemoryConfigUtil.instance().getRest_server_url();
    }

    /* 获取cas context */
    public static String getCasContext()
    {
        return MemoryConfigUtil.instance().getCas_server_context();
    }

    public static String getLoginUrl()
    {
        return MemoryConfigUtil.instance().getCas_server_login();
    }

    public static String getLogoutUrl()
    {
        return MemoryConfigUtil.instance().getCas_server_logout();
    }

    public static String getCasClientContext()
    {
        return MemoryConfigUtil.instance().getCas_client_context();
    }

    public static String getCasClientContextPath()
    {
        return MemoryConfigUtil.instance().getCas_client_context_path();
    }

    public static String getAppCode()
    {
        return MemoryConfigUtil.instance().getApp_code();
    }

    public static String getAppAuthCode()
    {
        return MemoryConfigUtil.instance().getApp_auth_code();
    }

    public static String getCasClientIndex()
    {
        return MemoryConfigUtil.instance().getCas_client_index();
    }

    public static String getCasClientPlatform()
    {
        return MemoryConfigUtil.instance().getCas_client_platform();
    }

    public static String getCasClientRedirect()
    {
        return MemoryConfigUtil.instance().getCas_client_redirect();
    }

    public static String getLogoutUrlAndRedirectToHomePage(String homePage)
    {
        // The CAS server context is joined with the logout path first, and homePage is then passed
        // to concatService as the service target of that logout URL.
        String logoutUrl = UrlUtils.append(getCasContext(), getLogoutUrl());
        logoutUrl = UrlUtils.concatService(logoutUrl, homePage);
        LOGGER.info("logout redirect url: {}",logoutUrl);
        return logoutUrl;
    }

    /**
     * The service URL is always the configured client context plus the client index page, the same
     * as the non-switched branch of the request variant.
     */
    public static String getCasLogoutUrl(String contextPath)
    {
        String logoutUrl = UrlUtils.append(getCasContext(), getLogoutUrl());
        String serviceUrl = UrlUtils.append(getCasClientContext(), getCasClientIndex());
        logoutUrl = UrlUtils.concatService(logoutUrl, serviceUrl);
        LOGGER.info("logout redirect url: {}",logoutUrl);
        return logoutUrl;
    }

    /**
     * 更换单点登出地址
     */
    public static String getCasLogoutUrl(HttpServletRequest request)
    {
        // Start from the configured contexts; they are replaced only when switchSegment reports
        // that the request came through a configured segment.
        String serverUrl = getCasContext();
        String clientUrl = getCasClientContext();
        String casServerSegment = getCasServerSegment();
        String casClientSegment = getCasClientSegment();
        if (switchSegment(request)) {
            // Domains are replaced before the logout and index paths are appended, so those paths
            // stay in the final URL.
            serverUrl = UrlUtils.replaceDomain(serverUrl, casServerSegment);
            clientUrl = UrlUtils.replaceDomain(clientUrl, casClientSegment);
        }
        String logoutUrl = UrlUtils.append(serverUrl, getLogoutUrl());
        String serviceUrl = UrlUtils.append(clientUrl, getCasClientIndex());
        logoutUrl = UrlUtils.concatService(logoutUrl, serviceUrl);
        LOGGER.info("logout redirect url: {}",logoutUrl);
        return logoutUrl;
    }

    /**
     * 判断是否启用内网地址，启用内网地址返回true，开启切换内网地址
     */
    public static boolean switchSegment(HttpServletRequest request){
        // Either header may be absent and therefore null; the isBlank/isNotBlank checks below
        // cover that.
        String referer = request.getHeader("Referer");
        String host = request.getHeader("Host");
        String casServerSegment = getCasServerSegment();
        String casClientSegment = getCasClientSegment();

        boolean isChangeRedirect = false;
        LOGGER.debug("host:{}, referer:{} casServerSegment:{} casClientSegment:{}",host, referer, casServerSegment, casClientSegment);
        /*如果两个网段都为空则关闭开关*/
        if(StringUtils.isBlank(casClientSegment) && StringUtils.isBlank(casServerSegment)){
            // With neither segment configured the switch stays off, whatever the headers contain.
            return isChangeRedirect;
        }

        /*首先判断host方式*/
        if(StringUtils.isNotBlank(host)){
            // A blank segment is skipped because every string contains the empty string. For
            // example, Host "gw-intra:8080" with server segment "intra" gives true.
            isChangeRedirect = (StringUtils.isNotBlank(casServerSegment) && host.contains(casServerSegment))
                    || (StringUtils.isNotBlank(casClientSegment) && host.contains(casClientSegment));
        }
        /*host方式判断未获取则使用referer*/
        if(!isChangeRedirect && StringUtils.isNotBlank(referer)){
            // Referer is consulted only when Host did not match, so a Host match alone decides the
            // result.
            isChangeRedirect = (StringUtils.isNotBlank(casServerSegment) && referer.contains(casServerSegment))
                    || (StringUtils.isNotBlank(casClientSegment) && referer.contains(casClientSegment));
        }

        return isChangeRedirect;
    }


    public static String getCutom403Page()
    {
        // Returns the configured page, or null when none is set.
        if (null == MemoryConfigUtil.instance().getCustom403page())
        {
            return null;
        }
        return MemoryConfigUtil.instance().getCustom403page();
    }

    public static List<String> getClientNoAuthUrls()
    {
        // An unset value returns null, so callers must null-check before iterating.
        if (null == MemoryConfigUtil.instance().getAccess_auth_exclude())
        {
            return null;
        }
        // The split does not trim and drops trailing empties: "a, b,,c," gives ["a", " b", "",
        // "c"]. Arrays.asList returns a fixed-size list.
        return Arrays.asList(MemoryConfigUtil.instance().getAccess_auth_exclude().split(","));
    }

    public static List<String> getAllowedOrigins()
    {
        if (null == MemoryConfigUtil.instance().getAllowed_origins())
        {
            return null;
        }
        return Arrays.asList(MemoryConfigUtil.instance().getAllowed_origins().split(","));
    }

    public static List<String> getLoginNoFilterUrls()
    {
        if (null == MemoryConfigUtil.instance().getSession_filter_exclude())
        {
            return null;
        }
        return Arrays.asList(MemoryConfigUtil.instance().getSession_filter_exclude().split(","));
    }

    public static boolean getAccessResourceSwitch()
    {
        // Only a configured value of exactly 1 turns the switch on; 0 or any other number gives
        // false.
        return (MemoryConfigUtil.instance().getAccess_resource_switch() == 1);
    }

    public static int getSysIdLength()
    {
        return MemoryConfigUtil.instance().getSys_id_length();
    }

    public static boolean getLoginNameAllowRepetition()
    {
       return MemoryConfigUtil.instance().getLoginName_allow_repetition();
    }

    public static boolean isValidRange( int pageSize, int min, int max)
    {
        // The lower bound is exclusive and the upper bound is inclusive: with min 0 and max 100
        // (PAGESIZE_LOW, PAGESIZE_HIGHT), 0 is false, 1 and 100 are true, and 101 is false.
        return pageSize > min && pageSize <= max;
    }

    /**
     * 获取权限模块配置url
     */
    public static String getRestAuthUrl()
    {
        return MemoryConfigUtil.instance().getRest_auth_url();
    }

    /**
     * 获取服务端网段标识
     */
    public static String getCasServerSegment()
    {
        return MemoryConfigUtil.instance().getCasServerSegment();
    }

    /**
     * 获取前台网段标识
     */
    public static String getCasClientSegment()
    {
        return MemoryConfigUtil.instance().getCasClientSegment();
    }
    // 可编辑标识
    private static Integer[] extendTypes =
            { 0, 1, 2};

    // 显示目录
    private static Integer[] extendCatalogs =
            { 0, 1};

    // 是否必填
    private static Integer[] extendMandatorys =
            { 0, 1};

    // 控件类型
    private static String[] extendComponentTypes =
            { "Textbox", "Dropdown", "Radio", "Upload"};

    //是否唯一
    private static Integer[] extendIsuniques =
            { 0, 1};

    /**
     * These getters return the same static array each time, so a caller that writes into it
     * changes what every later caller sees.
     */
    public static Integer[] getExtendIsuniques()
    {
        return extendIsuniques;
    }

    public static String[] getExtendComponentTypes()
    {
        return extendComponentTypes;
    }

    public static Integer[] getExtendCatalogs()
    {
        return extendCatalogs;
    }

    public static Integer[] getExtendMandatorys()
    {
        return extendMandatorys;
    }

    public static Integer[] getExtendTypes()
    {
        return extendTypes;
    }

    /**
     * 层级编码间隔符
     */
    public static final String ORG_LEVEL_CODE_SEPARATOR = "-";

    /**
     * 数组参数的最大数量1000
     */
    public static final int ARRAY_PARAM_MAX_SIZE_1000 = 1000;

    /**
     * 异常消息：未初始化机构层级码
     */
    public static final String NOT_INIT_ORG_LEVEL_CODE = "未初始化机构层级码！";
    /**
     * 异常消息：未初始化租户组层级码
     */
    public static final String NOT_INIT_TENANT_GROUP_LEVEL_CODE = "未初始化租户组层级码！";

    /**
     * 起始索引 -1
     */
    public static final int START_INDEX_MINUS_1 = -1;
    /**
     * 起始索引 0
     */
    public static final int START_INDEX_0 = 0;
    /**
     * 起始索引 1
     */
    public static final int START_INDEX_1 = 1;

    /**
     * 加密密钥特殊字符正则表达式
     */
    public static final String CIPHER_SPECIAL_CHAR = "^[!@#*$%^&*\\-_=?\",;'\\[\\]]{0,20}$";

    public static final String ORG_CHECK_DIM_NAME_CODE = "datacheck";

    /**
     * Check status "1" selects all organizations, while "0" is the default status; both are
     * compared as strings.
     */
    public static final String ORG_CHECK_ALL_STATUS = "1";

    public static final String ORG_CHECK_DEFAULT_STATUS = "0";

    /**
     * Reads a different setting from getCasContext (getCasServerContext rather than
     * getCas_server_context).
     */
    public static String getCasServerContext()
    {
        return MemoryConfigUtil.instance().getCasServerContext();
    }

    public static final String COMMA = ",";

    /**
     * 获取竹狗登出地址
     */
    public static String getBambooLogoutUrl()
    {
        String serviceUrl = UrlUtils.append(getCasClientContext(), getCasClientIndex());
        // This is plain string concatenation, not UrlUtils.append, so the configured bamboo logout
        // URL must end exactly where the service URL should begin.
        String logoutUrl = MemoryConfigUtil.instance().getBambooLogoutUrl() + serviceUrl;
        LOGGER.info("logout redirect url: {}", logoutUrl);
        return logoutUrl;
    }

    public static String getBambooLogoutUrl(HttpServletRequest request) {
        String serverUrl = MemoryConfigUtil.instance().getBambooLogoutUrl();
        // The service URL is built as in the no-argument version; only the domains may change
        // below.
        String clientUrl = UrlUtils.append(getCasClientContext(), getCasClientIndex());
        String casServerSegment = getCasServerSegment();
        String casClientSegment = getCasClientSegment();
        if (switchSegment(request)) {
            // Domains are swapped before concatenation so the service URL keeps the index path
            // appended above.
            serverUrl = UrlUtils.replaceDomain(serverUrl, casServerSegment);
            clientUrl = UrlUtils.replaceDomain(clientUrl, casClientSegment);
        }
        // Joined by plain concatenation, as in the no-argument version.
        String logoutUrl = serverUrl + clientUrl;
        LOGGER.info("logout redirect url: {}", logoutUrl);
        return logoutUrl;
    }

}
