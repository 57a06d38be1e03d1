/*
 * Row of tabs that can scroll sideways. setAdapter must run first: it inflates one tab view per
 * title through SlidingTabsAdapter, all unselected. selectTab then marks one tab and scrolls it to
 * the center. A tap selects the tab and reports its index to tabCallBack; selectTab and
 * setViewPage report nothing.
 */
package com.obnovik.feixia.yss.widget.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 可横向滑动的标签栏
 */
public class SlidingTabView extends HorizontalScrollView {
    private final LinearLayout tabContainer;
    private SlidingTabsAdapter adapter;
    private TabCallBack tabCallBack;

    public interface TabCallBack {
        void onPageSelected(int position);
    }

    public SlidingTabView(Context context) {
        this(context, null);
    }

    public SlidingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport plus weight 1 below lets a few tabs stretch across the whole width.
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabCallBack(TabCallBack tabCallBack) {
        this.tabCallBack = tabCallBack;
    }

    /**
     * 设置适配器，生成 count 个标签
     */
    public void setAdapter(SlidingTabsAdapter adapter, int count) {
        this.adapter = adapter;
        tabContainer.removeAllViews();
        // Clipped to the titles present: count 5 with 3 titles builds 3 tabs.
        int n = Math.min(count, adapter.getCount());
        for (int i = 0; i < n; i++) {
            final int position = i;
            View tab = adapter.getView(tabContainer, i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                    if (tabCallBack != null) tabCallBack.onPageSelected(position);
                }
            });
            // Every tab starts unselected; nothing is marked until setViewPage or selectTab.
            adapter.setSelected(tab, false);
            tabContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * 初始选中的页
     */
    public void setViewPage(int position) {
        selectTab(position);
    }

    public void selectTab(int position) {
        // Ignored before setAdapter or when position is outside the built tabs.
        if (adapter == null || position < 0 || position >= tabContainer.getChildCount()) return;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            adapter.setSelected(tabContainer.getChildAt(i), i == position);
        }
        final View tab = tabContainer.getChildAt(position);
        // Posted so tab and row widths are measured first. A tab at left 400 and width 100 in a
        // 300 px view scrolls to 300, centering it; negative targets for the first tabs are
        // clamped to 0.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }
}
