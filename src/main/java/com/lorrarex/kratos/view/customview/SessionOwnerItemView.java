/*
 * Builds the row from session_owner_item and binds its views with ButterKnife. It then installs a
 * click listener on the owner layout from SessionOwnerLayoutClickListener.create(this). bind()
 * stores the session and fills the avatar, nickname, level icons, unread marker and last message,
 * all from the session and its user. onOwnerLayoutClick posts a MoveToChatDetailEvent on the
 * default EventBus for the stored session, so a click does nothing until bind has run once.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.event.MoveToChatDetailEvent;

/**
 * Message list row of the session with the live room's owner; a tap opens that chat.
 */
public class SessionOwnerItemView extends RelativeLayout {
    SimpleDraweeView avatarView;
    LevelIcon userVip;
    LevelIcon levelIcon;
    View unreadView;
    TextView nameTextView;
    TextView lastMessage;
    TextView startChatTextView;
    RelativeLayout ownerLayout;

    /**
     * Holds the session from the last bind. It is null before the first bind, and the click
     * handler checks for that.
     */
    private RealmSessionDetail sessionDetail;

    public SessionOwnerItemView(Context context) {
        super(context);
        init();
    }

    public SessionOwnerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.session_owner_item, this, true);
        ButterKnife.bind(this);
        ownerLayout.setOnClickListener(SessionOwnerLayoutClickListener.create(this));
    }

    public void bind(RealmSessionDetail sessionDetail) {
        this.sessionDetail = sessionDetail;
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        // The session's user must be non-null, because getUser() is dereferenced four times
        // without a check.
        avatarView.setImageURI(DataClient.buildImageUri(sessionDetail.getUser().getAvatar(), avatarSize, avatarSize, -1));
        nameTextView.setText(sessionDetail.getUser().getNickName());
        levelIcon.setLevelAndIcon(userVip, sessionDetail.getUser().getGrade(), sessionDetail.getUser().getVip());
        // Unlike the detail row, the unread marker is updated on every bind.
        unreadView.setVisibility(sessionDetail.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        lastMessage.setText(sessionDetail.getContent());
    }

    final void onOwnerLayoutClick(View view) {
        if (sessionDetail != null) {
            // The Realm record is converted to a SessionDetail with realmValueOf before it is
            // posted, so subscribers get that object and not the Realm one.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MoveToChatDetailEvent(SessionDetail.realmValueOf(sessionDetail)));
        }
    }
}
