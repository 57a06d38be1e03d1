/*
 * Shows a paged product list with pull-to-refresh, load-more and tap-to-open details. The
 * PushBean.ListBean passed in is kept in the fragment arguments and read back in initData; its
 * typeid and type go with every ProductPresenter request together with the login id and page
 * number p. Replies arrive in returnProductDataRequest and are appended to mlists, which the
 * adapter reads. Tapping a row opens ArticleDetails with that row's id and mid.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obnovik.feixia.yss.bean.ProductBean;
import com.obnovik.feixia.yss.bean.PushBean;
import com.obnovik.feixia.yss.ui.article.activity.ArticleDetails;
import com.obnovik.feixia.yss.ui.common.presenter.ProductPresenter;
import com.obnovik.feixia.yss.ui.common.v.ProductView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentProduct extends XFragment<ProductPresenter> implements ProductView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    private CommonAdapter adapter;

    /**
     * Backing list shared with the adapter; click positions are resolved against it.
     */
    List<ProductBean.ListBean> mlists = new ArrayList<>();
    /**
     * Page number: 1 on start and on refresh, raised by one per load-more.
     */
    private int p = 1;
    private String mid;
    /**
     * Holds the typeid and type used in every request; it is read from the arguments in initData.
     */
    private PushBean.ListBean mPushBean;

    public FragmentProduct() {
    }

    /**
     * The bean is stored in the arguments rather than a field, so it comes back when the system
     * recreates the fragment through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentProduct(PushBean.ListBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        // Reads back the bean stored by the one-argument constructor.
        mPushBean = (PushBean.ListBean) getArguments().getSerializable("bean");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);

        adapter = new CommonAdapter<ProductBean.ListBean>(context, R.layout.item_goods, mlists) {
            @Override
            protected void convert(ViewHolder holder, ProductBean.ListBean bean, int position) {
                holder.setText(R.id.tv_item_titile, bean.getArticle_title());
                // The description is cut to its first 20 characters: a 25-character text shows
                // characters 0 to 19, and text of 20 or fewer shows whole.
                holder.setText(R.id.tv_item_keywords, bean.getResp_desc().length() > 20 ? bean.getResp_desc().substring(0, 20) : bean.getResp_desc());
                holder.setText(R.id.tv_item_count, String.format("%s人已申请", bean.getApply()));
                holder.setText(R.id.tv_item_maxmoney, String.format("最高%s元", bean.getMaximum_amount()));
                holder.setText(R.id.tv_item_desc, bean.getLoan_desc());
                ImageView imageView = holder.getView(R.id.iv_item_thumb);
                // The thumbnail is loaded at 200 by 150 with the logo as both placeholder and
                // error image.
                Glide.with(mContext)
                        .load(bean.getResp_img())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .override(200, 150)
                        .crossFade().into(imageView);
            }
        };
        xrv_list.setAdapter(adapter);

        {
            xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                    xrv_list.refreshComplete();
                    p = 1;
                    if (mlists != null) {
                        mlists.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // The list is cleared before page 1 is requested, so the reply rebuilds it
                    // from the start.
                    getP().getProductListDataRequest(mid, mPushBean.getTypeid(), mPushBean.getType(), String.valueOf(p));
                }

                @Override
                public void onLoadMore() {

                    xrv_list.loadMoreComplete();
                    p++;
                    // p is raised before the request, so the reply is appended as the next page.
                    getP().getProductListDataRequest(mid, mPushBean.getTypeid(), mPushBean.getType(), String.valueOf(p));

                }
            });
        }
        //        可以设置自己喜欢的样式
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.addItemDecoration(new SpaceItemDecoration(15));
        //设置是否开启上拉自动加载
        xrv_list.setLoadingMoreEnabled(true);
        //设置是否下拉刷新
        xrv_list.setPullRefreshEnabled(true);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                //带header的情况下-1
                if (position > 0) {
                    // With the header taking position 0, a tap at position 1 opens mlists.get(0);
                    // taps at position 0 are ignored.
                    Router.newIntent(FragmentProduct.this.getActivity())
                            .to(ArticleDetails.class)
                            .putString("aid", String.valueOf(mlists.get(position - 1).getId()))
                            .putString("mid", mid)
                            .launch();

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        // First request, for page 1.
        getP().getProductListDataRequest(mid, mPushBean.getTypeid(), mPushBean.getType(), String.valueOf(p));
    }

    @Override
    public ProductPresenter newP() {
        return new ProductPresenter();
    }

    @Override
    public void returnProductDataRequest(ProductBean productBean) {
        // Appends the page's rows and refreshes the whole list.
        for (int i = 0; i < productBean.getList().size(); i++) {
            mlists.add(productBean.getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

}
