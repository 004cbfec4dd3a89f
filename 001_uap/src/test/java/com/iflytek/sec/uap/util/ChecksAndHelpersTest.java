/*
 * Exercises the filter, URL, extension-value, organization-code, file, request-body and exception
 * helpers, using JDK dynamic proxies in place of real servlet objects. CONFIG is the same shared
 * MemoryConfig instance the helpers read, so any setting a test changes has to be reset after each
 * test.
 */
package com.iflytek.sec.uap.util;

import static org.junit.jupiter.api.Assertions.*;

import com.alibaba.fastjson.*;
import com.iflytek.sec.uap.exception.ValidException;
import com.iflytek.sec.uap.model.*;
import com.iflytek.sec.uap.util.config.*;
import com.iflytek.sec.uap.util.url.UrlParamUtil;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import javax.servlet.*;
import javax.servlet.http.*;
import org.junit.jupiter.api.*;
import org.springframework.web.multipart.*;

class ChecksAndHelpersTest {

    private static final MemoryConfig CONFIG = MemoryConfigUtil.instance();

    /**
     * Without this reset, the exclusion list set in urlMatchingAndFilterChecks would carry over
     * into later tests through the static config.
     */
    @AfterEach
    void resetSettings() {
        CONFIG.setSession_filter_exclude(null);
    }

    /**
     * Every interface call goes to handler; the unchecked cast holds because the proxy implements
     * exactly type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /** headers: name, value, ... */
    private static HttpServletRequest request(String method, String path, String... headers) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        // getMethod and getServletPath return the given values, and any other call is treated as a
        // header lookup keyed by its first argument; a no-argument call would throw
        // NullPointerException on args[0].
        return fake(HttpServletRequest.class, (p, m, args) -> "getMethod".equals(m.getName()) ? method
                : "getServletPath".equals(m.getName()) ? path : map.get(args[0]));
    }

    @Test
    void urlMatchingAndFilterChecks() {
        // Trace: splitting on & gives type=1, flag, an empty pair that is skipped, and q=a=b,
        // which splits only at its first = into q and a=b. The TreeMap sorts the keys so the
        // string is stable.
        assertEquals("{flag=, q=a=b, type=1}", new TreeMap<>(UrlParamUtil.getResourceParamMap("/u?type=1&flag&&q=a=b")).toString());
        // These expect the resource's query string to be ignored and the pattern to match the
        // whole path, so /u/.* covers /u/a/b but /u does not cover /u/list.
        assertTrue(FilterUtil.isMatch("/u/list?type=1", "/u/list"));
        assertTrue(FilterUtil.isMatch("/u/.*", "/u/a/b"));
        assertFalse(FilterUtil.isMatch("/u", "/u/list"));
        assertTrue(FilterUtil.isStatic(request("GET", "/static/app.js")));
        assertFalse(FilterUtil.isStatic(request("GET", "/api/users")));

        // With no exclusions set, nothing is excluded. Once set, the entries act as path prefixes,
        // so /public/a is excluded but /app/public/a is not.
        assertFalse(FilterUtil.notSessionFilter(request("GET", "/public/a")));
        CONFIG.setSession_filter_exclude("/login,/public");
        assertTrue(FilterUtil.notSessionFilter(request("GET", "/public/a")));
        assertFalse(FilterUtil.notSessionFilter(request("GET", "/app/public/a")));
        assertFalse(FilterUtil.notSessionFilter(request("GET", "/api/users")));

        // The header value is compared ignoring case, a preflight listing X-Requested-With counts,
        // and any non-GET method counts; another header value such as fetch does not.
        assertTrue(FilterUtil.isAjaxORNotGet(request("GET", "/", "X-Requested-With", "xmlhttprequest")));
        assertTrue(FilterUtil.isAjaxORNotGet(request("GET", "/", "Access-Control-Request-Headers", "X-Requested-With")));
        assertTrue(FilterUtil.isAjaxORNotGet(request("POST", "/")));
        assertFalse(FilterUtil.isAjaxORNotGet(request("GET", "/", "X-Requested-With", "fetch")));
        // Expected: the session's 1800 seconds plus 305, that is 2105.
        assertEquals(1800 + 305, FilterUtil.caculateMappingMaxInactiveIntervalInSeconds(1800));
    }

    private static boolean matches(String type, String data, String value) {
        UapExtand extand = new UapExtand();
        extand.setName("性别");
        extand.setComponentType(type);
        extand.setComponentData(data);
        return ExtandValidationUtil.extandIsMatch(extand, value);
    }

    @Test
    void extendValuesAndNationCodes() {
        // 100 characters is the longest accepted text and 101 throws a message naming the
        // attribute; the component type is matched ignoring case.
        String hundred = org.apache.commons.lang3.StringUtils.repeat('x', 100);
        assertTrue(matches("Textbox", null, hundred));
        assertEquals("属性名称为性别的属性值不能超过100个字符",
                assertThrows(RuntimeException.class, () -> matches("textbox", null, hundred + "x")).getMessage());
        // Dropdown data is code:label pairs and the value is compared with the label, so the label
        // passes and the code 2 fails; empty Radio data accepts any value.
        assertTrue(matches("Dropdown", "1:男,2:女", "女"));
        assertEquals("属性名称为性别的属性值与属性设置的值不匹配",
                assertThrows(RuntimeException.class, () -> matches("Dropdown", "1:男,2:女", "2")).getMessage());
        assertThrows(RuntimeException.class, () -> matches("Radio", "是,否", "x"));
        assertTrue(matches("Radio", "", "x"));
        // An entry without a value is dropped, and a null list gives an empty list rather than
        // null.
        UapExtendRelation filled = new UapExtendRelation();
        filled.setValue("a");
        assertEquals(Arrays.asList(filled), ExtandValidationUtil.extandRemoveNull(Arrays.asList(new UapExtendRelation(), filled)));
        assertTrue(ExtandValidationUtil.extandRemoveNull(null).isEmpty());

        // The original code is the finest non-blank code, here the village code. The region code
        // stops at the district, falls back to the province when the district is null, and skips
        // the blank city code.
        UapOrg org = new UapOrg();
        org.setProvinceCode("34");
        org.setCityCode(" ");
        org.setDistrictCode("340104");
        org.setVillageCode("340104001001");
        assertEquals("340104001001", OrgUtil.getOriginalNationCode(org));
        assertEquals("340104", OrgUtil.getSsqNationCode(org));
        org.setDistrictCode(null);
        assertEquals("34", OrgUtil.getSsqNationCode(org));
        assertNull(OrgUtil.getOriginalNationCode(new UapOrg()));
    }

    private static MultipartFile file(long size, InputStream in) {
        return fake(MultipartFile.class, (p, m, a) -> "getSize".equals(m.getName()) ? (Object) size : in);
    }

    @Test
    void filesRequestBodiesAndExceptions() throws Exception {
        // 2 MB is 2097152 bytes, so a limit of 2 in either letter case passes, while 1 MB or 2047
        // KB, which is 2096128 bytes, falls below it.
        MultipartFile twoMb = file(2 * 1024 * 1024, null);
        assertTrue(FileUtils.checkFileSize(twoMb, 2, "m"));
        assertFalse(FileUtils.checkFileSize(twoMb, 1, "M"));
        assertFalse(FileUtils.checkFileSize(twoMb, 2047, "K"));
        InputStream upload = new ByteArrayInputStream(new byte[] {1});
        // Insertion order puts the zero-size file first, so the helper has to skip it and return
        // upload's stream.
        Map<String, MultipartFile> files = new LinkedHashMap<>();
        files.put("empty", file(0, null));
        files.put("upload", file(1, upload));
        assertSame(upload, FileUtils.getSingleInputStream(fake(MultipartHttpServletRequest.class, (p, m, a) -> files)));

        ByteArrayInputStream bytes = new ByteArrayInputStream("{\"名\":1}".getBytes("UTF-8"));
        ServletInputStream in = new ServletInputStream() {
            public int read() { return bytes.read(); }
            public boolean isFinished() { return bytes.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener listener) { }
        };
        assertEquals("{\"名\":1}", RequestUtil.readRequestBody(fake(HttpServletRequest.class, (p, m, a) -> in)));
        // A request whose every call throws IOException yields an empty body instead of an
        // exception.
        assertEquals("", RequestUtil.readRequestBody(fake(HttpServletRequest.class, (p, m, a) -> { throw new IOException(); })));

        // Argument and validation exceptions pass their message through, a JSON parse error
        // becomes a fixed message, and other exceptions map to FAILURE.
        assertEquals("bad", ExceptionUtil.dealException(new IllegalArgumentException("bad")));
        assertEquals("invalid", ExceptionUtil.dealException(new ValidException("invalid")));
        assertEquals("数据格式不正确", ExceptionUtil.dealException(assertThrows(JSONException.class, () -> JSON.parseObject("{bad"))));
        assertEquals("FAILURE", ExceptionUtil.dealException(new IllegalStateException("x")));
    }
}
