/*
 * Binds About's seven view fields from a root view and later releases them. The constructor looks
 * up each id in source and assigns the view to the matching field. unbind sets every field and the
 * target to null, so the fields hold views only between construction and unbind.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.HTMLView;

public class About_ViewBinding<T extends About> implements Unbinder {
  protected T target;

  @UiThread
  public About_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type. A layout mismatch therefore fails here instead of leaving a null field for
    // later.
    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivAboutLogo = Utils.findRequiredViewAsType(source, R.id.iv_about_logo, "field 'ivAboutLogo'", ImageView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'tvAboutVersion'", TextView.class);
    target.tvAboutIntro = Utils.findRequiredViewAsType(source, R.id.tv_about_intro, "field 'tvAboutIntro'", HTMLView.class);
    target.tvAboutCompany = Utils.findRequiredViewAsType(source, R.id.tv_about_company, "field 'tvAboutCompany'", TextView.class);
    target.relBox = Utils.findRequiredViewAsType(source, R.id.rel_box, "field 'relBox'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.ivAboutLogo = null;
    target.tvAboutVersion = null;
    target.tvAboutIntro = null;
    target.tvAboutCompany = null;
    target.relBox = null;

    this.target = null;
  }
}
