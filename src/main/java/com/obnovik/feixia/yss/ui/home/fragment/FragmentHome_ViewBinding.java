/*
 * Looks up eight views in the home fragment's inflated layout by resource id, stores them in the
 * fragment's fields, and sets those fields back to null on unbind. The constructor needs the
 * inflated root view and must run before the fragment reads any of these fields. Each lookup is
 * required and typed, so a missing id or a view of another class fails at bind time with a message
 * naming the field. unbind may run only once, because it clears target and a second call throws.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.NoScrollGridView;
import cn.droidlover.xdroidmvp.widget.autotext.VerticalScrollLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;
import com.youth.banner.Banner;

public class FragmentHome_ViewBinding<T extends FragmentHome> implements Unbinder {

  /**
   * The fragment whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  protected T target;

  @UiThread
  public FragmentHome_ViewBinding(T target, View source) {
    this.target = target;

    target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'", Banner.class);
    target.gv_menu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gv_menu'", NoScrollGridView.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", VerticalScrollLayout.class);
    target.cl_box = Utils.findRequiredViewAsType(source, R.id.cl_box, "field 'cl_box'", ConstraintLayout.class);
    target.stl_menu = Utils.findRequiredViewAsType(source, R.id.stl_menu, "field 'stl_menu'", SlidingTabLayout.class);
    target.vp_home_tg = Utils.findRequiredViewAsType(source, R.id.vp_home_tg, "field 'vp_home_tg'", ViewPager.class);
    target.ibtn_search = Utils.findRequiredViewAsType(source, R.id.ibtn_search, "field 'ibtn_search'", ImageButton.class);
    target.iv_noticemore = Utils.findRequiredViewAsType(source, R.id.iv_noticemore, "field 'iv_noticemore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the old view tree, so reading one
    // after unbind yields null.
    target.banner_home = null;
    target.gv_menu = null;
    target.tv_notice_title = null;
    target.cl_box = null;
    target.stl_menu = null;
    target.vp_home_tg = null;
    target.ibtn_search = null;
    target.iv_noticemore = null;

    this.target = null;
  }
}
