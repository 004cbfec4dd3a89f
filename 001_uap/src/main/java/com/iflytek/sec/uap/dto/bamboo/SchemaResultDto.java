/*
 * Holds a request id and two lists of SubSchemaDto, one for account and one for organization, as a
 * plain getter/setter holder. Lists are kept as passed in, and fields that are not set stay null.
 */
package com.iflytek.sec.uap.dto.bamboo;

import java.util.List;

public class SchemaResultDto {

    private String bimRequestId;

    private List<SubSchemaDto> account;

    private List<SubSchemaDto> organization;

    public String getBimRequestId() {
        return bimRequestId;
    }

    public void setBimRequestId(String bimRequestId) {
        this.bimRequestId = bimRequestId;
    }

    public List<SubSchemaDto> getAccount() {
        return account;
    }

    public void setAccount(List<SubSchemaDto> account) {
        this.account = account;
    }

    public List<SubSchemaDto> getOrganization() {
        return organization;
    }

    public void setOrganization(List<SubSchemaDto> organization) {
        this.organization = organization;
    }
}
