/*
 * Requests one page of the article list for the FragmentList view, sending mid, page and typeid as
 * POST parameters. A success passes the ArticleBean straight to the view's
 * returnArticleDataRequest. A failure only shows a toast with the exception message and the logo
 * image, so the view gets no callback on that path.
 */
package com.obnovik.feixia.yss.ui.home.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.home.fragment.FragmentList;
import com.obnovik.feixia.yss.utils.ToastUitl;

public class HomeListPresenter extends XPresent<FragmentList> {

    /**
     * 请求文章列表
     */
    public void getArticleListDataRequest(String mid, String typeId, String page) {
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("page", page);
        params.put("typeid", typeId);
        EasyHttp.post(ApiConstants.Article.list)
                .params(params)
                .execute(new SimpleCallBack<ArticleBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The toast text comes from the exception, so its wording depends on the
                        // HTTP layer rather than on app strings.
                        ToastUitl.showToastWithImg(e.getMessage(), R.mipmap.logo);
                    }

                    @Override
                    public void onSuccess(ArticleBean articleBean) {
                        getV().returnArticleDataRequest(articleBean);
                    }
                });
    }

}
