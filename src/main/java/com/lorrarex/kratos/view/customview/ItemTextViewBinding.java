/*
 * Binds the tvContent TextView and the emojiDeleteHistory ImageView of an ItemTextView by id from
 * source in the constructor; unbind nulls both and forgets the target.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ItemTextViewBinding<T extends ItemTextView> implements Unbinder {
  protected T target;

  public ItemTextViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.emojiDeleteHistory = finder.findRequiredViewAsType(source, R.id.emoji_delete_history, "field 'emojiDeleteHistory'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.emojiDeleteHistory = null;

    this.target = null;
  }
}
