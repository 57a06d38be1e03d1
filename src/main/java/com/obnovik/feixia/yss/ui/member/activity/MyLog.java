/*
 * Shows a paged, pull-to-refresh list of the logged-in member's withdrawal records. initData
 * builds the adapter over mlists, wires refresh and load-more to the presenter's getLogListRequest
 * with the member id and page number p, and then asks for page 1. The presenter answers through
 * returnLogDataRequest, which appends each page to mlists and redraws. mlists and p are the state
 * these callbacks share, and refresh resets both before asking again.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MyLogBean;
import com.obnovik.feixia.yss.ui.member.presenter.MyLogPresenter;
import com.obnovik.feixia.yss.ui.member.v.MyLogView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyLog extends XActivity<MyLogPresenter> implements MyLogView {

    @BindView(R.id.xrv_list)
    XRecyclerView xrv_list;

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    /**
     * Member id returned by UserUtils.checkLogin; it is sent with every page request.
     */
    private String mid;
    private String type;
    /**
     * Page number of the latest request, counting from 1; refresh resets it to 1 and load-more
     * increments it before asking.
     */
    private int p=1;
    private CommonAdapter adapter;
    /**
     * Backing list the adapter reads; rows are only appended by returnLogDataRequest and removed
     * by refresh.
     */
    List<MyLogBean> mlists=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    public MyLogPresenter newP() {
        return new MyLogPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ibtnGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHeaderTitle.setText("提现记录");
        mid = UserUtils.checkLogin(context);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(manager);
        adapter = new CommonAdapter<MyLogBean>(context, R.layout.item_chirld_exlist,mlists) {

            @Override
            protected void convert(ViewHolder holder,final MyLogBean bean, int position) {
                // Type codes "0" to "3" each pick one withdrawal destination label; any other code
                // sets no title text.
                if(bean.getType().equals("0")){
                    holder.setText(R.id.tv_item_chirld_title,"提现到余额");
                }else if(bean.getType().equals("1")){
                    holder.setText(R.id.tv_item_chirld_title,"提现到微信钱包");
                }else if(bean.getType().equals("2")){
                    holder.setText(R.id.tv_item_chirld_title,"提现到支付宝");
                }else if(bean.getType().equals("3")){
                    holder.setText(R.id.tv_item_chirld_title,"提现到银行卡");
                }
                holder.setText(R.id.tv_item_chirld_time,bean.getPaytime());
                // The amount gets a leading minus, so realmoney "50.00" shows as "-50.00".
                holder.setText(R.id.tv_item_chirld_money,String.format("-%s",bean.getRealmoney()));
            }
        };
        xrv_list.setAdapter(adapter);

        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped and p is reset to 1 before the request, so the reply for
                // page 1 lands in an empty list rather than after stale rows.
                xrv_list.refreshComplete();
                if(mlists.size()>0){
                    mlists.clear();
                    adapter.notifyDataSetChanged();
                }
                p=1;
                getP().getLogListRequest(mid,String.valueOf(p));
            }

            @Override
            public void onLoadMore() {
                xrv_list.loadMoreComplete();
                // Incrementing first means that after pages 1 and 2 this asks for page 3.
                p++;
                getP().getLogListRequest(mid,String.valueOf(p));

            }
        });

        xrv_list.setRefreshProgressStyle(22);
        xrv_list.setLoadingMoreProgressStyle(25);
        xrv_list.setArrowImageView(R.drawable.iconfont_downgrey);
        xrv_list.addItemDecoration(new SpaceItemDecoration(15));
        xrv_list.setLoadingMoreEnabled(true);
        xrv_list.setPullRefreshEnabled(true);
        // p starts at 1, so a fresh screen loads its first page here.
        if(p==1){
            getP().getLogListRequest(mid,String.valueOf(p));
        }
    }

    @Override
    public void returnLogDataRequest(List<MyLogBean> list) {
        // An empty reply past page 1 marks the end: only a tip is shown and mlists stays as it is.
        // An empty first page takes the else branch and just redraws. For example, p=3 with 0
        // items shows the tip, while p=1 with 0 items shows nothing.
        if(list.size()<1&&p!=1){
            showErrorTip("暂无更多数据啦");
        }else{
            for(int i=0;i<list.size();i++){
                mlists.add(list.get(i));
            }
            adapter.notifyDataSetChanged();
        }
    }
}
