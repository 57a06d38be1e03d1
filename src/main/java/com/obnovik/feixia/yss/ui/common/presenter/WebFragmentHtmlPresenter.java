/*
 * Fetches one article's detail for any view implementing HtmlShowView, using a GET that carries
 * the member id and article id. The LoanArticleDetail reply goes to returnDetailDataRequest, and
 * errors go to showErrorTip.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.LoanArticleDetail;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.v.HtmlShowView;

/**
 * 富文本的加载
 */

public class WebFragmentHtmlPresenter extends XPresent<HtmlShowView> {
    /**
     * Neither callback touches a loading indicator, so any progress display is left to the view.
     * aid is sent unchanged to pick the article.
     */
    public void getDetailRequest(String mid, String aid){
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("aid", aid);
        EasyHttp.get(ApiConstants.Shop._article_detail)
                .params(httpParams)
                .execute(new SimpleCallBack<LoanArticleDetail>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoanArticleDetail loanArticleDetail) {
                        getV().returnDetailDataRequest(loanArticleDetail);
                    }
                });
    }
}
