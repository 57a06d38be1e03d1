/*
 * Connects `FragmentUC`'s fourteen annotated view fields to the views with matching ids under
 * `source`, and clears them in `unbind`. Every field is looked up with the expected class, as
 * `ImageView`, `TextView` or `LinearLayout`, and the lookup throws if the id is missing or the
 * view's type does not match. The constructor must run after the layout is inflated, so that
 * `initData` can attach listeners to these fields. `unbind` nulls each field and the target, and a
 * second call throws `IllegalStateException`.
 */
package com.obnovik.feixia.yss.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class FragmentUC_ViewBinding<T extends FragmentUC> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentUC_ViewBinding(T target, View source) {
    this.target = target;

    target.profileHeaderImage = Utils.findRequiredViewAsType(source, R.id.profile_header_image, "field 'profileHeaderImage'", ImageView.class);
    target.tvUcUsername = Utils.findRequiredViewAsType(source, R.id.tv_uc_username, "field 'tvUcUsername'", TextView.class);
    target.tvUcType = Utils.findRequiredViewAsType(source, R.id.tv_uc_type, "field 'tvUcType'", TextView.class);
    target.tvUcTuijian = Utils.findRequiredViewAsType(source, R.id.tv_uc_tuijian, "field 'tvUcTuijian'", TextView.class);
    // The view id `tv_uc_totalmoney` fills the field `tvItemUcTotalmoney`; field names and ids do
    // not always match.
    target.tvItemUcTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_uc_totalmoney, "field 'tvItemUcTotalmoney'", TextView.class);
    target.tvUcTodaymoney = Utils.findRequiredViewAsType(source, R.id.tv_uc_todaymoney, "field 'tvUcTodaymoney'", TextView.class);
    target.tvUcUsemoney = Utils.findRequiredViewAsType(source, R.id.tv_uc_usemoney, "field 'tvUcUsemoney'", TextView.class);
    // `tvGetmoeny` is the withdraw button, whose clicks `FragmentUC` sends to `Withdraw` with
    // request code 10.
    target.tvGetmoeny = Utils.findRequiredViewAsType(source, R.id.tv_getmoeny, "field 'tvGetmoeny'", TextView.class);
    target.llUcMyfans = Utils.findRequiredViewAsType(source, R.id.ll_uc_myfans, "field 'llUcMyfans'", LinearLayout.class);
    target.llUcUselog = Utils.findRequiredViewAsType(source, R.id.ll_uc_uselog, "field 'llUcUselog'", LinearLayout.class);
    target.llUcIncome = Utils.findRequiredViewAsType(source, R.id.ll_uc_income, "field 'llUcIncome'", LinearLayout.class);
    target.llUcMyinfo = Utils.findRequiredViewAsType(source, R.id.ll_uc_myinfo, "field 'llUcMyinfo'", LinearLayout.class);
    target.llUcAbout = Utils.findRequiredViewAsType(source, R.id.ll_uc_about, "field 'llUcAbout'", LinearLayout.class);
    target.llUcSetting = Utils.findRequiredViewAsType(source, R.id.ll_uc_setting, "field 'llUcSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means `unbind` already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any fragment code touching these fields must not run until views
    // are bound again.
    target.profileHeaderImage = null;
    target.tvUcUsername = null;
    target.tvUcType = null;
    target.tvUcTuijian = null;
    target.tvItemUcTotalmoney = null;
    target.tvUcTodaymoney = null;
    target.tvUcUsemoney = null;
    target.tvGetmoeny = null;
    target.llUcMyfans = null;
    target.llUcUselog = null;
    target.llUcIncome = null;
    target.llUcMyinfo = null;
    target.llUcAbout = null;
    target.llUcSetting = null;

    // Clearing the target releases the fragment and makes any later `unbind` throw.
    this.target = null;
  }
}
