/*
 * View contract through which a NoticePresenter hands a NoticeBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.NoticeBean;
import com.obnovik.feixia.yss.ui.common.presenter.NoticePresenter;

public interface NoticeView extends IView<NoticePresenter> {
    public void returnNoticeDataRequest(NoticeBean bean);
}
