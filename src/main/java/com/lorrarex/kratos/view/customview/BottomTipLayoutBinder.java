/*
 * Binds the single bottomLayout field of a BottomTipLayout, read from the bottom_bar id, and
 * clears it on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BottomTipLayoutBinder<T extends BottomTipLayout> implements Unbinder {
  protected T target;

  public BottomTipLayoutBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Fails with an exception if bottom_bar is absent or is not a LinearLayout.
    target.bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.bottomLayout = null;

    this.target = null;
  }
}
