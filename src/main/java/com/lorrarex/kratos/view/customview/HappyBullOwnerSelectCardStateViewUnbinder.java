/*
 * Binds the four card buttons and the button layout of a HappyBullOwnerSelectCardStateView from
 * source and releases them in unbind. Unlike the player binding, it has no timer view or wave
 * view.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HappyBullOwnerSelectCardStateViewUnbinder<T extends HappyBullOwnerSelectCardStateView> implements Unbinder {
  protected T target;

  public HappyBullOwnerSelectCardStateViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The card fields take the ten_card, one_card, five_card and twenty_five ids in that order;
    // each must be a TextView, or construction throws.
    target.tenCard = finder.findRequiredViewAsType(source, R.id.ten_card, "field 'tenCard'", TextView.class);
    target.oneCard = finder.findRequiredViewAsType(source, R.id.one_card, "field 'oneCard'", TextView.class);
    target.fiveCard = finder.findRequiredViewAsType(source, R.id.five_card, "field 'fiveCard'", TextView.class);
    target.twentyFive = finder.findRequiredViewAsType(source, R.id.twenty_five, "field 'twentyFive'", TextView.class);
    target.buttonLayout = finder.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so that the target holds no views after unbind.
    target.tenCard = null;
    target.oneCard = null;
    target.fiveCard = null;
    target.twentyFive = null;
    target.buttonLayout = null;

    this.target = null;
  }
}
