/*
 * Binds the child views of an OtherSessionDetailItemView from the layout under source into the
 * target's fields, and nulls them again on unbind. All eight lookups happen in the constructor, so
 * the fields can be used as soon as it returns. Unbind may run once, after which target is null.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OtherSessionDetailItemViewBinding<T extends OtherSessionDetailItemView> implements Unbinder {
  protected T target;

  public OtherSessionDetailItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    // Unlike the other lookups this one is untyped, so unreadView is held as a plain View and any
    // view class at that id is accepted.
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    target.avatarImageView = finder.findRequiredViewAsType(source, R.id.other_image_view, "field 'avatarImageView'", SimpleDraweeView.class);
    target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", TextView.class);
    target.systemImageView = finder.findRequiredViewAsType(source, R.id.system_image_view, "field 'systemImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.lastMessage = null;
    target.textContent = null;
    target.itemContainer = null;
    target.unreadView = null;
    target.avatarImageView = null;
    target.lastMessageTime = null;
    target.systemImageView = null;

    // Releases this binding's reference to the item view, so any later unbind throws.
    this.target = null;
  }
}
