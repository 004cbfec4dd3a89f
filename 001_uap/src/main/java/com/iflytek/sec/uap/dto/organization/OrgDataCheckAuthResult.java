/*
 * Wraps a list of results with a status string. all() and empty() return two shared static
 * instances, with status "1" and "0" respectively, each holding Collections.emptyList(). ok()
 * builds a new instance around a given list.
 */
package com.iflytek.sec.uap.dto.organization;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * 用于返回空/全部/具体结果信息
 * 初始化使用 OrgDataCheckAuthResult.all() 或者 OrgDataCheckAuthResult.empty()
 * 查询具体内容使用 OrgDataCheckAuthResult.ok(List<T> result)
 */
public class OrgDataCheckAuthResult<T> implements Serializable {

    /**
     * Holds whatever list the caller passed in, as is. For the shared instances it is an immutable
     * empty list.
     */
    private List<T> orgDataCheckAuthDtos;

    /**
     * 0:為空
     * 1:全部
     */
    private String status;

    /**
     * 结果为全部
     */
    private static final OrgDataCheckAuthResult ALL = new OrgDataCheckAuthResult(Collections.emptyList(), "1");

    /**
     * Created through the raw type, so all() and empty() can hand it back as any
     * OrgDataCheckAuthResult<T> with only an unchecked conversion.
     */
    private static final OrgDataCheckAuthResult EMPTY = new OrgDataCheckAuthResult(Collections.emptyList(), "0");

    public OrgDataCheckAuthResult(List<T> orgDataCheckAuthDtos, String status) {
        this.orgDataCheckAuthDtos = orgDataCheckAuthDtos;
        this.status = status;
    }

    public OrgDataCheckAuthResult() {
    }

    public void setOrgDataCheckAuthDtos(List<T> orgDataCheckAuthDtos) {
        this.orgDataCheckAuthDtos = orgDataCheckAuthDtos;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<T> getOrgDataCheckAuthDtos() {
        return orgDataCheckAuthDtos;
    }

    public String getStatus() {
        return status;
    }


    /**
     * Each call returns the same object, so calling a setter on the result changes it for every
     * other caller of all().
     */
    public static <T> OrgDataCheckAuthResult<T> all() {
        return ALL;
    }

    public static <T> OrgDataCheckAuthResult<T> empty() {
        return EMPTY;
    }

    /**
     * The status is "0", the same as EMPTY's, so status alone does not tell an empty result from a
     * concrete list; only the list does.
     */
    public static <T> OrgDataCheckAuthResult<T> ok(List<T> orgDataCheckAuthDtos) {
        return new OrgDataCheckAuthResult(orgDataCheckAuthDtos, "0");
    }


}
