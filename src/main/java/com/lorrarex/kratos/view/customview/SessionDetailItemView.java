/*
 * Each constructor inflates session_detail_item into this RelativeLayout and then lets ButterKnife
 * fill the view fields, so every field is ready once construction ends. The row is filled by
 * bind(), which may run many times on the same view. A positive group id picks the group layout,
 * with the group name and up to three member avatars. Otherwise the user's layout is shown.
 * setSessionLastMessage then picks the preview text by chat type, and the unread marker and time
 * follow. The two flags let a caller skip avatar reloads and unread updates, and the views keep
 * their previous state when it does.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.NumberFormatUtil;

/**
 * Message list row of one session: a user's avatar, name and level, or for a group session the
 * group's name and member avatars; then the last message, its time and an unread marker.
 */
public class SessionDetailItemView extends RelativeLayout {
    /**
     * Assigned by ButterKnife.bind in init; they are null until then.
     */
    SimpleDraweeView avatarsImageView;
    NormalTypeFaceTextView name;
    NormalTypeFaceTextView lastMessage;
    LinearLayout textContent;
    TextView lastMessageTime;
    RelativeLayout itemContainer;
    View unreadView;
    LevelIcon levelIcon;
    LevelIcon userVip;
    RelativeLayout groupSessionAvatarLayout;
    SimpleDraweeView avatarsImageView1;
    SimpleDraweeView avatarsImageView2;
    SimpleDraweeView avatarsImageView3;

    public SessionDetailItemView(Context context) {
        super(context);
        init();
    }

    public SessionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this view with attachToRoot true, so ButterKnife.bind(this),
        // which runs next, can find the inflated children under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.session_detail_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * @param session    一个会话的对象
     * @param user       会话的用户
     * @param showUnread 是否显示红点
     * @param showAvatar 是否重新加载头像
     */
    public void bind(RealmSessionDetail session, RealmUser user, boolean showUnread, boolean showAvatar) {
        // One pixel size is used for both the width and the height of every avatar image request
        // in this bind.
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.mid_avatar_size);
        // A group session never reads user, so user may be null here. The single-user level and
        // VIP icons are hidden because a reused row may still show them from an earlier bind.
        if (session.getGid() > 0) {
            avatarsImageView.setVisibility(View.GONE);
            groupSessionAvatarLayout.setVisibility(View.VISIBLE);
            levelIcon.setVisibility(View.GONE);
            userVip.setVisibility(View.GONE);
            name.setText(session.getGroupName());
            // When showAvatar is false, the three avatar views keep the images and visibility from
            // the previous bind.
            if (showAvatar) {
                String groupAvatar = session.getGroupAvatar();
                // The avatars are comma-separated. For example, "a,b" gives two entries: views 1
                // and 2 are shown and view 3 is set to GONE. Null or empty gives no entries and
                // hides all three, and any entries after the third are ignored.
                String[] avatars = TextUtils.isEmpty(groupAvatar) ? new String[0] : groupAvatar.split(",");
                SimpleDraweeView[] views = {avatarsImageView1, avatarsImageView2, avatarsImageView3};
                for (int i = 0; i < views.length; i++) {
                    if (i < avatars.length) {
                        views[i].setVisibility(View.VISIBLE);
                        views[i].setImageURI(DataClient.buildImageUri(avatars[i], avatarSize, avatarSize, -1));
                    } else {
                        views[i].setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // These are shown again explicitly, because the same view may have been bound to a
            // group session before.
            groupSessionAvatarLayout.setVisibility(View.GONE);
            avatarsImageView.setVisibility(View.VISIBLE);
            levelIcon.setVisibility(View.VISIBLE);
            // With a null user, the name, avatar and level keep whatever the view showed before.
            if (user != null) {
                // A non-empty alias wins over the nickname.
                name.setText(TextUtils.isEmpty(user.getAliasName()) ? user.getNickName() : user.getAliasName());
                if (showAvatar) {
                    avatarsImageView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
                }
                levelIcon.setLevelAndIcon(userVip, user.getGrade(), user.getVip());
            }
        }
        setSessionLastMessage(session);
        // When showUnread is false, the marker keeps its previous visibility rather than being
        // hidden.
        if (showUnread) {
            unreadView.setVisibility(session.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        }
        lastMessageTime.setText(NumberFormatUtil.formatTime(getContext(), session.getCreateTime()));
    }

    /**
     * Text-like types show the raw content, and media types show a fixed label.
     */
    private void setSessionLastMessage(RealmSessionDetail session) {
        // Only the six media-like types get a fixed label, and every other type falls to the
        // default and shows the stored content text.
        switch (ChatType.valueOfFromCode(session.getType())) {
            case PHOTO:
                lastMessage.setText(R.string.session_photo_message);
                break;
            case AUDIO:
                lastMessage.setText(R.string.session_audio_message);
                break;
            case GIFT:
                lastMessage.setText(R.string.session_gift_message);
                break;
            case VIDEO:
                lastMessage.setText(R.string.video);
                break;
            case SHARE_LIVE_ROOM:
                lastMessage.setText(R.string.share_to_live);
                break;
            case PRIVATE_LIVE_INVITE:
                lastMessage.setText(R.string.private_live_invite);
                break;
            default:
                lastMessage.setText(session.getContent());
                break;
        }
    }

    /**
     * Returns the container view bound by ButterKnife during construction, so it is set from the
     * end of the constructor onwards.
     */
    public RelativeLayout getItemContainer() {
        return itemContainer;
    }
}
