/*
 * Binds seven child views of a video chat item by resource id into the target's fields and nulls
 * the same seven on unbind. A missing or wrongly typed view throws during construction.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatVideoItemViewBinder<T extends ChatVideoItemView> implements Unbinder {
  protected T target;

  public ChatVideoItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'",
            RelativeLayout.class);
    // leftPhotoView and leftAvatarView are both SimpleDraweeViews, each bound from its own id.
    target.leftPhotoView = finder.findRequiredViewAsType(source, R.id.left_photo_view, "field 'leftPhotoView'",
            SimpleDraweeView.class);
    target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'",
            SimpleDraweeView.class);
    target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'",
            TextView.class);
    target.leftImageViewLayout = finder.findRequiredViewAsType(source, R.id.left_imageview_layout, "field 'leftImageViewLayout'",
            RelativeLayout.class);
    // As in the text binder, R.id.name_textview fills sendNameTextView.
    target.sendNameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'sendNameTextView'",
            TextView.class);
    // playView is found without a type, so no cast check is made for it.
    target.playView = finder.findRequiredView(source, R.id.play_view, "field 'playView'");
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this check catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftLayout = null;
    target.leftPhotoView = null;
    target.leftAvatarView = null;
    target.timeTextView = null;
    target.leftImageViewLayout = null;
    target.sendNameTextView = null;
    target.playView = null;

    this.target = null;
  }
}
