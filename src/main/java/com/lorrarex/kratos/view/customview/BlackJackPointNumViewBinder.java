/*
 * Binds the or, secondNum and firstNum views of a BlackJackPointNumView when constructed, and
 * nulls them on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BlackJackPointNumViewBinder<T extends BlackJackPointNumView> implements Unbinder {
  protected T target;

  public BlackJackPointNumViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    // secondNum and firstNum must be StrokeTextView, and a missing id or another type fails with
    // an exception.
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", StrokeTextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", StrokeTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.or = null;
    target.secondNum = null;
    target.firstNum = null;

    // Nulling target arms the check above.
    this.target = null;
  }
}
