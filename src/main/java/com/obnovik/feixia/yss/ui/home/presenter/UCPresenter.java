/*
 * Loads the user's details for FragmentUC with a GET to Member._info, with the member id appended
 * as &mid=. Unlike MemberPresenter, it parses the reply as a MemberInfoBean. A success forwards it
 * to returnUserInfoDataRequest, and a failure shows the same fixed toast text with the logo.
 */
package com.obnovik.feixia.yss.ui.home.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentUC;
import com.obnovik.feixia.yss.utils.ToastUitl;

public class UCPresenter extends XPresent<FragmentUC> {

    /**
     * 用户个人信息获取请求
     * @param mid 用户id
     */
    public void getUserInfoDataRequest(String mid) {
        // As in MemberPresenter, the & separator requires _info to already contain a query string.
        EasyHttp.get(ApiConstants.Member._info + "&mid=" + mid)
                .execute(new SimpleCallBack<MemberInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUitl.showToastWithImg("获取个人信息失败", R.mipmap.logo);
                    }

                    @Override
                    public void onSuccess(MemberInfoBean memberInfoBean) {
                        getV().returnUserInfoDataRequest(memberInfoBean);
                    }
                });
    }

}
