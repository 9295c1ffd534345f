/*
 * Each call opens its own connection with 15-second connect and read limits, writes the JSON as
 * UTF-8, reads the whole reply and then disconnects. It blocks the calling thread throughout, so
 * it belongs on a background thread.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 描述：HTTP请求
 */
public class HttpClientUtil {

    // 设置后请求发往该地址(如 http://127.0.0.1:8080)，只保留url的路径部分
    private static final String SERVER_SETTING = "sdk.server";
    private static final int TIMEOUT_MS = 15000;

    /**
     * POST json到url，返回应答正文；连接失败时抛出异常
     */
    public static String postJSON(String url, JSONObject json) throws Exception {
        // When the sdk.server property is set, only the host part changes, because URL.getFile
        // keeps both path and query: a URL whose file part is /x/reg?k=1 goes to the property
        // value followed by /x/reg?k=1.
        String server = System.getProperty(SERVER_SETTING);
        if (server != null && !server.isEmpty()) {
            url = server + new URL(url).getFile();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for HTTP error statuses, so text is returned only for a
            // successful reply and every other outcome leaves by exception.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    body.write(buffer, 0, len);
                }
                return body.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
