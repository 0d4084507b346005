/*
 * Renders a conversation row that summarises messages from other users. bind stores the session
 * and message count, updateViews fills the avatar, preview line, title and unread dot, and the
 * time text is set last from the session's creation time. buildPreview reads the session field, so
 * bind assigns it before calling updateViews. The preview is the sender's nickname with a colon,
 * followed by the message content or a fixed label for its type, and some types are tinted while
 * unread.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class OtherSessionDetailItemView extends RelativeLayout {

    @BindView(R.id.other_image_view)
    SimpleDraweeView avatarImageView;
    @BindView(R.id.system_image_view)
    SimpleDraweeView systemImageView;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;
    @BindView(R.id.last_message_time)
    TextView lastMessageTime;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.text_content)
    LinearLayout textContent;
    @BindView(R.id.unread_view)
    View unreadView;

    /**
     * Count shown in the title. A value of zero or below hides the preview line.
     */
    private int messageCount = 0;
    /**
     * Session being shown. buildPreview reads its content, so it must be assigned before that
     * method runs.
     */
    private RealmSessionDetail session;


    public OtherSessionDetailItemView(Context context) {
        super(context);
        init();
    }

    public OtherSessionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtherSessionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.other_session_detail_item, this, true);
        ButterKnife.bind(this);
    }

    public void bind(RealmSessionDetail session, int messageCount, boolean isAddTextLive) {
        this.session = session;
        this.messageCount = messageCount;
        updateViews(session, isAddTextLive);
        // Runs after updateViews and formats the session's creation time, not the time of the
        // latest message.
        lastMessageTime.setText(NumberFormatUtil.formatTime(session.getCreateTime()));
    }

    //区分  私信 类型 emoji、语音、礼物、文字
    private SpannableString buildPreview(String nickname, int type, boolean isReaded) {
        // The nickname prefix stays at the start of the string, so its length marks where the
        // coloured span begins.
        String lastContent = nickname;
        boolean isRed = false;
        // Text-like types append the stored content. Audio, gift, video, shared live room and
        // private live invite append a label and are flagged for colour; photo and mic connection
        // append a label without colour. Any other code gets the not-supported label.
        switch (ChatType.valueOfFromCode(type)) {
            case UNDO:
                lastContent += session.getContent();
                break;
            case TEXT:
                lastContent += session.getContent();
                break;
            case CUSTOM_EMOJI:
                lastContent += session.getContent();
                break;
            case AUDIO:
                lastContent += getResources().getString(R.string.session_audio_message);
                isRed = true;
                break;
            case FLOATER:
                lastContent += session.getContent();
                break;
            case EMOJI:
                lastContent += session.getContent();
                break;
            case GIFT:
                lastContent += getResources().getString(R.string.session_gift_message);
                isRed = true;
                break;
            case PHOTO:
                lastContent += getResources().getString(R.string.session_photo_message);
                break;
            case VIDEO:
                lastContent += getResources().getString(R.string.video);
                lastMessage.setText(lastContent);
                isRed = true;
                break;
            case SHARE_LIVE_ROOM:
                lastContent += getResources().getString(R.string.share_to_live);
                isRed = true;
                break;
            case CONNECT_MIC:
                lastContent += getResources().getString(R.string.private_live_invite);
                break;
            case PRIVATE_LIVE_INVITE:
                lastContent += getResources().getString(R.string.private_live_invite);
                isRed = true;
                break;
            case KICK_GIFT:
                lastContent += session.getContent();
                break;
            default:
                lastContent += getResources().getString(R.string.message_not_support);
                isRed = false;
                break;

        }
        SpannableString spannableString = new SpannableString(lastContent);
        // Colour applies only while the message is unread. For example, the prefix "Ann:" (length
        // 4) followed by a 5-character label colours indices 4 to 9 and leaves the name in the
        // default colour.
        if (isRed && !isReaded) {
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue));
            spannableString.setSpan(textColorSpan, nickname.length(), lastContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void updateViews(RealmSessionDetail item, boolean isAddTextLive) {
        // Both image views are reset on every call, so a recycled row does not keep the system
        // image visible.
        avatarImageView.setVisibility(View.VISIBLE);
        systemImageView.setVisibility(View.GONE);
        if (isAddTextLive == true) {
            avatarImageView.setImageURI(Uri.parse("res://com.lorrarex.kratos/2130837632"));
        }
        // item.getUser() must not be null here. The colon is added at this point so that
        // buildPreview colours only what follows it.
        SpannableString spannableString = buildPreview(item.getUser().getNickName() + ":", item.getType(), item.isReaded());
        lastMessage.setText(spannableString);


        // The title shows the message count through a formatted string resource.
        name.setText(getResources().getString(R.string.unfollow_message_count, messageCount));
        if (messageCount <= 0) {
            lastMessage.setVisibility(GONE);
        } else {
            lastMessage.setVisibility(VISIBLE);
        }
        this.session = item;

        // The unread dot follows the session's own unread count, independently of messageCount.
        if (item.getUnreadCount() > 0) {
            unreadView.setVisibility(VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the row's container view so that callers can act on the whole row.
     */
    public RelativeLayout getItemContainer() {
        return this.itemContainer;
    }
}
