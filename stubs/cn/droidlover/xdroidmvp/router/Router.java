// Stand-in for XDroidMvp's Router (cn.droidlover.xdroidmvp), written from its callers.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Router {
    private final Context from;
    private final Bundle extras = new Bundle();
    private Class<?> to;
    private int requestCode = -1;

    private Router(Context from) {
        this.from = from;
    }

    public static Router newIntent(Context context) {
        return new Router(context);
    }

    public Router to(Class<?> clazz) {
        to = clazz;
        return this;
    }

    public Router putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Router putBundle(String key, Bundle value) {
        extras.putBundle(key, value);
        return this;
    }

    public Router requestCode(int code) {
        requestCode = code;
        return this;
    }

    public void launch() {
        Intent intent = new Intent(from, to).putExtras(extras);
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }
}
