/*
 * Shows a paged list of articles in an XRecyclerView. initData requests page 1 for the logged-in
 * member. Each load-more step increments p and requests the next page. returnArticleDataRequest
 * appends each page to mlists and sets a freshly built adapter over the whole list.
 * Pull-to-refresh only ends its indicator and shows a toast, without reloading. The error and
 * loading callbacks do nothing.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.common.presenter.ArticlePresenter;
import com.obnovik.feixia.yss.ui.common.v.ArticleView;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentArticle extends XFragment<ArticlePresenter> implements ArticleView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    /**
     * The page number starts at 1 and only grows; onRefresh never resets it.
     */
    private int p = 1;
    private CommonAdapter<ArticleBean.ListBean> adapter;
    /**
     * Holds every page received so far in arrival order; it is never cleared.
     */
    List<ArticleBean.ListBean> mlists = new ArrayList<>();
    private String mid;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The member id is passed with every list request below.
        mid = UserUtils.checkLogin(context);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(mLinearLayoutManager);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the pull indicator at once and shows a toast; the list and the page number
                // are left unchanged.
                xrv_list.refreshComplete();
                ToastUitl.showToastWithImg("刷新", R.mipmap.logo);
            }

            @Override
            public void onLoadMore() {
                // Ends the load-more state before sending the request, then asks for the next
                // page. For example, after the first page p becomes 2 and "2" is sent.
                xrv_list.loadMoreComplete();
                p++;
                getP().getArticleListDataRequest(mid, "12", String.valueOf(p));
            }
        });
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.setLoadingMoreEnabled(true);
        getP().getArticleListDataRequest(mid, "12", String.valueOf(p));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    public ArticlePresenter newP() {
        return new ArticlePresenter();
    }


    @Override
    public void returnArticleDataRequest(ArticleBean bean) {
        // The page is appended first; then a new adapter over the same list replaces the old one
        // on every response, so all items are bound again.
        mlists.addAll(bean.getList());
        adapter = new CommonAdapter<ArticleBean.ListBean>(context, R.layout.item_product, mlists) {
            @Override
            protected void convert(ViewHolder holder, ArticleBean.ListBean bean, int position) {
                // Titles longer than 30 characters are cut to their first 30; for example, a
                // 45-character title shows characters 0 to 29.
                holder.setText(R.id.tv_item_titile, bean.getArticle_title().length() > 30 ? bean.getArticle_title().substring(0, 30) : bean.getArticle_title());
                holder.setText(R.id.tv_item_status, String.format("付费%s元查看", bean.getArticle_visit_money()));
                holder.setText(R.id.tv_item_time, bean.getArticle_date_v());
                holder.setText(R.id.tv_item_clicknum, String.valueOf(bean.getReadnum()));
                ImageView ivImg = holder.getView(R.id.iv_item_thumb);
                // The thumbnail is resized to 200x150 and center-cropped, with the logo shown
                // while loading and when the load fails.
                Glide.with(mContext)
                        .load(bean.getResp_img())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .centerCrop()
                        .override(200, 150)
                        .crossFade()
                        .into(ivImg);
            }
        };
        //页面刷新用
        xrv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public static FragmentArticle newInstance() {
        return new FragmentArticle();
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
