/*
 * Binds the SimpleDraweeView and TextView children of an EmojiIconItemView into its fields by id,
 * and nulls both on unbind, which may be called only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmojiIconItemViewBinding<T extends EmojiIconItemView> implements Unbinder {
  protected T target;

  public EmojiIconItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.chatItemIcon = finder.findRequiredViewAsType(source, R.id.chat_item_icon, "field 'chatItemIcon'", SimpleDraweeView.class);
    // The defaultEmoji field is filled from the default_emoji_group_icon id, whose name differs
    // from the field's.
    target.defaultEmoji = finder.findRequiredViewAsType(source, R.id.default_emoji_group_icon, "field 'defaultEmoji'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatItemIcon = null;
    target.defaultEmoji = null;

    this.target = null;
  }
}
