// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare): sharing reaches no network, so every share ends cancelled.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;

    // The shared content has nowhere to go.
    public void setTitle(String title) { }

    public void setText(String text) { }

    public void setImageUrl(String url) { }

    public void setUrl(String url) { }

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    /** Posts onCancel(null, 0) to the callback on the main looper. */
    public void show(Context context) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCancel(null, 0);
            }
        });
    }
}
