/*
 * Signs a member in from a username and password form. initData wires the login button, the close
 * link, and the register and reset-password links. login reads both fields and shows a toast if
 * either is empty. Otherwise it hands the credentials, plus this device's JPush registration ID,
 * to the LoginPresenter that newP creates. On success the presenter calls returnDataRequest
 * through LoginView, which stores the member's id and avatar as local settings under "mid" and
 * "avater" and opens the main screen.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.utils.DBUtils;
import cn.jpush.android.api.JPushInterface;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.UserBean;
import com.obnovik.feixia.yss.ui.common.activity.ModifyPswVerifyActivity;
import com.obnovik.feixia.yss.ui.common.activity.RegisterActivity;
import com.obnovik.feixia.yss.ui.home.activity.Main;
import com.obnovik.feixia.yss.ui.member.presenter.LoginPresenter;
import com.obnovik.feixia.yss.ui.member.v.LoginView;
import com.obnovik.feixia.yss.utils.ToastUitl;

public class Login extends XActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    View tvRegister;
    @BindView(R.id.tv_modify)
    View tvModify;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        // Close finishes this activity and then ends the whole process with System.exit(0), so
        // nothing of the app keeps running behind it.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                System.exit(0);
            }
        });
        // The register and reset-password links only launch their screens and leave this one on
        // the back stack, so pressing Back there returns to the login form.
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(context)
                        .to(RegisterActivity.class)
                        .launch();
            }
        });
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.newIntent(context)
                        .to(ModifyPswVerifyActivity.class)
                        .launch();
            }
        });
    }

    public void login() {
        // Text is taken as typed, without trimming, so a field holding only spaces passes the
        // emptiness check below and is sent.
        String username = String.valueOf(etUsername.getText());
        String password = String.valueOf(etPassword.getText());
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            ToastUitl.showToastWithImg("用户名或密码不能为空", R.mipmap.logo);
        } else {
            // The registration ID is sent with the credentials so the server can pair this login
            // with this device's push channel.
            String rid = JPushInterface.getRegistrationID(getApplicationContext());
            getP().loginDataRequest(username, password, rid);
        }
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    /**
     * Called by the presenter after a successful login. Both settings are written before Main
     * starts, so any read of these keys sees the new member. finish removes the login screen, so
     * Back from Main does not return to it.
     */
    @Override
    public void returnDataRequest(UserBean userBean) {
        DBUtils.setSetting(this, "mid", userBean.getMember().getId());
        DBUtils.setSetting(this, "avater", userBean.getMember().getAvatar());
        Router.newIntent(context)
                .to(Main.class)
                .launch();
        finish();
    }
}
