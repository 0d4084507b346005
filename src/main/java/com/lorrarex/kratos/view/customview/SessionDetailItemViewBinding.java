/*
 * Binds thirteen child views of a SessionDetailItemView-type target by layout id and clears them
 * again in unbind, under ButterKnife's Unbinder contract. The constructor resolves every view in
 * one pass and throws at the first missing or wrongly typed one, leaving earlier fields already
 * set. unbind nulls the same fields and the target, so it can run only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SessionDetailItemViewBinding<T extends SessionDetailItemView> implements Unbinder {
    protected T target;

    public SessionDetailItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The class passed with each id is checked against the found view, so layout changes must
        // keep these types.
        target.avatarsImageView = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'avatarsImageView'",
                SimpleDraweeView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalTypeFaceTextView.class);
        target.lastMessage = finder.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'",
                NormalTypeFaceTextView.class);
        target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'",
                LinearLayout.class);
        target.lastMessageTime = finder.findRequiredViewAsType(source, R.id.last_message_time, "field 'lastMessageTime'",
                TextView.class);
        target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'",
                RelativeLayout.class);
        // unreadView uses findRequiredView and gets only a presence check, not a class check.
        target.unreadView = finder.findRequiredView(source, R.id.unread_view, "field 'unreadView'");
        // levelIcon and userVip are both LevelIcon but sit under separate ids, so the layout must
        // provide each.
        target.levelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'levelIcon'", LevelIcon.class);
        target.userVip = finder.findRequiredViewAsType(source, R.id.user_vip, "field 'userVip'", LevelIcon.class);
        target.groupSessionAvatarLayout = finder.findRequiredViewAsType(source, R.id.group_session_avatar_layout,
                "field 'groupSessionAvatarLayout'", RelativeLayout.class);
        // The three numbered avatar views are bound separately from avatarsImageView and from each
        // other.
        target.avatarsImageView1 = finder.findRequiredViewAsType(source, R.id.avatars_image_view1,
                "field 'avatarsImageView1'", SimpleDraweeView.class);
        target.avatarsImageView2 = finder.findRequiredViewAsType(source, R.id.avatars_image_view2,
                "field 'avatarsImageView2'", SimpleDraweeView.class);
        target.avatarsImageView3 = finder.findRequiredViewAsType(source, R.id.avatars_image_view3,
                "field 'avatarsImageView3'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target shows unbind has already run; repeating it throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.avatarsImageView = null;
        target.name = null;
        target.lastMessage = null;
        target.textContent = null;
        target.lastMessageTime = null;
        target.itemContainer = null;
        target.unreadView = null;
        target.levelIcon = null;
        target.userVip = null;
        target.groupSessionAvatarLayout = null;
        target.avatarsImageView1 = null;
        target.avatarsImageView2 = null;
        target.avatarsImageView3 = null;

        this.target = null;
    }
}
