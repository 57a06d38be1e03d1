/*
 * Declares the callback that receives one page of income records as a list, tied to IncomPresenter
 * through IView.
 */
package com.obnovik.feixia.yss.ui.member.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.IncomBean;
import com.obnovik.feixia.yss.ui.member.presenter.IncomPresenter;

import java.util.List;

public interface IncomView  extends IView<IncomPresenter> {
    void returnIncomDataRequest(List<IncomBean> list);
}
