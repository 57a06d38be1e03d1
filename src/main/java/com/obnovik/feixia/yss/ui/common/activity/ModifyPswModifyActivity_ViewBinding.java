/*
 * Binds the back button, title, two password fields and commit view of a ModifyPswModifyActivity
 * from a root view, and clears those fields on unbind.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class ModifyPswModifyActivity_ViewBinding<T extends ModifyPswModifyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyPswModifyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.etAgainPsw = Utils.findRequiredViewAsType(source, R.id.et_again_psw, "field 'etAgainPsw'", EditText.class);
    // btnCommit is looked up as a plain View with no class check, so any view with id btn_commit
    // satisfies it; only a missing id throws.
    target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeat call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtn_goback = null;
    target.tv_header_title = null;
    target.etNewPsw = null;
    target.etAgainPsw = null;
    target.btnCommit = null;

    this.target = null;
  }
}
