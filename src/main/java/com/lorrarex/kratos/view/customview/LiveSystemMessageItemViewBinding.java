/*
 * Binds the single tvContent text view of a LiveSystemMessageItemView by id and clears it on
 * unbind, which throws if called twice.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveSystemMessageItemViewBinding<T extends LiveSystemMessageItemView> implements Unbinder {
  protected T target;

  public LiveSystemMessageItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup checks the TextView type, so a layout whose content id holds another view class
    // fails here.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}
