/*
 * View contract through which a ProductPresenter hands a ProductBean to its bound view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.ProductBean;
import com.obnovik.feixia.yss.ui.common.presenter.ProductPresenter;

public interface ProductView extends IView<ProductPresenter> {
    public void returnProductDataRequest(ProductBean bean);
}
