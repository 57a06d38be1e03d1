/*
 * Fetches the city and district list for CityChooseActivity with a GET carrying the member id,
 * showing a loading dialog until either callback runs. The reply is mapped straight into a List of
 * CityBean and passed to returnCityDataRequest. On failure, the error message is shown as the
 * view's error tip.
 */
package com.obnovik.feixia.yss.ui.common.presenter;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.CityBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.common.activity.CityChooseActivity;

import java.util.List;

/**
 * 城市-区域选择
 */

public class CityChoosePresenter extends XPresent<CityChooseActivity> {
    /**
     * The dialog is opened before the request, so both callbacks close it first, before anything
     * else reaches the view.
     */
    public void getCityListDataRequest(String mid) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        EasyHttp.get(ApiConstants.Article.city_list)
                .params(httpParams)
                .execute(new SimpleCallBack<List<CityBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CityBean> cityList) {
                        getV().stopLoading();
                        getV().returnCityDataRequest(cityList);
                    }
                });
    }
}
