/*
 * View contract through which a WebFragmentHtmlPresenter delivers a LoanArticleDetail to its bound
 * view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.ui.common.presenter.WebFragmentHtmlPresenter;

public interface HtmlShowView extends IView<WebFragmentHtmlPresenter> {
    public void returnDetailDataRequest(LoanArticleDetail bean);
}
