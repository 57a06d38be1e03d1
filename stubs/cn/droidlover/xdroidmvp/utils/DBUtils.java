// Stand-in for XDroidMvp's DBUtils (cn.droidlover.xdroidmvp): settings kept in SharedPreferences.
package cn.droidlover.xdroidmvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DBUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xdroidmvp_settings", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /** Stores the value as text (null removes the key). */
    public static void setSetting(Context context, String key, Object value) {
        SharedPreferences.Editor e = prefs(context).edit();
        if (value == null) e.remove(key);
        else e.putString(key, String.valueOf(value));
        e.apply();
    }
}
