/*
 * Loads one page of article list data for the FragmentArticle view. It posts the member id, type
 * and page number to the shared list endpoint. The parsed ArticleBean goes back to the fragment;
 * on failure, a toast with the error message is shown.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentArticle;
import com.obnovik.feixia.yss.utils.ToastUitl;

/**
 * 产品列表
 */

public class ArticlePresenter extends XPresent<FragmentArticle> {
    /**
     * All three arguments are forwarded unchanged, so the fragment decides which page and type to
     * ask for.
     */
    public void getArticleListDataRequest(String mid, String type, String page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("page", page);
        httpParams.put("type", type);
        EasyHttp.post(ApiConstants.Article.__list)
                .params(httpParams)
                .execute(new SimpleCallBack<ArticleBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failure is reported through a toast with the server message and the app
                        // logo rather than through a view method.
                        ToastUitl.showToastWithImg(e.getMessage(), R.mipmap.logo);
                    }

                    @Override
                    public void onSuccess(ArticleBean articleBean) {
                        getV().returnArticleDataRequest(articleBean);
                    }
                });
    }
}
