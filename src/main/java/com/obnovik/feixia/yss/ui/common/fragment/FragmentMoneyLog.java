/*
 * Shows the signed-in user's money log as a paged list with pull-to-refresh and load-more.
 * initData builds the list and adapter, wires the loading listener, then asks MoneyLogPresenter
 * for page 1. The presenter answers through returnDataRequest, which appends the rows. mlists and
 * p are shared by every request and reply, so refresh resets both and load-more only advances p.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MoneyLogBean;
import com.obnovik.feixia.yss.ui.common.presenter.MoneyLogPresenter;
import com.obnovik.feixia.yss.ui.common.v.MoneyLogView;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMoneyLog extends XFragment<MoneyLogPresenter> implements MoneyLogView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    private CommonAdapter adapter;

    /**
     * The adapter reads this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced with a new list.
     */
    List<MoneyLogBean.ListBean> mlists = new ArrayList<>();
    /**
     * Page number sent with each request; starts at 1, is reset to 1 by refresh and raised by one
     * per load-more.
     */
    private int p = 1;
    private String mid;
    /**
     * typeid and type are fixed here and sent unchanged with every page request.
     */
    private String typeid="4";
    private String type="3";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The value from UserUtils.checkLogin goes out as mid on every request made by this
        // fragment.
        mid = UserUtils.checkLogin(context);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(layoutManager);

        // Each row binds six fields of one MoneyLogBean.ListBean to the text views of
        // item_moenylog.
        adapter = new CommonAdapter<MoneyLogBean.ListBean>(context, R.layout.item_moenylog, mlists) {
            @Override
            protected void convert(ViewHolder holder, MoneyLogBean.ListBean moneyLogBean, int position) {
                holder.setText(R.id.tv_item_coustomer, moneyLogBean.getLoan_uname());
                holder.setText(R.id.tv_item_customer_status, moneyLogBean.getLoan_type());
                holder.setText(R.id.tv_item_customer_mobile, moneyLogBean.getLoan_mobile());
                holder.setText(R.id.tv_item_customer_price, moneyLogBean.getC_money());
                holder.setText(R.id.tv_item_customer_company, moneyLogBean.getLoanname());
                holder.setText(R.id.tv_item_customer_addtime, moneyLogBean.getCommission_time());
            }

        };
        xrv_list.setAdapter(adapter);

        {
            xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                    // The list is emptied before page 1 is asked for, so the reply replaces the
                    // old rows instead of adding to them.
                    xrv_list.refreshComplete();
                    p = 1;
                    if (mlists != null) {
                        mlists.clear();
                        adapter.notifyDataSetChanged();
                    }
                    getP().getListDataRequest(mid, typeid, type, String.valueOf(p));
                }

                @Override
                public void onLoadMore() {

                    xrv_list.loadMoreComplete();
                    // p is raised before the request, so after two load-mores p is 3 and the list
                    // holds pages 1 to 3 in arrival order.
                    p++;
                    getP().getListDataRequest(mid, typeid, type, String.valueOf(p));

                }
            });
        }
        //        可以设置自己喜欢的样式
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        //设置是否开启上拉自动加载
        xrv_list.setLoadingMoreEnabled(true);
        //设置是否下拉刷新
        xrv_list.setPullRefreshEnabled(true);

        getP().getListDataRequest(mid, typeid, type, String.valueOf(p));
    }

    @Override
    public MoneyLogPresenter newP() {
        return new MoneyLogPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moneylog;
    }

    public static FragmentMoneyLog newInstance() {
        return new FragmentMoneyLog();
    }

    @Override
    public void returnDataRequest(MoneyLogBean moneyLogBean) {
        // Rows are appended, never merged, so a page that arrives twice shows up twice.
        for (int i = 0; i < moneyLogBean.getList().size(); i++) {
            mlists.add(moneyLogBean.getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }


}
