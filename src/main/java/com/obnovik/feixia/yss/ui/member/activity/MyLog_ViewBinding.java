/*
 * Binds the three MyLog view fields by id and clears them again. The constructor looks up each
 * required view in source and stores it on target. unbind nulls those fields and drops target, so
 * it can succeed only once.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;

public class MyLog_ViewBinding<T extends MyLog> implements Unbinder {
  protected T target;

  @UiThread
  public MyLog_ViewBinding(T target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_list = null;
    target.ibtnGoback = null;
    target.tvHeaderTitle = null;

    this.target = null;
  }
}
