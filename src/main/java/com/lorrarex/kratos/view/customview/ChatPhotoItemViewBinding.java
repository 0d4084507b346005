/*
 * Fills the thirteen view fields of a ChatPhotoItemView from the layout reachable through source.
 * These are the left and right message containers, photo views and image layouts, plus the avatar,
 * sender name, time, progress and send-state views. Each lookup is required, so a missing id
 * throws IllegalStateException during construction. unbind nulls the same fields and the target,
 * and a second unbind throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatPhotoItemViewBinding<T extends ChatPhotoItemView> implements  Unbinder {
    /**
     * Null once unbind has run; unbind checks this null as its cleared-state marker.
     */
    protected T target;


    public ChatPhotoItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rightLayout = finder.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
        target.leftLayout = finder.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // resend is found by id only, without the class cast the other lookups apply.
        target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'", RelativeLayout.class);
        target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'", TextView.class);
        // The photo and avatar views are required to be SimpleDraweeView, so the layout must
        // declare those ids with that class or construction fails.
        target.rightPhotoView = finder.findRequiredViewAsType(source, R.id.right_photo_view, "field 'rightPhotoView'", SimpleDraweeView.class);
        target.leftPhotoView = finder.findRequiredViewAsType(source, R.id.left_photo_view, "field 'leftPhotoView'", SimpleDraweeView.class);
        target.leftAvatarView = finder.findRequiredViewAsType(source, R.id.left_avatar_view, "field 'leftAvatarView'", SimpleDraweeView.class);
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.rightImageViewLayout = finder.findRequiredViewAsType(source, R.id.right_imageview_layout, "field 'rightImageViewLayout'", RelativeLayout.class);
        target.leftImageViewLayout = finder.findRequiredViewAsType(source, R.id.left_imageview_layout, "field 'leftImageViewLayout'", RelativeLayout.class);
        target.sendNameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'sendNameTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing mirrors the constructor's thirteen assignments; any field bound there but left
        // out here would keep a view reference after unbind.
        target.rightLayout = null;
        target.leftLayout = null;
        target.progress = null;
        target.resend = null;
        target.sendMessageStateLayout = null;
        target.sendStateTextView = null;
        target.rightPhotoView = null;
        target.leftPhotoView = null;
        target.leftAvatarView = null;
        target.timeTextView = null;
        target.rightImageViewLayout = null;
        target.leftImageViewLayout = null;
        target.sendNameTextView = null;

        // Marks the binding as cleared.
        this.target = null;
    }
}
