/*
 * Loads the question categories for FragmentQuestion using the same category GET, with mid and
 * article_category, that the loan market presenters use. The List of LoanCategorBean goes to
 * returnLoanCategoryDataRequest once loading stops. Failures stop loading and show the error
 * message.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentQuestion;

import java.util.List;

/**
 * 常见问题-分类加载
 */

public class QuestionPresenter extends XPresent<FragmentQuestion> {
    /**
     * The endpoint and response type are shared with the loan presenters. Only the
     * article_category value the fragment passes separates these categories from theirs.
     */
    public void getLoanCategoryDataRequest(String mid, String article_category) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("article_category", article_category);
        EasyHttp.get(ApiConstants.Shop._category_list)
                .params(httpParams)
                .execute(new SimpleCallBack<List<LoanCategorBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<LoanCategorBean> loanCategorBeen) {
                        getV().stopLoading();
                        getV().returnLoanCategoryDataRequest(loanCategorBeen);
                    }
                });
    }
}
