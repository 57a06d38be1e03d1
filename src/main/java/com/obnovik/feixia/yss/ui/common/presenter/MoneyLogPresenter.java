/*
 * Requests one page of money log data for FragmentMoneyLog by posting to the shared list endpoint
 * and passes the MoneyLogBean to returnDataRequest. On failure, a toast with the server message
 * and the app logo is shown instead of a view error tip.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MoneyLogBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.fragment.FragmentMoneyLog;
import com.obnovik.feixia.yss.utils.ToastUitl;

/**
 * 资金记录-列表数据获取
 */

public class MoneyLogPresenter extends XPresent<FragmentMoneyLog> {
    /**
     * The parameters match CustomerPresenter's request key for key; only the type and typeid
     * values differ between callers.
     */
    public void getListDataRequest(String mid, String typeId, String type, String page) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("page", page);
        httpParams.put("type", type);
        httpParams.put("typeid", typeId);
        EasyHttp.post(ApiConstants.Article.__list)
                .params(httpParams)
                .execute(new SimpleCallBack<MoneyLogBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUitl.showToastWithImg(e.getMessage(), R.mipmap.logo);
                        getV().stopLoading();
                    }

                    @Override
                    public void onSuccess(MoneyLogBean bean) {
                        // The data is delivered before stopLoading, the reverse of most presenters
                        // here, which close loading first.
                        getV().returnDataRequest(bean);
                        getV().stopLoading();
                    }
                });
    }
}
