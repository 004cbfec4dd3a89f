package com.iflytek.sec.uap.client.rest.service;

import static org.junit.jupiter.api.Assertions.*;

import com.iflytek.sec.uap.client.rest.UapStub;
import com.iflytek.sec.uap.client.rest.service.v1.*;
import com.iflytek.sec.uap.client.rest.service.v2.*;
import com.iflytek.sec.uap.client.rest.service.v3.*;
import com.iflytek.sec.uap.dto.LoginResultDto;
import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.app.AppQueryDto;
import com.iflytek.sec.uap.dto.authority.AuthorityQueryDto;
import com.iflytek.sec.uap.dto.common.BaseTreeDto;
import com.iflytek.sec.uap.dto.dimension.DimensionListDto;
import com.iflytek.sec.uap.dto.log.LogDto;
import com.iflytek.sec.uap.dto.log.LogQueryDto;
import com.iflytek.sec.uap.dto.organization.OrgExtendDto;
import com.iflytek.sec.uap.dto.organization.OrgQueryDto;
import com.iflytek.sec.uap.dto.resource.ResourceQueryDto;
import com.iflytek.sec.uap.dto.role.RoleQueryDto;
import com.iflytek.sec.uap.dto.tenant.TenantQueryDto;
import com.iflytek.sec.uap.dto.tenantgroup.TenantGroupQueryDto;
import com.iflytek.sec.uap.dto.user.UserQueryDto;
import com.iflytek.sec.uap.dto.validate.ValidateUserDto;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.stub.UapServer;
import com.iflytek.sec.uap.util.TreeNode;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.rest.ParamException;
import com.iflytek.sec.uap.util.rest.UapToken;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.jupiter.api.*;

/** Jobs 14-23: the platform's REST client against the stand-in. */
class RestClientTest {

    private static String tok;

    @BeforeAll
    static void start() throws Exception {
        UapStub.init();
        tok = UapStub.userToken();
    }

    @Test
    void appTokenIsCachedAndRetriedOnceWithAFreshOneOnCode6() throws Exception {
        String known = UapToken.getToken();
        assertEquals(known, UapToken.getToken());
        // a second stand-in does not know the cached token: it answers code 6, the retry fetches a fresh one
        HttpServer other = UapServer.start(0, UapStub.DATA);
        MemoryConfig config = MemoryConfigUtil.instance();
        String url = config.getRest_server_url();
        config.setRest_server_url("http://127.0.0.1:" + other.getAddress().getPort() + "/uap/");
        try {
            assertEquals(Arrays.asList("o1", "o2"), map(new OrgService().getParentOrgs("o2"), UapOrg::getId));
            assertNotEquals(known, UapToken.getToken());
        } finally {
            config.setRest_server_url(url);
            other.stop(0);
        }
    }

    @Test
    void users() {
        UserService users = new UserService();
        UserExtendDto detail = users.getDetailByUserId("u1", tok);
        assertEquals("zhangsan", detail.getUser().getLoginName());
        assertEquals("o2", detail.getUapOrg().getId());
        assertEquals(2, detail.getRoles().size());
        assertEquals(Arrays.asList("zhangsan", "lisi"), map(users.getByOrgIds(Arrays.asList("o2", "o3"), tok), UapUser::getLoginName));
        assertEquals(Collections.singletonList("001-001"), users.getOrgManageLevelCodeList("u1"));
        assertEquals("zhangsan", users.getAllUsers(10, 1, null, tok).getList().get(0).getLoginName());
        assertEquals("lisi", UserApi.getUserList(new UserQueryDto(), tok).getData().getList().get(1).getUser().getLoginName());
        assertEquals("o2", UserApi.getUserOrgDetail("u1", tok).getData().getOrgList().get(0).getId());
        assertEquals("u1", ValidateApi.validateUser(new ValidateUserDto(), tok).getData().getId());
    }

    @Test
    void orgsAndTheirTrees() {
        OrgService orgs = new OrgService();
        TreeNode top = orgs.getOrgSelectList("0", null, tok).getNodes().get(0);
        assertEquals("o1", top.getId());
        assertEquals(Arrays.asList("研发中心", "办公室"), map(top.getNodes(), TreeNode::getText));
        List<OrgExtendDto> children = orgs.getChildrenOrgById("o1", tok);
        assertEquals(Arrays.asList("o2", "o3"), map(children, c -> c.getUapOrg().getId()));
        assertFalse(children.get(0).getHasChildOrgs());
        assertEquals("o1", orgs.getTopOrg("o2").getId());
        assertEquals("o1", OrgApi.getTopOrg("o2", tok).getData().getId());
        assertTrue(OrgApi.getOrgList(new OrgQueryDto(), tok).getData().getList().get(0).getHasChildOrgs());
        assertEquals(3, new FactoryService().orgSearchList(null, tok).size());
    }

    @Test
    void rolesAuthoritiesAndResources() {
        assertEquals("/user/list", new RoleService().getByAppCodeUserId("demo-app", "u1", tok).get(0).getHomePage());
        assertEquals(2, RoleApi.getRoleList(new RoleQueryDto(), tok).getData().getTotal());
        assertEquals("report_view", new AuthorityService().getAllByAppIdAndUserId("app1", "u1", tok).get(1).getCode());
        assertEquals(3, AuthorityApi.getAuthorityList(new AuthorityQueryDto(), tok).getData().getTotal());
        assertEquals("340100", new DataAuthorityService().getAllByAppIdUserId("app1", "u1", tok).get(0).getDimDicts().get(0).getCode());
        ResModuleService modules = new ResModuleService();
        assertEquals(2, modules.getOperAuthByAppIdUserIdAndDim("app1", "u1", "region", tok).get(0).getResourceList().size());
        assertEquals(Collections.singletonList("user_list"), modules.getAuthByAppIdUserIdAndDim("app1", "u1", "region", "dict2", tok));
        assertEquals("/report/view?type=day", new ResourceService().getResourceByAppCode("demo-app", tok).get(2).getValue());
        assertEquals(4, ResourceApi.getResourceList(new ResourceQueryDto(), tok).getData().getTotal());
    }

    @Test
    void appsDictsLogsAndNations() {
        assertEquals("示例应用", new AppService().getByAppCode("demo-app", tok).getName());
        assertEquals("demo-app", AppApi.getAppList(new AppQueryDto(), tok).getData().getList().get(0).getCode());
        DimensionListDto dim = DimDictApi.all(tok).getData().get(0);
        assertEquals("region", dim.getNameCode());
        assertEquals("dict1", dim.getDicts().get(1).getParentDictId());
        assertEquals("合肥市", DimDictApi.listByDimId("dim1", tok).getData().get(1).getName());
        LogDto log = LogApi.getLogList(new LogQueryDto(), tok).getData().getList().get(0);
        assertEquals("zhangsan", log.getLoginName());
        assertNotNull(log.getCreateTime());
        assertEquals("340000", NationApi.getParentByCode("340100", tok).getData().getCode());
        assertEquals("合肥市", NationApi.nextLevelByCode("340000", tok).getData().get(0).getName());
    }

    @Test
    void tenantsAndTickets() {
        assertEquals("t1", new UapTenantService().getTenantsByUserId("u1", tok).getId());
        UapTenant current = TenantApi.getCurrentTenantsByUserId("u1", tok);
        assertEquals("t1", current.getId());
        assertEquals("默认租户", current.getName());
        assertEquals("默认租户", TenantApi.listTenantByPage(new TenantQueryDto(), tok).getData().getList().get(0).getName());
        assertEquals("001", TenantGroupApi.listTenantGroupByPage(new TenantGroupQueryDto(), tok).getData().getList().get(0).getLevelCode());
        assertEquals("默认租户组", TenantGroupApi.queryTree(new BaseTreeDto(), tok).getData().getNodes().get(0).getText());
        assertEquals("ST-1-zhangsan-demo-app", new TicketService().getTicket("zhangsan", "demo-app").getData());
        LoginResultDto login = TicketApi.getTicket("http://app/", "zhangsan").getData();
        assertEquals("http://app/?code=" + login.getTicket(), login.getRedirectUrl());
    }

    @Test
    void blankOrZeroParametersGiveParamException() {
        assertThrows(ParamException.class, () -> new AppService().getByAppCode(" ", tok));
        assertThrows(ParamException.class, () -> new RoleService().getByAppCodeUserId("demo-app", "", tok));
        assertThrows(ParamException.class, () -> new TicketService().getTicket("zhangsan", " "));
        assertThrows(ParamException.class, () -> new OrgService().getParentOrgs(""));
        assertThrows(ParamException.class, () -> new UserService().getByOrgId("o2", 0, 10, tok));
    }

    @Test
    void aFailedOrEmptyEnvelopeGivesNull() {
        assertNull(new AppService().getByAppCode("unknown", tok));
        assertNull(new FactoryService().orgSearchList(null, "unknown-token"));
        assertNull(new Envelope().parse("{\"flag\":true,\"code\":0}"));
    }

    @Test
    void theTokenParameterIsReplacedInPlace() {
        assertEquals("http://h/p?a=1&token=NEW&b=2", UapToken.replaceAccessToken("http://h/p?a=1&token=ab-1_c&b=2", "NEW"));
        assertEquals("http://h/p?token=old", UapToken.replaceAccessToken("http://h/p?token=old", " "));
    }

    private static <T> List<String> map(List<T> list, Function<T, String> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    static class Envelope extends BaseService {
        Object parse(String rtn) {
            return parseObject(rtn, UapUser.class);
        }
    }
}
