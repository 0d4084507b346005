/*
 * Binds eight child views of a FloaterSessionDetailItemView into its fields by id: name and
 * message text, their containers, an unread marker, two SimpleDraweeView images and a time label.
 * It nulls all eight on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FloaterSessionDetailItemViewBinding<T extends FloaterSessionDetailItemView> implements Unbinder {
  protected T target;

  public FloaterSessionDetailItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // name and lastMessage must be NormalTypeFaceTextView instances in the layout, or the typed
    // lookup throws.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
    target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", NormalTypeFaceTextView.class);
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", LinearLayout.class);
    target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    // unreadView is fetched untyped with findRequiredView, so any View under unread_view fits.
    target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
    // avatarImageView reads the other_image_view id, whose name differs from the field's; renaming
    // either side must keep the two paired.
    target.avatarImageView = finder.findRequiredViewAsType(source, R.id.other_image_view, "field 'avatarImageView'", SimpleDraweeView.class);
    target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", TextView.class);
    target.systemImageView = finder.findRequiredViewAsType(source, R.id.system_image_view, "field 'systemImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one ends by nulling target.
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
