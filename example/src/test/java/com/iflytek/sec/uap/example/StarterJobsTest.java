/*
 * Starts the example app on its fixed port with in-memory cache and sessions, pointed at the stub
 * server and with the resource refresh cron set to CRON, and checks the starter's jobs and rules
 * over HTTP with Browser and by reading beans. Logins go through codeUrl at the SSO login page and
 * then follow the code back to the app. Many tests change the shared MemoryConfig singleton or
 * swap the static role service, and each puts the old value back in a finally block because every
 * test shares the one running context. job1 is ordered first, so it sees the resource cache as
 * loaded at startup, before job13 clears and refills it. side starts short-lived non-web contexts
 * to check what a property switches off.
 */
package com.iflytek.sec.uap.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.sec.uap.cache.CacheExpiringMapImpl;
import com.iflytek.sec.uap.cache.UapCache;
import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.cache.memory.ResourceCache;
import com.iflytek.sec.uap.client.rest.cache.memory.ResourceCacheTask;
import com.iflytek.sec.uap.client.rest.context.UapServiceContext;
import com.iflytek.sec.uap.client.rest.filter.FilterChainProxy;
import com.iflytek.sec.uap.client.rest.listener.SpringStartListener;
import com.iflytek.sec.uap.client.rest.service.BambooService;
import com.iflytek.sec.uap.client.rest.service.v1.RoleService;
import com.iflytek.sec.uap.client.rest.service.v2.SessionApi;
import com.iflytek.sec.uap.client.rest.session.SessionUtil;
import com.iflytek.sec.uap.dto.dataauthority.DataAuthorityWithDimDictDto;
import com.iflytek.sec.uap.model.UapAuthority;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.config.SpringContextUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用（内存缓存、内存会话）承载 starter：启动、登录跳转、code 登录、鉴权、会话工具、登出、在线时长、资源缓存刷新及其规则
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "uap.resource.jobs.schedule=" + StarterJobsTest.CRON)
@Import(StarterJobsTest.SessionProbe.class)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StarterJobsTest {

    /**
     * The same expression goes to the main context through properties and to each side context,
     * and job13 looks for a CronTask with exactly this text.
     */
    static final String CRON = "0 15 3 * * ?";

    @DynamicPropertySource
    static void stub(DynamicPropertyRegistry registry) {
        // Sets the app's properties to point at the stub server before the context starts.
        StubServer.register(registry);
    }

    @Value("${uap.cas-client-context}")
    private String app;
    /**
     * The fixed port is reused in side contexts and in the localhost URLs of the segment test.
     */
    @Value("${server.port}")
    private int port;
    @Autowired
    private ConfigurableApplicationContext context;
    @Autowired
    private BambooTokenCache bambooTokenCache;
    @Autowired
    private ResourceCache resourceCache;

    /** 测试用页面：返回 SessionApi 的各项会话值 */
    @RestController
    static class SessionProbe {
        /**
         * Returns the session values as JSON so a test can read them all with one request.
         */
        @GetMapping("/probe")
        public Map<String, Object> probe(HttpServletRequest request) {
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("app", SessionApi.getCurrentApp(request).getCode());
            values.put("loginName", SessionApi.getCurrentLoginName(request));
            values.put("credentialType", SessionApi.getCurrentCredentialType(request));
            values.put("principal", SessionApi.getCurrentAssertion(request).getPrincipal().getName());
            values.put("resources", SessionApi.getCurrentUserResource(request).stream().map(UapResource::getCode).collect(Collectors.toList()));
            values.put("authorities", SessionApi.getCurrentUserAuthority(request).stream().map(UapAuthority::getCode).collect(Collectors.toList()));
            values.put("dataAuthorities", SessionApi.getCurrentUserDataAuthority(request).stream()
                    .map(DataAuthorityWithDimDictDto::getCode).collect(Collectors.toList()));
            // The tenant is read through SessionUtil from the HTTP session, not through
            // SessionApi.
            values.put("tenant", SessionUtil.getInstance().getTenants(request.getSession()).getName());
            values.put("token", SessionApi.getCurrentUserBambooToken(request));
            return values;
        }
    }

    /**
     * SessionUtil keeps the BambooTokenCache of the context that first used it; another test context in this
     * JVM (e.g. the Redis one) needs its own, so the shared instance is dropped before and after this class.
     */
    @BeforeAll
    @AfterAll
    static void freshSessionUtil() throws ReflectiveOperationException {
        Field field = SessionUtil.class.getDeclaredField("instance");
        // The field is not reachable from here, so it is opened by reflection; set(null, null)
        // clears a static field.
        field.setAccessible(true);
        field.set(null, null);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    @Order(1)
    void job1StartUpCreatesTheStarterAndLoadsResources() throws Exception {
        MemoryConfig config = context.getBean("memoryConfig", MemoryConfig.class);
        // The bean is the same object as the singleton, so the tests that change
        // MemoryConfigUtil.instance() change the running app's config.
        assertSame(MemoryConfigUtil.instance(), config);
        assertEquals(StubServer.URL + "/uap/", config.getRest_server_url());
        assertEquals(app, config.getCas_client_context());
        assertTrue(context.getBean(UapCache.class) instanceof CacheExpiringMapImpl);
        context.getBean(BambooService.class);
        context.getBean(BambooTokenCache.class);
        context.getBean(SpringStartListener.class);
        FilterRegistrationBean<?> registration = context.getBean("uapFilterRegistration", FilterRegistrationBean.class);
        assertTrue(registration.getFilter() instanceof FilterChainProxy);
        assertEquals(Collections.singleton("/*"), new HashSet<>(registration.getUrlPatterns()));
        assertEquals("uapFilterRegistration2", context.getBeanFactory().getBeanDefinition("uapFilterRegistration").getFactoryMethodName());
        // Both query variants of /report/view are separate keys, five in all; only /public/info
        // needs no authorization.
        assertEquals(new HashSet<>(Arrays.asList("/public/info", "/user/list", "/report/view?type=day", "/report/view?type=week", "/admin/config")),
                resourceCache.getClientResourceCacheMap().keySet());
        assertEquals(Collections.singleton("/public/info"), resourceCache.getClientNoAuthResourceCacheMap().keySet());

        // With uap.enable=false none of these starter beans exist; try-with-resources closes the
        // side context afterwards.
        try (ConfigurableApplicationContext off = side("--uap.enable=false")) {
            assertFalse(off.containsBean("uapFilterRegistration"));
            assertFalse(off.containsBean("memoryConfig"));
            assertTrue(off.getBeansOfType(UapCache.class).isEmpty());
            assertTrue(off.getBeansOfType(SpringStartListener.class).isEmpty());
        }
    }

    @Test
    void job2RequestWithoutLoginIsSentToSsoLogin() throws IOException {
        // A page GET without a login is redirected to SSO login with the full requested URL, query
        // included, as the service.
        String login = StubServer.URL + "/sso/login?service=";
        Browser page = new Browser().send("GET", app + "/report/view?type=day");
        assertEquals(302, page.status);
        assertTrue(page.location.startsWith(login));
        assertEquals(app + "/report/view?type=day", plain(URLDecoder.decode(page.location.substring(login.length()), "UTF-8")));

        // An AJAX header or a POST gets 200 with a JSON body (flag true, ret 302, redirectUrl)
        // instead of a redirect.
        for (Browser json : Arrays.asList(new Browser().send("GET", app + "/index", "X-Requested-With", "XMLHttpRequest"),
                new Browser().send("POST", app + "/index"))) {
            assertEquals(200, json.status);
            JSONObject answer = json.json();
            assertEquals(Boolean.TRUE, answer.getBoolean("flag"));
            assertEquals(302, answer.getIntValue("ret"));
            assertTrue(answer.getString("redirectUrl").startsWith(login));
        }

        // /health is answered without a login.
        Browser excluded = new Browser().send("GET", app + "/health");
        assertEquals(200, excluded.status);
        assertEquals("ok", excluded.body);
    }

    @Test
    void job3CodeLoginFillsSessionAndGoesToRoleHomePage() throws IOException {
        Browser browser = new Browser();
        browser.send("GET", codeUrl(browser, "zhangsan", app + "/index"));
        assertEquals(302, browser.status);
        // After the code login the user is sent to the home page of their role, /user/list,
        // instead of /index.
        assertEquals(app + "/user/list", browser.location);
        // The cached value is a refresh_access_expiry triple, and getBambooToken returns its
        // middle part.
        String[] triple = String.valueOf(bambooTokenCache.getUapCache().getBambooToken("BAMBOOTOKEN_" + browser.cookie("JSESSIONID"))).split("_");
        assertEquals(3, triple.length);
        assertEquals(triple[1], bambooTokenCache.getBambooToken(browser.cookie("JSESSIONID")));

        browser.send("GET", app + "/user/list");
        assertEquals(200, browser.status);
        assertTrue(browser.body.contains("用户: 张三"));
        assertTrue(browser.body.contains("机构: 研发中心"));
        assertTrue(browser.body.contains("上级机构: 总部/研发中心"));

        // A code the server never issued is refused with 403 in a fresh browser.
        assertEquals(403, new Browser().send("GET", app + "/index?code=0123456789abcdef0123456789abcdef").status);
    }

    @Test
    void job4AccessDecidedByResourcesAndParameters() throws IOException {
        Browser browser = new Browser();
        browser.send("GET", codeUrl(browser, "zhangsan", app + "/index"));
        assertEquals(200, browser.send("GET", app + "/user/list").status);
        assertEquals(200, browser.send("GET", app + "/report/view?type=day").status);
        assertEquals(200, browser.send("GET", app + "/report/view?type=week").status);
        // /report/view without a type parameter matches neither cached variant, so it is refused.
        assertEquals(403, browser.send("GET", app + "/report/view").status);
        assertEquals(200, browser.send("GET", app + "/public/info").status);
        assertEquals(403, browser.send("GET", app + "/admin/config").status);
        // Denial of an AJAX request comes as JSON with ret 403.
        JSONObject ajax = browser.send("GET", app + "/admin/config", "X-Requested-With", "XMLHttpRequest").json();
        assertEquals(403, ajax.getIntValue("ret"));
        MemoryConfig config = MemoryConfigUtil.instance();
        try {
            // An exclude entry of /config is not enough to exempt /admin/config; the finally block
            // puts back the single /logout entry.
            config.setAccess_auth_exclude("/logout,/config");
            assertEquals(403, browser.send("GET", app + "/admin/config").status);
        } finally {
            config.setAccess_auth_exclude("/logout");
        }
    }

    @Test
    void job5SessionApiReadsTheLoggedInSession() throws IOException {
        Browser browser = new Browser();
        browser.send("GET", codeUrl(browser, "zhangsan", app + "/index"));
        JSONObject values = browser.send("GET", app + "/probe").json();
        assertEquals("demo-app", values.getString("app"));
        assertEquals("zhangsan", values.getString("loginName"));
        assertEquals("PASSWORD", values.getString("credentialType"));
        assertEquals("zhangsan", values.getString("principal"));
        // The expected codes come from the stub data for zhangsan and are checked in order.
        assertEquals(Arrays.asList("user_list", "report_day", "report_week"), values.getJSONArray("resources").toJavaList(String.class));
        assertEquals(Arrays.asList("user_view", "report_view"), values.getJSONArray("authorities").toJavaList(String.class));
        assertEquals(Collections.singletonList("hefei_data"), values.getJSONArray("dataAuthorities").toJavaList(String.class));
        assertEquals("默认租户", values.getString("tenant"));
        assertEquals(bambooTokenCache.getBambooToken(browser.cookie("JSESSIONID")), values.getString("token"));

        // The token query parameter wins over the token header; the header is used only when no
        // parameter is given.
        assertEquals("p", browser.send("GET", app + "/probe?token=p", "token", "h").json().getString("token"));
        assertEquals("h", browser.send("GET", app + "/probe", "token", "h").json().getString("token"));
    }

    @Test
    void job8LogoutUrlsEndTheSsoLogin() throws IOException {
        MockHttpServletRequest request = new MockHttpServletRequest();
        String logout = StubServer.URL + "/sso/logout?service=";
        // The CAS logout URL percent-encodes the service, the bamboo logout URL appends it raw;
        // both default to the app's /index.
        assertEquals(logout + enc(app + "/index"), Constant.getCasLogoutUrl(request));
        assertEquals(logout + enc(app + "/user/list"), Constant.getLogoutUrlAndRedirectToHomePage(app + "/user/list"));
        assertEquals(logout + app + "/index", Constant.getBambooLogoutUrl(request));

        Browser browser = new Browser();
        // The browser logs in at SSO but does not return to the app; the SSO logout then redirects
        // back to the service.
        codeUrl(browser, "zhangsan", app + "/index");
        browser.send("GET", Constant.getBambooLogoutUrl(request));
        assertEquals(302, browser.status);
        assertEquals(app + "/index", browser.location);
    }

    @Test
    void job9EndedSessionSavesOnlineDuration() throws IOException {
        Browser browser = new Browser();
        browser.send("GET", codeUrl(browser, "zhangsan", app + "/index"));
        PrintStream original = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Output is copied to the old stream and kept in a buffer, and the old stream is put back
        // in a finally block.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                original.write(b);
                seen.write(b);
            }
        }, true));
        try {
            assertEquals(302, browser.send("GET", app + "/logout").status);
        } finally {
            System.setOut(original);
        }
        // A line with exactly this text on standard output during logout is taken as proof that
        // the online-duration save reached the server.
        assertTrue(Arrays.asList(new String(seen.toByteArray(), StandardCharsets.UTF_8).split("\\R")).contains("POST /uap/online/save"));
        // After logout the session is gone, so /index redirects to login again.
        assertEquals(302, browser.send("GET", app + "/index").status);
    }

    @Test
    void job13ResourceTaskRefillsCacheOnItsSchedule() {
        // Both maps are emptied and the refresh is run by hand; it has to bring back all five
        // resources.
        resourceCache.getClientResourceCacheMap().clear();
        resourceCache.getClientNoAuthResourceCacheMap().clear();
        context.getBean(ResourceCacheTask.class).refreshResource();
        assertEquals(5, resourceCache.getClientResourceCacheMap().size());
        // The scheduler must hold a CronTask with exactly the CRON expression.
        assertTrue(context.getBeansOfType(ScheduledTaskHolder.class).values().stream()
                .flatMap(holder -> holder.getScheduledTasks().stream()).map(ScheduledTask::getTask)
                .anyMatch(task -> task instanceof CronTask && CRON.equals(((CronTask) task).getExpression())));

        // With jobs switched off the side context still has a ResourceCache but no refresh task.
        try (ConfigurableApplicationContext off = side("--uap.resource.cache.jobs=false")) {
            off.getBean(ResourceCache.class);
            assertTrue(off.getBeansOfType(ResourceCacheTask.class).isEmpty());
        } finally {
            // Starting a side context can point SpringContextUtil at it, so the running app's
            // context is set back afterwards.
            context.getBean(SpringContextUtil.class).setApplicationContext(context);
        }
    }

    // ------------------------------------------------------------------ rules

    @Test
    void loginGoesOnToLocalRedirectConfiguredRedirectOrService() throws IOException {
        Browser browser = new Browser();
        // Without a redirect parameter the login lands back on the service URL.
        assertEquals(app + "/index", plain(browser.send("GET", codeUrl(browser, "lisi", app + "/index")).location));
        // A redirect parameter that names another host is not followed, nor is a scheme-relative
        // one; the login lands on the service URL itself.
        String offHost = app + "/index?redirect=" + enc("http://evil.example/x");
        assertEquals(offHost, plain(browser.send("GET", codeUrl(browser, "lisi", offHost)).location));
        String schemeLess = app + "/index?redirect=" + enc("//evil.example/x");
        assertEquals(schemeLess, plain(browser.send("GET", codeUrl(browser, "lisi", schemeLess)).location));
        // A local path in redirect is followed and prefixed with the app URL.
        assertEquals(app + "/public/info", browser.send("GET", codeUrl(browser, "lisi", app + "/index?redirect=" + enc("/public/info"))).location);

        MemoryConfig config = MemoryConfigUtil.instance();
        // A configured client redirect replaces the service as the target; it is reset to null
        // afterwards.
        config.setCas_client_redirect(app + "/report/view");
        try {
            assertEquals(app + "/report/view", browser.send("GET", codeUrl(browser, "lisi", app + "/index")).location);
        } finally {
            config.setCas_client_redirect(null);
        }
    }

    @Test
    void roleHomePageByWeightUnlessIgnored() throws Exception {
        // Weights 1, 5 and 9: the role with weight 9 has no home page, so the page of weight 5,
        // /public/info, is used.
        roles(Arrays.asList(role("/index", 1), role("/public/info", 5), role(null, 9)));
        Browser browser = new Browser();
        try {
            assertEquals(app + "/public/info", browser.send("GET", codeUrl(browser, "lisi", app + "/index")).location);
            // With roleIndexIgnore set to 1 role home pages are skipped, and the login lands on
            // the service.
            MemoryConfigUtil.instance().setRoleIndexIgnore(1);
            assertEquals(app + "/index", plain(browser.send("GET", codeUrl(browser, "lisi", app + "/index")).location));
        } finally {
            MemoryConfigUtil.instance().setRoleIndexIgnore(0);
            roles(null);
        }
    }

    @Test
    void userWithoutRolesPassesOnlyNoAuthPathsWhenRoleNullPass() throws Exception {
        // With an empty role list the login still succeeds and lands on the service.
        roles(Collections.<UapRole>emptyList());
        Browser browser = new Browser();
        try {
            assertEquals(app + "/index", plain(browser.send("GET", codeUrl(browser, "lisi", app + "/index")).location));
            assertEquals(403, browser.send("GET", app + "/index").status);
            // With roleNullPass set, /index, which is not a listed resource, opens, while the
            // listed /user/list stays at 403.
            MemoryConfigUtil.instance().setRoleNullPass("1");
            assertEquals(200, browser.send("GET", app + "/index").status);
            assertEquals(403, browser.send("GET", app + "/user/list").status);
        } finally {
            MemoryConfigUtil.instance().setRoleNullPass("0");
            roles(null);
        }
    }

    @Test
    void deniedPagesGoToCustom403AndResourceSwitchSparesIndex() throws IOException {
        Browser browser = new Browser();
        browser.send("GET", codeUrl(browser, "zhangsan", app + "/index"));
        MemoryConfig config = MemoryConfigUtil.instance();
        try {
            // With a custom 403 page a refused request is redirected there instead of getting 403.
            config.setCustom403page(app + "/public/info");
            assertEquals(app + "/public/info", browser.send("GET", app + "/admin/config").location);
            config.setCustom403page(null);
            // /probe is not a listed resource; it passes while the switch is 0, gets 403 when the
            // switch is 1, and /index still passes.
            assertEquals(200, browser.send("GET", app + "/probe").status);
            config.setAccess_resource_switch(1);
            assertEquals(403, browser.send("GET", app + "/probe").status);
            assertEquals(200, browser.send("GET", app + "/index").status);
        } finally {
            // Reset to the empty string and not to null, unlike the other values reset in this
            // class.
            config.setCustom403page("");
            config.setAccess_resource_switch(0);
        }
    }

    @Test
    void segmentInHostHeaderSwapsDomains() throws IOException {
        // The stub's port is the text after the last colon of its URL.
        String stubPort = StubServer.URL.substring(StubServer.URL.lastIndexOf(':') + 1);
        String inner = "http://localhost:" + port;
        String innerSso = "http://localhost:" + stubPort + "/sso";
        MemoryConfig config = MemoryConfigUtil.instance();
        // Requests whose Host header matches the client segment get SSO and app URLs on these
        // localhost addresses.
        config.setCasServerSegment("localhost:" + stubPort);
        config.setCasClientSegment("localhost:" + port);
        try {
            Browser browser = new Browser().send("GET", inner + "/index");
            String login = innerSso + "/login?service=";
            assertTrue(browser.location.startsWith(login));
            String service = URLDecoder.decode(browser.location.substring(login.length()), "UTF-8");
            // The service carries both app URLs, joined by a comma: the configured one first, the
            // localhost one second.
            assertEquals(app + "/index," + inner + "/index", plain(service));
            // 替身把 code 送回切换后的地址，登录落在该域名的会话上
            String code = codeUrl(browser, "lisi", service);
            assertTrue(plain(code).startsWith(inner + "/index?code="));
            assertEquals(inner + "/index", browser.send("GET", code).location);
            assertEquals(200, browser.send("GET", inner + "/index").status);

            MockHttpServletRequest request = new MockHttpServletRequest();
            request.addHeader("Host", "localhost:" + port);
            // Host localhost:port picks the localhost SSO URLs, and any other Host keeps the
            // configured ones.
            assertEquals(innerSso + "/logout?service=" + inner + "/index", Constant.getBambooLogoutUrl(request));
            assertEquals(innerSso + "/logout?service=" + enc(inner + "/index"), Constant.getCasLogoutUrl(request));
            MockHttpServletRequest outer = new MockHttpServletRequest();
            outer.addHeader("Host", "127.0.0.1:" + port);
            assertEquals(StubServer.URL + "/sso/logout?service=" + app + "/index", Constant.getBambooLogoutUrl(outer));
        } finally {
            config.setCasServerSegment(null);
            config.setCasClientSegment(null);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** 以同一设置另起一个非 web 的示例应用 */
    private ConfigurableApplicationContext side(String setting) {
        // Same stub, port and cron as the main app plus one setting; with no web server the fixed
        // port is not bound a second time.
        return new SpringApplicationBuilder(ExampleApplication.class).web(WebApplicationType.NONE)
                .run("--uap.stub=" + StubServer.URL, "--server.port=" + port, "--uap.resource.jobs.schedule=" + CRON, setting);
    }

    /** 在替身登录页登录（密码为登录名加 123），返回带 code 回到 service 的地址 */
    private static String codeUrl(Browser browser, String user, String service) throws IOException {
        // The SSO answers with a redirect to the service carrying the new code, and that Location
        // is returned unfollowed.
        return browser.send("GET", StubServer.URL + "/sso/login?service=" + enc(service) + "&username=" + user + "&password=" + user + "123").location;
    }

    private static void roles(List<UapRole> roles) throws ReflectiveOperationException {
        // roleService is a static field, so the anonymous RoleService answers for every login
        // until roles(null) sets the field back to null.
        Field field = UapServiceContext.class.getDeclaredField("roleService");
        field.setAccessible(true);
        field.set(null, roles == null ? null : new RoleService() {
            @Override
            public List<UapRole> getByAppCodeUserId(String appCode, String userId, String bambooAccessToken) {
                return roles;
            }
        });
    }

    private static UapRole role(String homePage, int weight) {
        UapRole role = new UapRole();
        role.setHomePage(homePage);
        role.setWeight(weight);
        return role;
    }

    /** 去掉 Tomcat 在浏览器未带 cookie 时附加的 ;jsessionid= */
    private static String plain(String url) {
        // For example "/index;jsessionid=AB12?x=1" becomes "/index?x=1"; the match stops at ? or a
        // comma, so a comma-joined service list loses only the id.
        return url.replaceAll(";jsessionid=[^?,]*", "");
    }

    private static String enc(String s) throws IOException {
        // Encodes with UTF-8 as form encoding, so spaces become +.
        return URLEncoder.encode(s, "UTF-8");
    }
}
