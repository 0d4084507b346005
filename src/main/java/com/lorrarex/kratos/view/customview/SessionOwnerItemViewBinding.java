/*
 * Binds eight child views of a SessionOwnerItemView-type target by layout id and clears them in
 * unbind, under ButterKnife's Unbinder contract. Construction fills every field from the Finder;
 * unbind nulls them and drops the target, so only one unbind per instance succeeds.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SessionOwnerItemViewBinding<T extends SessionOwnerItemView> implements Unbinder {
    protected T target;

    public SessionOwnerItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // avatarView is found under avatars_image_view, an id whose name differs from the field's.
        target.avatarView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarView'",
                SimpleDraweeView.class);
        target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
        target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
        // unreadView gets only a presence check, since findRequiredView does not check class.
        target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
        target.nameTextView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
        target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'",
                TextView.class);
        target.startChatTextView = finder.findRequiredViewAsType(source, R.id.start_chat_textview, "field 'startChatTextView'",
                TextView.class);
        target.ownerLayout = finder.findRequiredViewAsType(source, R.id.owner_layout, "field 'ownerLayout'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, once target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.avatarView = null;
        target.userVip = null;
        target.levelIcon = null;
        target.unreadView = null;
        target.nameTextView = null;
        target.lastMessage = null;
        target.startChatTextView = null;
        target.ownerLayout = null;

        this.target = null;
    }
}
