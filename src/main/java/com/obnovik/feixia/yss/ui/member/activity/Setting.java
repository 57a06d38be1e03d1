/*
 * Settings screen with no presenter. initData sets the header title and makes this activity the
 * click listener for the back button, the change-password, clear and contact rows, and the logout
 * button. onClick branches on the clicked view's id to close the screen, open another activity or
 * log out.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.ui.common.activity.GiveCommentActivity;
import com.obnovik.feixia.yss.ui.common.activity.ModifyPswVerifyActivity;
import com.obnovik.feixia.yss.utils.UserUtils;

public class Setting extends XActivity implements View.OnClickListener {

    @BindView(R.id.ibtn_goback)
    ImageButton ibtnGoback;

    @BindView(R.id.ll_changepassword)
    LinearLayout llChangepassword;

    @BindView(R.id.ll_clear)
    LinearLayout llClear;

    @BindView(R.id.ll_contact)
    LinearLayout llContact;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.btn_login_out)
    Button btn_login_out;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public Object newP() {

        // Returning null means this screen has no presenter; all of its work happens in onClick.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ibtnGoback.setOnClickListener(this);
        llChangepassword.setOnClickListener(this);
        llClear.setOnClickListener(this);
        llContact.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);
        tvHeaderTitle.setText(getString(R.string.action_settings));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_goback:
                finish();
                break;

            case R.id.ll_changepassword:
                Router.newIntent(context)
                        .to(ModifyPswVerifyActivity.class)
                        .launch();
                break;

            case R.id.ll_contact:
                Router.newIntent(context)
                        .to(GiveCommentActivity.class)
                        .launch();
                break;

            case R.id.btn_login_out:
                // Login state is cleared before Login is launched. This screen is finished
                // afterwards so Back does not return to it.
                UserUtils.logout(context);
                Router.newIntent(context)
                        .to(Login.class)
                        .launch();
                context.finish();
                break;
        }
    }
}
