package com.obnovik.feixia.yss.ui.home.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.home.presenter.FragmentHome_ListPresenter;

/**
 * 文件描述：首页-列表 文章列表 网络请求
 */

public interface HomeListsView extends IView<FragmentHome_ListPresenter> {

    /**
     * 文章列表返回结果
     */
    void returnArticleDataRequest(ArticleBean article);
}
