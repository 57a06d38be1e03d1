// Stand-in for okhttputils' Callback (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.okhttp.callback;

import okhttp3.Call;

public abstract class Callback<T> {
    /** Turns the reply text into T (called off the main thread). */
    public abstract T parse(String body) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
