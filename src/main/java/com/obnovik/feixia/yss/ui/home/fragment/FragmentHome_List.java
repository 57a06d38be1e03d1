/*
 * Shows one category's articles in an XRecyclerView, as a page that FragmentHome.initMenu creates
 * through newInstance. The category id travels in the arguments under "type" and, together with
 * mid, is sent to FragmentHome_ListPresenter as page "1". Results come back through
 * returnArticleDataRequest, which appends them to mlists and refreshes the adapter. Category "15"
 * uses a row layout with up to three images while every other category uses a single thumbnail,
 * and tapping a row opens the article in WebHtmlShow.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.ui.common.activity.WebHtmlShow;
import com.obnovik.feixia.yss.ui.home.presenter.FragmentHome_ListPresenter;
import com.obnovik.feixia.yss.ui.home.v.HomeListsView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome_List extends XFragment<FragmentHome_ListPresenter>
        implements HomeListsView {

    @BindView(R.id.rcv_main_list)
    XRecyclerView xrv_list;
    /**
     * Backing list shared with the adapter; every change has to be followed by
     * notifyDataSetChanged for the list to redraw.
     */
    List<ArticleBean.ListBean> mlists = new ArrayList<>();
    private CommonAdapter<ArticleBean.ListBean> adapter;
    private String tyeid;
    private String mid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments come from newInstance, and tyeid is dereferenced below, so this fragment
        // is meant to be created through newInstance.
        if (getArguments() != null) {
            mid = UserUtils.checkLogin(context);
            tyeid = getArguments().getString("type");
        }

        xrv_list.setLayoutManager(new LinearLayoutManager(context));


        // The row layout is chosen once per fragment from its category id.
        if (tyeid.equals("15")) {
            adapter = new CommonAdapter<ArticleBean.ListBean>(
                    context, R.layout.item_three_product, mlists) {
                @Override
                protected void convert(ViewHolder holder, ArticleBean.ListBean s, int position) {
                    String itemtitile = s.getArticle_title();
                    // Titles longer than 30 characters are cut to their first 30 with no ellipsis;
                    // a 45-character title shows characters 0 to 29.
                    if (itemtitile.length() > 30) {
                        itemtitile = s.getArticle_title().substring(0, 30);
                    }
                    holder.setText(R.id.tv_item_titile, itemtitile);
                    // The status line shows the article's paid viewing price formatted into the
                    // text.
                    holder.setText(R.id.tv_item_status, String.format("付费%s元查看", s.getArticle_visit_money()));
                    holder.setText(R.id.tv_item_time, s.getArticle_date_v());
                    holder.setText(R.id.tv_item_clicknum, String.valueOf(s.getReadnum()));

                    // Only non-empty image fields are collected, so a row shows zero to three
                    // images.
                    ArrayList<String> images = new ArrayList<>();
                    if (!TextUtils.isEmpty(s.getResp_img_1())) {
                        images.add(s.getResp_img_1());
                    }
                    if (!TextUtils.isEmpty(s.getResp_img_2())) {
                        images.add(s.getResp_img_2());
                    }
                    if (!TextUtils.isEmpty(s.getResp_img_3())) {
                        images.add(s.getResp_img_3());
                    }
                    LinearLayout ll = holder.getView(R.id.ll_root);
                    // Holders are recycled, so views added for an earlier item are removed before
                    // this item's images are inflated.
                    ll.removeAllViews();
                    for (int i = 0; i < images.size(); i++) {
                        View v = LayoutInflater.from(
                                FragmentHome_List.this.getContext())
                                .inflate(R.layout.item_image, null);
                        ImageView ivProductImg1 = v.findViewById(R.id.iv_img);
                        Glide.with(mContext)
                                .load(images.get(i))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(R.mipmap.logo)
                                .error(R.mipmap.logo)
                                .centerCrop()
                                .override(1090, 817)
                                .crossFade()
                                .into(ivProductImg1);
                        ll.addView(v);
                    }
                }
            };
        } else {
            adapter = new CommonAdapter<ArticleBean.ListBean>(
                    context, R.layout.item_product, mlists) {
                @Override
                protected void convert(ViewHolder holder, ArticleBean.ListBean s, int position) {
                    String itemtitile = s.getArticle_title();
                    if (itemtitile.length() > 30) {
                        itemtitile = s.getArticle_title().substring(0, 30);
                    }
                    holder.setText(R.id.tv_item_titile, itemtitile);
                    holder.setText(R.id.tv_item_status, String.format("付费%s元查看", s.getArticle_visit_money()));
                    holder.setText(R.id.tv_item_time, s.getArticle_date_v());
                    holder.setText(R.id.tv_item_clicknum, String.valueOf(s.getReadnum()));

                    // A single thumbnail per row, with the logo used both while loading and on
                    // failure.
                    ImageView ivProductImg = holder.getView(R.id.iv_item_thumb);
                    Glide.with(mContext)
                            .load(s.getResp_img())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(R.mipmap.logo)
                            .error(R.mipmap.logo)
                            .centerCrop()
                            .override(200, 150)
                            .crossFade()
                            .into(ivProductImg);
                }
            };
        }

        // Tapping an article opens WebHtmlShow with its id, title, mid and type "1"; because of
        // the header offset, tapping the first article gives position 1 and reads mlists.get(0).
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //XRecyclerView 的头部占一个位置


                Router.newIntent(context)
                        .to(WebHtmlShow.class)
                        .putString("id", mlists.get(position - 1).getId())
                        .putString("mid", mid)
                        .putString("type", "1")
                        .putString("title", mlists.get(position - 1).getArticle_title())
                        .launch();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }

        });


        xrv_list.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so the list is filled by the initial request
        // below; the refresh path in the listener clears the list and reloads page "1" whenever it
        // does fire.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is cleared first because returnArticleDataRequest appends, so without
                // this step the reloaded page "1" would follow the old items.
                if (mlists != null) {
                    //清空原有数据
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                xrv_list.refreshComplete();
                getP().getArticleListDataRequest(mid, tyeid, "1");
            }

            @Override
            public void onLoadMore() {
            }
        });
        //设置item之间的间隔
        SpaceItemDecoration decoration = new SpaceItemDecoration(8);
        xrv_list.addItemDecoration(decoration);
        // A request is sent only when the list is empty, so an instance that already holds
        // articles does not fetch them again when its view is rebuilt.
        if (mlists.size() <= 0 || mlists == null) {
            getP().getArticleListDataRequest(mid, tyeid, "1");
        }
    }

    @Override
    public FragmentHome_ListPresenter newP() {
        return new FragmentHome_ListPresenter();
    }

    @Override
    public void returnArticleDataRequest(ArticleBean mArticleBean) {
        // Appends rather than replaces, so a caller that wants a reload has to clear mlists first,
        // as onRefresh does.
        for (int i = 0; i < mArticleBean.getList().size(); i++) {
            mlists.add(mArticleBean.getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Stores the category id under "type", the key initData reads back.
     */
    public static FragmentHome_List newInstance(String tyeid) {
        Bundle args = new Bundle();
        args.putString("type", tyeid);
        FragmentHome_List fragment = new FragmentHome_List();
        fragment.setArguments(args);
        return fragment;
    }
}
