package com.iflytek.sec.uap.dto.log;

import java.util.Date;

import lombok.Data;

/**
 * 当前操作用户的日志信息
 */
@Data
public class UapUserLog {

    /** 用户id */
    private String userId;

    /** 登录名 */
    private String loginName;

    /** 机构id */
    private String orgId;

    /** 机构名称 */
    private String orgName;

    /** 日志类型（见 LogTypeEnum） */
    private String logType;

    /** 操作类型（见 OpTypeEnum、GrantAuthEnum） */
    private String opType;

    /** 操作状态 */
    private Integer opStatus;

    /** 日志内容 */
    private String remark;

    /** 创建时间 */
    private Date createTime;
}
