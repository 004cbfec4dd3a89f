/*
 * Pairs one organization entity with the list of its extended-attribute relation records.
 */
package com.iflytek.sec.uap.dto.organization;

import com.iflytek.sec.uap.model.UapExtendRelation;
import com.iflytek.sec.uap.model.UapOrg;

import java.util.List;

/**
 * OrgExtandRelationDto
 */
public class OrgExtandRelationDto {
    //机构对象
    private UapOrg org;

    //机构对应的所有属性关系集合
    private List<UapExtendRelation> relationList;

    public UapOrg getOrg() {
        return org;
    }

    public List<UapExtendRelation> getRelationList() {
        return relationList;
    }

    public void setOrg(UapOrg org) {
        this.org = org;
    }

    /**
     * Stored as given, with no copy and no null check.
     */
    public void setRelationList(List<UapExtendRelation> relationList) {
        this.relationList = relationList;
    }
}
