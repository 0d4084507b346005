/*
 * Fills the view fields of a ChatGiftItemView from a layout. For each field the Finder finds the
 * view with the given id in source, checks most of them against the stated class, and the
 * constructor stores the results in the target. The fields cover a right and a left variant of
 * each gift part, plus shared send-state, progress, resend and time views. unbind reverses every
 * assignment and drops the target, so calls must go constructor first and then unbind once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGiftItemViewBinding<T extends ChatGiftItemView> implements  Unbinder {
    /**
     * The view whose fields this binding filled; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    protected T target;


    /**
     * Every lookup is required: with Butterknife's Finder, a missing id or a view that is not of
     * the requested class throws IllegalStateException naming the field from the description
     * string. A layout lacking any one of these ids therefore fails during construction and leaves
     * the target partly filled.
     */
    public ChatGiftItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rightLayout = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
        target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // resend, rightContentLayout and leftContentLayout are fetched with findRequiredView,
        // which checks presence only and applies no type cast.
        target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'", RelativeLayout.class);
        target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'", TextView.class);
        target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'", SimpleDraweeView.class);
        target.rightGiftLayout = finder.findRequiredViewAsType(source, R.id.right_gift_layout, "field 'rightGiftLayout'", RelativeLayout.class);
        target.rightGitTipTextView = finder.findRequiredViewAsType(source, R.id.right_gif_tip_textview, "field 'rightGitTipTextView'", TextView.class);
        target.rightGiftIcon = finder.findRequiredViewAsType(source, R.id.right_gift_icon, "field 'rightGiftIcon'", SimpleDraweeView.class);
        target.rightGiftMessage = finder.findRequiredViewAsType(source, R.id.right_gift_message, "field 'rightGiftMessage'", TextView.class);
        target.leftGiftLayout = finder.findRequiredViewAsType(source, R.id.left_gift_layout, "field 'leftGiftLayout'", RelativeLayout.class);
        target.leftGitTipTextView = finder.findRequiredViewAsType(source, R.id.left_gif_tip_textview, "field 'leftGitTipTextView'", TextView.class);
        target.leftGiftIcon = finder.findRequiredViewAsType(source, R.id.left_gift_icon, "field 'leftGiftIcon'", SimpleDraweeView.class);
        target.leftGiftMessage = finder.findRequiredViewAsType(source, R.id.left_gift_message, "field 'leftGiftMessage'", TextView.class);
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.rightCoverLayout = finder.findRequiredViewAsType(source, R.id.right_cover_layout, "field 'rightCoverLayout'", RelativeLayout.class);
        target.leftCoverLayout = finder.findRequiredViewAsType(source, R.id.left_cover_layout, "field 'leftCoverLayout'", RelativeLayout.class);
        target.rightGiftHeaderIconView = finder.findRequiredViewAsType(source, R.id.right_receive_gift_textview, "field 'rightGiftHeaderIconView'", TextView.class);
        target.leftGiftHeaderIconView = finder.findRequiredViewAsType(source, R.id.left_receive_gift_textview, "field 'leftGiftHeaderIconView'", TextView.class);
        target.leftIcon = finder.findRequiredViewAsType(source, R.id.chat_gift_item_left_icon, "field 'leftIcon'", ImageView.class);
        target.rightIcon = finder.findRequiredViewAsType(source, R.id.chat_gift_item_right_icon, "field 'rightIcon'", ImageView.class);
        target.rightContentLayout = finder.findRequiredView(source, R.id.right_content_layout, "field 'rightContentLayout'");
        target.leftContentLayout = finder.findRequiredView(source, R.id.left_content_layout, "field 'leftContentLayout'");
    }

    @Override
    public void unbind() {
        // Read once into a local; a null here means unbind has already run.
        T target = this.target;

        // A second call throws IllegalStateException instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulls each bound field so the target stops referencing the layout's views. The list
        // mirrors the constructor's assignments one for one, so a field added there must also be
        // cleared here.
        target.rightLayout = null;
        target.leftLayout = null;
        target.progress = null;
        target.resend = null;
        target.sendMessageStateLayout = null;
        target.sendStateTextView = null;
        target.leftAvatarView = null;
        target.rightGiftLayout = null;
        target.rightGitTipTextView = null;
        target.rightGiftIcon = null;
        target.rightGiftMessage = null;
        target.leftGiftLayout = null;
        target.leftGitTipTextView = null;
        target.leftGiftIcon = null;
        target.leftGiftMessage = null;
        target.timeTextView = null;
        target.rightCoverLayout = null;
        target.leftCoverLayout = null;
        target.rightGiftHeaderIconView = null;
        target.leftGiftHeaderIconView = null;
        target.leftIcon = null;
        target.rightIcon = null;
        target.rightContentLayout = null;
        target.leftContentLayout = null;

        // Dropping the target makes this binding reject any later unbind call.
        this.target = null;
    }
}
