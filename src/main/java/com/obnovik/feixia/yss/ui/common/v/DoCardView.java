/*
 * View contract through which a DoCardPresenter delivers a list of LoanCategorBean entries to its
 * view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.ui.common.presenter.DoCardPresenter;

import java.util.List;

public interface DoCardView extends IView<DoCardPresenter> {
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> bean);
}
