/*
 * View contract through which a MoneyLogPresenter hands a MoneyLogBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.MoneyLogBean;
import com.obnovik.feixia.yss.ui.common.presenter.MoneyLogPresenter;

public interface MoneyLogView extends IView<MoneyLogPresenter> {
    public void returnDataRequest(MoneyLogBean bean);
}
