/*
 * Butter Knife binding for Main: the constructor finds stl_main and vp_main in the activity's root
 * view and stores them in its fields. unbind sets both to null and drops the target, so calling it
 * twice throws IllegalStateException.
 */
package com.obnovik.feixia.yss.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;

public class Main_ViewBinding<T extends Main> implements Unbinder {
  protected T target;

  @UiThread
  public Main_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the layout lacks the id or the view is of
    // another class.
    target.stl_main = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stl_main'", SlidingTabLayout.class);
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stl_main = null;
    target.vp_main = null;

    // Clearing target is what makes a second unbind fail the check above.
    this.target = null;
  }
}
