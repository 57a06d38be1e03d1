/*
 * Loads a page of the member's log entries for the log activity. getLogListRequest shows a loading
 * indicator and posts mid and page to the log endpoint. On success it hands the parsed list to the
 * view and then hides the indicator; on failure it hides the indicator and shows the exception
 * message. Callers pass the page number as a string for each page.
 */
package com.obnovik.feixia.yss.ui.member.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.MyLogBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.activity.MyLog;

import java.util.List;

public class MyLogPresenter extends XPresent<MyLog> {

    public void getLogListRequest(String mid, String page) {
        getV().showLoading("加载中");
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("page", page);
        EasyHttp.post(ApiConstants.Member._mylog)
                .params(params)
                .execute(new SimpleCallBack<List<MyLogBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MyLogBean> object) {
                        // The list is delivered before loading stops, so the view updates its
                        // content while the indicator is still shown.
                        getV().returnLogDataRequest(object);
                        getV().stopLoading();
                    }
                });
    }
}
