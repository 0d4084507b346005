/*
 * Adapts a SelectRechargeItemView to View.OnClickListener, forwarding each click, with the clicked
 * view, to onItemClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SelectRechargeItemViewClickListeners implements View.OnClickListener {
  private final SelectRechargeItemView view;

  private SelectRechargeItemViewClickListeners(SelectRechargeItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(SelectRechargeItemView view) {
    return new SelectRechargeItemViewClickListeners(view);
  }

  @Override
  public void onClick(View v) {
    view.onItemClick(v);
  }
}
