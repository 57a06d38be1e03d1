package com.obnovik.feixia.yss.ui.home.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.bean.HomeBean;
import com.obnovik.feixia.yss.ui.home.presenter.HomePresenter;

/**
 * 文件描述：首页的API view
 */

public interface HomeView extends IView<HomePresenter> {

    /**
     * 首页数据返回结果
     */
    void returnDataRequest(HomeBean home);

    /**
     * 文章列表返回结果
     */
    void returnArticleDataRequest(ArticleBean article);
}
