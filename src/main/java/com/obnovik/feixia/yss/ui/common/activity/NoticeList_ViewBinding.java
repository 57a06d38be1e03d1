/*
 * Connects NoticeList's back button, header title and list view to its layout, and releases them
 * in unbind. The fields are written directly, so they must stay non-private with these names; a
 * second unbind throws.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;

/**
 * The type parameter lets subclasses of NoticeList share this binding until unbind clears target.
 */
public class NoticeList_ViewBinding<T extends NoticeList> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeList_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // Throws if xrcv_list is missing or is not an XRecyclerView, with the quoted field name in the
    // message.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrcv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.xrv_list = null;

    this.target = null;
  }
}
