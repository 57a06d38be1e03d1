/*
 * Connects Login's view fields to the views of its inflated layout and later disconnects them. The
 * constructor looks up each id under source and assigns the result to the matching field of the
 * target. unbind nulls the same fields and drops the target, so the activity's views are no longer
 * held after teardown.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class Login_ViewBinding<T extends Login> implements Unbinder {
    protected T target;

    @UiThread
    public Login_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field name appears in that error message.
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        // These two fields are plain View, so only the view's presence is checked, not its type.
        target.tvRegister = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvModify = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once: a second call finds target already null and throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvClose = null;
        target.ivLogo = null;
        target.tvAppName = null;
        target.etUsername = null;
        target.etPassword = null;
        target.btnLogin = null;
        target.tvRegister = null;
        target.tvModify = null;

        this.target = null;
    }
}
