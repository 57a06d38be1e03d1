/*
 * ButterKnife binding for UserInfoShowAct. The constructor looks up each annotated view by id in
 * source and assigns it to the activity's field. unbind clears those fields and the target again.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class UserInfoShowAct_ViewBinding<T extends UserInfoShowAct> implements Unbinder {
    protected T target;

    @UiThread
    public UserInfoShowAct_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted name appears in that error.
        target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // tvModify is declared as a plain View, so it is looked up without a type check.
        target.tvModify = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvMyparent = Utils.findRequiredViewAsType(source, R.id.tv_myparent, "field 'tvMyparent'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPhoneChange = Utils.findRequiredViewAsType(source, R.id.tv_phone_change, "field 'tvPhoneChange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtnGoback = null;
        target.tvHeaderTitle = null;
        target.tvModify = null;
        target.ivAvatar = null;
        target.tvUsername = null;
        target.tvMobile = null;
        target.tvMyparent = null;
        target.tvSex = null;
        target.tvBirthday = null;
        target.tvAddress = null;
        target.tvPhoneChange = null;

        // Dropping the target reference lets the activity be collected and marks the binding as
        // cleared.
        this.target = null;
    }
}
