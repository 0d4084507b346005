/*
 * Binds three TextView fields of a BaijialePointNumView to views found under source, and nulls
 * them again on unbind. Every lookup is required, so construction fails if the layout lacks any of
 * the ids.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BaijialePointNumViewBinding<T extends BaijialePointNumView> implements Unbinder {
  protected T target;

  public BaijialePointNumViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field names only feed the error raised when a required view is missing or has the
    // wrong type.
    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", TextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.or = null;
    target.secondNum = null;
    target.firstNum = null;

    this.target = null;
  }
}
