// Stand-in for XDroidMvp's DisplayUtil (cn.droidlover.xdroidmvp).
package cn.droidlover.xdroidmvp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DisplayUtil {
    /** Sets the list's (or grid's) height to the sum of its rows, so it shows them all inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(AbsListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) return;
        int columns = list instanceof GridView ? Math.max(1, ((GridView) list).getNumColumns()) : 1;
        int height = 0, rows = 0;
        for (int i = 0; i < adapter.getCount(); i += columns, rows++) {
            View item = adapter.getView(i, null, list);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        int gap = list instanceof ListView ? ((ListView) list).getDividerHeight() : ((GridView) list).getVerticalSpacing();
        ViewGroup.LayoutParams lp = list.getLayoutParams();
        lp.height = height + gap * Math.max(0, rows - 1) + list.getPaddingTop() + list.getPaddingBottom();
        list.setLayoutParams(lp);
    }
}
