/*
 * Callbacks a view implements to receive the article details bean and the result code of the
 * application request from ArticleDetailsPresenter.
 */
package com.obnovik.feixia.yss.ui.article.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ArticleDetailsBean;
import com.obnovik.feixia.yss.ui.article.presenter.ArticleDetailsPresenter;

public interface ArticleDetailsView extends IView<ArticleDetailsPresenter> {
    void returnDataRequest(ArticleDetailsBean details) ;
    void returnApplayRquest (String result);
}
