/*
 * Looks up the eleven required views of the registration layout by id, casts each to its widget
 * type and stores it on the RegisterActivity target. unbind clears the same eleven fields and then
 * the target, and calling it a second time throws.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has a
    // different type, so a layout change surfaces here rather than later in a click handler.
    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.ibtnScan = Utils.findRequiredViewAsType(source, R.id.ibtn_scan, "field 'ibtnScan'", ImageButton.class);
    // etPhone is requested as a TextView to match the type declared for that field in
    // RegisterActivity.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'etPswAgain'", EditText.class);
    target.tvInviterId = Utils.findRequiredViewAsType(source, R.id.tv_inviter_id, "field 'tvInviterId'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.etInviterPhone = Utils.findRequiredViewAsType(source, R.id.et_inviter_phone, "field 'etInviterPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.ibtnScan = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;
    target.etPsw = null;
    target.etPswAgain = null;
    target.tvInviterId = null;
    target.tvRegister = null;
    target.etInviterPhone = null;

    this.target = null;
  }
}
