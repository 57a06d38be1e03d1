/*
 * View contract through which a LoanPresenter hands a LoanMarketListBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.LoanMarketListBean;
import com.obnovik.feixia.yss.ui.common.presenter.LoanPresenter;

public interface LoanView extends IView<LoanPresenter> {
    public void returnLoanDataRequest(LoanMarketListBean bean);
}
