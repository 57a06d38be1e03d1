// Stand-in for RxEasyHttp's IProgressDialog (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
