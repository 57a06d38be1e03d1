// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview): refresh header at position 0, load-more footer last; written from its callers.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_HEADER = 10000, TYPE_FOOTER = 10001;
    private final View header, footer;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, loadMoreEnabled = true, refreshing, loading, checkAfterLayout, downAtTop;
    private float downY;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = bar(context);
        footer = bar(context);
    }

    private View bar(Context context) {
        FrameLayout box = new FrameLayout(context);
        box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        box.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return box;
    }

    private static void busy(View bar, boolean on) {
        ((ViewGroup) bar).getChildAt(0).setVisibility(on ? VISIBLE : GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final WrapAdapter wrap = new WrapAdapter(adapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override public void onChanged() { wrap.notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { wrap.notifyItemRangeChanged(start + 1, count); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { wrap.notifyItemRangeChanged(start + 1, count, payload); }
            @Override public void onItemRangeInserted(int start, int count) { wrap.notifyItemRangeInserted(start + 1, count); }
            @Override public void onItemRangeRemoved(int start, int count) { wrap.notifyItemRangeRemoved(start + 1, count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { wrap.notifyItemMoved(from + 1, to + 1); }
        });
        super.setAdapter(wrap);
    }

    public void setLoadingListener(LoadingListener listener) { this.listener = listener; }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public void setLoadingMoreEnabled(boolean enabled) { loadMoreEnabled = enabled; }

    /** Progress styles and the arrow icon belong to the original's animated header; this one shows a plain ProgressBar. */
    public void setRefreshProgressStyle(int style) { }

    public void setLoadingMoreProgressStyle(int style) { }

    public void setArrowImageView(int resId) { }

    public void refreshComplete() {
        refreshing = loading = false;
        busy(header, false);
        busy(footer, false);
    }

    public void loadMoreComplete() {
        loading = false;
        busy(footer, false);
    }

    /** Pull to refresh: a gesture that starts with the list at its top and ends over 50dp lower. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The library's header follows the finger and refreshes on release past its height. Here
        // nothing moves during the pull, and a fixed 50dp drag that ends at the top decides.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downAtTop = atTop();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downAtTop && !refreshing && pullRefreshEnabled && listener != null
                && e.getY() - downY > 50 * getResources().getDisplayMetrics().density && atTop()) {
            refreshing = true;
            busy(header, true);
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    /** The (empty) header row is on screen. */
    private boolean atTop() {
        return header.getParent() == this && header.getTop() >= 0;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        checkAfterLayout = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (checkAfterLayout) {
            checkAfterLayout = false;
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) checkLoadMore();
    }

    /**
     * The library checks for load-more only when scrolling stops. This stub also checks on each
     * downward scroll and after scrollToPosition, so onLoadMore can fire mid-fling.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) checkLoadMore();
    }

    /** Load more: the last list item is on screen after a scroll, loading more is enabled and nothing is loading. */
    private void checkLoadMore() {
        Adapter adapter = getAdapter();
        // A StaggeredGridLayoutManager never triggers load-more here, while the library finds its
        // last visible position per span.
        if (listener == null || !loadMoreEnabled || loading || refreshing || adapter == null || adapter.getItemCount() <= 2
                || !(getLayoutManager() instanceof LinearLayoutManager)) return;
        if (((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
            loading = true;
            busy(footer, true);
            listener.onLoadMore();
        }
    }

    /**
     * Unlike the library's wrapper, this one sets no span lookup, so under a GridLayoutManager the
     * header and footer each fill a single cell instead of a full row.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) { inner = adapter; }

        @Override public int getItemCount() { return inner.getItemCount() + 2; }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_HEADER;
            return position == getItemCount() - 1 ? TYPE_FOOTER : inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) return new ViewHolder(viewType == TYPE_HEADER ? header : footer) { };
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type != TYPE_HEADER && type != TYPE_FOOTER) inner.onBindViewHolder(holder, position - 1);
        }
    }
}
