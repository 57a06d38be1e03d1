/*
 * Butter Knife binding for FragmentQuestion: the constructor fills stl_menu with the
 * SlidingTabLayout and vpContent with the ViewPager, both found by id in the root view. unbind
 * nulls both fields and then the target, so a second unbind throws IllegalStateException.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;

public class FragmentQuestion_ViewBinding<T extends FragmentQuestion> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentQuestion_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if its id is missing or the view has another
    // type, so a bad layout fails at bind time.
    target.stl_menu = Utils.findRequiredViewAsType(source, R.id.stl_menu, "field 'stl_menu'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both view fields are cleared so the fragment no longer holds its views after unbind.
    target.stl_menu = null;
    target.vpContent = null;

    this.target = null;
  }
}
