/*
 * ButterKnife binder for BeMemberActivity: the constructor finds each annotated view in the source
 * hierarchy by id and assigns it to the matching field of the activity, and unbind clears those
 * fields again. Binding has to happen before initData uses any of the fields. unbind works once
 * only, because a second call finds target null and throws.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;
import com.obnovik.feixia.yss.widget.ScrollWebView;
import com.youth.banner.Banner;

public class BeMemberActivity_ViewBinding <T extends BeMemberActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required. If an id is missing from the layout, or its view has the wrong
     * type, ButterKnife throws an exception that names the field in the quoted description.
     */
    @UiThread
    public BeMemberActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'",
                ImageButton.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'",
                TextView.class);
        target.banner_home = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner_home'",
                Banner.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
                TabLayout.class);
        target.memberRoot = Utils.findRequiredViewAsType(source, R.id.member_root, "field 'memberRoot'",
                LinearLayout.class);
        target.sWebView = Utils.findRequiredViewAsType(source, R.id.swv_content, "field 'sWebView'",
                ScrollWebView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
                TextView.class);
        target.tvPayButton = Utils.findRequiredViewAsType(source, R.id.tv_pay_button, "field 'tvPayButton'",
                TextView.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'",
                CheckBox.class);
        // tvAggrement is declared as a plain View, so it is looked up without a type check or
        // cast.
        target.tvAggrement = Utils.findRequiredView(source, R.id.tv_aggrement, "field 'tvAggrement'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // Nulls every bound field so the activity keeps no view references, then drops target,
        // which makes any later unbind call throw.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibtn_goback = null;
        target.tv_header_title = null;
        target.banner_home = null;
        target.tabLayout = null;
        target.memberRoot = null;
        target.sWebView = null;
        target.tvMoney = null;
        target.tvPayButton = null;
        target.cbAgree = null;
        target.tvAggrement = null;


        this.target = null;
    }
}
