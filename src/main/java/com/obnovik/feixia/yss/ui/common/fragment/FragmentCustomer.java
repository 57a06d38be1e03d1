/*
 * Shows a paged customer list for the logged-in member in an XRecyclerView. A single adapter,
 * created in initData, is bound to mlists. Pull-to-refresh clears the list and requests page 1
 * again, and load-more requests the next page. returnCustomerDataRequest appends each response and
 * notifies the adapter. Every request also sends the fixed typeid "3" and type "2".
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
import com.obnovik.feixia.yss.bean.CustomerBean;
import com.obnovik.feixia.yss.ui.common.presenter.CustomerPresenter;
import com.obnovik.feixia.yss.ui.common.v.CustomerView;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentCustomer extends XFragment<CustomerPresenter> implements CustomerView {
    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;
    /**
     * The page number is reset to 1 on refresh and incremented on each load-more.
     */
    private int p = 1;
    private CommonAdapter adapter;
    List<CustomerBean.ListBean> mlists = new ArrayList<>();
    private String mid;
    /**
     * Both values are fixed and are sent unchanged with every customer request from this class.
     */
    private String typeid="3";
    private String type="2";

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(mLinearLayoutManager);
        // The adapter keeps the mlists reference, so later adds and clears appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new CommonAdapter<CustomerBean.ListBean>(context, R.layout.item_customer, mlists) {
            @Override
            protected void convert(ViewHolder holder, CustomerBean.ListBean bean, int position) {
                holder.setText(R.id.tv_item_coustomer, bean.getLoan_name());
                holder.setText(R.id.tv_item_customer_status, bean.getLoan_type());
                holder.setText(R.id.tv_item_customer_mobile, bean.getLoan_mobile());
                holder.setText(R.id.tv_item_customer_isok, bean.getIs_adopt());
                holder.setText(R.id.tv_item_customer_company, bean.getLoanname());
                holder.setText(R.id.tv_item_customer_addtime, bean.getCreate_time());
            }
        };
        xrv_list.setAdapter(adapter);
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
//                 刷新
                xrv_list.refreshComplete();
                if (mlists!=null){
                    // Clearing before page 1 is requested again stops the refreshed rows from
                    // being appended after the old ones.
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                p=1;
                getP().getCustomerListDataRequest(mid,typeid,type,String.valueOf(p));
            }

            @Override
            public void onLoadMore() {
//                加载更多
                xrv_list.loadMoreComplete();
                // For example, after two load-more calls p is 3 and "3" is sent.
                p++;
                getP().getCustomerListDataRequest(mid,typeid,type,String.valueOf(p));
            }
        });
        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setPullRefreshEnabled(true);
        getP().getCustomerListDataRequest(mid,typeid,type,String.valueOf(p));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customers;
    }

    @Override
    public CustomerPresenter newP() {
        return new CustomerPresenter();
    }

    @Override
    public void returnCustomerDataRequest(CustomerBean bean) {
        // Items are appended in the order received; an empty page adds nothing but still notifies
        // the adapter.
        for (int i = 0; i < bean.getList().size(); i++) {
            mlists.add(bean.getList().get(i));
        }
        adapter.notifyDataSetChanged();
    }
}
