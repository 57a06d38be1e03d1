/*
 * View contract for a BeMemberPresenter: it receives member data, the PayOrderBackBean of a
 * created order, and a payment string passed to payOrder.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.BeMemberBean;
import com.obnovik.feixia.yss.bean.PayOrderBackBean;
import com.obnovik.feixia.yss.ui.common.presenter.BeMemberPresenter;

public interface BeMemberView extends IView<BeMemberPresenter> {
    public void returnMemberDataRequest(BeMemberBean bean);

    public void commitOrder(PayOrderBackBean bean);

    public void payOrder(String str);
}
