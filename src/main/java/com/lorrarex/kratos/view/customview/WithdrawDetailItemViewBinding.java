/*
 * Binds a divider view and two NormalTypeFaceTextView fields of a WithdrawDetailItemView to views
 * found under source and nulls them on unbind. Every lookup is required, so the layout must
 * contain all three ids; a second unbind throws.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class WithdrawDetailItemViewBinding<T extends WithdrawDetailItemView> implements Unbinder {
  protected T target;

  public WithdrawDetailItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // spitLine is taken from the content_top_spit_line id with an untyped lookup, so any view
    // class there is accepted.
    target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
    // Both text fields must be NormalTypeFaceTextView instances, or the lookup fails with an error
    // naming the quoted field.
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.withdraw_item_money, "field 'tvMoney'", NormalTypeFaceTextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.withdraw_item_time, "field 'tvTime'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spitLine = null;
    target.tvMoney = null;
    target.tvTime = null;

    this.target = null;
  }
}
