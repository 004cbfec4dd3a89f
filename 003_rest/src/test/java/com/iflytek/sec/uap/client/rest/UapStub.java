/*
 * Starts a UapServer on a free port from the shared JSON data and writes the client's server URLs
 * and credentials into the MemoryConfig singleton, all in the static initializer. The class
 * initializer runs only once per JVM, so every test that calls init before it touches client
 * classes gets the same server and the same config. code drives the SSO login page without
 * following redirects and takes the code from the Location header. userToken trades such a code
 * for zhangsan's access token and keeps the token for the rest of the run.
 */
package com.iflytek.sec.uap.client.rest;

import com.alibaba.fastjson.JSON;
import com.iflytek.sec.uap.stub.UapServer;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Starts the stand-in once per JVM and points the client's config at it before any client class is used. */
public final class UapStub {

    /**
     * Path relative to the working directory; RestClientTest also passes it to start a second
     * server that serves the same data.
     */
    public static final String DATA = "../stubs/uap-server/data.json";
    public static final String BASE;
    private static String userToken;

    static {
        try {
            // Port 0 is handed to UapServer.start and the real port is read back from the returned
            // server's address, so BASE always names the port that was actually bound.
            BASE = "http://127.0.0.1:" + UapServer.start(0, DATA).getAddress().getPort();
        } catch (IOException e) {
            // BASE is static final and must be assigned here, so a failed start has to throw; the
            // class then fails to initialize and every later use of it fails too.
            throw new UncheckedIOException(e);
        }
        String sso = BASE + "/sso/";
        MemoryConfig c = MemoryConfigUtil.instance();
        c.setRest_server_url(BASE + "/uap/");
        c.setApp_code("demo-app");
        c.setApp_auth_code("demo-auth-code");
        c.setCasServerContext(BASE + "/sso");
        // These templates keep a %s slot for the per-call value named by the query parameter:
        // code, refresh_token or access_token.
        c.setBambooTokenUrl(sso + "oauth/token?code=%s");
        c.setBambooRefreshTokenUrl(sso + "oauth/refresh?refresh_token=%s");
        c.setBambooTokenValidCheckUrl(sso + "oauth/check?access_token=%s");
        c.setBambooAppTokenUrl(sso + "api/app/token");
        c.setLoginId("demo-login");
        c.setSecretKey("demo-secret");
        c.setChangePwdWithPasswordUrl(sso + "api/password/change");
        c.setChangePwdWithUsernameUrl(sso + "api/password/reset");
    }

    private UapStub() {
    }

    /** Loads this class, i.e. starts the stand-in and sets the config. */
    public static void init() {
    }

    /** Signs in as a browser does and returns the code from the redirect, or null when refused. */
    public static String code(String user, String password) throws IOException {
        // The service value is already percent-encoded, but user and password are appended raw, so
        // they must not contain characters that are special in a query string.
        HttpURLConnection con = open(sso("login?service=http%3A%2F%2Fapp%2F&username=" + user + "&password=" + password));
        String location = con.getHeaderField("Location");
        con.disconnect();
        // The code is everything after the first "code=" in Location; no Location header means the
        // server answered without a redirect, so null is returned.
        return location == null ? null : location.substring(location.indexOf("code=") + 5);
    }

    /** zhangsan's access token from the SSO server. */
    public static synchronized String userToken() throws IOException {
        // Together with synchronized, this null check makes the login and token exchange run at
        // most once per JVM, even if tests call this at the same time.
        if (userToken == null) {
            HttpURLConnection con = open(sso("oauth/token?code=" + code("zhangsan", "zhangsan123")));
            // The method must be set before getInputStream, because that call sends the request.
            con.setRequestMethod("POST");
            try (InputStream in = con.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // With the "\\A" delimiter the Scanner returns the whole body as one token, which
                // is then parsed as JSON.
                userToken = JSON.parseObject(s.useDelimiter("\\A").next()).getString("access_token");
            }
        }
        return userToken;
    }

    private static String sso(String path) {
        return BASE + "/sso/" + path;
    }

    /**
     * Redirects are not followed, so callers can read the 302 and its Location header themselves.
     */
    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setInstanceFollowRedirects(false);
        return con;
    }
}
