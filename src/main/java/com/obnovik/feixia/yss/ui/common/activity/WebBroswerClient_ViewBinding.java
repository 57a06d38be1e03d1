/*
 * Binds four required views from the source view onto the WebBroswerClient target: the back
 * button, the header title, the WebView and the XStateController content layout. unbind releases
 * them. Each lookup fails when the id is missing or the view has another type; after unbind the
 * target is null and a repeated call throws.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xstatecontroller.XStateController;

import com.obnovik.feixia.yss.R;

public class WebBroswerClient_ViewBinding<T extends WebBroswerClient> implements Unbinder {
  protected T target;

  @UiThread
  public WebBroswerClient_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", XStateController.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.webView = null;
    target.contentLayout = null;

    // Clearing the target last is what makes a second unbind reach the guard.
    this.target = null;
  }
}
