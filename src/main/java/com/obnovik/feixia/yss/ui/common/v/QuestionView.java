/*
 * View contract through which a QuestionPresenter delivers a list of LoanCategorBean entries to
 * its view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanCategorBean;
import com.obnovik.feixia.yss.ui.common.presenter.QuestionPresenter;

import java.util.List;

public interface QuestionView extends IView<QuestionPresenter> {
    public void returnLoanCategoryDataRequest(List<LoanCategorBean> bean);
}
