/*
 * Extends the UapUser model with four extra string values: an extand id, extand name, extand name
 * code and a department. A single object can then carry a user row alongside those values, each
 * exposed as a plain get/set pair with no validation.
 */
package com.iflytek.sec.uap.dto.user;

import com.iflytek.sec.uap.model.UapUser;

public class DepartmentUserDto extends UapUser {
    private String extandId;

    private String extandName;

    private String extandNameCode;

    private String department;

    public String getExtandId() {
        return extandId;
    }

    public void setExtandId(String extandId) {
        this.extandId = extandId;
    }

    public String getExtandName() {
        return extandName;
    }

    public void setExtandName(String extandName) {
        this.extandName = extandName;
    }

    public String getExtandNameCode() {
        return extandNameCode;
    }

    public void setExtandNameCode(String extandNameCode) {
        this.extandNameCode = extandNameCode;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
