/*
 * Fetches one page of a member's fans list for the fans fragment. getFansListRequest posts mid,
 * page and type as form parameters to the member fans endpoint. The asynchronous callback hands
 * either the parsed FansBean or the error message back to the view obtained through getV(). No
 * state is kept between calls, so each page is a separate request.
 */
package com.obnovik.feixia.yss.ui.member.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.bean.FansBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.fragment.FragmentFans;

public class FansPresenter extends XPresent<FragmentFans> {

    /**
     * Page is passed as a string and sent unchanged; the caller keeps track of which page to ask
     * for next.
     */
    public void getFansListRequest(String mid, String type, String page){
        HttpParams params = new HttpParams();
        params.put("mid", mid);
        params.put("page", page);
        params.put("type", type);
        EasyHttp.post(ApiConstants.Member._fans)
                .params(params)
                .execute(new SimpleCallBack<FansBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // No loading indicator is started by this request, so the error path only
                        // shows the message and has nothing to stop.
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(FansBean obj) {
                        getV().returnFansDataRequest(obj);
                    }
                });
    }
}
