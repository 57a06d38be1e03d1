/*
 * Callback contract through which UCPresenter delivers a successfully loaded MemberInfoBean to the
 * user center view.
 */
package com.obnovik.feixia.yss.ui.home.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.ui.home.presenter.UCPresenter;

public interface UCView extends IView<UCPresenter> {

    /**
     * 用户信息获取结果
     */
    void returnUserInfoDataRequest(MemberInfoBean memberInfoBean);
}
