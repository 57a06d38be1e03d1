// Stand-in for okhttputils' OkHttpRequestBuilder (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import cn.droidlover.xdroidmvp.okhttp.request.RequestCall;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    String url;
    final Map<String, String> params = new LinkedHashMap<>();

    abstract Request request();

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    /**
     * This merges into params added earlier. okhttputils' builders instead replace the whole map
     * with the one passed.
     */
    @SuppressWarnings("unchecked")
    public B params(Map<String, String> params) {
        this.params.putAll(params);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B addParams(String key, String value) {
        params.put(key, value);
        return (B) this;
    }

    public RequestCall build() {
        return new RequestCall(request());
    }
}
