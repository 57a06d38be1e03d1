// Stand-in for RxEasyHttp's SimpleCallBack (folded into cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
