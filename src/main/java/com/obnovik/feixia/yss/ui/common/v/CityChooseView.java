/*
 * View contract through which a CityChoosePresenter delivers a list of CityBean entries to its
 * view.
 */
package com.obnovik.feixia.yss.ui.common.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.CityBean;
import com.obnovik.feixia.yss.ui.common.presenter.CityChoosePresenter;

import java.util.List;

public interface CityChooseView extends IView<CityChoosePresenter> {
    public void returnCityDataRequest(List<CityBean> bean);
}
