/*
 * View contract through which an ArticlePresenter hands an ArticleBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.common.presenter.ArticlePresenter;

public interface ArticleView extends IView<ArticlePresenter> {
    public void returnArticleDataRequest(ArticleBean bean);
}
