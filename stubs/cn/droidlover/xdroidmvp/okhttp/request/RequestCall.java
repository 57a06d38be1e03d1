// Stand-in for okhttputils' RequestCall (folded into cn.droidlover.xdroidmvp): runs the call, answers on the main looper.
package cn.droidlover.xdroidmvp.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.Callback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** A non-2xx reply, transport error or parse failure calls onError; callbacks run on the main looper. */
    public <T> void execute(final Callback<T> cb) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(cb, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + body);
                    post(cb, call, cb.parse(body), null);
                } catch (Exception e) {
                    post(cb, call, null, e);
                }
            }
        });
    }

    private static <T> void post(final Callback<T> cb, final Call call, final T data, final Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every callback gets id 0 here, while okhttputils passes the id set on the request
            // builder.
            if (e != null) cb.onError(call, e, 0);
            else cb.onResponse(data, 0);
        });
    }
}
