/*
 * Shows the current user's notices page by page in a pull-to-refresh XRecyclerView and opens a
 * tapped notice in WebHtmlShow. The id mid is read from local storage and sent with page number p
 * to NoticePresenter. Each returned page is appended to mlists, the list the adapter renders from.
 * A refresh clears the list and restarts at page 1, load-more advances p, and initData requests
 * the first page once at its end.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.MultiItemTypeAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.DBUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.NoticeBean;
import com.obnovik.feixia.yss.ui.common.presenter.NoticePresenter;
import com.obnovik.feixia.yss.ui.common.v.NoticeView;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NoticeList extends XActivity<NoticePresenter> implements NoticeView, View.OnClickListener {

    /**
     * Renders mlists directly, so any change to mlists needs a notifyDataSetChanged call to show.
     */
    private CommonAdapter<NoticeBean.ListBean> adapter;
    @BindView(R.id.ibtn_goback)
    ImageButton                                ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView                                   tvHeaderTitle;
    @BindView(R.id.xrcv_list)
    XRecyclerView                              xrv_list;
    /**
     * Backing list shared with the adapter; it is filled only by returnNoticeDataRequest and
     * emptied only on refresh.
     */
    List<NoticeBean.ListBean> mlists = new ArrayList<>();
    /**
     * User id sent with every page request; it is the empty string when nothing is stored under
     * "mid".
     */
    String mid;
    /**
     * Number of the last page requested: it starts at 1, goes back to 1 on refresh and rises by
     * one on each load-more.
     */
    int p = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_noticle_list;
    }

    @Override
    public NoticePresenter newP() {
        return new NoticePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mid = DBUtils.getString(context, "mid", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        xrv_list.setLayoutManager(layoutManager);
        // Each item row shows the notice's title, time and counters through the item_notice
        // layout.
        adapter = new CommonAdapter<NoticeBean.ListBean>(context, R.layout.item_notice, mlists) {
            @Override
            protected void convert(ViewHolder holder, NoticeBean.ListBean noticeBean, int position) {
                holder.setText(R.id.tv_item_title, noticeBean.getTitle());
                holder.setText(R.id.tv_item_num, noticeBean.getStatus());
                holder.setText(R.id.tv_item_time, noticeBean.getCreatetime());
                holder.setText(R.id.tv_item_num, noticeBean.getReadnum());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Opens the tapped notice by passing its id as "pid", the fixed type "2" and its title
            // to WebHtmlShow.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position counts the refresh header of the XRecyclerView
                Router.newIntent(context).to(WebHtmlShow.class)
                        .putString("pid", mlists.get(position - 1).getId())
                        .putString("type", "2")
                        .putString("title", mlists.get(position - 1).getTitle())
                        .launch();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        xrv_list.setAdapter(adapter);
        // Both gestures are enabled, so the loading listener below drives all requests after the
        // first.
        xrv_list.setPullRefreshEnabled(true);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.addItemDecoration(new SpaceItemDecoration(8));

        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // The refresh indicator stops at once, before the new page arrives.
                xrv_list.refreshComplete();
                if (mlists != null) {
                    // The list must be cleared before the request, because returnNoticeDataRequest
                    // only appends; otherwise the refreshed page would follow the old items.
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                p = 1;
                getP().getNoticeListDataRequest(mid, String.valueOf(p));
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request, so the first load-more after page 1 asks for
                // page 2.
                p++;
                xrv_list.refreshComplete();
                getP().getNoticeListDataRequest(mid, String.valueOf(p));
            }
        });


        ibtnGoback.setOnClickListener(this);
        tvHeaderTitle.setText(getString(R.string.app_noticle));

        // First request, for page 1, with the current value of mid.
        getP().getNoticeListDataRequest(mid, String.valueOf(p));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_applay:
                break;
            case R.id.btn_qrcode:
                ToastUitl.showToastWithImg("暂未开放", R.mipmap.logo);
                break;
            case R.id.ibtn_goback:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void returnNoticeDataRequest(NoticeBean noticeBean) {
        // Appends each item in its given order and never clears, so pages add up until the next
        // refresh.
        for (int i = 0; i < noticeBean.getList().size(); i++) {
            mlists.add(noticeBean.getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }
}
