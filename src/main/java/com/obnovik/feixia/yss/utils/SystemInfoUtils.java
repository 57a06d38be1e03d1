/*
 * Builds the User-Agent text from the given appId, the app's versionName, the Android release and
 * the device model, then replaces every character outside printable ASCII with '_'.
 */
package com.obnovik.feixia.yss.utils;

import android.content.Context;
import android.os.Build;

public class SystemInfoUtils {

    /**
     * 请求头里的User-Agent，如 feixia_yss/1.0 (Android 15; Pixel)
     */
    public static String getUserAgent(Context context, String appId) {
        // Used when the package lookup fails or versionName is null.
        String version = "1.0";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name != null) version = name;
        } catch (Exception ignored) {
        }
        String ua = appId + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        // 请求头只能是可见ASCII字符
        StringBuilder sb = new StringBuilder();
        for (char c : ua.toCharArray()) {
            // Keeps 0x20 to 0x7e only, so a model named "Café" becomes "Caf_".
            sb.append(c >= 0x20 && c < 0x7f ? c : '_');
        }
        return sb.toString();
    }
}
