package com.iflytek.sec.uap.dto.pageAuth;

import com.iflytek.sec.uap.dto.common.BasePageQueryDto;

/**
 * 页面权限组查询条件
 */
public class AuthsGroupQueryDto extends BasePageQueryDto {

}
