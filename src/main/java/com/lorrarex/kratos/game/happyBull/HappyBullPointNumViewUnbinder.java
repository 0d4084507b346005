/*
 * Holds the view bindings for one HappyBullPointNumView. The constructor looks up the two required
 * text views in the source and writes them into the target's fields. unbind clears both fields and
 * drops the target.
 */
package com.lorrarex.kratos.game.happyBull;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HappyBullPointNumViewUnbinder<T extends HappyBullPointNumView>
    implements Unbinder {
  protected T target;

  public HappyBullPointNumViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.numText = finder.findRequiredViewAsType(source, R.id.num, "field 'numText'", TextView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.numText = null;
    target.text = null;

    this.target = null;
  }
}
