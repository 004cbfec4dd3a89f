/*
 * Stand-in for the platform's REST and SSO servers, used for local runs and tests.
 * 本地运行与测试用的平台 REST 服务与 SSO 服务替身：只按数据文件和自己签发的令牌作答。
 */
package com.iflytek.sec.uap.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * 平台 REST 服务（/uap/）与 SSO/令牌服务（/sso/）的替身。
 * 启动：java -jar uap-server.jar &lt;port&gt; &lt;data.json&gt;，监听 127.0.0.1；测试中用 {@link #start(int, String)}。
 */
public class UapServer {

    private static final String SPECIAL_TOKEN = "specialToken";
    private static final String LOGIN_COOKIE = "UAP_STUB_TGC";
    private static final String JSON_TYPE = "application/json;charset=UTF-8";
    private static final String HTML_TYPE = "text/html;charset=UTF-8";

    private final JSONObject data;
    /** 本服务自己的地址，端口取实际监听的端口 */
    private final String base;
    private final List<Answer> answers = new ArrayList<>();

    /** 登录名 -> 密码（改密只改内存） */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** REST 应用令牌 -> 过期时刻 */
    private final Map<String, Long> appTokens = new ConcurrentHashMap<>();
    /** SSO 应用令牌（改密用） -> 过期时刻 */
    private final Map<String, Long> ssoAppTokens = new ConcurrentHashMap<>();
    /** 用户访问令牌 -> 用户与过期时刻 */
    private final Map<String, Grant> accessTokens = new ConcurrentHashMap<>();
    /** 刷新令牌 -> 用户 id */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** 未用过的 code -> 用户 */
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    /** 登录态（cookie 值） -> 登录 */
    private final Map<String, Login> logins = new ConcurrentHashMap<>();
    /** 平台会话 id -> 会话 */
    private final Map<String, Held> sessions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java -jar uap-server.jar <port> <data.json>");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("uap-server listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * 在 127.0.0.1 上启动；port 为 0 时取空闲端口，实际端口见 server.getAddress().getPort()。
     */
    public static HttpServer start(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        JSONObject data = JSON.parseObject(text, Feature.OrderedField);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        UapServer stub = new UapServer(data, server.getAddress().getPort());
        server.createContext("/uap/", stub::rest);
        server.createContext("/sso/", stub::sso);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "uap-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private UapServer(JSONObject data, int port) {
        this.data = data;
        this.base = "http://127.0.0.1:" + port;
        JSONObject sso = data.getJSONObject("sso");
        for (Map.Entry<String, Object> e : sso.getJSONObject("passwords").entrySet()) {
            passwords.put(e.getKey(), String.valueOf(e.getValue()));
        }
        for (Map.Entry<String, Object> e : data.getJSONObject("answers").entrySet()) {
            answers.add(new Answer(e.getKey(), e.getValue()));
        }
        JSONArray held = data.getJSONArray("sessions");
        for (int i = 0; held != null && i < held.size(); i++) {
            JSONObject def = held.getJSONObject(i);
            sessions.put(def.getString("id"), new Held(def, System.currentTimeMillis(), issueTokens(def.getString("userId"), null)));
        }
    }

    // ------------------------------------------------------------------ REST (/uap/)

    private void rest(HttpExchange ex) throws IOException {
        try {
            String path = trimSlash(ex.getRequestURI().getPath().substring("/uap/".length()));
            Map<String, String> query = parseParams(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            log(ex);
            if ("v2/token/getToken".equals(path)) {
                sendJson(ex, getToken(body));
            } else if ("v2/session/getSession".equals(path)) {
                Held held = heldSession(ex.getRequestHeaders().getFirst("Cookie"));
                sendJson(ex, held == null ? fail(0, "no session") : ok(sessionOf(held)));
            } else if ("v2/session/deleteSession".equals(path)) {
                Held held = heldSession(ex.getRequestHeaders().getFirst("Cookie"));
                if (held != null) {
                    sessions.remove(held.def.getString("id"));
                }
                sendJson(ex, held == null ? fail(0, "no session") : ok(true));
            } else if (!validToken(query.get("token"))) {
                sendJson(ex, fail(6, "token invalid"));
            } else if ("v3/tenant/search/current/tenants".equals(path)) {
                // 请求体为裸的用户 id，应答为该用户的租户本身（无 flag/code/data 信封），未知用户为 null
                Answer tenant = answer(path + "/" + new String(body, StandardCharsets.UTF_8).trim(), query);
                send(ex, 200, JSON_TYPE, JSON.toJSONString(tenant == null ? null : resolve(tenant.data)));
            } else {
                Answer best = answer(path, query);
                sendJson(ex, best == null ? fail(0, "no data") : ok(resolve(best.data)));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** answers 中路径相同、查询参数都符合且要求参数最多的一项 */
    private Answer answer(String path, Map<String, String> query) {
        Answer best = null;
        for (Answer a : answers) {
            if (a.path.equals(path) && a.matches(query) && (best == null || a.params.size() > best.params.size())) {
                best = a;
            }
        }
        return best;
    }

    private JSONObject getToken(byte[] body) {
        JSONObject req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
        JSONObject platform = data.getJSONObject("platform");
        if (req == null || !platform.getString("appCode").equals(req.getString("appCode"))
                || !platform.getString("appAuthCode").equals(req.getString("appAuthCode"))) {
            return fail(1, "appCode or appAuthCode wrong");
        }
        long life = platform.getLongValue("tokenExpiresInMillis");
        String token = newId();
        appTokens.put(token, System.currentTimeMillis() + life);
        JSONObject model = new JSONObject(true);
        model.put("token", token);
        model.put("expiresInMillis", life);
        return ok(model);
    }

    private boolean validToken(String token) {
        if (token == null) {
            return false;
        }
        if (SPECIAL_TOKEN.equals(token) || live(appTokens.get(token))) {
            return true;
        }
        Grant grant = accessTokens.get(token);
        return grant != null && live(grant.expiry);
    }

    /** Cookie 头中任一值（或其 Base64 解码）是数据中会话的 id 即命中 */
    private Held heldSession(String cookieHeader) {
        for (String value : cookies(cookieHeader).values()) {
            Held held = sessions.get(value);
            if (held == null) {
                try {
                    held = sessions.get(new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    held = null;
                }
            }
            if (held != null) {
                return held;
            }
        }
        return null;
    }

    private JSONObject sessionOf(Held held) {
        JSONObject def = held.def;
        JSONObject user = entity("users", def.getString("userId"));
        JSONObject org = entity("orgs", user.getString("orgId"));
        String credentialType = def.getString("credentialType");

        JSONObject principalAttrs = new JSONObject(true);
        principalAttrs.put("expires_in", held.tokens.getLong("expires_in"));
        principalAttrs.put("bambooToken", held.tokens.getString("access_token"));
        principalAttrs.put("uid", user.getString("id"));
        principalAttrs.put("refresh_token", held.tokens.getString("refresh_token") + "_" + held.tokens.getString("access_token")
                + "_" + accessTokens.get(held.tokens.getString("access_token")).expiry);
        principalAttrs.put("loginName", user.getString("loginName"));
        principalAttrs.put("CredentialType", credentialType);
        principalAttrs.put("OrgId", user.getString("orgId"));
        principalAttrs.put("OrgName", user.getString("orgName"));
        principalAttrs.put("UserId", user.getString("id"));
        JSONObject principal = new JSONObject(true);
        principal.put("name", user.getString("loginName"));
        principal.put("attributes", principalAttrs);
        JSONObject assertion = new JSONObject(true);
        assertion.put("principal", principal);
        assertion.put("attributes", new JSONObject(true));
        assertion.put("validFromDate", held.creationTime);
        assertion.put("authenticationDate", held.creationTime);
        assertion.put("valid", true);

        JSONObject attrs = new JSONObject(true);
        attrs.put("_const_cas_assertion_", assertion);
        attrs.put("USER", user);
        attrs.put("UserOrg", org);
        attrs.put("UserName", user.getString("loginName"));
        attrs.put("CredentialType", credentialType);

        JSONObject cached = new JSONObject(true);
        cached.put("sessionAttrs", attrs);
        cached.put("creationTime", held.creationTime);
        cached.put("lastAccessedTime", System.currentTimeMillis());
        cached.put("maxInactiveInterval", Duration.ofSeconds(def.getLongValue("maxInactiveInterval")).toString());
        JSONObject session = new JSONObject(true);
        session.put("originalSessionId", def.getString("id"));
        session.put("cached", cached);
        return session;
    }

    // ------------------------------------------------------------------ SSO (/sso/)

    private void sso(HttpExchange ex) throws IOException {
        try {
            String path = trimSlash(ex.getRequestURI().getPath().substring("/sso/".length()));
            Map<String, String> params = parseParams(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, String> e : parseParams(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                    params.putIfAbsent(e.getKey(), e.getValue());
                }
            }
            log(ex);
            switch (path) {
                case "login":
                    login(ex, params);
                    break;
                case "logout":
                    logout(ex, params);
                    break;
                case "oauth/token":
                    sendJson(ex, tokenByCode(params.get("code")));
                    break;
                case "oauth/refresh":
                    sendJson(ex, refresh(params.get("refresh_token")));
                    break;
                case "oauth/check":
                    Grant grant = params.get("access_token") == null ? null : accessTokens.get(params.get("access_token"));
                    JSONObject check = new JSONObject(true);
                    check.put("result", grant != null && live(grant.expiry));
                    sendJson(ex, check);
                    break;
                case "api/app/token":
                    sendJson(ex, appToken(params));
                    break;
                case "api/password/change":
                    sendJson(ex, changePassword(params, true));
                    break;
                case "api/password/reset":
                    sendJson(ex, changePassword(params, false));
                    break;
                case "api/v2/login":
                    sendJson(ex, ticket(params));
                    break;
                default:
                    send(ex, 404, "text/plain;charset=UTF-8", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, Map<String, String> params) throws IOException {
        String service = params.get("service");
        String username = params.get("username");
        String password = params.get("password");
        Login login = loginOf(ex);
        if (username != null || password != null) {
            JSONObject user = userByLoginName(username);
            if (user == null || password == null || !password.equals(passwords.get(username))) {
                send(ex, 200, HTML_TYPE, loginForm(service, "用户名或密码错误"));
                return;
            }
            login = new Login(newId(), user.getString("id"));
            logins.put(login.tgt, login);
            ex.getResponseHeaders().add("Set-Cookie", LOGIN_COOKIE + "=" + login.tgt + "; Path=/sso; HttpOnly");
        } else if (login == null) {
            send(ex, 200, HTML_TYPE, loginForm(service, null));
            return;
        }
        if (isEmpty(service)) {
            send(ex, 200, HTML_TYPE, page("已登录：" + escape(entity("users", login.userId).getString("loginName"))));
            return;
        }
        // 客户端切换网段时 service 为逗号连接的多个地址，最后一个是切换后的地址
        service = service.substring(service.lastIndexOf(',') + 1);
        redirect(ex, withCode(service, issueCode(login, service)));
    }

    /** 浏览器 cookie 所指的登录态 */
    private Login loginOf(HttpExchange ex) {
        String tgt = cookies(ex.getRequestHeaders().getFirst("Cookie")).get(LOGIN_COOKIE);
        return tgt == null ? null : logins.get(tgt);
    }

    private String loginForm(String service, String message) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>登录</title></head><body>"
                + "<form method=\"post\" action=\"" + base + "/sso/login\">"
                + (message == null ? "" : "<p class=\"message\">" + escape(message) + "</p>")
                + "<input type=\"hidden\" name=\"service\" value=\"" + escape(service == null ? "" : service) + "\">"
                + "<p><label>用户名 <input type=\"text\" name=\"username\"></label></p>"
                + "<p><label>密码 <input type=\"password\" name=\"password\"></label></p>"
                + "<p><button type=\"submit\">登录</button></p>"
                + "</form></body></html>";
    }

    private void logout(HttpExchange ex, Map<String, String> params) throws IOException {
        Login login = loginOf(ex);
        if (login != null) {
            logins.remove(login.tgt);
            List<String[]> issued;
            synchronized (login.codes) {
                issued = new ArrayList<>(login.codes);
            }
            for (String[] codeAndService : issued) {
                codes.remove(codeAndService[0]);
                sendLogoutRequest(codeAndService[1], codeAndService[0]);
            }
        }
        ex.getResponseHeaders().add("Set-Cookie", LOGIN_COOKIE + "=; Path=/sso; Max-Age=0; HttpOnly");
        // 客户端按拼接方式给出未编码的 service（可能自带 ?、&），此时取 service= 之后的全部原文
        String service = params.get("service");
        String raw = ex.getRequestURI().getRawQuery();
        int at = raw == null ? -1 : ("&" + raw).indexOf("&service=");
        if (at >= 0 && raw.substring(at + "service=".length()).contains("://")) {
            service = raw.substring(at + "service=".length());
        }
        if (isEmpty(service)) {
            send(ex, 200, HTML_TYPE, page("已退出"));
        } else {
            redirect(ex, service);
        }
    }

    /** CAS 单点登出的后台通知；失败不理会 */
    private static void sendLogoutRequest(String service, String code) {
        try {
            String xml = "<samlp:LogoutRequest xmlns:samlp=\"urn:oasis:names:tc:SAML:2.0:protocol\" ID=\"LR-" + newId()
                    + "\" Version=\"2.0\" IssueInstant=\"" + Instant.now().truncatedTo(ChronoUnit.SECONDS) + "\">"
                    + "<saml:NameID xmlns:saml=\"urn:oasis:names:tc:SAML:2.0:assertion\">@NOT_USED@</saml:NameID>"
                    + "<samlp:SessionIndex>" + code + "</samlp:SessionIndex></samlp:LogoutRequest>";
            byte[] form = ("logoutRequest=" + URLEncoder.encode(xml, "UTF-8")).getBytes(StandardCharsets.UTF_8);
            HttpURLConnection conn = (HttpURLConnection) new URL(service).openConnection();
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form);
            }
            conn.getResponseCode();
            conn.disconnect();
        } catch (Exception e) {
            // ignored
        }
    }

    private JSONObject tokenByCode(String code) {
        Grant grant = code == null ? null : codes.remove(code);
        if (grant == null) {
            JSONObject error = new JSONObject(true);
            error.put("error", "invalid_code");
            return error;
        }
        return issueTokens(grant.userId, null);
    }

    private JSONObject refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (userId == null) {
            JSONObject error = new JSONObject(true);
            error.put("error", "invalid_refresh_token");
            return error;
        }
        return issueTokens(userId, refreshToken);
    }

    /** 签发访问令牌；refreshToken 为空时另发一个刷新令牌 */
    private JSONObject issueTokens(String userId, String refreshToken) {
        long life = data.getJSONObject("sso").getLongValue("accessTokenExpiresIn");
        String access = newId();
        accessTokens.put(access, new Grant(userId, System.currentTimeMillis() + life * 1000));
        if (refreshToken == null) {
            refreshToken = newId();
            refreshTokens.put(refreshToken, userId);
        }
        JSONObject tokens = new JSONObject(true);
        tokens.put("access_token", access);
        tokens.put("expires_in", life);
        tokens.put("uid", userId);
        tokens.put("refresh_token", refreshToken);
        return tokens;
    }

    private JSONObject appToken(Map<String, String> params) {
        JSONObject sso = data.getJSONObject("sso");
        if (!sso.getString("loginId").equals(params.get("loginId")) || !sso.getString("secretKey").equals(params.get("secretKey"))) {
            return bambooFail("EA0001", "loginId or secretKey wrong");
        }
        String token = newId();
        ssoAppTokens.put(token, System.currentTimeMillis() + sso.getLongValue("appTokenExpiresIn") * 1000);
        JSONObject ok = new JSONObject(true);
        ok.put("success", true);
        ok.put("data", token);
        return ok;
    }

    private JSONObject changePassword(Map<String, String> params, boolean checkOld) {
        String token = params.get("token");
        if (token == null || !live(ssoAppTokens.get(token))) {
            return bambooFail("EA0002", "app token invalid");
        }
        String username = params.get("username");
        if (userByLoginName(username) == null) {
            return bambooFail("EU0001", "user not found");
        }
        if (checkOld && !String.valueOf(passwords.get(username)).equals(params.get("oldPassword"))) {
            return bambooFail("EU0002", "old password wrong");
        }
        passwords.put(username, params.get("newPassword"));
        JSONObject ok = new JSONObject(true);
        ok.put("success", true);
        ok.put("data", true);
        return ok;
    }

    private static JSONObject bambooFail(String errorCode, String message) {
        JSONObject exception = new JSONObject(true);
        exception.put("message", message);
        JSONObject fail = new JSONObject(true);
        fail.put("success", false);
        fail.put("errorCode", errorCode);
        fail.put("errorException", exception);
        return fail;
    }

    private JSONObject ticket(Map<String, String> params) {
        JSONObject user = userByLoginName(params.get("loginName"));
        String orgId = params.get("orgId");
        if (user == null || (!isEmpty(orgId) && !orgId.equals(user.getString("orgId")))) {
            return fail(1, "user not found");
        }
        Login login = new Login(newId(), user.getString("id"));
        logins.put(login.tgt, login);
        String service = params.get("service");
        String code = issueCode(login, service);
        JSONObject result = new JSONObject(true);
        result.put("redirectUrl", isEmpty(service) ? null : withCode(service, code));
        result.put("ticket", code);
        result.put("tgt", login.tgt);
        return ok(result);
    }

    private String issueCode(Login login, String service) {
        String code = newId();
        codes.put(code, new Grant(login.userId, 0));
        if (!isEmpty(service)) {
            synchronized (login.codes) {
                login.codes.add(new String[] {code, service});
            }
        }
        return code;
    }

    private static String withCode(String service, String code) {
        return service + (service.contains("?") ? "&" : "?") + "code=" + code;
    }

    // ------------------------------------------------------------------ data

    private JSONObject entity(String section, String id) {
        JSONObject entities = data.getJSONObject(section);
        Object found = entities == null || id == null ? null : entities.get(id);
        return found instanceof JSONObject ? (JSONObject) resolve(found) : null;
    }

    private JSONObject userByLoginName(String loginName) {
        JSONObject users = data.getJSONObject("users");
        for (String id : users.keySet()) {
            if (users.getJSONObject(id).getString("loginName").equals(loginName)) {
                return entity("users", id);
            }
        }
        return null;
    }

    /** 把 "@段名/id" 换成数据中该段的对象（每次一份新拷贝） */
    private Object resolve(Object value) {
        if (value instanceof String) {
            String s = (String) value;
            int slash = s.indexOf('/');
            if (s.startsWith("@") && slash > 1) {
                JSONObject entity = entity(s.substring(1, slash), s.substring(slash + 1));
                if (entity != null) {
                    return entity;
                }
            }
            return s;
        }
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                copy.put(e.getKey(), resolve(e.getValue()));
            }
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            for (Object o : (JSONArray) value) {
                copy.add(resolve(o));
            }
            return copy;
        }
        return value;
    }

    /** data.json 中 answers 的一项：路径及其要求的查询参数 */
    private static final class Answer {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Object data;

        Answer(String key, Object data) {
            int q = key.indexOf('?');
            this.path = trimSlash(q < 0 ? key : key.substring(0, q));
            if (q >= 0) {
                for (String pair : key.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
            }
            this.data = data;
        }

        boolean matches(Map<String, String> query) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!e.getValue().equals(query.get(e.getKey()))) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final class Grant {
        final String userId;
        final long expiry;

        Grant(String userId, long expiry) {
            this.userId = userId;
            this.expiry = expiry;
        }
    }

    private static final class Login {
        final String tgt;
        final String userId;
        /** 在此登录态下签发的 {code, service} */
        final List<String[]> codes = new ArrayList<>();

        Login(String tgt, String userId) {
            this.tgt = tgt;
            this.userId = userId;
        }
    }

    private static final class Held {
        final JSONObject def;
        final long creationTime;
        final JSONObject tokens;

        Held(JSONObject def, long creationTime, JSONObject tokens) {
            this.def = def;
            this.creationTime = creationTime;
            this.tokens = tokens;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject ok(Object data) {
        JSONObject ok = new JSONObject(true);
        ok.put("flag", true);
        ok.put("code", 0);
        ok.put("data", data);
        return ok;
    }

    private static JSONObject fail(int code, String message) {
        JSONObject fail = new JSONObject(true);
        fail.put("flag", false);
        fail.put("code", code);
        fail.put("message", message);
        return fail;
    }

    private static boolean live(Long expiry) {
        return expiry != null && System.currentTimeMillis() < expiry;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String trimSlash(String path) {
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private static Map<String, String> parseParams(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (isEmpty(raw)) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (!name.isEmpty()) {
                params.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> cookies(String header) {
        Map<String, String> cookies = new LinkedHashMap<>();
        if (header == null) {
            return cookies;
        }
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                String value = part.substring(eq + 1).trim();
                if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                cookies.putIfAbsent(part.substring(0, eq).trim(), value);
            }
        }
        return cookies;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body><p>" + text + "</p></body></html>";
    }

    private static void log(HttpExchange ex) {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
    }

    private static void sendJson(HttpExchange ex, JSONObject body) throws IOException {
        send(ex, 200, JSON_TYPE, JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect));
    }

    private static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(302, -1);
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }
}
