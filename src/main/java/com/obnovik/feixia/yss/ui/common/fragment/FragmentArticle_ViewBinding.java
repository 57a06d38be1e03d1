/*
 * Butter Knife view binding for FragmentArticle. The constructor finds the XRecyclerView xrv_list
 * in the root view and stores it in the fragment's field. unbind clears that field and the target,
 * so only the first call works; a second call throws IllegalStateException.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obnovik.feixia.yss.R;

public class FragmentArticle_ViewBinding<T extends FragmentArticle> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentArticle_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if xrv_list is missing or is not an XRecyclerView; the quoted
    // field name goes into that message.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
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
