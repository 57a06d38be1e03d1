/*
 * Butter Knife view binding for ContactServiceActivity: the constructor finds six views by id in
 * the source view and writes them into the activity's package-private fields, and unbind clears
 * all of them. A required view that cannot be found makes the lookup fail as soon as the activity
 * binds.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.ScrollWebView;

public class ContactServiceActivity_ViewBinding<T extends ContactServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // The city row is declared as a plain View, so it is looked up without a type cast, unlike the
    // other fields.
    target.rlCityChoose = Utils.findRequiredView(source, R.id.rl_city_choose, "field 'rlCityChoose'");
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.swvTopContent = Utils.findRequiredViewAsType(source, R.id.swv_top_content, "field 'swvTopContent'", ScrollWebView.class);
    target.swvBottomContent = Utils.findRequiredViewAsType(source, R.id.swv_bottom_content, "field 'swvBottomContent'", ScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.rlCityChoose = null;
    target.tvCity = null;
    target.swvTopContent = null;
    target.swvBottomContent = null;

    this.target = null;
  }
}
