/*
 * Makes the tab views for SlidingTabView: getView inflates tabLayoutId and sets the title of that
 * position, and setSelected marks a tab as selected. The layout must contain tv_tab_title and
 * v_tab_line, otherwise these methods throw NullPointerException.
 */
package com.obnovik.feixia.yss.widget.slidingtab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnovik.feixia.yss.R;

import java.util.List;

/**
 * SlidingTabView 的标签适配器：每个标题用 tabLayoutId 布局生成一个标签
 */
public class SlidingTabsAdapter {
    private final List<String> titles;
    private final int tabLayoutId;

    public SlidingTabsAdapter(List<String> titles, int tabLayoutId) {
        this.titles = titles;
        this.tabLayoutId = tabLayoutId;
    }

    int getCount() {
        // A null list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    View getView(ViewGroup parent, int position) {
        // Not attached here; parent only supplies layout params, and SlidingTabView adds the view
        // itself.
        View tab = LayoutInflater.from(parent.getContext()).inflate(tabLayoutId, parent, false);
        TextView title = (TextView) tab.findViewById(R.id.tv_tab_title);
        title.setText(titles.get(position));
        return tab;
    }

    void setSelected(View tab, boolean selected) {
        tab.setSelected(selected);
        tab.findViewById(R.id.tv_tab_title).setSelected(selected);
        // INVISIBLE keeps the line's space, so tab height does not change when the selection
        // moves.
        tab.findViewById(R.id.v_tab_line).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
