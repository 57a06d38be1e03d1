/*
 * ButterKnife binding for WebHtmlShow. The constructor looks up its six views by id and assigns
 * them to the activity's fields, and unbind nulls those fields and drops the target so that the
 * binding can be cleared only once.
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

import com.obnovik.feixia.yss.R;

public class WebHtmlShow_ViewBinding<T extends WebHtmlShow> implements Unbinder {
    protected T target;

    @UiThread
    public WebHtmlShow_ViewBinding(T target, View source) {
        this.target = target;

        // The required-view lookup throws, naming the field, if the layout lacks the id or the
        // view has another type.
        target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.wvShow = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wvShow'", WebView.class);
        // These three fields are plain View, so no cast to a subtype is needed.
        target.ibtnShare = Utils.findRequiredView(source, R.id.ibtn_share, "field 'ibtnShare'");
        target.rlBuyRoot =Utils.findRequiredView(source, R.id.rl_buy_root, "field 'rlBuyRoot'");
        target.btnBuy =Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtn_goback = null;
        target.tv_header_title = null;
        target.wvShow = null;
        target.ibtnShare = null;
        target.rlBuyRoot = null;
        target.btnBuy =null;

        this.target = null;
    }
}
