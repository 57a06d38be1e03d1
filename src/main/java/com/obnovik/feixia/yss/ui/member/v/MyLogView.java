/*
 * Declares the callback through which MyLogPresenter passes one page of log entries, as a list, to
 * its view.
 */
package com.obnovik.feixia.yss.ui.member.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.MyLogBean;
import com.obnovik.feixia.yss.ui.member.presenter.MyLogPresenter;

import java.util.List;

public interface MyLogView extends IView<MyLogPresenter> {
    void returnLogDataRequest(List<MyLogBean> list);
}
