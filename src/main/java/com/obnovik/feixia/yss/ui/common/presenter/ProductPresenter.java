/*
 * Posts one page of product data for FragmentProduct to the commission list endpoint and returns
 * the parsed ProductBean through returnProductDataRequest. Failures show the server message as the
 * fragment's error tip. stopLoading runs in both callbacks, although no loading is started here.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.ProductBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentProduct;

/**
 * 产品列表
 */

public class ProductPresenter extends XPresent<FragmentProduct> {
    /**
     * Takes the same four inputs as the customer and money log requests but sends them to a
     * different endpoint, forwarding each one unchanged.
     */
    public void getProductListDataRequest(String mid, String typeId, String type, String page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("page", page);
        httpParams.put("typeid", typeId);
        httpParams.put("type", type);
        EasyHttp.post(ApiConstants.Article.__commission_list)
                .params(httpParams)
                .execute(new SimpleCallBack<ProductBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().showErrorTip(e.getMessage());
                        getV().stopLoading();
                    }

                    @Override
                    public void onSuccess(ProductBean productBean) {
                        getV().stopLoading();
                        getV().returnProductDataRequest(productBean);
                    }
                });
    }
}
