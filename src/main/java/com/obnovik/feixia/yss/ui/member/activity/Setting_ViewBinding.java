/*
 * Connects Setting's six @BindView fields to the views in the inflated layout and releases them
 * later. The constructor fetches each id from source as the expected widget type and fails if a
 * view is missing or has another type. unbind sets every field back to null and forgets target.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class Setting_ViewBinding<T extends Setting> implements Unbinder {
  protected T target;

  @UiThread
  public Setting_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.llChangepassword = Utils.findRequiredViewAsType(source, R.id.ll_changepassword, "field 'llChangepassword'", LinearLayout.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.btn_login_out = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btn_login_out'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind: once target is cleared, a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.llChangepassword = null;
    target.llClear = null;
    target.llContact = null;
    target.btn_login_out = null;

    // Dropping target is what makes the guard above fire on any later call.
    this.target = null;
  }
}
