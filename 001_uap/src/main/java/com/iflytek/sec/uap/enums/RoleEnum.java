/*
 * Groups three role enums under one holder class: DEPT for the department level, NATION for the
 * administrative level, and ATTRIBUTE for system versus business roles. DEPT and NATION reuse the
 * same one-letter codes P, M and C, so a code alone does not tell which enum it came from.
 */
package com.iflytek.sec.uap.enums;

import lombok.Data;

/**
 * <p>
 * 描述: 角色相关的枚举
 * </p>
 */
@Data
public class RoleEnum {
    public enum DEPT{
        PROVINCE("P","省部门"),
        MUNICIPAL("M","市部门"),
        COUNTY("C","县部门");

        private String code;

        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        DEPT(String code,String name){this.code = code;this.name = name;}
    }

    public enum NATION{
        PROVINCE("P","省级"),
        MUNICIPAL("M","市级"),
        COUNTY("C","县级");

        private String code;

        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        NATION(String code,String name){this.code = code;this.name = name;}
    }

    public enum ATTRIBUTE{
        /**
         * ATTRIBUTE uses its own letters, S and B, which do not clash with the level codes.
         */
        SYSTEM("S","系统角色"),
        BIZ("B","业务角色");

        private String code;

        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        ATTRIBUTE(String code,String name){this.code = code;this.name = name;}
    }

}
