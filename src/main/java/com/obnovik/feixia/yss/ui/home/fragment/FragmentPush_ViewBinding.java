/*
 * Wires `FragmentPush`'s annotated view fields to the views with matching ids under `source`, and
 * clears them again in `unbind`. Each lookup throws if the id is absent or the view has the wrong
 * type. Only the first three fields are cast to a specific class; the other two stay plain `View`.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.HorizontalInnerViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;
import com.youth.banner.Banner;

public class FragmentPush_ViewBinding<T extends FragmentPush> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentPush_ViewBinding(T target, View source) {
    this.target = target;

    target.stl_menu = Utils.findRequiredViewAsType(source, R.id.stl_menu, "field 'stl_menu'", SlidingTabLayout.class);
    target.vp_article = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'vp_article'", HorizontalInnerViewPager.class);
    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
    target.llRdCode = Utils.findRequiredView(source, R.id.ll_rd_code, "field 'llRdCode'");
    target.rlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` throws, because the first one sets `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stl_menu = null;
    target.vp_article = null;
    target.banner_home = null;
    target.llRdCode = null;
    target.rlTitle = null;

    // Dropping the target reference lets the fragment be collected and marks the binding as
    // cleared.
    this.target = null;
  }
}
