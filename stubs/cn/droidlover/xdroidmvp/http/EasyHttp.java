// Stand-in for RxEasyHttp's EasyHttp (folded into cn.droidlover.xdroidmvp): settings, and requests through OkHttp.
package cn.droidlover.xdroidmvp.http;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import cn.droidlover.xdroidmvp.http.model.HttpHeaders;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.http.request.GetRequest;
import cn.droidlover.xdroidmvp.http.request.PostRequest;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Retry, cache, debug and base URL settings are accepted and not used. */
public final class EasyHttp {
    private static EasyHttp instance;
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();

    /** Starts from fresh settings (the application sets them up once it is created). */
    public static synchronized void init(Application app) {
        // This discards any headers, params, timeouts or interceptors added before it.
        // RxEasyHttp's init only keeps the application and leaves existing settings in place.
        instance = new EasyHttp();
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) instance = new EasyHttp();
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** A client with the current settings (clients built from one builder share its dispatcher and pool). */
    public OkHttpClient getOkHttpClient() {
        return builder.build();
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    public EasyHttp debug(String tag, boolean on) {
        return this;
    }

    public EasyHttp setReadTimeOut(long ms) {
        builder.readTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setWriteTimeOut(long ms) {
        builder.writeTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setConnectTimeout(long ms) {
        builder.connectTimeout(ms, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setRetryCount(int count) {
        return this;
    }

    public EasyHttp setRetryDelay(int ms) {
        return this;
    }

    public EasyHttp setRetryIncreaseDelay(int ms) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long bytes) {
        return this;
    }

    public EasyHttp setCacheVersion(int version) {
        return this;
    }

    public EasyHttp setBaseUrl(String url) {
        return this;
    }

    public EasyHttp setHostnameVerifier(HostnameVerifier verifier) {
        builder.hostnameVerifier(verifier);
        return this;
    }

    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public EasyHttp addCommonParams(HttpParams params) {
        commonParams.putAll(params);
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        builder.addInterceptor(interceptor);
        return this;
    }
}
