/*
 * Shows a three-column grid of loan market items for one category. newInstance stores the category
 * id. initData requests that category for the logged-in member. Each response to
 * returnLoanDataRequest rebuilds the layout manager, adapter and click handler. Tapping an item
 * opens WebHtmlShow on its article path. Pull-to-refresh and load-more are disabled, so the grid
 * is loaded once.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.MultiItemTypeAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.LoanMarketItemBean;
import com.obnovik.feixia.yss.bean.LoanMarketListBean;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.common.presenter.LoanPresenter;
import com.obnovik.feixia.yss.ui.common.v.LoanView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * 类别Fragment
 */
public class FragmentLoan extends XFragment<LoanPresenter> implements LoanView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    private String categoryID;

    private String mid;
    private CommonAdapter adapter;
    /**
     * This is the list that backs the adapter; the click handler indexes into it by position.
     */
    private ArrayList<LoanMarketItemBean> mLoanMarketList;

    @Override
    public void initData(Bundle savedInstanceState) {

        mid = UserUtils.checkLogin(context);
        // The category comes from the arguments that newInstance sets.
        categoryID = (String) getArguments().get("categoryID");
        getP().getLoanDataRequest(mid, categoryID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loans;
    }

    @Override
    public LoanPresenter newP() {
        return new LoanPresenter();
    }


    public static FragmentLoan newInstance(String categoryID) {
        Bundle args = new Bundle();
        args.putString("categoryID", categoryID);
        FragmentLoan fragment = new FragmentLoan();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void returnLoanDataRequest(LoanMarketListBean bean) {
        // Each response replaces the list, and the layout manager and adapter are then rebuilt
        // around it.
        mLoanMarketList = bean.getList();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<LoanMarketItemBean>(context, R.layout.item_loan_market, mLoanMarketList) {
            @Override
            protected void convert(ViewHolder holder, LoanMarketItemBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getArticle_title());
                holder.setText(R.id.tv_content, bean.getResp_desc());
                ImageView ivImg = holder.getView(R.id.iv_img);
                Glide.with(mContext)
                        .load(bean.getResp_img())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .centerCrop()
                        .crossFade()
                        .into(ivImg);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is shifted down by one before indexing, so a click reported at
                // position 1 reads the first item, index 0.
                LoanMarketItemBean loanMarketItemBean = mLoanMarketList.get(position - 1);
                // Type "1" makes WebHtmlShow load the article detail by id and mid and keep
                // sharing enabled; the item title becomes its header.
                Router.newIntent(context)
                        .to(WebHtmlShow.class)
                        .putString("id", loanMarketItemBean.getId())
                        .putString("mid", mid)
                        .putString("type","1")
                        .putString("title",loanMarketItemBean.getArticle_title())
                        .launch();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });


        //页面刷新用
        xrv_list.setAdapter(adapter);
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.addItemDecoration(new SpaceItemDecoration(15));
        // Paging and pull-to-refresh are both disabled, so the grid shows only the single response
        // for the category.
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setPullRefreshEnabled(false);
    }
}
