// Stand-in for okhttputils' OkHttpUtils (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.okhttp;

import cn.droidlover.xdroidmvp.okhttp.builder.GetBuilder;
import cn.droidlover.xdroidmvp.okhttp.builder.PostFormBuilder;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
