// Stand-in for RxEasyHttp's BaseRequest (folded into cn.droidlover.xdroidmvp): runs the call, unwraps the JSON envelope.
package cn.droidlover.xdroidmvp.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.CallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/** Envelope {"code":1,"msg":..,"result":..}: code 1 on 2xx gives onSuccess(result as T), else onError(msg). */
public abstract class BaseRequest<R extends BaseRequest<R>> {
    private final String url;
    private final HttpParams params = new HttpParams();

    BaseRequest(String url) {
        this.url = url;
    }

    /** Builds the request from the full URL and all params (common params first). */
    abstract Request.Builder request(HttpUrl url, Map<String, String> params);

    @SuppressWarnings("unchecked")
    R self() {
        return (R) this;
    }

    public R params(HttpParams p) {
        params.putAll(p);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** No token scheme here: the sign interceptor covers requests. */
    public R accessToken(boolean on) {
        return self();
    }

    /** The sign interceptor adds the timestamp. */
    public R timeStamp(boolean on) {
        return self();
    }

    /**
     * This returns nothing, so a started call cannot be cancelled from the caller. RxEasyHttp's
     * execute returns a Disposable for that purpose.
     */
    public <T> void execute(final CallBack<T> cb) {
        EasyHttp http = EasyHttp.getInstance();
        Map<String, String> all = new LinkedHashMap<>(http.getCommonParams());
        all.putAll(params);
        Request.Builder b = request(HttpUrl.get(url), all);
        for (Map.Entry<String, String> h : http.getCommonHeaders().entrySet()) b.header(h.getKey(), h.getValue());
        cb.onStart();
        http.getOkHttpClient().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int status = response.code();
                String body = response.body().string();
                T data = null;
                String err = null;
                try {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement code = o.get("code"), msg = o.get("msg");
                    if (status / 100 == 2 && code != null && code.getAsInt() == 1) {
                        data = new Gson().fromJson(o.get("result"), typeOf(cb));
                    } else {
                        err = msg != null && msg.isJsonPrimitive() ? msg.getAsString() : "HTTP " + status;
                    }
                } catch (RuntimeException e) {
                    err = "HTTP " + status + ": " + e.getMessage();
                }
                deliver(cb, data, err);
            }
        });
    }

    private static <T> void deliver(final CallBack<T> cb, final T data, final String err) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (err != null) cb.onError(new ApiException(err));
            else cb.onSuccess(data);
            cb.onCompleted();
        });
    }

    /** The type argument the callback's class gives its generic superclass (List/ArrayList included). */
    private static Type typeOf(Object cb) {
        Type t = cb.getClass().getGenericSuperclass();
        while (t instanceof Class && t != Object.class) t = ((Class<?>) t).getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }
}
