package com.obnovik.feixia.yss.ui.home.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.UserInfoBean;
import com.obnovik.feixia.yss.ui.home.presenter.MemberPresenter;

/**
 * 文件描述：个人中心的网络请求
 */

public interface MemberView extends IView<MemberPresenter> {

    /**
     * 个人信息获取返回结果
     */
    void returnUserInfoDataRequest(UserInfoBean userInfoBean);
}
