/*
 * Binds four views of a GiveCommentActivity from a root view into the activity's fields and later
 * clears them; the constructor must run before those fields are read, and unbind may run once.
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

public class GiveCommentActivity_ViewBinding<T extends GiveCommentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GiveCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field, so a layout
    // mismatch fails at bind time.
    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", TextView.class);
    target.etContentShow = Utils.findRequiredViewAsType(source, R.id.et_content_show, "field 'etContentShow'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.btnNext = null;
    target.etContentShow = null;

    this.target = null;
  }
}
