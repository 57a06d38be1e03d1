// Stand-in for RxEasyHttp's CallBack (folded into cn.droidlover.xdroidmvp): T is the subclass's type argument.
package cn.droidlover.xdroidmvp.http.callback;

import cn.droidlover.xdroidmvp.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
