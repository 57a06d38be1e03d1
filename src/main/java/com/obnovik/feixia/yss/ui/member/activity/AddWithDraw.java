/*
 * Collects a payout account and its holder name and returns them to the caller as an activity
 * result. The type extra chooses the labels: "1" shows WeChat labels and any other value shows
 * Alipay labels. The same type is sent back with the two entered strings. Nothing is sent over the
 * network or stored here; the caller decides what to do with the result.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.utils.StringUtils;

public class AddWithDraw extends XActivity {
    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_account_name)
    EditText edtAccountName;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.edt_account_tips)
    TextView edtAccountTips;
    @BindView(R.id.edt_account_name_tips)
    TextView edtAccountNameTips;

    /**
     * Holds the type extra as received; it is echoed back in the result so the caller knows which
     * account kind was entered.
     */
    String type;
    @Override
    public void initData(Bundle savedInstanceState) {
        ibtnGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type = getIntent().getStringExtra("type");
        // The value is compared as a string: "1" gives the WeChat labels, while "2" or any other
        // value gives the Alipay ones.
        if (type.equals("1")) {
            edtAccountTips.setText("微信账号");
            edtAccountNameTips.setText("微信姓名");

        } else {
            edtAccountTips.setText("支付宝账号");
            edtAccountNameTips.setText("支付宝姓名");

        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveToMain();
            }
        });

    }

    @Override
    public Object newP() {
        return null;
    }

    public void saveToMain() {
        // Both fields must be non-empty. If either is blank, an error tip ("account/name cannot be
        // empty") appears and the screen stays open.
        if (StringUtils.isEmpty(edtAccount.getText().toString())
                || StringUtils.isEmpty(edtAccountName.getText().toString())) {
            showErrorTip("账号/姓名不能用空");
            return;
        }
        Intent resultIntent = new Intent();
        resultIntent.putExtra("account", edtAccount.getText().toString());
        resultIntent.putExtra("account_name", edtAccountName.getText().toString());
        resultIntent.putExtra("type", type);
        // Uses result code 1, not RESULT_OK, so the caller must test for 1. Finishing right
        // afterwards returns control to the caller with the extras.
        setResult(1, resultIntent);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addwithdraw;
    }
}
