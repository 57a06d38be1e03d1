/*
 * Binds the back button, title, SlidingTabView and ViewPager of a LoanMarketActivity from a root
 * view into its fields, and nulls them on unbind so the activity no longer refers to those views.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.slidingtab.SlidingTabView;

public class LoanMarketActivity_ViewBinding<T extends LoanMarketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoanMarketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // Each required lookup throws, naming the field, when the id is absent or the view is not of
    // the given class, for example if scroll_tab were not a SlidingTabView.
    target.scrollTab = Utils.findRequiredViewAsType(source, R.id.scroll_tab, "field 'scrollTab'", SlidingTabView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.scrollTab = null;
    target.vpContent = null;

    this.target = null;
  }
}
