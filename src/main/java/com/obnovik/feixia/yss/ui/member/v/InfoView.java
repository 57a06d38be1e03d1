/*
 * Declares the results a profile-editing view accepts from InfoPresenter: a flag for the update
 * outcome, the details of an uploaded file, and the member's fetched info.
 */
package com.obnovik.feixia.yss.ui.member.v;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.obnovik.feixia.yss.bean.FileBean;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.ui.member.presenter.InfoPresenter;

public interface InfoView extends IView<InfoPresenter>{
    void returnUpdateRequest(boolean success);
    void returnFileRequest(FileBean file);
    void returnUserInfoDataRequest(MemberInfoBean info);
}
