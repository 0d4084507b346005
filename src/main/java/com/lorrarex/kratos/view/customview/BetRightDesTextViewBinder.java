/*
 * Binds the name and des TextViews of a BetRightDesTextView from the given source when
 * constructed, and clears both on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BetRightDesTextViewBinder<T extends BetRightDesTextView> implements Unbinder {
  protected T target;

  public BetRightDesTextViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a missing id or a view that is not a TextView fails with an
    // exception.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.des = finder.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.name = null;
    target.des = null;

    this.target = null;
  }
}
