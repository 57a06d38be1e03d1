/*
 * Finds three required views in the source layout (the back button, header title and pay button),
 * casts each to its widget type and assigns it to the matching field of the PayActivity target;
 * unbind later clears those fields and the stored target.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.btnAlipay = Utils.findRequiredViewAsType(source, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.btnAlipay = null;

    this.target = null;
  }
}
