/*
 * Callback contract for the article list view: it receives the parsed ArticleBean from
 * HomeListPresenter once the list request succeeds.
 */
package com.obnovik.feixia.yss.ui.home.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.home.presenter.HomeListPresenter;

public interface HomeListView extends IView<HomeListPresenter> {


    /**
     * 文章列表返回结果
     */
    void returnArticleDataRequest(ArticleBean article);
}
