/*
 * View contract through which a CustomerPresenter hands a CustomerBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.CustomerBean;
import com.obnovik.feixia.yss.ui.common.presenter.CustomerPresenter;

public interface CustomerView extends IView<CustomerPresenter> {
    public void returnCustomerDataRequest(CustomerBean bean);
}
