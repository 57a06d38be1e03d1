/*
 * Connects NoticeDetail's annotated fields to the views of its inflated layout and later releases
 * them. The constructor looks up each id in source and writes the view straight into the target's
 * fields, so those fields must stay non-private and keep their names. unbind sets every field to
 * null and then drops the target, so one instance can be unbound only once.
 */
package com.obnovik.feixia.yss.ui.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

/**
 * The type parameter lets a subclass of NoticeDetail reuse this binding; target is held until
 * unbind clears it.
 */
public class NoticeDetail_ViewBinding<T extends NoticeDetail> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetail_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source. The typed form also throws if
    // the view is not of the given class, and the quoted field name goes into that error message.
    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // Row containers are bound as plain View, so their actual layout class does not matter to this
    // binding.
    target.ll1 = Utils.findRequiredView(source, R.id.ll_1, "field 'll1'");
    target.tvHeadline1 = Utils.findRequiredViewAsType(source, R.id.tv_headline1, "field 'tvHeadline1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.ll2 = Utils.findRequiredView(source, R.id.ll_2, "field 'll2'");
    target.tvHeadline2 = Utils.findRequiredViewAsType(source, R.id.tv_headline2, "field 'tvHeadline2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.ll3 = Utils.findRequiredView(source, R.id.ll_3, "field 'll3'");
    target.tvHeadline3 = Utils.findRequiredViewAsType(source, R.id.tv_headline3, "field 'tvHeadline3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.ll4 = Utils.findRequiredView(source, R.id.ll_4, "field 'll4'");
    target.tvHeadline4 = Utils.findRequiredViewAsType(source, R.id.tv_headline4, "field 'tvHeadline4'", TextView.class);
    target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.ll5 = Utils.findRequiredView(source, R.id.ll_5, "field 'll5'");
    target.tvHeadline5 = Utils.findRequiredViewAsType(source, R.id.tv_headline5, "field 'tvHeadline5'", TextView.class);
    target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
    target.ll6 = Utils.findRequiredView(source, R.id.ll_6, "field 'll6'");
    target.tvHeadline6 = Utils.findRequiredViewAsType(source, R.id.tv_headline6, "field 'tvHeadline6'", TextView.class);
    target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
    target.tvHeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_headline_time, "field 'tvHeadlineTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so that these fields are cleared too.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null releases the activity's references to the views, even if the
    // activity object itself lives on.
    target.ibtnGoback = null;
    target.tvTitle = null;
    target.tvNoticeContent = null;
    target.ll1 = null;
    target.tvHeadline1 = null;
    target.tvContent1 = null;
    target.ll2 = null;
    target.tvHeadline2 = null;
    target.tvContent2 = null;
    target.ll3 = null;
    target.tvHeadline3 = null;
    target.tvContent3 = null;
    target.ll4 = null;
    target.tvHeadline4 = null;
    target.tvContent4 = null;
    target.ll5 = null;
    target.tvHeadline5 = null;
    target.tvContent5 = null;
    target.ll6 = null;
    target.tvHeadline6 = null;
    target.tvContent6 = null;
    target.tvHeadlineTime = null;
    target.tvTime = null;

    this.target = null;
  }
}
