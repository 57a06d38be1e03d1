/*
 * Runs an article search screen: the search button reads the keyword, resets the page to 1 and
 * posts a page_search request with the user id, page and title. Each successful response is
 * appended to mlists and the adapter redraws. Pull-to-refresh reloads page 1 with the last
 * keyword, and load-more asks for the next page. p tracks the page and is stepped back when a
 * request fails. Tapping a row opens WebHtmlShow with the article id, user id and title.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.MultiItemTypeAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.ArticleBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Search extends XActivity {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.xrcv_list)
    XRecyclerView xrcvList;
    /**
     * Backing list shared by the adapter, the click handler and the response handler; it is
     * cleared only by a new search or a refresh, and otherwise grows page by page.
     */
    List<ArticleBean.ListBean> mlists = new ArrayList<>();
    private CommonAdapter<ArticleBean.ListBean> adapter;
    private String mid;
    private String keyWords;
    /**
     * Current page number; set to 1 by a new search or refresh and raised by load-more.
     */
    private int p;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mid comes from UserUtils.checkLogin; it is sent with every search request and passed on
        // to the article page.
        mid = UserUtils.checkLogin(context);
        tv_header_title.setText("文章搜索");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old results are cleared before the keyword check, so an empty keyword still
                // empties the list.
                mlists.clear();
                adapter.notifyDataSetChanged();
                keyWords = etSearch.getText().toString();
                if (TextUtils.isEmpty(keyWords)) {
                    ToastUitl.showShort("请输入搜索内容");
                    return;
                }
                p = 1;
                getArticleListDataRequest(mid, keyWords, "1");
            }
        });
        xrcvList.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows the title, the view price, the date and the read count, with the
        // thumbnail loaded by Glide.
        adapter = new CommonAdapter<ArticleBean.ListBean>(context, R.layout.item_product, mlists) {
            @Override
            protected void convert(ViewHolder holder, ArticleBean.ListBean model, int position) {
                // Titles over 30 characters are cut with substring(0, 30); a 45-character title
                // shows only its first 30.
                holder.setText(R.id.tv_item_titile, model.getArticle_title().length() > 30 ? model.getArticle_title().substring(0, 30) : model.getArticle_title());
                holder.setText(R.id.tv_item_status, String.format("付费%s元查看", model.getArticle_visit_money()));
                holder.setText(R.id.tv_item_time, model.getArticle_date_v());
                holder.setText(R.id.tv_item_clicknum, String.valueOf(model.getReadnum()));
                //加载图片
                ImageView thumb = holder.getView(R.id.iv_item_thumb);
                // The logo stands in both while loading and when the image fails, and the image is
                // center-cropped to a 200 by 150 size.
                Glide.with(mContext)
                        .load(model.getResp_img())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)//仅仅只保存原来的尺寸
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .centerCrop()
                        .override(200,150)
                        .crossFade()
                        .into(thumb);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is reduced by one before indexing mlists, so row position 1 opens
                // mlists.get(0).
                Router.newIntent(context)
                        .to(WebHtmlShow.class)
                        .putString("id",mlists.get(position-1).getId())
                        .putString("mid",mid)
                        .putString("type","1")
                        .putString("title",mlists.get(position-1).getArticle_title())
                        .launch();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        xrcvList.setAdapter(adapter);
        xrcvList.setPullRefreshEnabled(true);
        xrcvList.setLoadingMoreEnabled(true);
        xrcvList.setLoadingListener(new XRecyclerView.LoadingListener() { //下拉刷新
            @Override
            public void onRefresh() {
                // Refresh empties the list and restarts from page 1 with the keyword of the last
                // search.
                if (mlists != null) {
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                xrcvList.refreshComplete();
                p = 1;
                getArticleListDataRequest(mid, keyWords, p + "");
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request; if the request fails, onError moves
                // it back.
                p += 1;
                xrcvList.refreshComplete();
                getArticleListDataRequest(mid, keyWords, p + "");
            }
        });
        xrcvList.addItemDecoration(new SpaceItemDecoration(8));
    }

    //请求数据
    public void getArticleListDataRequest(String mid, String key_words, String page) {
        // Both the search button and the list listeners funnel through here, with the page passed
        // as a string.
        showLoading("搜索中");
        HttpParams httpParams = new HttpParams();
        httpParams.put("mid", mid);
        httpParams.put("page", page);
        httpParams.put("title",key_words);
        EasyHttp.post(ApiConstants.Article.page_search)
                .params(httpParams)
                .execute(new SimpleCallBack<ArticleBean>() {
                    @Override
                    public void onError(ApiException e) {
                        stopLoading();
                        showErrorTip(e.getMessage());
                        // Rolls back the page raised by load-more, so the next attempt asks for
                        // the same page again; page 1 is never lowered.
                        if (p > 1) p--;
                    }

                    @Override
                    public void onSuccess(ArticleBean articleBean) {
                        // Results are appended before the dialog closes.
                        returnArticleDataRequest(articleBean);
                        stopLoading();
                    }
                });
    }

    //返回数据
    public void returnArticleDataRequest(ArticleBean articleBean) {
        // Appends every item of the page in order, so results accumulate across load-more pages.
        for (int i = 0; i < articleBean.getList().size(); i++) {
            mlists.add(articleBean.getList().get(i));
        }
        adapter.notifyDataSetChanged(); //适配器进行数据刷新
    }
}
