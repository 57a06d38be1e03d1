/*
 * Binds the views of the withdraw screen's layout into fields of a Withdraw target and later
 * clears them. The constructor looks up each of the eleven views once from the source view and
 * stores it on the target. unbind() nulls those same eleven fields and then drops the target, so a
 * binding can be cleared only once.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.HTMLView;

public class Withdraw_ViewBinding<T extends Withdraw> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind(); unbind() uses a null value to detect
   * a second call.
   */
  protected T target;

  @UiThread
  public Withdraw_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is not under source or the
    // view is not of the given class. The quoted field name goes into that error message.
    target.tvAddPaylogo = Utils.findRequiredViewAsType(source, R.id.tv_add_paylogo, "field 'tvAddPaylogo'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.btnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    target.tv_add_account = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tv_add_account'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The view is fetched without a type check and returned as a plain View, so the tvAllMoney
    // field must accept a View.
    target.tvAllMoney = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.hvContent = Utils.findRequiredViewAsType(source, R.id.hv_content, "field 'hvContent'", HTMLView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the clearing work on one reference; a second call finds
    // this.target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the target from keeping the layout's views reachable after
    // unbinding.
    target.tvAddPaylogo = null;
    target.tvAccount = null;
    target.tvAccountName = null;
    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.edtMoney = null;
    target.btnWithdraw = null;
    target.tv_add_account = null;
    target.ll_root = null;
    target.tvAllMoney = null;
    target.hvContent = null;

    // Cleared last, so that a repeated unbind() fails the check above.
    this.target = null;
  }
}
