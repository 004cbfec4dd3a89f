/*
 * Maps organization type codes, each prefixed uap_, to Chinese type names. A static block fills a
 * code-to-name map once, when the enum class initializes and after all constants exist, so
 * getOrgTypeName is a single map lookup.
 */
package com.iflytek.sec.uap.enums;

import java.util.HashMap;
import java.util.Map;

public enum OrgTypeCodeEnum {

    /**
     * 行政区划虚节点
     */
    DIVISION("uap_hollow_division","行政区划虚节点"),
    /**
     * 条线虚节点
     */
    STRIP("uap_hollow_strip","条线虚节点"),
    /**
     * 开发商
     */
    DEV("uap_dev","开发商"),
    /**
     * 单位
     */
    ORG("uap_org","单位"),
    /**
     * 内设机构
     */
    DEPT("uap_dept","内设机构");

    private String code;
    private String name;
    static Map<String, String> map = new HashMap<>();

    static  {
        for (OrgTypeCodeEnum orgTypeCodeEnum : OrgTypeCodeEnum.values()) {
            map.put(orgTypeCodeEnum.getCode(),orgTypeCodeEnum.getName());
        }
    }



    OrgTypeCodeEnum(String code,String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static String getOrgTypeName(String orgTypeCode){
        // An unknown code returns null, and so does a null key, since HashMap allows null lookups.
        return map.get(orgTypeCode);
    }

}
