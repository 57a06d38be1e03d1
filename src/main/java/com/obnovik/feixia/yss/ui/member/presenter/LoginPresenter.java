/*
 * Logs a member in from the login screen. loginDataRequest shows a loading indicator, then posts
 * mobile, password and device id to the login endpoint through OkHttpUtils rather than EasyHttp,
 * and receives a BaseResult wrapper. On a response, loading is stopped and the wrapped UserBean is
 * passed to the view. On any error, a fixed failure tip is shown and loading is stopped.
 */
package com.obnovik.feixia.yss.ui.member.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.okhttp.OkHttpUtils;
import cn.droidlover.xdroidmvp.okhttp.callback.ResponseCallback;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.UserBean;
import com.obnovik.feixia.yss.model.BaseResult;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.activity.Login;

import okhttp3.Call;

public class LoginPresenter extends XPresent<Login> {

    public void loginDataRequest(String mobile, String pwd, String deviceId) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        OkHttpUtils.post()
            .url(ApiConstants.Member.login)
            .addParams("mobile", mobile)
            .addParams("pwd", pwd)
            .addParams("deviceid", deviceId)
            .build()
            .execute(new ResponseCallback<BaseResult<UserBean>>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    getV().showErrorTip("登陆失败");
                    getV().stopLoading();
                }

                @Override
                public void onResponse(BaseResult<UserBean> response, int id) {
                    getV().stopLoading();
                    // Only the data part of the wrapper reaches the view; nothing else in
                    // BaseResult is checked here before it is handed on.
                    getV().returnDataRequest(response.getData());
                }
            });

    }
}
