/*
 * Groups the organization queries of the remote service under v2/org. Five methods POST a query
 * DTO with the caller's token through postObject. getTopOrg instead does a GET with the org id in
 * the path. The methods differ mainly in their endpoint and in the shape they parse: a PageInfo
 * page, a plain list, or an OrgDataCheckAuthResult wrapper around the matching rows.
 */
package com.iflytek.sec.uap.client.rest.service.v2;

import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.PageInfo;
import com.iflytek.sec.uap.dto.ResponseDto;
import com.iflytek.sec.uap.dto.organization.OrgDataCheckAuthDto;
import com.iflytek.sec.uap.dto.organization.OrgDataCheckAuthQueryDto;
import com.iflytek.sec.uap.dto.organization.OrgDataCheckAuthRegionDto;
import com.iflytek.sec.uap.dto.organization.OrgDataCheckAuthResult;
import com.iflytek.sec.uap.dto.organization.OrgExtendDto;
import com.iflytek.sec.uap.dto.organization.OrgQueryChildrenDto;
import com.iflytek.sec.uap.dto.organization.OrgQueryDto;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.util.rest.BaseApi;

import java.util.List;

/**
 * 机构Api
 */
public class OrgApi extends BaseApi {

	/** 路径 */
	public static final String BASE_URL = "v2/org";

	/**
	 * 组织机构列表
	 * @param orgQueryDto @see OrgQueryDto
	 * @return ResponseDto<PageInfo<OrgExtendDto>>
	 */
	public static ResponseDto<PageInfo<OrgExtendDto>> getOrgList(OrgQueryDto orgQueryDto, String bambooAccessToken){
		// Returns a PageInfo page. The same OrgQueryDto type also feeds getOrgListByOrgTypeCode,
		// which returns an unpaged list.
		return postObject(BASE_URL + "/getOrgList", bambooAccessToken,orgQueryDto,
				new TypeReference<ResponseDto<PageInfo<OrgExtendDto>>>() {});
	}

	/**
	 * 获取组织机构列表（不带start和limit）
	 * @param orgQueryDto @see OrgQueryDto
	 * @return ResponseDto<List<OrgExtendDto>>
	 */
	public static ResponseDto<List<OrgExtendDto>> getOrgListByOrgTypeCode(OrgQueryDto orgQueryDto,String bambooAccessToken){
		// The reply is parsed as a bare List, so the caller gets no page totals.
		return postObject(BASE_URL + "/getOrgListByOrgTypeCode", bambooAccessToken,orgQueryDto,
				new TypeReference<ResponseDto<List<OrgExtendDto>>>() {});
	}

	/**
	 * 获取下级列表
	 * @param orgQueryChildrenDto
	 * @return ResponseDto<List<OrgExtendDto>>
	 */
	public static ResponseDto<List<OrgExtendDto>> getChildren(OrgQueryChildrenDto orgQueryChildrenDto,String bambooAccessToken){
		// The children lookup takes its own OrgQueryChildrenDto rather than OrgQueryDto, and it
		// also returns an unpaged list.
		return postObject(BASE_URL + "/getChildren", bambooAccessToken,orgQueryChildrenDto,
				new TypeReference<ResponseDto<List<OrgExtendDto>>>() {});
	}

	/**
	 * 根据数据查看权限查询组织列表
	 * @param orgDataCheckAuthQueryDto
	 * @return ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthDto>> 返回组织列表以及是否全部机构
	 */
	public static ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthDto>> getOrgListByDataCheckAuth(OrgDataCheckAuthQueryDto orgDataCheckAuthQueryDto,String bambooAccessToken){
		// Uses the same request DTO as getRegionsByDataCheckAuth. Only the endpoint and the
		// element type of the wrapped result differ.
		return postObject(BASE_URL + "/getOrgListByDataCheckAuth", bambooAccessToken,orgDataCheckAuthQueryDto,
				new TypeReference<ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthDto>>>() {});
	}

	/**
	 * 根据dataAuth数据查询区域列表
	 * @param orgDataCheckAuthQueryDto
	 * @return ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthRegionDto>> 返回区域列表以及是否全部
	 */
	public static ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthRegionDto>> getRegionsByDataCheckAuth(OrgDataCheckAuthQueryDto orgDataCheckAuthQueryDto,String bambooAccessToken){
		// Elements are parsed as OrgDataCheckAuthRegionDto inside the same OrgDataCheckAuthResult
		// wrapper.
		return postObject(BASE_URL + "/getRegionsByDataCheckAuth", bambooAccessToken,orgDataCheckAuthQueryDto,
				new TypeReference<ResponseDto<OrgDataCheckAuthResult<OrgDataCheckAuthRegionDto>>>() {});
	}

	/**
	 * 获取顶层组织
	 * @param orgId
	 * @param bambooAccessToken
	 * @return ResponseDto<UapOrg>
	 */
	public static ResponseDto<UapOrg> getTopOrg(String orgId,String bambooAccessToken){
		// This is a GET rather than a POST. orgId is appended to "/topOrg/" as is, so a null id
		// becomes the text "null" in the path.
		return getObject(BASE_URL + "/topOrg/" + orgId, bambooAccessToken,
				new TypeReference<ResponseDto<UapOrg>>() {});
	}
}
