/*
 * Assigns MyFans' tab strip, pager, back button and header title from the layout under source, and
 * nulls them again on unbind. Each lookup is required and type-checked, so a missing id or a wrong
 * view class throws in the constructor, before initData touches these fields.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.droidlover.xdroidmvp.widget.HorizontalInnerViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obnovik.feixia.yss.R;

public class MyFans_ViewBinding<T extends MyFans> implements Unbinder {
    protected T target;

    @UiThread
    public MyFans_ViewBinding(T target, View source) {
        this.target = target;

        // The tab strip and pager must be exactly these library classes, or at least subclasses of
        // them, or the cast check throws.
        target.stl_menu = Utils.findRequiredViewAsType(source, R.id.stl_menu, "field 'stl_menu'", SlidingTabLayout.class);
        target.vp_article = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'vp_article'", HorizontalInnerViewPager.class);
        target.ibtn_goback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtn_goback'", ImageButton.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind can run only once: after the first call target is null, and a repeat throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.stl_menu = null;
        target.vp_article = null;
        target.ibtn_goback = null;
        target.tv_header_title = null;

        this.target = null;
    }
}
