/*
 * Minimal HTTP client for the tests. It keeps cookies in its own CookieManager, never follows
 * redirects, and records the status, Location and body of the last exchange. send and postForm
 * share exchange, which attaches the stored cookies and the given header pairs, writes an optional
 * form body, saves the response cookies and reads the body from the normal or the error stream.
 * The fields are overwritten on every call, so tests read them right after each send.
 */
package com.iflytek.sec.uap.example;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 测试用：不跟随跳转、保存 cookie 的 HTTP 客户端
 */
final class Browser {
    /**
     * ACCEPT_ALL keeps every cookie a response sets, whatever its host, so cookies from the SSO
     * server and from the app both persist.
     */
    final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    int status;
    String location;
    String body;

    /** headers: 名, 值, ...；POST 时请求体为空 */
    Browser send(String method, String url, String... headers) throws IOException {
        // A POST sent through here still opens the output stream, so it goes out with an empty
        // body.
        return exchange(method, url, null, headers);
    }

    /** 以表单为请求体 POST */
    Browser postForm(String url, String form) throws IOException {
        return exchange("POST", url, form, "Content-Type", "application/x-www-form-urlencoded");
    }

    private Browser exchange(String method, String url, String form, String... headers) throws IOException {
        URI uri = URI.create(url);
        HttpURLConnection conn = (HttpURLConnection) uri.toURL().openConnection();
        // Tests check 302 answers and their Location header themselves, so redirects must not be
        // followed.
        conn.setInstanceFollowRedirects(false);
        conn.setReadTimeout(20000);
        conn.setRequestMethod(method);
        // The manager returns the matching cookies under the "Cookie" key; when none match, the
        // default empty list adds nothing.
        for (String cookie : cookies.get(uri, new HashMap<>()).getOrDefault("Cookie", new ArrayList<>())) {
            conn.addRequestProperty("Cookie", cookie);
        }
        // headers are read as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < headers.length; i += 2) {
            conn.setRequestProperty(headers[i], headers[i + 1]);
        }
        if ("POST".equals(method)) {
            // Output must be enabled before getOutputStream; closing the stream without writing
            // gives a POST with an empty body.
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                if (form != null) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // getResponseCode sends the request and waits for the answer, so it comes after all
        // request properties are set.
        status = conn.getResponseCode();
        // Set-Cookie headers are stored before the body is read, so even error responses update
        // the session cookies.
        cookies.put(uri, conn.getHeaderFields());
        location = conn.getHeaderField("Location");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Statuses of 400 and above come from the error stream, which can be null;
        // try-with-resources skips a null resource, and the loop checks for null before reading.
        try (InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            byte[] buf = new byte[4096];
            for (int n; in != null && (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
        }
        body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        return this;
    }

    /**
     * fastjson parses the whole body as one JSON object, so this only works for JSON responses.
     */
    JSONObject json() {
        return JSON.parseObject(body);
    }

    /** 名为 name 的 cookie 的值，没有时为 null */
    String cookie(String name) {
        // Looks through all stored cookies, whatever their domain or path, and returns the first
        // with that name.
        for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
            if (name.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }
}
