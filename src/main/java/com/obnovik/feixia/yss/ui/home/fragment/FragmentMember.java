/*
 * Shows the logged-in member's profile and commission totals, and routes taps on its rows either
 * to in-app web pages or to logout. initData stores the login id, requests user info from the
 * presenter and registers the fragment as the click listener for five views. The presenter later
 * calls returnUserInfoDataRequest, which fills the avatar and the text fields. The stored id is
 * put into each web page address, so clicks rely on initData having run first. The loading and
 * error callbacks do nothing here.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.bean.UserInfoBean;
import com.obnovik.feixia.yss.ui.common.activity.WebBroswerClient;
import com.obnovik.feixia.yss.ui.home.presenter.MemberPresenter;
import com.obnovik.feixia.yss.ui.home.v.MemberView;
import com.obnovik.feixia.yss.ui.member.activity.Login;
import com.obnovik.feixia.yss.utils.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMember extends XFragment<MemberPresenter> implements MemberView, View.OnClickListener {

  @BindView(R.id.profile_header_image)
  CircleImageView profileHeaderImage;
  @BindView(R.id.tv_user_type)
  TextView tvUserType;
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.tv_createtime)
  TextView tvCreatetime;
  @BindView(R.id.tv_total_money)
  TextView tvTotalMoney;
  @BindView(R.id.tv_canuse_money)
  TextView tvCanuseMoney;
  @BindView(R.id.tv_readyuse_money)
  TextView tvReadyuseMoney;
  @BindView(R.id.ll_my_user)
  LinearLayout llMyUser;
  @BindView(R.id.ll_myrecord)
  LinearLayout llMyrecord;
  @BindView(R.id.ll_withdrawal)
  LinearLayout llWithdrawal;
  @BindView(R.id.btn_login_out)
  Button btnLoginOut;
  @BindView(R.id.ll_profit)
  LinearLayout ll_profit;

  /**
   * Login id from UserUtils.checkLogin; it fills the %s of every page address that onClick opens.
   */
  String mid;

  @Override
  public void initData(Bundle savedInstanceState) {
    mid = UserUtils.checkLogin(context);
    // The request is sent before the listeners are set, and its answer reaches the views only
    // through returnUserInfoDataRequest.
    getP().getUserInfoDataRequest(mid);
    btnLoginOut.setOnClickListener(this);
    ll_profit.setOnClickListener(this);
    llMyUser.setOnClickListener(this);
    llMyrecord.setOnClickListener(this);
    llWithdrawal.setOnClickListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_member;
  }

  @Override
  public MemberPresenter newP() {
    return new MemberPresenter();
  }

  public static FragmentMember newInstance() {
    return new FragmentMember();
  }

  @Override
  public void showErrorTip(String msg) {

  }

  @Override
  public void showLoading(String msg) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void onClick(View v) {
    // Each of the four row ids opens one commission page in WebBroswerClient, passing the address
    // as the "url" extra with the member id filled in. Other ids match no case and do nothing.
    switch (v.getId()) {
      case R.id.ll_profit:
        Router.newIntent(context)
                .to(WebBroswerClient.class)
                .putString("url", String.format("http://shop.example/app/index.php?i=12&c=entry&m=ewei_shopv2&do=mobile&r=commission.index.profit&mid=%s", mid))
                .launch();
        break;
      case R.id.ll_my_user:
        Router.newIntent(context)
            .to(WebBroswerClient.class)
            .putString("url", String.format("http://shop.example/app/index.php?i=12&c=entry&m=ewei_shopv2&do=mobile&r=commission.down.fans&mid=%s", mid))
            .launch();
        break;
      case R.id.ll_myrecord:
        Router.newIntent(context)
                .to(WebBroswerClient.class)
                .putString("url", String.format(" http://shop.example/app/index.php?i=12&c=entry&m=ewei_shopv2&do=mobile&r=commission.log.withdraw&mid=%s", mid))
                .launch();
        break;
      case R.id.ll_withdrawal:
        Router.newIntent(context)
                .to(WebBroswerClient.class)
                .putString("url", String.format("http://shop.example/app/index.php?i=12&c=entry&m=ewei_shopv2&do=mobile&r=commission.order.income&mid=%s", mid))
                .launch();
        break;
      // After UserUtils.logout, Login is opened and the host activity is finished, so it does not
      // stay on the back stack behind the login screen.
      case R.id.btn_login_out:
        UserUtils.logout(context);
        Router.newIntent(context).to(Login.class).launch();
        context.finish();
        break;
    }
  }

  @Override
  public void returnUserInfoDataRequest(UserInfoBean userInfoBean) {
    // The avatar is center-cropped at 200x150 into the circular view, and the default user picture
    // shows while it loads or if loading fails.
    Glide.with(context)
            .load(userInfoBean.getMember().getAvatar())
            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
            .placeholder(R.drawable.my_user_pic)
            .error(R.drawable.my_user_pic)
            .centerCrop()
            .override(200, 150)
            .crossFade()
            .into(profileHeaderImage);
    tvUserType.setText(userInfoBean.getLevelname());
    tvUsername.setText(userInfoBean.getMember().getNickname());
    // The join time is shown after a fixed label prefix.
    tvCreatetime.setText("关注时间：" + userInfoBean.getMember().getAddtime());
    // The total, available and pending commission values go through String.valueOf, so each shows
    // in its default string form.
    tvTotalMoney.setText(String.valueOf(userInfoBean.getMember().getCommission_total()));
    tvCanuseMoney.setText(String.valueOf(userInfoBean.getMember().getCommission_ok()));
    tvReadyuseMoney.setText(String.valueOf(userInfoBean.getMember().getCommission_pay()));
  }
}
