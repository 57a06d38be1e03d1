/*
 * Connects FragmentProblemShow's hvContent field to the view with id hv_content, and clears that
 * field again in unbind.
 */
package com.obnovik.feixia.yss.ui.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.HTMLView;

public class FragmentProblemShow_ViewBinding<T extends FragmentProblemShow> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentProblemShow_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks hv_content or the view is not an HTMLView.
    target.hvContent = Utils.findRequiredViewAsType(source, R.id.hv_content, "field 'hvContent'", HTMLView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hvContent = null;

    this.target = null;
  }
}
