// Stand-in for XStateController (cn.droidlover.xstatecontroller): shows its XML content, a loading or an error view; written from its callers.
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class XStateController extends FrameLayout {
    private final View loading, error;

    public XStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        TextView text = new TextView(context);
        text.setText("加载失败");
        error = text;
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(error, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setVisibility(GONE);
        error.setVisibility(GONE);
    }

    public void showContent() { show(null); }

    public void showLoading() { show(loading); }

    public void showError() { show(error); }

    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loading || child == error;
            child.setVisibility(isState ? (child == state ? VISIBLE : GONE) : (state == null ? VISIBLE : GONE));
        }
    }
}
