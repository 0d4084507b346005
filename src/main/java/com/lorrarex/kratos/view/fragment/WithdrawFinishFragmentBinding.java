/*
 * Binds five views of WithdrawFinishFragment: the constructor looks each one up by resource id
 * through the Butter Knife Finder and stores it in the target's fields, and unbind nulls those
 * fields and releases the target. Three of the fields are typed NormalTypeFaceTextView, so the
 * views at those ids must be of that type for the lookup to succeed.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class WithdrawFinishFragmentBinding<T extends WithdrawFinishFragment> implements Unbinder {
  protected T target;

  public WithdrawFinishFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    target.withdrawNum = finder.findRequiredViewAsType(source, R.id.withdraw_num, "field 'withdrawNum'", NormalTypeFaceTextView.class);
    target.withdrawConfirm = finder.findRequiredViewAsType(source, R.id.withdraw_confirm, "field 'withdrawConfirm'", NormalTypeFaceTextView.class);
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.toWechatId = finder.findRequiredViewAsType(source, R.id.to_wechat_id, "field 'toWechatId'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a repeat call finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBarTitle = null;
    target.withdrawNum = null;
    target.withdrawConfirm = null;
    target.backIcon = null;
    target.toWechatId = null;

    this.target = null;
  }
}
