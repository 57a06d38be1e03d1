/*
 * Runs the member-centre screen: it shows the avatar, name, level, referrer and three money
 * figures, and routes taps to member activities. `initData` caches the member id, asks
 * `UCPresenter` for user info and registers one shared click listener. `returnUserInfoDataRequest`
 * writes a `MemberInfoBean` into the views. The same request is repeated whenever the tab becomes
 * visible, after `Withdraw` returns `RESULT_OK` (request code 10), and after `UserInfoShowAct`
 * returns with any result (request code 11).
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.view.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.MemberInfoBean;
import com.obnovik.feixia.yss.ui.home.presenter.UCPresenter;
import com.obnovik.feixia.yss.ui.home.v.UCView;
import com.obnovik.feixia.yss.ui.member.activity.About;
import com.obnovik.feixia.yss.ui.member.activity.Login;
import com.obnovik.feixia.yss.ui.member.activity.MyFans;
import com.obnovik.feixia.yss.ui.member.activity.MyIncom;
import com.obnovik.feixia.yss.ui.member.activity.MyLog;
import com.obnovik.feixia.yss.ui.member.activity.Setting;
import com.obnovik.feixia.yss.ui.member.activity.UserInfoShowAct;
import com.obnovik.feixia.yss.ui.member.activity.Withdraw;
import com.obnovik.feixia.yss.utils.UserUtils;

/**
 * fragment我的个人中心
 */

public class FragmentUC extends XFragment<UCPresenter> implements UCView,View.OnClickListener {
    @BindView(R.id.profile_header_image)
    ImageView profileHeaderImage;
    @BindView(R.id.tv_uc_username)
    TextView tvUcUsername;
    @BindView(R.id.tv_uc_type)
    TextView tvUcType;
    @BindView(R.id.tv_uc_tuijian)
    TextView tvUcTuijian;
    @BindView(R.id.tv_uc_totalmoney)
    TextView tvItemUcTotalmoney;
    @BindView(R.id.tv_uc_todaymoney)
    TextView tvUcTodaymoney;
    @BindView(R.id.tv_uc_usemoney)
    TextView tvUcUsemoney;
    @BindView(R.id.tv_getmoeny)
    TextView tvGetmoeny;
    @BindView(R.id.ll_uc_myfans)
    LinearLayout llUcMyfans;
    @BindView(R.id.ll_uc_uselog)
    LinearLayout llUcUselog;
    @BindView(R.id.ll_uc_income)
    LinearLayout llUcIncome;
    @BindView(R.id.ll_uc_myinfo)
    LinearLayout llUcMyinfo;
    @BindView(R.id.ll_uc_about)
    LinearLayout llUcAbout;
    @BindView(R.id.ll_uc_setting)
    LinearLayout llUcSetting;

    /**
     * Read once in `initData` and reused for every later refresh request.
     */
    String mid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_uc;
    }


    @Override
    public UCPresenter newP() {
        return new UCPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        //取缓存的mid
        mid = UserUtils.checkLogin(context);
        // Issued after `mid` is read on the line above, since the request is keyed by it.
        getP().getUserInfoDataRequest(mid);
        // All seven views share this listener, and `onClick` tells them apart by view id.
        tvGetmoeny.setOnClickListener(this);
        llUcMyfans.setOnClickListener(this);
        llUcUselog.setOnClickListener(this);
        llUcIncome.setOnClickListener(this);
        llUcMyinfo.setOnClickListener(this);
        llUcAbout.setOnClickListener(this);
        llUcSetting.setOnClickListener(this);

    }

    public static FragmentUC newInstance() {

        return new FragmentUC();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getmoeny:
                //提现
                startActivityForResult(new Intent(getContext(), Withdraw.class), 10);
                break;
            case R.id.ll_uc_myfans:
                //我的粉丝
                Router.newIntent(context).to(MyFans.class).launch();
                break;
            case R.id.ll_uc_uselog:
                //我的账户记录
                Router.newIntent(context).to(MyLog.class).launch();
                break;
            case R.id.ll_uc_income:
                //我的收益
                Router.newIntent(context).to(MyIncom.class).launch();
                break;
            case R.id.ll_uc_about:
                //关于我们
                Router.newIntent(context).to(About.class).launch();
                break;
            case R.id.ll_uc_myinfo:
                //我的信息
                startActivityForResult(new Intent(getContext(), UserInfoShowAct.class), 11);
                break;
            case R.id.ll_uc_setting:
                //设置
                Router.newIntent(context).to(Setting.class).launch();
                break;
            // Clears the stored login, opens `Login` and finishes the host activity, so the member
            // screens are not left behind it.
            case R.id.btn_login_out:
                // 退出登录
                UserUtils.logout(context);
                Router.newIntent(context).to(Login.class).launch();
                context.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getP().getUserInfoDataRequest(mid);
        }
    }

    /**
     * 展示用户信息
     */
    @Override
    public void returnUserInfoDataRequest(MemberInfoBean model) {
        // The info may arrive after the fragment has left its activity, and both Glide and the
        // views need it attached.
        if (!isAdded()) {
            return;
        }
        // Appending the current time in milliseconds, for example "avatar.jpg?12345", makes each
        // load a new URL. A changed avatar is therefore not served from Glide's cache under the
        // old address.
        Glide.with(context).load(model.getAvatar()+ "?" + System.currentTimeMillis())
                .placeholder(R.drawable.my_user_pic)
                .error(R.drawable.my_user_pic)
                .centerCrop().override(200, 200).crossFade()
                .transform(new GlideCircleTransform(getContext()))
                .into(profileHeaderImage);

        tvItemUcTotalmoney.setText(model.getCommission_total());
        // This is the only value converted with `String.valueOf`, so whatever type `getTodaymoney`
        // returns is shown as its text.
        tvUcTodaymoney.setText(String.valueOf(model.getTodaymoney()));
        tvUcUsemoney.setText(model.getWithdraw_money());
        tvUcUsername.setText(model.getNickname());
        tvUcType.setText(model.getLevelname());
        // A null or empty superior name shows "暂无推荐人"; otherwise the name is prefixed with "推荐人:".
        tvUcTuijian.setText(TextUtils.isEmpty(model.getSuperior_name()) ? "暂无推荐人" : "推荐人:" + model.getSuperior_name());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The withdrawal screen triggers a refresh only on `RESULT_OK`, whereas request code 11
        // refreshes on any result code.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            getP().getUserInfoDataRequest(mid);
        }
        if (requestCode == 11) {
            getP().getUserInfoDataRequest(mid);
        }

    }
}
