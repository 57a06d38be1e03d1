// Stand-in for XDroidMvp's HorizontalInnerViewPager (cn.droidlover.xdroidmvp): a ViewPager nested in scrolling parents.
package cn.droidlover.xdroidmvp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class HorizontalInnerViewPager extends ViewPager {
    public HorizontalInnerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
