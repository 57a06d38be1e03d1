/*
 * Connects ScrollWebViewFragment's sWebView field to the view with id swv_content, and clears that
 * field again in unbind.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.ScrollWebView;

public class ScrollWebViewFragment_ViewBinding<T extends ScrollWebViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ScrollWebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks swv_content or the view is not a ScrollWebView.
    target.sWebView = Utils.findRequiredViewAsType(source, R.id.swv_content, "field 'sWebView'", ScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sWebView = null;

    this.target = null;
  }
}
