/*
 * Binds the handsel center dialog's recycler, confirm text, content layout and empty layout into
 * the target's fields by resource ID. unbind nulls the same four fields and forgets the target.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HandselCenterDialogBinder<T extends HandselCenterDialog> implements Unbinder {
  protected T target;

  public HandselCenterDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups run in order and stop at the first missing or wrongly typed view, which throws.
    target.rechargeRecycler = finder.findRequiredViewAsType(source, R.id.recharge_recycler, "field 'rechargeRecycler'", RecyclerView.class);
    target.rechargeConfirm = finder.findRequiredViewAsType(source, R.id.recharge_confirm, "field 'rechargeConfirm'", TextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call; the target is cleared only after all four fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rechargeRecycler = null;
    target.rechargeConfirm = null;
    target.contentLayout = null;
    target.emptyLayout = null;

    this.target = null;
  }
}
