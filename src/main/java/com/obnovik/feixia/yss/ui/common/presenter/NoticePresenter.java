/*
 * Loads one page of notices for the NoticeList activity. A loading dialog opens, the member id and
 * page are posted to the shop list endpoint, and the reply arrives as a NoticeBean in
 * returnNoticeDataRequest. Both callbacks close the dialog.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.NoticeBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.NoticeList;

/**
 * 公告
 */

public class NoticePresenter extends XPresent<NoticeList> {
    /**
     * page is passed through unchanged, so the activity tracks which page to ask for next.
     */
    public void getNoticeListDataRequest(String mid, String page) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("page", page);
        EasyHttp.post(ApiConstants.Shop._list)
                .params(httpParams)
                .execute(new SimpleCallBack<NoticeBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error, the tip is shown before the dialog closes; on success, the
                        // dialog closes before the data is delivered.
                        getV().showErrorTip(e.getMessage());
                        getV().stopLoading();
                    }

                    @Override
                    public void onSuccess(NoticeBean noticeBean) {
                        getV().stopLoading();
                        getV().returnNoticeDataRequest(noticeBean);
                    }
                });
    }
}
