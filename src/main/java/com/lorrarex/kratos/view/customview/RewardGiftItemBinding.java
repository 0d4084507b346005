/*
 * Butter Knife view binding for RewardGiftItem. The constructor looks up the gift_icon and
 * gift_name views in source through the Finder and stores them in the target's fields. unbind
 * clears both fields and drops the target.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class RewardGiftItemBinding<T extends RewardGiftItem> implements Unbinder {
  protected T target;

  public RewardGiftItemBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.giftIcon = finder.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", SimpleDraweeView.class);
    target.giftName = finder.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind finds target already null and throws, so unbind must be called at
    // most once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.giftIcon = null;
    target.giftName = null;

    this.target = null;
  }
}
