/*
 * Holds a user's main organization and list of auxiliary organizations. Both start null and are
 * set and read through plain accessors.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.model.UapOrg;

import java.util.List;

/**
 * 用户主辅机构
 */
public class UserOrgsDto {

    private UapOrg mainOrg;

    private List<UapOrg> auxOrgs;

    public UapOrg getMainOrg() {
        return mainOrg;
    }

    public void setMainOrg(UapOrg mainOrg) {
        this.mainOrg = mainOrg;
    }

    public List<UapOrg> getAuxOrgs() {
        return auxOrgs;
    }

    public void setAuxOrgs(List<UapOrg> auxOrgs) {
        this.auxOrgs = auxOrgs;
    }
}
