/*
 * Butter Knife binding that puts the wv_show WebView of the root view into FragmentHtmlShow.wvShow
 * and clears it again in unbind. unbind may run once; with target already null it throws
 * IllegalStateException.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class FragmentHtmlShow_ViewBinding<T extends FragmentHtmlShow> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentHtmlShow_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with IllegalStateException when wv_show is absent or is not a WebView.
    target.wvShow = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wvShow'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvShow = null;

    this.target = null;
  }
}
