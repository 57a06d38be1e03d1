/*
 * Shows the password recovery screen: the fields are bound from activity_find_psw, and initData
 * sets the header title, closes the screen on back and shows the service phone string resource.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;

/**
 * 找回密码：联系客服电话
 */

public class FindPswActivity extends XActivity {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtn_goback;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public Object newP() {
        // No presenter is used; the screen only sets text.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_psw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_header_title.setText("找回密码");
        ibtn_goback.setOnClickListener(v -> finish());
        tvPhone.setText(R.string.service_phone);
    }
}
