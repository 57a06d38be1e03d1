/*
 * Posts a request for the loan list of one article category on behalf of FragmentLoan and returns
 * the result as a LoanMarketListBean. Errors become the fragment's error tip, and stopLoading runs
 * on both paths.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.LoanMarketListBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentLoan;

/**
 * 超市-列表样式-数据获取
 */

public class LoanPresenter extends XPresent<FragmentLoan> {
    public void getLoanDataRequest(String mid, String article_category) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        // Unlike the other list calls, page is not taken from the caller but fixed at -1 for every
        // request, so the caller has no way to choose a page.
        httpParams.put("page", "-1");
        httpParams.put("article_category", article_category);
        EasyHttp.post(ApiConstants.Shop._article_category_list)
                .params(httpParams)
                .execute(new SimpleCallBack<LoanMarketListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().showErrorTip(e.getMessage());
                        getV().stopLoading();
                    }

                    @Override
                    public void onSuccess(LoanMarketListBean loanMarketListBean) {
                        getV().stopLoading();
                        getV().returnLoanDataRequest(loanMarketListBean);
                    }
                });
    }
}
