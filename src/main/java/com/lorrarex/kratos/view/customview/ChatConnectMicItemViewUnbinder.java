/*
 * Attaches ten views of a connect-mic chat item to fields of a ChatConnectMicItemView and later
 * detaches them. The constructor looks up each id in the source through Butter Knife's Finder and
 * assigns the result to the target. unbind nulls every field it set and then its own target. A
 * second unbind call throws because the target is already null.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatConnectMicItemViewUnbinder<T extends ChatConnectMicItemView> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; whether it is null tells whether the bindings
     * remain.
     */
    protected T target;

    public ChatConnectMicItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
        target.descTextView = finder.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
        target.sendMessageStateLayout = finder.findRequiredViewAsType(source, R.id.send_message_state_layout, "field 'sendMessageStateLayout'", RelativeLayout.class);
        target.sendStateTextView = finder.findRequiredViewAsType(source, R.id.send_state_textview, "field 'sendStateTextView'", TextView.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // resend is found without a type, so it stays a plain View.
        target.resend = finder.findRequiredView(source, R.id.resend, "field 'resend'");
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
        target.sendAvatarView = finder.findRequiredViewAsType(source, R.id.send_avatar_view, "field 'sendAvatarView'", SimpleDraweeView.class);
        // privateLiveTag is bound as a RelativeLayout, so the layout must declare that id with
        // that view class or the lookup fails.
        target.privateLiveTag = finder.findRequiredViewAsType(source, R.id.private_live_tag, "field 'privateLiveTag'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

        this.target = null;
    }
}
