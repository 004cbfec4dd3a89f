/*
 * Reads organization data: single organizations, children, parents, siblings, top-level units,
 * area or extension-field matches, and tree nodes for pickers. Each request is sent one of three
 * ways: as a String array after a path ending in a slash, as a LinkedHashMap of named parameters,
 * or as a posted object. The reply is then parsed into UapOrg, OrgExtendDto, TreeNode, UserOrgsDto
 * or ExtendDto. Several methods return null for empty input without sending anything. The class
 * has no fields, and the last two methods use other transports and take no access token.
 */
package com.iflytek.sec.uap.client.rest.service.v1;

import com.alibaba.fastjson.JSON;
import com.iflytek.sec.uap.client.rest.service.BaseService;
import com.iflytek.sec.uap.dto.ResultDto;
import com.iflytek.sec.uap.dto.extend.ExtendDto;
import com.iflytek.sec.uap.dto.organization.OrgAreaCodeDto;
import com.iflytek.sec.uap.dto.organization.OrgExtendDto;
import com.iflytek.sec.uap.dto.organization.OrgQueryParamDto;
import com.iflytek.sec.uap.dto.user.UserOrgsDto;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.util.TreeNode;
import com.iflytek.sec.uap.util.rest.BambooResource;
import com.iflytek.sec.uap.util.rest.UapResource;

import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

public class OrgService extends BaseService {

    /**
     * 根据登录名Code查询组织机构信息
     *
     * @param loginName
     * @return
     */
    public UapOrg getByLoginName(String loginName, String bambooAccessToken) {
        // loginName is the only array element, and one UapOrg is expected back.
        String rtn = BambooResource.getResource("org/get/info/", bambooAccessToken, new String[]{loginName});
        return parseObject(rtn, UapOrg.class);
    }

    /**
     * 查询组织机构详情
     *
     * @param orgId
     * @return
     */
    public OrgExtendDto getDetailById(String orgId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("org/get/detail/", bambooAccessToken, new String[]{orgId});
        return parseObject(rtn, OrgExtendDto.class);
    }

    /**
     * 查询所有组织机构
     *
     * @return
     */
    public List<UapOrg> getAll(String bambooAccessToken) {
        // No key is given, so an empty String array is passed. getAll(name, token) below targets
        // the same path with a map that may carry a name filter.
        String rtn = BambooResource.getResource("org/get/all", bambooAccessToken, new String[]{});
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 查询所有组织机构详情
     *
     * @return
     */
    public List<OrgExtendDto> getAllDetails(String bambooAccessToken) {
        // Same empty-argument call as getAll, with the reply parsed as OrgExtendDto.
        String rtn = BambooResource.getResource("org/get/allDetails", bambooAccessToken, new String[]{});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * 根据行政区域查询组织机构
     *
     * @param provinceCode
     * @param cityCode
     * @param districtCode
     * @return
     */
    public List<OrgExtendDto> getByAreaCode(String provinceCode, String cityCode, String districtCode,  String bambooAccessToken) {
        // Returns null only when all three codes are null or empty; one non-empty code is enough
        // to send the request.
        if (StringUtils.isEmpty(provinceCode) && StringUtils.isEmpty(cityCode)
                && StringUtils.isEmpty(districtCode)) return null;
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // Only non-empty codes become parameters, in province, city, district order. For
        // provinceCode "p", a null cityCode and districtCode "d", the map holds just provinceCode
        // and districtCode.
        if (!StringUtils.isEmpty(provinceCode)) paramMap.put("provinceCode", provinceCode);
        if (!StringUtils.isEmpty(cityCode)) paramMap.put("cityCode", cityCode);
        if (!StringUtils.isEmpty(districtCode)) paramMap.put("districtCode", districtCode);
        String rtn = BambooResource.getResource("org/get/byAreaCode", bambooAccessToken, paramMap);
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * 根据上级组织机构ID查询组织机构信息
     *
     * @param orgId
     * @return
     */
    public List<OrgExtendDto> getChildrenOrgById(String orgId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("org/get/childrenOrg/", bambooAccessToken, new String[]{orgId});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getOrgByAppId
     * @Description: 根据应用id可以查询得到组织，通过组织关联
     * @param appId
     * @return
     * @return: java.util.List<com.iflytek.sec.uap.dto.organization.OrgExtendDto>
     */
    public List<OrgExtendDto> getOrgByAppId(String appId, String bambooAccessToken) {
        // appId is the only array element, and no empty check is made here.
        String rtn = BambooResource.getResource("org/get/byAppId/", bambooAccessToken, new String[]{appId});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getOrgExtends
     * @Description: 查询组织机构扩展字段信息
     * @return
     * @return: List<ExtendDto>
     */
    public List<ExtendDto> getOrgExtends(String bambooAccessToken) {
        // Takes no key; the reply is parsed as a list of ExtendDto.
        String rtn = BambooResource.getResource("org/extend", bambooAccessToken, new String[]{});
        return parseArray(rtn, ExtendDto.class);
    }

    /**
     * 根据组织机构编码查询组织机构信息
     *
     * @param code
     * @return
     */
    public UapOrg getByCode(String code, String bambooAccessToken) {
        // The organization code is the only array element, and one UapOrg is parsed back.
        String rtn = BambooResource.getResource("org/get/byCode/", bambooAccessToken, new String[]{code});
        return parseObject(rtn, UapOrg.class);
    }

    /**
     * 查询某组织机构的全部子机构（子、孙子...）
     *
     * @param orgId
     * @return
     */
    public List<UapOrg> getAllChildren(String orgId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("org/get/allChildren/", bambooAccessToken, new String[]{orgId});
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 查询某组织机构的全部父机构（父、祖父...）
     *
     * @param orgId
     * @return
     */
    public List<UapOrg> getAllParent(String orgId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("org/get/allParent/", bambooAccessToken, new String[]{orgId});
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * @param loginName
     * @Title: getAllByLoginName
     * @Description: 通过登录名获取得到用户与其同时相关所有的组织机构信息
     * @return: UserOrgsDto
     */
    public UserOrgsDto getAllByLoginName(String loginName, String bambooAccessToken) {
        // The reply is parsed as a single UserOrgsDto, not a list.
        String rtn = BambooResource.getResource("org/get/allOrgInfo/", bambooAccessToken, new String[]{loginName});
        return parseObject(rtn, UserOrgsDto.class);
    }

    /**
     * @Title: getAllTopOrg
     * @Description: 查询顶级组织机构
     * @return: List<OrgExtendDto>
     */
    public List<OrgExtendDto> getAllTopOrg(String bambooAccessToken) {
        // The path ends in a slash but the array is empty, so only the token goes along with the
        // call.
        String rtn = BambooResource.getResource("org/get/getAllTopOrg/", bambooAccessToken, new String[]{});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getAllChildrenExtend
     * @Description: 查找某一个组织机构下所有的子机构的详细信息
     * @param orgId
     * @return
     * @return: List<OrgExtendDto>
     */
    public List<OrgExtendDto> getAllChildrenExtend(String orgId, String bambooAccessToken) {
        String rtn = BambooResource.getResource("org/get/allChildrenExtend/", bambooAccessToken, new String[]{orgId});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getByExtandsCodeValue
     * @Description: 通过扩展属性编码获取某些值相同的组织
     * @param nameCode
     * @param value
     * @return
     * @return: List<OrgExtendDto>
     */
    public List<OrgExtendDto> getByExtandsCodeValue(String nameCode, String value, String bambooAccessToken) {
        // Null is returned only when both nameCode and value are empty. If just one is empty, both
        // keys are still put, the empty one included.
        if (StringUtils.isEmpty(nameCode) && StringUtils.isEmpty(value)) {
            return null;
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("nameCode", nameCode);
        paramMap.put("value", value);
        String rtn = BambooResource.getResource("org/get/byExtandsCodeValue", bambooAccessToken, paramMap);
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getByIds
     * @Description: 通过组织机构id查询组和机构的信息
     * @param orgIds
     * @return
     * @return: List<OrgExtendDto>
     */
    public List<OrgExtendDto> getByIds(List<String> orgIds, String bambooAccessToken) {
        // A null or empty list returns null before any request is sent.
        if (CollectionUtils.isEmpty(orgIds)) {
            return null;
        }
        // Joins the ids with commas by starting from the first element and prefixing each later
        // one with a comma. So ["a","b","c"] gives "a,b,c", and a one-element list gives just that
        // id. The empty check above keeps get(0) from throwing.
        String ids = orgIds.get(0);
        for (int index = 1; index < orgIds.size(); index++) {
            ids = ids + "," + orgIds.get(index);
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // The joined string is sent as the single ids parameter.
        paramMap.put("ids", ids);
        String rtn = BambooResource.getResource("org/get/orgExtend/byOrgIds", bambooAccessToken, paramMap);
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * @Title: getByCodes
     * @Description: 通过组织机构编码查询组和机构的信息
     * @param codes
     * @return
     * @return: List<OrgExtendDto>
     */
    public List<OrgExtendDto> getByCodes(List<String> codes, String bambooAccessToken) {
        if (CollectionUtils.isEmpty(codes)) {
            return null;
        }
        // Same comma join as getByIds, sent under the key "codes".
        String joinedCodes = codes.get(0);
        for (int index = 1; index < codes.size(); index++) {
            joinedCodes = joinedCodes + "," + codes.get(index);
        }
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("codes", joinedCodes);
        String rtn = BambooResource.getResource("org/get/byOrgCodes", bambooAccessToken, paramMap);
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * 为某个应用或者组织机构获取组织机构
     *
     * @param appId   应用id
     * @param orgName 组织机构名称
     * @return
     */
    public List<UapOrg> getByAppIdOrgName(String appId, String orgName, String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("appId", appId);
        paramMap.put("orgName", orgName);
        // Unlike the other map queries, this calls getResourceNoParamCheck. It puts both appId and
        // orgName even when they are null or empty.
        String rtn = BambooResource.getResourceNoParamCheck("org/get/byApp", bambooAccessToken, paramMap);
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 根据组织机构id字符串 获取组织机构信息
     *
     * @param ids
     * @return
     */
    public List<UapOrg> getByOrgIds(List<String> ids, String bambooAccessToken) {
        // Unlike getByIds, the list is posted as the request body as it is, with no joining.
        if (CollectionUtils.isEmpty(ids)) return null;
        String rtn = BambooResource.postObject("org/post/byOrgIds", bambooAccessToken, ids);
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 某用户基础信息获取其所在的上级组织机构
     *
     * @param userId
     * @return
     */
    public UapOrg getParentByUserId(String userId, String bambooAccessToken) {
        // A null or empty userId gives null without a call; otherwise one parent UapOrg is parsed.
        if (StringUtils.isEmpty(userId)) return null;
        String rtn = BambooResource.getResource("org/get/parentByUserId/",  bambooAccessToken, new String[]{userId});
        return parseObject(rtn, UapOrg.class);
    }

    /**
     * 获取直属部门
     *
     * @param userId
     * @return
     */
    public List<UapOrg> getChildrenByUserId(String userId, String bambooAccessToken) {
        // Same empty check as getParentByUserId, but the reply is read as a list.
        if (StringUtils.isEmpty(userId)) return null;
        String rtn = BambooResource.getResource("org/get/childrenByUserId/",  bambooAccessToken, new String[]{userId});
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 获取组织机构全部数据
     *
     * @param name 机构名称
     * @param bambooAccessToken 获取acessToken 的identity@accessKey
     * @return
     */
    public List<UapOrg> getAll(String name, String bambooAccessToken) {
        // The name parameter is added only when non-empty. So a null or empty name sends an empty
        // map to the same path that getAll(token) uses.
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        if (!StringUtils.isEmpty(name)) {
            paramMap.put("name", name);
        }
        String rtn = BambooResource.getResource("org/get/all",  bambooAccessToken, paramMap);
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * @param orgQueryParamDto
     * @return
     * @Title:getOrgListByTime
     * @Description: 根据时间查询组织机构信息
     * @return:ResultDto
     */
    public ResultDto getOrgListByTime(OrgQueryParamDto orgQueryParamDto, String bambooAccessToken) {
        // The query DTO is posted, and the reply is parsed into a ResultDto with fastjson,
        // skipping the inherited helpers.
        String rtn = BambooResource.postObject("org/post/byUpdateTime",  bambooAccessToken, orgQueryParamDto);
        return JSON.parseObject(rtn, ResultDto.class);
    }

    /**
     * 目的是查看本机构下所有兄弟机构的详细信息
     *
     * @param id
     * @return
     */
    public List<OrgExtendDto> getAllBrotherDetail(String id,  String bambooAccessToken) {
        // The organization's own id is the only array element, and the result is read as
        // OrgExtendDto.
        String rtn = BambooResource.getResource("org/get/allBrotherDetail/", bambooAccessToken, new String[]{id});
        return parseArray(rtn, OrgExtendDto.class);
    }

    /**
     * 获取组织机构下拉框
     *
     * @param parentId String
     * @param text     String 输入的text
     * @return
     */
    public TreeNode getOrgSelectList(String parentId, String text,  String bambooAccessToken) {
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // parentId is always put, even when null, while text is added only when non-empty. So an
        // empty search sends parentId alone.
        paramMap.put("parentId", parentId);
        if (!StringUtils.isEmpty(text)) {
            paramMap.put("text", text);
        }
        String rtn = BambooResource.getResource("org/get/treelist/", bambooAccessToken, paramMap);
        // One TreeNode object is parsed, not a list.
        return parseObject(rtn, TreeNode.class);
    }

    /**
     * 获取组织机构树形数据
     *
     * @param orgAreaCodeDto
     * @return
     */
    public TreeNode getOrgTreeByAreaCode(OrgAreaCodeDto orgAreaCodeDto, String bambooAccessToken) {
        // The path says get, but the area DTO is posted as the body; the reply is one TreeNode.
        String rtn = BambooResource.postObject("org/get/tree/byAreaCode/", bambooAccessToken, orgAreaCodeDto);
        return parseObject(rtn, TreeNode.class);
    }

    /**
     * 查询某组织机构隶属的父机构信息（从近到远）
     * @param orgId
     * @return
     */
    public List<UapOrg> getParentOrgs(String orgId){
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orgId", orgId);
        // Uses UapResource instead of BambooResource and passes no access token; orgId is sent as
        // a named parameter.
        String rtn = UapResource.getResource("org/parents", params);
        return parseArray(rtn, UapOrg.class);
    }

    /**
     * 查询最顶级组织
     * @param orgId
     * @return
     */
    public UapOrg getTopOrg(String orgId) {
        // Calls the getResource inherited from the base class instead of BambooResource, also
        // without a token; orgId is the only array element.
        String rtn = getResource("org/topOrg/", new String[]{orgId});
        return parseObject(rtn, UapOrg.class);
    }

}
