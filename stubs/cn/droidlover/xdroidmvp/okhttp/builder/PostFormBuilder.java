// Stand-in for okhttputils' PostFormBuilder (folded into cn.droidlover.xdroidmvp): params go into a form body.
package cn.droidlover.xdroidmvp.okhttp.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    @Override
    Request request() {
        FormBody.Builder f = new FormBody.Builder();
        // Null values are sent here as empty fields; okhttputils hands them to FormBody, which
        // throws.
        for (Map.Entry<String, String> p : params.entrySet()) f.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
        return new Request.Builder().url(url).post(f.build()).build();
    }
}
