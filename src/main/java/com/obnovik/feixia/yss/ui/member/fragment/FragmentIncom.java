/*
 * Shows the income entries for the id returned by UserUtils.checkLogin as a paged pull-to-refresh
 * list, filtered by a type argument. initData resolves the id and type, builds a row adapter over
 * mlists and requests page 1. Refresh resets p to 1 and load-more increments it, and both request
 * that page. returnIncomDataRequest takes the reply and uses p to decide whether to replace the
 * rows, append to them, or report that there are none left. The adapter reads mlists directly, so
 * each change to it is followed by notifyDataSetChanged.
 */
package com.obnovik.feixia.yss.ui.member.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.IncomBean;
import com.obnovik.feixia.yss.ui.member.presenter.IncomPresenter;
import com.obnovik.feixia.yss.ui.member.v.IncomView;
import com.obnovik.feixia.yss.utils.StringUtils;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益列表
 */
public class FragmentIncom extends XFragment<IncomPresenter> implements IncomView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    /**
     * Page number, sent as a string with each request: it starts at 1, is reset to 1 on refresh
     * and is incremented on load-more.
     */
    private int p = 1;
    /**
     * Shared by reference with the adapter, so filling it changes the rows shown.
     */
    List<IncomBean> mlists = new ArrayList<>();
    private CommonAdapter adapter;
    private String type, mid;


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
        adapter = new CommonAdapter<IncomBean>(context, R.layout.item_mymoneylog, mlists) {
            @Override
            protected void convert(ViewHolder holder, IncomBean listBean, int position) {
                holder.setText(R.id.tv_log_username, listBean.getNickname());
                holder.setText(R.id.tv_log_creattime, listBean.getCreatetime());
                // The commission is always shown with a leading "+", so a value of 5 displays as
                // "+5".
                holder.setText(R.id.tv_log_money, "+" + listBean.getGoodcommission());
                holder.setText(R.id.tv_log_tips, listBean.getPurchase());
                CircleImageView profileHeaderImage = holder.getView(R.id.profile_header_image);
                // The avatar is cached on disk in its source form, shows the logo while loading
                // and on failure, and is cropped to 200 by 150 pixels.
                Glide.with(mContext)
                        .load(listBean.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .centerCrop()
                        .override(200, 150)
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
                // The list is emptied right away; returnIncomDataRequest also clears it for page
                // 1, so the reply does not duplicate rows.
                if (mlists.size() > 0) {
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                p = 1;
                getP().getIncomListRequest(mid, type, String.valueOf(p));
            }

            @Override
            public void onLoadMore() {
                xrv_list.loadMoreComplete();
                // Example: after the first load p is 1, so the first load-more asks for page "2"
                // and the next for page "3".
                p++;
                getP().getIncomListRequest(mid, type, String.valueOf(p));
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
            getP().getIncomListRequest(mid, type, String.valueOf(p));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public IncomPresenter newP() {
        return new IncomPresenter();
    }

    /**
     * Stores type under the key "type", which initData reads back.
     */
    public static FragmentIncom newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        FragmentIncom fragment = new FragmentIncom();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void returnIncomDataRequest(List<IncomBean> list) {
        // Calls size() directly, so list must not be null. Example: p at 2 with an empty list
        // shows the no-more-data tip and leaves the rows as they are, while p at 1 with an empty
        // list clears the rows and shows an empty list.
        if (list.size() < 1 && p != 1) {
            showErrorTip("暂无更多数据啦");
        } else {
            // Page 1 replaces all rows; any later page appends its rows after the existing ones.
            if (p == 1) {
                mlists.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                mlists.add(list.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }

}
