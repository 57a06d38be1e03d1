/*
 * Binds the article fragment's list view from the inflated layout into its field and clears it on
 * unbind. A second unbind throws, because target is already null by then.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollListview;

import com.obnovik.feixia.yss.R;

public class FragmentList_ViewBinding<T extends FragmentList> implements Unbinder {

  protected T target;

  @UiThread
  public FragmentList_ViewBinding(T target, View source) {
    this.target = target;

    // The field name differs from the layout id (rcv_main_list), so a failed lookup reports
    // xrv_list.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.rcv_main_list, "field 'xrv_list'", NoScrollListview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_list = null;

    this.target = null;
  }
}
