/*
 * Keeps the login state as the "mid" setting in DBUtils. checkLogin reads it and opens the Login
 * screen when it is empty; logout sets "mid" and "avater" to null.
 */
package com.obnovik.feixia.yss.utils;

import android.content.Context;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.DBUtils;

import com.obnovik.feixia.yss.ui.member.activity.Login;

public class UserUtils {

    /**
     * 返回已登录用户的mid；未登录时打开登录页并返回""
     */
    public static String checkLogin(Context context) {
        String mid = DBUtils.getString(context, "mid", "");
        // A null read counts as not logged in, so a value set to null by logout also leads to
        // login.
        if (mid == null) mid = "";
        if (mid.length() == 0) {
            // The login screen opens as a side effect; callers only check the returned "" for what
            // to do next.
            Router.newIntent(context).to(Login.class).launch();
        }
        return mid;
    }

    /**
     * 退出登录：清除保存的用户信息
     */
    public static void logout(Context context) {
        DBUtils.setSetting(context, "mid", null);
        DBUtils.setSetting(context, "avater", null);
    }
}
