/*
 * Binds eleven views of a custom-emoji chat item onto a ChatCustomEmojiItemView and releases them
 * later. The constructor resolves each id within the source through Butter Knife's Finder and
 * writes the result to the target. unbind nulls each of those fields and then its own target
 * reference. It therefore succeeds once per instance and throws on any later call.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatCustomEmojiItemViewUnbinder<T extends ChatCustomEmojiItemView> implements Unbinder {
    /**
     * Non-null from construction until unbind; the guard in unbind depends on this.
     */
    protected T target;

    public ChatCustomEmojiItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.rightLayout = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
        target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // resend is looked up without a class, so it stays a plain View.
        target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'", RelativeLayout.class);
        target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'", TextView.class);
        // rightEmojiView, leftEmojiView and leftAvatarView must all be SimpleDraweeView in the
        // layout, or the typed lookup fails.
        target.rightEmojiView = finder.findRequiredViewAsType(source, R.id.right_emoji_view, "field 'rightEmojiView'", SimpleDraweeView.class);
        target.leftEmojiView = finder.findRequiredViewAsType(source, R.id.left_emoji_view, "field 'leftEmojiView'", SimpleDraweeView.class);
        target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'", SimpleDraweeView.class);
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.sendNameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'sendNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rightLayout = null;
        target.leftLayout = null;
        target.progress = null;
        target.resend = null;
        target.sendMessageStateLayout = null;
        target.sendStateTextView = null;
        target.rightEmojiView = null;
        target.leftEmojiView = null;
        target.leftAvatarView = null;
        target.timeTextView = null;
        target.sendNameTextView = null;

        // Clearing this last arms the guard against a repeated unbind.
        this.target = null;
    }
}
