/*
 * Binds five child views of an EmojiItemView, found by id in source, into its fields: a
 * RelativeLayout, a TextView, a SimpleDraweeView, a LinearLayout and a KratosTextView. It sets all
 * five back to null on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EmojiItemViewBinding<T extends EmojiItemView> implements Unbinder {
  protected T target;

  public EmojiItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", RelativeLayout.class);
    target.tvEmoji = finder.findRequiredViewAsType(source, R.id.tv_emoji, "field 'tvEmoji'", TextView.class);
    target.svEmoji = finder.findRequiredViewAsType(source, R.id.sv_emoji, "field 'svEmoji'", SimpleDraweeView.class);
    // emojiContent is taken from the ll_emoji id, not from an id that matches the field name.
    target.emojiContent = finder.findRequiredViewAsType(source, R.id.ll_emoji, "field 'emojiContent'", LinearLayout.class);
    target.emojiName = finder.findRequiredViewAsType(source, R.id.emoji_name, "field 'emojiName'", KratosTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is nulled last, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemContent = null;
    target.tvEmoji = null;
    target.svEmoji = null;
    target.emojiContent = null;
    target.emojiName = null;

    this.target = null;
  }
}
