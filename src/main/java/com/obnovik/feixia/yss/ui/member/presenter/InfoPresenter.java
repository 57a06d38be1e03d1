/*
 * Drives the profile-edit screen: uploading a new avatar with a progress dialog, submitting edited
 * profile fields, and fetching the member's current info. The avatar upload shares one lazily
 * created ProgressDialog between the upload's byte-progress callback and the
 * ProgressDialogCallBack given to the request. The other two requests show the view's loading
 * indicator before sending and stop it in both their success and error callbacks. All three report
 * back through getV(), so the presenter must still be attached to its view when a response
 * arrives.
 */
package com.obnovik.feixia.yss.ui.member.presenter;

import android.app.Dialog;
import android.app.ProgressDialog;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.body.UIProgressResponseCallBack;
import cn.droidlover.xdroidmvp.http.callback.ProgressDialogCallBack;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.http.subsciber.IProgressDialog;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lzy.imagepicker.bean.ImageItem;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.FileBean;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.bean.UserBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoModifyAct;
import com.obnovik.feixia.yss.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

public class InfoPresenter extends XPresent<UserInfoModifyAct> {

    /**
     * Created on the first getDialog() call and then reused for every later upload through this
     * presenter, so it keeps the view context from that first call.
     */
    private ProgressDialog dialog;
    /**
     * Handed both to the upload progress callback and to ProgressDialogCallBack, so both act on
     * the same dialog instance.
     */
    private IProgressDialog mProgressDialog = new IProgressDialog() {
        @Override
        public Dialog getDialog() {
            if (dialog == null) {
                dialog = new ProgressDialog(getV().context);
                // Horizontal style with a maximum of 100 lets the percentage computed in the
                // progress callback be set directly.
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage("正在上传...");
                dialog.setTitle("文件上传");
                dialog.setMax(100);
            }
            return dialog;
        }
    };

    /**
     * Only the first image item is used, so the list must hold at least one entry; get(0) throws
     * on an empty list.
     */
    public void UpdateAvator(String mid, final ArrayList<ImageItem> imageItems){

        // The picked image is compressed first, and the path returned by the compression, not the
        // original path, is what gets uploaded.
        String faceImagePath = BitmapUtils.compressImageUpload(imageItems.get(0).path);
        File uploadFile = new File(faceImagePath);

        UIProgressResponseCallBack callBack =  new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWritten, long contentLength, boolean done) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25. Long arithmetic keeps the product from overflowing for large
                // files.
                int progress = (int) ((bytesWritten*100)/contentLength);
                ((ProgressDialog) mProgressDialog.getDialog()).setProgress(progress);
                // When the request body has been fully written, the dialog is closed from here,
                // independently of the server's reply.
                if (done){//上传结束
                    ((ProgressDialog) mProgressDialog.getDialog()).setMessage("上传完整");
                    if (mProgressDialog !=null){
                        mProgressDialog.getDialog().dismiss();
                    }
                }
            }
        };
        EasyHttp.post(ApiConstants.Member._face)
                .params("mid",mid)
                .accessToken(true)//接口需要token
                .timeStamp(true)//接口需要时间戳
                .params("avatar", uploadFile, uploadFile.getName(), callBack)//需要上传的文件
                .execute(new ProgressDialogCallBack<FileBean>(mProgressDialog, true, true) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onSuccess(FileBean fileBean) {
                        // Success only shows a tip; the returned FileBean is not passed on to the
                        // view.
                        getV().showErrorTip("提交成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        getV().showErrorTip(e.getMessage());

                    }
                });
    }

    /**
     * The caller builds all form fields, including any member id, and this method sends them
     * unchanged.
     */
    public void UpdateInfoRequest(HttpParams params){
        getV().showLoading(getV().context.getString(R.string.app_loading));

        EasyHttp.post(ApiConstants.Member.modify_user_info)
                .params(params)
                .execute(new SimpleCallBack<UserBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A fixed message is shown rather than the exception's message, and then
                        // the loading indicator is stopped.
                        getV().showErrorTip("提交失败");
                        getV().stopLoading();
                    }

                    @Override
                    public void onSuccess(UserBean obj) {
                        getV().stopLoading();
                    }
                });
    }

    public void getUserInfoDataRequest(String mid) {
        getV().showLoading(getV().context.getString(R.string.app_loading));
        // The member id is appended to the info URL with "&mid=", so the endpoint constant must
        // already carry a query string.
        EasyHttp.get(ApiConstants.Member._info+"&mid="+mid)
                .execute(new SimpleCallBack<MemberInfoBean>() {
                    @Override
                    public void onError(ApiException e) {
                        getV().stopLoading();
                        getV().showErrorTip("获取个人信息失败");
                    }

                    @Override
                    public void onSuccess(MemberInfoBean obj) {
                        // Loading is stopped on both paths, so the indicator does not stay up
                        // after the request ends.
                        getV().stopLoading();
                    }
                });
    }
}
