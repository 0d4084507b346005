/*
 * Wires the view fields of an ApplyGroupSessionDetailItemView to child views found through a
 * ButterKnife Finder, and clears them again on unbind. The constructor looks up all eight views
 * from the given source at once and keeps the target; unbind nulls every field and then the stored
 * target, so construction must come first and unbind may run only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ApplyGroupSessionDetailItemViewBinding<T extends ApplyGroupSessionDetailItemView> implements Unbinder {
  protected T target;

  public ApplyGroupSessionDetailItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    // unreadView is looked up without a type check, so any View subclass in the layout satisfies
    // it.
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    target.avatarImageView = finder.findRequiredViewAsType(source, R.id.other_image_view, "field 'avatarImageView'", SimpleDraweeView.class);
    target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", TextView.class);
    target.systemImageView = finder.findRequiredViewAsType(source, R.id.system_image_view, "field 'systemImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.lastMessage = null;
    target.textContent = null;
    target.itemContainer = null;
    target.unreadView = null;
    target.avatarImageView = null;
    target.lastMessageTime = null;
    target.systemImageView = null;

    this.target = null;
  }
}
