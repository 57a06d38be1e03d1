/*
 * Wires the nine @BindView fields of UserInfoModifyAct to their views and clears them on unbind.
 * Each lookup in the constructor asks source for the id and casts the view to the declared widget
 * type. A missing or mistyped view stops binding with an exception that names the field. unbind
 * does the reverse: it nulls each field, then target, and rejects a second call.
 */
package com.obnovik.feixia.yss.ui.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovik.feixia.yss.R;

public class UserInfoModifyAct_ViewBinding<T extends UserInfoModifyAct> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread, with source already holding the activity's layout, because every
   * lookup here is required.
   */
  @UiThread
  public UserInfoModifyAct_ViewBinding(T target, View source) {
    this.target = target;

    target.ibtnGoback = Utils.findRequiredViewAsType(source, R.id.ibtn_goback, "field 'ibtnGoback'", ImageButton.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.rbtMale = Utils.findRequiredViewAsType(source, R.id.rbt_male, "field 'rbtMale'", RadioButton.class);
    target.rbtFemale = Utils.findRequiredViewAsType(source, R.id.rbt_female, "field 'rbtFemale'", RadioButton.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared, so unbind can succeed at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibtnGoback = null;
    target.tvHeaderTitle = null;
    target.edtUsername = null;
    target.rbtMale = null;
    target.rbtFemale = null;
    target.tvBirthday = null;
    target.edtAddress = null;
    target.rg_sex = null;
    target.tv_save = null;

    this.target = null;
  }
}
