/*
 * View contract through which a LoanMarketPresenter delivers a list of LoanCategorBean entries to
 * its view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.ui.common.presenter.LoanMarketPresenter;

import java.util.List;

public interface LoanMarketView extends IView<LoanMarketPresenter> {
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> bean);
}
