/*
 * Binds the views of a BetDialogItemView to its fields by resource id when constructed, and clears
 * them in unbind. The constructor must run before unbind, and unbind may run only once per
 * binding.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class BetDialogItemView_ViewBinding<T extends BetDialogItemView> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails at once if source has no view with that id; the quoted text names the field
   * in that error. bg is bound as a plain View, while the others are cast to the given type.
   */
  public BetDialogItemView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.multiple = finder.findRequiredViewAsType(source, R.id.multiple, "field 'multiple'", TextView.class);
    target.selectCount = finder.findRequiredViewAsType(source, R.id.select_count, "field 'selectCount'", TextView.class);
    target.sum = finder.findRequiredViewAsType(source, R.id.sum, "field 'sum'", LinearLayout.class);
    target.bg = finder.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call ends up here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.num = null;
    target.multiple = null;
    target.selectCount = null;
    target.sum = null;
    target.bg = null;

    this.target = null;
  }
}
