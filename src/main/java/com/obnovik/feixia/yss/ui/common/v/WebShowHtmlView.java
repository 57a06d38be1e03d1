/*
 * View contract bound to WebHtmlPresenter that declares the same five callbacks that presenter
 * calls on its view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.bean.NoticeDetailBean;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.ui.common.presenter.WebHtmlPresenter;

public interface WebShowHtmlView extends IView<WebHtmlPresenter> {
    /**
     * In WebHtmlPresenter, true is passed on one specific article error and false after a
     * successful article load.
     */
    public void showHideView(boolean isHide);

    public void returnDetailDataRequest(LoanArticleDetail bean);

    public void returnNotifyDataRequest(NoticeDetailBean bean);

    public void commitOrder(PayOrderBackBean bean);

    public void payOrder(String str);
}
