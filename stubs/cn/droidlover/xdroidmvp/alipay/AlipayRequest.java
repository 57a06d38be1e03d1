// Stand-in for the fork's Alipay wrapper (cn.droidlover.xdroidmvp.alipay). Billing service: it does not pay, it answers unpaid.
package cn.droidlover.xdroidmvp.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayRequest {
    private static final String UNPAID = "resultStatus={6001};result={};memo={用户取消}";

    /** Answers unpaid, on the main looper. */
    public static void StartAlipay(Activity activity, String orderInfo, final PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.payResult(UNPAID));
    }
}
