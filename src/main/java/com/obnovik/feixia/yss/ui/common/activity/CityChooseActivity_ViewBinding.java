/*
 * Butter Knife view binding for CityChooseActivity: the constructor finds the back button, header
 * title and list by id in the source view and writes them into the activity's package-private
 * fields. unbind nulls those fields and drops the target.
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

public class CityChooseActivity_ViewBinding<T extends CityChooseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CityChooseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrcv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, a second call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.xrv_list = null;

    this.target = null;
  }
}
