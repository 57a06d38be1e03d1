/*
 * Shows a list of cities from the presenter and hands the tapped one back to the screen that
 * started this activity. initData sets up the header and a CommonAdapter over mlists, then asks
 * the presenter for data using the id from UserUtils.checkLogin. The presenter answers through
 * returnCityDataRequest, which refills mlists and refreshes the list. A tap puts the city's title
 * and id into a result intent, sets RESULT_OK and finishes.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.baserecycleradapter.CommonAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.MultiItemTypeAdapter;
import cn.droidlover.xdroidmvp.baserecycleradapter.base.ViewHolder;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.CityBean;
import com.obnovik.feixia.yss.ui.common.presenter.CityChoosePresenter;
import com.obnovik.feixia.yss.ui.common.v.CityChooseView;
import com.obnovik.feixia.yss.utils.UserUtils;
import com.obnovik.feixia.yss.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends XActivity<CityChoosePresenter> implements CityChooseView {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.xrcv_list)
    XRecyclerView xrv_list;

    private String mid;
    /**
     * The adapter is built over this same list instance, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CityBean> mlists =new ArrayList<>();
    private CommonAdapter<CityBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mid = UserUtils.checkLogin(context);

        tv_header_title.setText("城市选择");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        xrv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<CityBean>(context, R.layout.item_city_choose, mlists) {
            @Override
            protected void convert(ViewHolder holder, CityBean cityBean, int position) {
                TextView tv_city = holder.getView(R.id.tv_city);
                tv_city.setText(cityBean.getArticle_title());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // the list's refresh header takes position 0
                CityBean bean = mlists.get(position - 1);
                // These extra keys, "city" and "city_id", are the ones ContactServiceActivity
                // reads in its onActivityResult; renaming one side breaks the hand-back.
                intent.putExtra("city",bean.getArticle_title());
                intent.putExtra("city_id",bean.getId());
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        xrv_list.setAdapter(adapter);
        // The list is loaded once per screen, so pull-to-refresh and load-more paging are both
        // turned off.
        xrv_list.setPullRefreshEnabled(false);
        xrv_list.setLoadingMoreEnabled(false);
        xrv_list.addItemDecoration(new SpaceItemDecoration(8));

        // The request is sent only after the adapter is attached, so the callback always has an
        // adapter to notify.
        getP().getCityListDataRequest(mid);
    }

    @Override
    public CityChoosePresenter newP() {
        return new CityChoosePresenter();
    }

    @Override
    public void returnCityDataRequest(List<CityBean> cityList) {
        // Replaces the whole list on each response rather than appending; an empty response leaves
        // an empty list.
        mlists.clear();;
        mlists.addAll(cityList);
        adapter.notifyDataSetChanged();
    }

}
