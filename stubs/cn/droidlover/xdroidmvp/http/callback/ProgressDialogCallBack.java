// Stand-in for RxEasyHttp's ProgressDialogCallBack (folded into cn.droidlover.xdroidmvp): shows the dialog while running.
package cn.droidlover.xdroidmvp.http.callback;

import android.app.Dialog;

import cn.droidlover.xdroidmvp.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private final boolean showProgress;
    private final boolean cancelable;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        this.progressDialog = progressDialog;
        this.showProgress = isShowProgress;
        this.cancelable = isCancel;
    }

    @Override
    public void onStart() {
        Dialog d = showProgress && progressDialog != null ? progressDialog.getDialog() : null;
        if (d != null && !d.isShowing()) {
            // Cancelling this dialog only closes it, and the request and its callbacks carry on.
            // RxEasyHttp instead disposes the request when the dialog is cancelled.
            d.setCancelable(cancelable);
            d.show();
        }
    }

    @Override
    public void onCompleted() {
        Dialog d = progressDialog != null ? progressDialog.getDialog() : null;
        if (d != null && d.isShowing()) d.dismiss();
    }
}
