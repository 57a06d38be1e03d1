/*
 * Wires AddWithDraw's two edit fields, two tip labels, save button, back button and header title
 * to views in the given root, and clears them again on unbind. Each lookup requires the id to
 * exist with the stated type. unbind nulls every field and the target, so the activity holds no
 * views through these fields afterwards.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class AddWithDraw_ViewBinding<T extends AddWithDraw> implements Unbinder {
  protected T target;

  @UiThread
  public AddWithDraw_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtAccountName = Utils.findRequiredViewAsType(source, R.id.edt_account_name, "field 'edtAccountName'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.edtAccountTips = Utils.findRequiredViewAsType(source, R.id.edt_account_tips, "field 'edtAccountTips'", TextView.class);
    target.edtAccountNameTips = Utils.findRequiredViewAsType(source, R.id.edt_account_name_tips, "field 'edtAccountNameTips'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.edtAccount = null;
    target.edtAccountName = null;
    target.btnSave = null;
    target.edtAccountTips = null;
    target.edtAccountNameTips = null;

    this.target = null;
  }
}
