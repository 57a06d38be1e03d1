/*
 * Looks up the member fragment's twelve views by id when given the inflated root view, and sets
 * them all back to null in unbind. Lookups are required and typed, so a missing id or a view of
 * another class fails during binding with a message naming the field. unbind may be called only
 * once: it clears target, and a second call throws IllegalStateException.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMember_ViewBinding<T extends FragmentMember> implements Unbinder {

  protected T target;

  @UiThread
  public FragmentMember_ViewBinding(T target, View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView, so the layout must declare that class at this
    // id or binding fails.
    target.profileHeaderImage = Utils.findRequiredViewAsType(source, R.id.profile_header_image, "field 'profileHeaderImage'", CircleImageView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvCanuseMoney = Utils.findRequiredViewAsType(source, R.id.tv_canuse_money, "field 'tvCanuseMoney'", TextView.class);
    target.tvReadyuseMoney = Utils.findRequiredViewAsType(source, R.id.tv_readyuse_money, "field 'tvReadyuseMoney'", TextView.class);
    target.llMyUser = Utils.findRequiredViewAsType(source, R.id.ll_my_user, "field 'llMyUser'", LinearLayout.class);
    target.llMyrecord = Utils.findRequiredViewAsType(source, R.id.ll_myrecord, "field 'llMyrecord'", LinearLayout.class);
    target.llWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    // Five of these fields get click listeners in the fragment's initData, so they must be set
    // here before that call.
    target.ll_profit = Utils.findRequiredViewAsType(source, R.id.ll_profit, "field 'll_profit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise null the fields of a fragment that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field releases the fragment's references to the old view tree, so any field
    // read after unbind returns null.
    target.profileHeaderImage = null;
    target.tvUserType = null;
    target.tvUsername = null;
    target.tvCreatetime = null;
    target.tvTotalMoney = null;
    target.tvCanuseMoney = null;
    target.tvReadyuseMoney = null;
    target.llMyUser = null;
    target.llMyrecord = null;
    target.llWithdrawal = null;
    target.btnLoginOut = null;
    target.ll_profit = null;

    this.target = null;
  }
}
