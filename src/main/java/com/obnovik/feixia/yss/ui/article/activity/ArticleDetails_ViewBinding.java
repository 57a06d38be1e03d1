/*
 * Connects the ArticleDetails view fields to the views in its inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each of the six views
 * by id and checks its type, and unbind clears the same fields and drops the target.
 */
package com.obnovik.feixia.yss.ui.article.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.HTMLView;

public class ArticleDetails_ViewBinding<T extends ArticleDetails> implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on this.
     */
    protected T target;

    @UiThread
    public ArticleDetails_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view has another type, so a layout without one of these views fails at
        // bind time rather than later as a null.
        target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivArticleBanner = Utils.findRequiredViewAsType(source, R.id.iv_article_banner, "field 'ivArticleBanner'", ImageView.class);
        target.tvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'tvArticleContent'", HTMLView.class);
        target.btnApplay = Utils.findRequiredViewAsType(source, R.id.btn_applay, "field 'btnApplay'", Button.class);
        target.btnQrcode = Utils.findRequiredViewAsType(source, R.id.btn_qrcode, "field 'btnQrcode'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtnGoback = null;
        target.tvHeaderTitle = null;
        target.ivArticleBanner = null;
        target.tvArticleContent = null;
        target.btnApplay = null;
        target.btnQrcode = null;

        this.target = null;
    }
}
