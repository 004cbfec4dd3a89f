/*
 * Extends UapAuthority with one isBind flag, so an authority can be returned together with whether
 * it is bound. The three constructors fill the inherited fields from an explicit argument list,
 * from an existing UapAuthority's getters, or leave them at the no-arg super defaults.
 */
package com.iflytek.sec.uap.dto.authority;

import com.iflytek.sec.uap.model.UapAuthority;

import java.util.Date;

public class AuthorityRoleDto extends UapAuthority {

    private boolean isBind;

    public AuthorityRoleDto(String id, String name, String code, Integer status, Integer type, String parentId, Integer level, String appId,
                            String appName, String dimId, String dimName, Integer urlType, String url, Integer sort,String remark, Date createTime, Date updateTime, String ico,boolean isBind) {
        super(id, name, code, status, type, parentId, level, appId, appName, dimId, dimName, urlType, url, sort,remark, createTime, updateTime, ico);
        this.isBind = isBind;
    }

    public AuthorityRoleDto(UapAuthority uapAuthority,boolean isBind) {
        // Passes the source's 18 values in the order of the super constructor's parameters; a
        // field added to UapAuthority must be added here and in the first constructor.
        super(uapAuthority.getId(), uapAuthority.getName(), uapAuthority.getCode(), uapAuthority.getStatus(), uapAuthority.getType(), uapAuthority.getParentId(), uapAuthority.getLevel(),
                uapAuthority.getAppId(), uapAuthority.getAppName(), uapAuthority.getDimId(), uapAuthority.getDimName(), uapAuthority.getUrlType(),
                uapAuthority.getUrl(), uapAuthority.getSort(),uapAuthority.getRemark(), uapAuthority.getCreateTime(), uapAuthority.getUpdateTime(), uapAuthority.getIco());
        this.isBind = isBind;
    }

    public AuthorityRoleDto(boolean isBind) {
        super();
        this.isBind = isBind;
    }

    /**
     * Named isBind/setBind, so bean tools see a boolean property called bind.
     */
    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }
}
