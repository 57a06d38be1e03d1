/*
 * Binds the three QRcodeShow view fields to their views by id when it is constructed and clears
 * them on unbind, following ButterKnife's Unbinder contract.
 */
package com.obnovik.feixia.yss.ui.article.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class QRcodeShow_ViewBinding<T extends QRcodeShow> implements Unbinder {
    protected T target;

    @UiThread
    public QRcodeShow_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // the message names the field.
        target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtnGoback = null;
        target.tvHeaderTitle = null;
        target.ivQrcode = null;

        this.target = null;
    }
}
