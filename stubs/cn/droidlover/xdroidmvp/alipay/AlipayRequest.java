// Stand-in for the fork's Alipay wrapper (cn.droidlover.xdroidmvp.alipay). Billing service: it does not pay, it answers unpaid.
package cn.droidlover.xdroidmvp.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayRequest {
    private static final String UNPAID = "resultStatus={6001};result={};memo={用户取消}";
    private static String testResult;

    /** Answers (on the main looper) unpaid, or the one answer a test set with setTestResult. */
    public static void StartAlipay(Activity activity, String orderInfo, final PayCallback callback) {
        final String answer = testResult != null ? testResult : UNPAID;
        testResult = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.payResult(answer));
    }

    /** For tests only: the answer of the next StartAlipay call. */
    public static void setTestResult(String result) {
        testResult = result;
    }
}
