// Stand-in for XStateController (cn.droidlover.xstatecontroller): shows its XML content or a loading view; written from its callers.
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class XStateController extends FrameLayout {
    private final View loading;

    public XStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setVisibility(GONE);
    }

    public void showContent() { show(false); }

    public void showLoading() { show(true); }

    /** Either the loading view or the content is visible. */
    private void show(boolean isLoading) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == loading) == isLoading ? VISIBLE : GONE);
        }
    }
}
