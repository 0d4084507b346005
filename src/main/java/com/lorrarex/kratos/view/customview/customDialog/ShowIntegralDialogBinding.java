/*
 * Looks up six views of the ShowIntegralDialog layout through the Finder and assigns them to the
 * dialog. unbind resets the same six fields, and then the target, to null.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ShowIntegralDialogBinding<T extends ShowIntegralDialog> implements Unbinder {
  protected T target;

  public ShowIntegralDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myCoin = finder.findRequiredViewAsType(source, R.id.my_coin, "field 'myCoin'", TextView.class);
    target.myIntegral = finder.findRequiredViewAsType(source, R.id.my_integral, "field 'myIntegral'", TextView.class);
    // integralSpace is bound without a type, so it is stored as a plain View rather than as a
    // TextView like its neighbours.
    target.integralSpace = finder.findRequiredView(source, R.id.integral_space, "field 'integralSpace'");
    target.ownerIntegralName = finder.findRequiredViewAsType(source, R.id.owner_integral_name, "field 'ownerIntegralName'", TextView.class);
    target.ownerIntegral = finder.findRequiredViewAsType(source, R.id.owner_integral, "field 'ownerIntegral'", TextView.class);
    target.showConfirm = finder.findRequiredViewAsType(source, R.id.show_confirm, "field 'showConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. Throwing here keeps a double unbind from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myCoin = null;
    target.myIntegral = null;
    target.integralSpace = null;
    target.ownerIntegralName = null;
    target.ownerIntegral = null;
    target.showConfirm = null;

    this.target = null;
  }
}
