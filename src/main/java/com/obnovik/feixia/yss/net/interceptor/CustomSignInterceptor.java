/*
 * Signs each request passed through this OkHttp interceptor and holds no state, so one instance
 * can serve every call. intercept reads the query pairs and, for form bodies, the form fields into
 * one key-sorted map, puts in a timestamp in seconds, joins the pairs, appends ApiConstants.APPID
 * and hashes the text with md5. It then sends the request on with that same timestamp and the hash
 * added to the URL.
 */
package com.obnovik.feixia.yss.net.interceptor;

import com.obnovik.feixia.yss.net.ApiConstants;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求签名拦截器：URL参数 + 表单参数 + timestamp 按键排序拼接，加上 APPID 做 MD5，
 * timestamp 和 sign 追加到 URL 的查询参数里（请求体不变）
 */
public class CustomSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();

        // A TreeMap keeps keys in String order, so the joined text does not depend on parameter
        // order. When a name repeats, the later put wins: a form field replaces a URL value of the
        // same name, and the computed timestamp replaces any supplied one. A query name with no
        // value, as in "?flag", is signed as "flag=".
        TreeMap<String, String> params = new TreeMap<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            params.put(url.queryParameterName(i), value == null ? "" : value);
        }
        RequestBody body = request.body();
        // JSON, multipart and other body types add nothing to the signed text.
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        }
        // Whole seconds: 1234567 ms gives "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("timestamp", timestamp);

        // Decoded values are joined without URL-encoding, e.g. {b=2, a=1, timestamp=1234} gives
        // "a=1&b=2&timestamp=1234".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String sign = md5(sb.toString() + ApiConstants.APPID);

        // The existing query stays as it is; both pairs are appended after it.
        HttpUrl signedUrl = url.newBuilder()
                .addQueryParameter("timestamp", timestamp)
                .addQueryParameter("sign", sign)
                .build();
        return chain.proceed(request.newBuilder().url(signedUrl).build());
    }

    /**
     * Returns the digest as 32 lowercase hex characters.
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking makes the signed byte 0 to 255, so -1 prints "ff" rather than
                // "ffffffff"; %02x pads 10 to "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
