/*
 * Reduces an organisation's five region codes to the single most specific one that is not blank,
 * either across all five levels or only down to district level; a null organisation gives null.
 */
package com.iflytek.sec.uap.util;

import com.iflytek.sec.uap.model.UapOrg;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 级别码工具类
 *
 */
public class OrgUtil {

    /**
     * 获取组织最下级的code
     * @param uapOrg
     * @return
     */
    public static String getOriginalNationCode(UapOrg uapOrg) {
        if (Objects.isNull(uapOrg)) {
            return null;
        }
        return getOriginalNationCode(uapOrg.getProvinceCode(), uapOrg.getCityCode(), uapOrg.getDistrictCode(), uapOrg.getCountryCode(),uapOrg.getVillageCode());
    }

    /**
     * 获取组织最下级的省市区级的code
     * @param uapOrg
     * @return
     */
    public static String getSsqNationCode(UapOrg uapOrg) {
        if (Objects.isNull(uapOrg)) {
            return null;
        }
        // Passing null for the two lowest levels caps the result at district, city or province.
        return getOriginalNationCode(uapOrg.getProvinceCode(), uapOrg.getCityCode(), uapOrg.getDistrictCode(), null, null);
    }

    /**
     * 返回最下级非空的code
     * @param provinceCode
     * @param cityCode
     * @param districtCode
     * @param countryCode
     * @param villageCode
     * @return
     */
    private static String getOriginalNationCode(String provinceCode, String cityCode, String districtCode, String countryCode, String villageCode) {
        // Checks from the lowest level up: village, country, district, city, province; blank means
        // null, empty or whitespace only. Example: province P, city C, district blank, country and
        // village null returns C; all five blank returns null.
        if (StringUtils.isNotBlank(villageCode)) {
            return villageCode;
        }
        if (StringUtils.isNotBlank(countryCode)) {
            return countryCode;
        }
        if (StringUtils.isNotBlank(districtCode)) {
            return districtCode;
        }
        if (StringUtils.isNotBlank(cityCode)) {
            return cityCode;
        }
        if (StringUtils.isNotBlank(provinceCode)) {
            return provinceCode;
        }
        return null;
    }
}
