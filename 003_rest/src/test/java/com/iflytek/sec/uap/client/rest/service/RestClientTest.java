/*
 * Calls the platform REST client APIs (v1, v2 and v3 services, UapToken, UapResource) against the
 * UapStub server with zhangsan's access token. It checks that the app token is cached and fetched
 * again after a code 6 answer, that the mapped results match the stub data, that blank or zero
 * arguments throw ParamException, and that a failed or empty envelope gives null. One test briefly
 * points the shared config at a second server and restores it in a finally block, so the others
 * always see the first server.
 */
package com.iflytek.sec.uap.client.rest.service;

import static org.junit.jupiter.api.Assertions.*;

import com.iflytek.sec.uap.client.rest.UapStub;
import com.iflytek.sec.uap.client.rest.service.v1.*;
import com.iflytek.sec.uap.client.rest.service.v2.*;
import com.iflytek.sec.uap.client.rest.service.v3.*;
import com.iflytek.sec.uap.dto.LoginResultDto;
import com.iflytek.sec.uap.dto.dimension.DimensionListDto;
import com.iflytek.sec.uap.dto.resource.ResourceQueryDto;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.stub.UapServer;
import com.iflytek.sec.uap.util.TreeNode;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.rest.ParamException;
import com.iflytek.sec.uap.util.rest.UapResource;
import com.iflytek.sec.uap.util.rest.UapToken;
import com.sun.net.httpserver.HttpServer;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.jupiter.api.*;

/** Jobs 14-23: the platform's REST client against the stand-in. */
class RestClientTest {

    /**
     * Fetched once for the whole class; UapStub keeps it for the rest of the JVM as well.
     */
    private static String tok;

    @BeforeAll
    static void start() throws Exception {
        UapStub.init();
        tok = UapStub.userToken();
    }

    @Test
    void appTokenIsCachedAndRetriedOnceWithAFreshOneOnCode6() throws Exception {
        String known = UapToken.getToken();
        // A second call returns the same app token, so it is cached and not fetched again.
        assertEquals(known, UapToken.getToken());
        LinkedHashMap<String, Object> ids = new LinkedHashMap<>();
        ids.put("userIds", Arrays.asList("u1", "u2"));
        assertTrue(UapResource.getResource("user/get/list/byUserIds", ids).contains("lisi"));
        // a second stand-in does not know the cached token: it answers code 6, the retry fetches a fresh one
        HttpServer other = UapServer.start(0, UapStub.DATA);
        MemoryConfig config = MemoryConfigUtil.instance();
        String url = config.getRest_server_url();
        config.setRest_server_url("http://127.0.0.1:" + other.getAddress().getPort() + "/uap/");
        try {
            assertEquals(Arrays.asList("o1", "o2"), map(new OrgService().getParentOrgs("o2"), UapOrg::getId));
            // A changed token shows the client fetched a new one after the code 6 answer and then
            // succeeded.
            assertNotEquals(known, UapToken.getToken());
        } finally {
            // Restoring the URL and stopping the server keeps the other tests on the first server.
            config.setRest_server_url(url);
            other.stop(0);
        }
    }

    @Test
    void usersOrgTreesRolesAndAuthorities() {
        assertEquals("zhangsan", new UserService().getAllUsers(10, 1, null, tok).getList().get(0).getLoginName());
        TreeNode top = new OrgService().getOrgSelectList("0", null, tok).getNodes().get(0);
        assertEquals("o1", top.getId());
        // The helper compares children in order; the first node is expected to have exactly these
        // two children.
        assertEquals(Arrays.asList("研发中心", "办公室"), map(top.getNodes(), TreeNode::getText));
        assertEquals("/user/list", new RoleService().getByAppCodeUserId("demo-app", "u1", tok).get(0).getHomePage());
        assertEquals("340100", new DataAuthorityService().getAllByAppIdUserId("app1", "u1", tok).get(0).getDimDicts().get(0).getCode());
    }

    @Test
    void resourcesAppsDictsTenantsAndTickets() {
        // The total of 5 must match the resource count in the stub data.
        assertEquals(5, ResourceApi.getResourceList(new ResourceQueryDto(), tok).getData().getTotal());
        assertEquals("示例应用", new AppService().getByAppCode("demo-app", tok).getName());
        DimensionListDto dim = DimDictApi.all(tok).getData().get(0);
        assertEquals("region", dim.getNameCode());
        assertEquals("dict1", dim.getDicts().get(1).getParentDictId());
        UapTenant current = TenantApi.getCurrentTenantsByUserId("u1", tok);
        assertEquals("t1", current.getId());
        assertEquals("默认租户", current.getName());
        LoginResultDto login = TicketApi.getTicket("http://app/", "zhangsan").getData();
        // The redirect URL is the service URL with the ticket appended as the code parameter.
        assertEquals("http://app/?code=" + login.getTicket(), login.getRedirectUrl());
    }

    @Test
    void blankOrZeroParametersGiveParamException() {
        // A blank or empty string argument, or a 0 for getByOrgId, has to throw ParamException.
        assertThrows(ParamException.class, () -> new AppService().getByAppCode(" ", tok));
        assertThrows(ParamException.class, () -> new RoleService().getByAppCodeUserId("demo-app", "", tok));
        assertThrows(ParamException.class, () -> new TicketService().getTicket("zhangsan", " "));
        assertThrows(ParamException.class, () -> new OrgService().getParentOrgs(""));
        assertThrows(ParamException.class, () -> new UserService().getByOrgId("o2", 0, 10, tok));
    }

    @Test
    void aFailedOrEmptyEnvelopeGivesNull() {
        // Each of these yields null: an unknown app code, a token the server rejects, and an
        // envelope that reports success but carries no data.
        assertNull(new AppService().getByAppCode("unknown", tok));
        assertNull(new FactoryService().orgSearchList(null, "unknown-token"));
        assertNull(new Envelope().parse("{\"flag\":true,\"code\":0}"));
    }

    @Test
    void theTokenParameterIsReplacedInPlace() {
        // Only the token value is swapped, even when it contains - and _; the parameters before
        // and after it keep their order.
        assertEquals("http://h/p?a=1&token=NEW&b=2", UapToken.replaceAccessToken("http://h/p?a=1&token=ab-1_c&b=2", "NEW"));
        // A blank replacement leaves the URL unchanged.
        assertEquals("http://h/p?token=old", UapToken.replaceAccessToken("http://h/p?token=old", " "));
    }

    private static <T> List<String> map(List<T> list, Function<T, String> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    /**
     * Subclass that lets the test call BaseService.parseObject on a hand-written response string.
     */
    static class Envelope extends BaseService {
        Object parse(String rtn) {
            return parseObject(rtn, UapUser.class);
        }
    }
}
