// Stand-in for RxEasyHttp's HttpLog (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.http.utils;

import android.util.Log;

public class HttpLog {
    public static void i(String msg) {
        Log.i("HttpLog", msg);
    }
}
