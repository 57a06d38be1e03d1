/*
 * Assigns ModifyPhoneModifyActivity's four view fields from the layout under source, and clears
 * them again on unbind. Each lookup is required, so a layout missing any of these ids fails here
 * in the constructor rather than later in initData.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class ModifyPhoneModifyActivity_ViewBinding <T extends ModifyPhoneModifyActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ModifyPhoneModifyActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
        target.tv_header_title  = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        // btnCommit is declared as a plain View, so only its presence is checked, not its class.
        target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind is one-shot: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtn_goback = null;
        target.tv_header_title = null;
        target.etNewPhone = null;
        target.btnCommit = null;

        this.target = null;
    }
}
