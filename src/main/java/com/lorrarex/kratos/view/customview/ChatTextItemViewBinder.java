/*
 * Finds eleven child views of a text chat item by resource id, assigns them to the target's
 * fields, and nulls the same eleven fields on unbind. The item has a right-hand and a left-hand
 * layout, each with its own chat text view, plus send-status, time and name views. Every lookup is
 * required, so a missing or wrongly typed view stops construction with an exception.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatTextItemViewBinder<T extends ChatTextItemView> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null value as a sign of a
   * repeated call.
   */
  protected T target;

  public ChatTextItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.rightLayout = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'",
            RelativeLayout.class);
    target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'",
            RelativeLayout.class);
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'",
            ProgressBar.class);
    target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
    target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'",
            RelativeLayout.class);
    target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'",
            TextView.class);
    // The ids and field names differ here: R.id.right_comment_text_view fills rightChatTextView,
    // and left_comment_text_view fills leftChatTextView.
    target.rightChatTextView = finder.findRequiredViewAsType(source, R.id.right_comment_text_view, "field 'rightChatTextView'",
            TextView.class);
    target.leftChatTextView = finder.findRequiredViewAsType(source, R.id.left_comment_text_view, "field 'leftChatTextView'",
            TextView.class);
    // Only a left avatar is bound; this binder has no right-side avatar field.
    target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'",
            SimpleDraweeView.class);
    target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'",
            TextView.class);
    // R.id.name_textview goes into sendNameTextView, whereas the live-room binder puts the same id
    // into nameTextView.
    target.sendNameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'sendNameTextView'",
            TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightLayout = null;
    target.leftLayout = null;
    target.progress = null;
    target.resend = null;
    target.sendMessageStateLayout = null;
    target.sendStateTextView = null;
    target.rightChatTextView = null;
    target.leftChatTextView = null;
    target.leftAvatarView = null;
    target.timeTextView = null;
    target.sendNameTextView = null;

    // Nulling target last is what lets the check above catch later calls.
    this.target = null;
  }
}
