/*
 * Binds the two StrokedTextView children of a DoubleStrokedTextView, found by id in source, into
 * its outView and contentView fields, and sets both back to null on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DoubleStrokedTextViewBinding<T extends DoubleStrokedTextView> implements Unbinder {
  protected T target;

  public DoubleStrokedTextViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.outView = finder.findRequiredViewAsType(source, R.id.out_view, "field 'outView'", StrokedTextView.class);
    target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", StrokedTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.outView = null;
    target.contentView = null;

    this.target = null;
  }
}
