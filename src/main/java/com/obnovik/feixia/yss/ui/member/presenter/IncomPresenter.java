/*
 * Loads one page of a member's income records for the income fragment. getIncomListRequest posts
 * mid, page and type to the member income endpoint and expects the response body to parse as a
 * list of IncomBean. That list is delivered whole to the view, and a failure shows the exception
 * message instead. Each call is independent and the presenter holds no fields.
 */
package com.obnovik.feixia.yss.ui.member.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.IncomBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.fragment.FragmentIncom;

import java.util.List;

public class IncomPresenter extends XPresent<FragmentIncom> {

    public void getIncomListRequest(String mid, String type, String page){
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("page", page);
        params.put("type", type);
        EasyHttp.post(ApiConstants.Member._income)
                .params(params)
                .execute(new SimpleCallBack<List<IncomBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<IncomBean> obj) {
                        getV().returnIncomDataRequest(obj);
                    }
                });
    }
}
