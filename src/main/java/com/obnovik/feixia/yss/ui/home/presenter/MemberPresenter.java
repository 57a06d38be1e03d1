/*
 * Fetches a member's personal information by GET for FragmentMember, appending the member id to
 * the Member.info URL as an extra query parameter. A parsed UserInfoBean goes to the view's
 * returnUserInfoDataRequest. Any failure shows a fixed toast, "failed to get personal info", with
 * the logo instead of the exception text.
 */
package com.obnovik.feixia.yss.ui.home.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.UserInfoBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentMember;
import com.obnovik.feixia.yss.utils.ToastUitl;

/**
 * 文件描述：会员个人信息网络请求
 */

public class MemberPresenter extends XPresent<FragmentMember> {

    public void getUserInfoDataRequest(String mid) {
        // The id is joined with a leading &, so Member.info must already carry a query string; for
        // example, base?a=b becomes base?a=b&mid=42.
        EasyHttp.get(ApiConstants.Member.info + "&mid=" + mid)
                .execute(new SimpleCallBack<UserInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUitl.showToastWithImg("获取个人信息失败", R.mipmap.logo);
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        getV().returnUserInfoDataRequest(userInfoBean);

                    }
                });




    }

}
