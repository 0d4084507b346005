/*
 * Binds six view fields of an UnFollowUserMessageSquareItemView to views found under source and
 * clears them on unbind. Field names and ids differ in places: otherAvatarImageView comes from
 * avatars_image_view and nameTextView from name. All lookups are required; unbind runs once and
 * throws on repeat.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UnFollowUserMessageSquareItemViewBinding<T extends UnFollowUserMessageSquareItemView> implements Unbinder {
  protected T target;

  public UnFollowUserMessageSquareItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required typed lookup fails with an error quoting the field if the id is missing or the
    // view is another class.
    target.otherAvatarImageView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'otherAvatarImageView'", SimpleDraweeView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.lastMessageTextView = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessageTextView'", TextView.class);
    // Untyped lookup, so any view class with this id is accepted for contentTopSpitLine.
    target.contentTopSpitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'contentTopSpitLine'");
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    // The view with this id must be a NumBoldTextView, not just any TextView.
    target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'", NumBoldTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.otherAvatarImageView = null;
    target.nameTextView = null;
    target.lastMessageTextView = null;
    target.contentTopSpitLine = null;
    target.content = null;
    target.lastMessageTime = null;

    this.target = null;
  }
}
