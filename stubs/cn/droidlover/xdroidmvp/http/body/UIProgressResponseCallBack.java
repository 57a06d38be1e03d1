// Stand-in for RxEasyHttp's UIProgressResponseCallBack (folded into cn.droidlover.xdroidmvp): upload progress on the UI thread.
package cn.droidlover.xdroidmvp.http.body;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack {
    /** Called from the uploading thread; hands the numbers on to the main looper. */
    public void onResponseProgress(final long bytesWritten, final long contentLength, final boolean done) {
        new Handler(Looper.getMainLooper()).post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIResponseProgress(long bytesWritten, long contentLength, boolean done);
}
