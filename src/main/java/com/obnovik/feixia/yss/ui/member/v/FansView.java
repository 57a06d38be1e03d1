/*
 * Declares the callback through which a FansPresenter result, one FansBean per page request,
 * reaches its view.
 */
package com.obnovik.feixia.yss.ui.member.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.FansBean;
import com.obnovik.feixia.yss.ui.member.presenter.FansPresenter;

public interface FansView  extends IView<FansPresenter> {
    void returnFansDataRequest(FansBean obj);
}
