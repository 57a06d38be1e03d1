/*
 * Shows a paged, pull-to-refresh list of fan rows for the id returned by UserUtils.checkLogin,
 * filtered by a type argument. initData resolves the id and type, builds a row adapter over mlists
 * and requests page 1. A refresh empties the list and resets p to 1, a load-more increments p, and
 * both request that page. The reply arrives in returnFansDataRequest, which appends rows to mlists
 * and redraws. The adapter reads mlists directly, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.obnovik.feixia.yss.ui.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.FansBean;
import com.obnovik.feixia.yss.ui.member.presenter.FansPresenter;
import com.obnovik.feixia.yss.ui.member.v.FansView;
import com.obnovik.feixia.yss.utils.StringUtils;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentFans extends XFragment<FansPresenter> implements FansView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    /**
     * Page number, sent as a string with each request: it starts at 1, is reset to 1 on refresh
     * and is incremented on load-more.
     */
    private int p = 1;
    /**
     * This list is passed to the adapter by reference, so adding to it changes what the adapter
     * shows.
     */
    List<FansBean.ListBean> mlists = new ArrayList<>();
    private CommonAdapter adapter;
    private String type,mid;


    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        // Requires creation through newInstance, otherwise getArguments() is null; a type that
        // StringUtils.isEmpty reports as empty becomes "1".
        type = getArguments().getString("type");
        if (StringUtils.isEmpty(type)) {
            type = "1";
        }
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(llm);
        // convert fills one item_myfans row with the nickname, creation time, level and total
        // commission of a ListBean, plus its avatar.
        adapter = new CommonAdapter<FansBean.ListBean>(context, R.layout.item_myfans, mlists) {
            @Override
            protected void convert(ViewHolder holder, FansBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_log_username, listBean.getNickname());
                holder.setText(R.id.tv_log_creattime, listBean.getCreatetime());
                holder.setText(R.id.tv_item_fans_type, listBean.getLevel());
                holder.setText(R.id.tv_item_fans_totalmoney, listBean.getCommission_total());
                ImageView profileHeaderImage = holder.getView(R.id.profile_header_image);
                // Shows the logo while the avatar loads and if it fails, and sizes the image to
                // 200 by 264 pixels with a center crop.
                Glide.with(mContext)
                        .load(listBean.getAvatar())
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .centerCrop()
                        .override(200, 264)
                        .crossFade()
                        .into(profileHeaderImage);
            }
        };
        xrv_list.setAdapter(adapter);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator closes at once, before the request is sent, so it does not
                // wait for the reply.
                xrv_list.refreshComplete();
                // Old rows are removed first so the reloaded page 1 replaces the list instead of
                // being appended to it.
                if (mlists.size() > 0) {
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                p = 1;
                getP().getFansListRequest(mid, type, String.valueOf(p));
            }

            @Override
            public void onLoadMore() {
                xrv_list.loadMoreComplete();
                // Example: after the first load p is 1, so the first load-more asks for page "2"
                // and the next for page "3".
                p++;
                getP().getFansListRequest(mid, type, String.valueOf(p));
            }
        });
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.addItemDecoration(new SpaceItemDecoration(15));
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setPullRefreshEnabled(true);
        // Requests page 1 only while p is still 1; if this instance has paged before, p keeps its
        // value and nothing is requested here.
        if (p == 1) {
            getP().getFansListRequest(mid, type, String.valueOf(p));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public FansPresenter newP() {
        return new FansPresenter();
    }

    /**
     * Stores type under the key "type", which initData reads back.
     */
    public static FragmentFans newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        FragmentFans fragment = new FragmentFans();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void returnFansDataRequest(FansBean data) {
        // Non-null data is appended whatever the page. Null data on page 1 only redraws the list,
        // while null data on a later page shows the no-more-data tip. Example: with p at 3 and
        // data null, the tip appears and p stays 3. Rows are never cleared here, only in
        // onRefresh.
        if (data != null || p == 1) {
            if (data != null) {
                for (int i = 0; i < data.getList().size(); i++) {
                    mlists.add(data.getList().get(i));
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            showErrorTip("暂无更多数据啦");
        }
    }
}
