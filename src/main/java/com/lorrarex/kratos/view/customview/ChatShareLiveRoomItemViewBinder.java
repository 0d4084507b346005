/*
 * Looks up eleven child views of a shared-live-room chat item by resource id, stores them in the
 * target's fields, and clears the same eleven fields on unbind. findRequiredViewAsType both finds
 * and casts each view, so a layout that lacks an id, or gives it a different widget type, throws
 * during construction. The binder keeps target until unbind, and unbind is the only place it is
 * released.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatShareLiveRoomItemViewBinder<T extends ChatShareLiveRoomItemView> implements
        Unbinder {
  /**
   * Null after unbind; that null is what rejects a second unbind.
   */
  protected T target;

  public ChatShareLiveRoomItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.avatarView = finder.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'",
            SimpleDraweeView.class);
    target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'",
            TextView.class);
    target.descTextView = finder.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'",
            TextView.class);
    target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'",
            RelativeLayout.class);
    target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'",
            TextView.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'",
            ProgressBar.class);
    // resend is looked up without a type, so no cast check is made for it.
    target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'",
            RelativeLayout.class);
    target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'",
            TextView.class);
    // sendAvatarView is a second SimpleDraweeView, bound from its own id and kept separate from
    // avatarView.
    target.sendAvatarView = finder.findRequiredViewAsType(source, R.id.send_avatar_view, "field 'sendAvatarView'",
            SimpleDraweeView.class);
    target.privateLiveTag = finder.findRequiredViewAsType(source, R.id.private_live_tag, "field 'privateLiveTag'",
            RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws IllegalStateException if unbind was already called, because target is nulled at the
    // end of that call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each bound field drops the item's references to its child views, so they are no
    // longer reachable through the item.
    target.avatarView = null;
    target.nameTextView = null;
    target.descTextView = null;
    target.sendMessageStateLayout = null;
    target.sendStateTextView = null;
    target.progress = null;
    target.resend = null;
    target.contentLayout = null;
    target.timeTextView = null;
    target.sendAvatarView = null;
    target.privateLiveTag = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
