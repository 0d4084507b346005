/*
 * Binds the one recharge-confirm text view into the fragment dialog's target field. unbind nulls
 * that field and drops the target, and it throws if called a second time.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HandselCenterFragmentDialogBinder<T extends HandselCenterFragmentDialog>
    implements Unbinder {
  protected T target;

  public HandselCenterFragmentDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if source has no view with this ID or the view is not a TextView.
    target.rechargeConfirm = finder.findRequiredViewAsType(source, R.id.recharge_confirm, "field 'rechargeConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rechargeConfirm = null;

    this.target = null;
  }
}
