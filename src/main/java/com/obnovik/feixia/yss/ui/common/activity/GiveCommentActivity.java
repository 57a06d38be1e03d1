package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.http.EasyHttp;
import cn.droidlover.xdroidmvp.http.callback.SimpleCallBack;
import cn.droidlover.xdroidmvp.http.exception.ApiException;
import cn.droidlover.xdroidmvp.http.model.HttpParams;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.EmptyBean;
import com.obnovik.feixia.yss.net.ApiConstants;
import com.obnovik.feixia.yss.utils.ToastUitl;
import com.obnovik.feixia.yss.utils.UserUtils;

import java.util.ArrayList;

/**
 * A feedback form that sends the text as "reason" together with mid, and closes the screen once
 * the server accepts it.
 */
public class GiveCommentActivity extends XActivity {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.et_content_show)
    TextView etContentShow;
    @BindView(R.id.btn_next)
    TextView btnNext;

    private String mid;

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tv_header_title.setText("意见反馈");
        ibtn_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mid = UserUtils.checkLogin(GiveCommentActivity.this);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               commitDataToNet ();
            }
        });
    }

    private void commitDataToNet() {
        String contentShow = etContentShow.getText().toString();
        // TextUtils.isEmpty rejects both null and "", but text that is only whitespace is still
        // sent.
        if(TextUtils.isEmpty(contentShow)){
            ToastUitl.showShort("请提出宝贵意见");
            return;
        }
        // Both callbacks call stopLoading, so the indicator is cleared whatever the outcome.
        showLoading("上传中");
        HttpParams params = new HttpParams();
        params.put("mid",mid);
        params.put("reason",contentShow);
        EasyHttp.get(ApiConstants.Member.give_comment).params(params).execute(new SimpleCallBack<ArrayList<EmptyBean>>() {
            @Override
            public void onError(ApiException e) {
                stopLoading();
                showErrorTip(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<EmptyBean> data) {
                stopLoading();
                ToastUitl.showShort("意见已提交");
                finish();
            }
        });
    }
}
