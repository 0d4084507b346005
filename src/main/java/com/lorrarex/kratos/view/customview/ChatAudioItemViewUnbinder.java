/*
 * Binds sixteen views of a chat audio item onto fields of a ChatAudioItemView, then clears them
 * later. The constructor looks up each view by resource id in the given source through Butter
 * Knife's Finder and stores it on the target. unbind sets every one of those fields back to null
 * and then drops its own reference. Binding must come before unbinding. unbind succeeds once per
 * instance, because a second call finds the target already null and throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatAudioItemViewUnbinder<T extends ChatAudioItemView> implements Unbinder {
    /**
     * Null once unbind has run; non-null means the bindings are still in place.
     */
    protected T target;

    public ChatAudioItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source or the view is not of
        // the given class. The quoted field text is what that failure message names.
        target.rightLayout = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
        target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // resend, leftAudioPlayView, rightAudioPlayView and unReadView use findRequiredView with
        // no class, so they are stored as plain Views.
        target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'", RelativeLayout.class);
        target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'", TextView.class);
        target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'", SimpleDraweeView.class);
        // The ids right_audio_view and left_audio_view feed fields named ...AudioLayout, and
        // right_audio_second and left_audio_second feed the ...AudioTextView fields. When
        // renaming, change the id and the field together.
        target.rightAudioLayout = finder.findRequiredViewAsType(source, R.id.right_audio_view, "field 'rightAudioLayout'", RelativeLayout.class);
        target.leftAudioLayout = finder.findRequiredViewAsType(source, R.id.left_audio_view, "field 'leftAudioLayout'", RelativeLayout.class);
        target.rightAudioTextView = finder.findRequiredViewAsType(source, R.id.right_audio_second, "field 'rightAudioTextView'", TextView.class);
        target.leftAudioTextView = finder.findRequiredViewAsType(source, R.id.left_audio_second, "field 'leftAudioTextView'", TextView.class);
        target.leftAudioPlayView = finder.findRequiredView(source, R.id.left_audio_play_state, "field 'leftAudioPlayView'");
        target.rightAudioPlayView = finder.findRequiredView(source, R.id.right_audio_play_state, "field 'rightAudioPlayView'");
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.sendNameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'sendNameTextView'", TextView.class);
        target.unReadView = finder.findRequiredView(source, R.id.unread_view, "field 'unReadView'");
    }

    @Override
    public void unbind() {
        // Copying into a local lets the null check and all the clearing use one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rightLayout = null;
        target.leftLayout = null;
        target.progress = null;
        target.resend = null;
        target.sendMessageStateLayout = null;
        target.sendStateTextView = null;
        target.leftAvatarView = null;
        target.rightAudioLayout = null;
        target.leftAudioLayout = null;
        target.rightAudioTextView = null;
        target.leftAudioTextView = null;
        target.leftAudioPlayView = null;
        target.rightAudioPlayView = null;
        target.timeTextView = null;
        target.sendNameTextView = null;
        target.unReadView = null;

        // Nulling this last makes any later unbind call hit the guard above.
        this.target = null;
    }
}
