/*
 * Binds the two required ImageView digit views of a HappyBullPointNumView by id from source into
 * the target's fields in the constructor.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class HappyBullPointNumViewBinding<T extends HappyBullPointNumView> implements Unbinder {
  protected T target;

  public HappyBullPointNumViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", ImageView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing this.target at the end makes a second unbind throw IllegalStateException here
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstNum = null;
    target.secondNum = null;

    this.target = null;
  }
}
