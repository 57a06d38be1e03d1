/*
 * Declares the single callback through which LoginPresenter passes the logged-in UserBean to its
 * view.
 */
package com.obnovik.feixia.yss.ui.member.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.UserBean;
import com.obnovik.feixia.yss.ui.member.presenter.LoginPresenter;

public interface LoginView extends IView<LoginPresenter> {
    void returnDataRequest(UserBean user);
}
