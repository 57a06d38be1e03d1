// Stand-in for XDroidMvp's IView (cn.droidlover.xdroidmvp), written from its callers.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

public interface IView<P> {
    int getLayoutId();

    void initData(Bundle savedInstanceState);

    P newP();

    void showLoading(String msg);

    void stopLoading();

    void showErrorTip(String msg);
}
