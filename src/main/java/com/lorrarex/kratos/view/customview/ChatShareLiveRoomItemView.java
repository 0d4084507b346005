/*
 * Renders a chat message that shares a live room as a card with room avatar, nick, text and
 * optional time. The card is aligned right for the current user's messages and left for everyone
 * else's. bindMessage drives updateLayout, which splits the message link on '&' into key=value
 * pairs and keeps the room id and owner id for the click handler. Values from setRoomId and
 * setInvite are read later: invite decides both the private tag in updateLayout and the room type
 * opened on click, so it should be set before bindMessage. For the user's own messages,
 * setSendState maps the send state to a spinner, a resend button or neither, and resending goes
 * through ChatSender.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatShareLiveRoomItemView  extends RelativeLayout {
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.avatar_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindView(R.id.desc_textview)
    TextView descTextView;
    @BindView(R.id.time_textview)
    TextView timeTextView;
    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;
    @BindView(R.id.send_avatar_view)
    SimpleDraweeView sendAvatarView;
    @BindView(R.id.resend)
    View resend;
    @BindView(R.id.private_live_tag)
    RelativeLayout privateLiveTag;

    /**
     * Text width cap: screen width minus 83dp minus the measured width of the not_pay_attention
     * string. Example: on a 1080px screen where 83dp is 249px and the string measures 150px, the
     * cap is 681px.
     */
    private int maxTextWidth;
    private boolean isSelfMessage;
    /**
     * The link fields are filled by parseLinkParams; a key missing from a new link leaves the
     * value from an earlier bind in place.
     */
    private String linkUrl;
    private String ownerId;
    private String liveRoomId;
    private MessageAdapter.UserChatType userChatType;
    private boolean invite = false;
    /**
     * Room the viewer is currently in, from setRoomId; while it is set, clicks that would reopen
     * this room or that have no link are ignored.
     */
    private String roomId;

    public ChatShareLiveRoomItemView(Context context) {
        super(context);
        // Each constructor repeats the same setup: full-width, wrap-height params, then inflate,
        // then bind, then measure the label to size the text.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_share_live_room_item, this, true);
        ButterKnife.bind(this);
        TextPaint textPaint = sendStateTextView.getPaint();
        int maxWidth = (int) textPaint.measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(83.0f) - maxWidth;
        contentLayout.setOnClickListener(this::onContentClicked);
    }

    public ChatShareLiveRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_share_live_room_item, this, true);
        ButterKnife.bind(this);
        TextPaint textPaint = sendStateTextView.getPaint();
        int maxWidth = (int) textPaint.measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(83.0f) - maxWidth;
        contentLayout.setOnClickListener(this::onContentClicked);
    }

    public ChatShareLiveRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_share_live_room_item, this, true);
        ButterKnife.bind(this);
        TextPaint textPaint = sendStateTextView.getPaint();
        int maxWidth = (int) textPaint.measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(83.0f) - maxWidth;
        contentLayout.setOnClickListener(this::onContentClicked);
    }

    /**
     * Requires ownerId to have been parsed from the link. A null or non-numeric owner opens
     * nothing. The == compares two ints, so the comparison is by value.
     */
    void onContentClicked(View view) {
        // Inside a room, only a valid link to a different room is opened
        if(!TextUtils.isEmpty(roomId) && (roomId.equals(liveRoomId)  || TextUtils.isEmpty(linkUrl))){
            return ;
        }
        int owner;
        try {
            owner = Integer.parseInt(ownerId);
        } catch (NumberFormatException e) {
            return;
        }
        User currentUser = UserManager.getInstance().getCurrentUser();
        // A null current user never counts as the room owner.
        boolean isStreamer = currentUser != null && currentUser.getUserId() == owner;
        // Invite shares open the room as NORMAL_PRIVATE; all others open it as NORMAL.
        if(invite) {
            ((BaseActivity)getContext()).getSessionManager().startLiveRoom(getContext(), liveRoomId, owner, LiveRoomType.NORMAL_PRIVATE, isStreamer);
        } else {
            ((BaseActivity)getContext()).getSessionManager().startLiveRoom(getContext(), liveRoomId, owner, LiveRoomType.NORMAL, isStreamer);
        }
        // Room entry is reported after startLiveRoom is called, for both room types.
        EventUtils.getInstance().reportEnterStreamRoom(getContext(), EventUtils.EnterStreamRoomChannel.PRIVATE_LATTER.getType());
    }

    /**
     * A null message leaves the view unchanged. The current user from KratosApplication is
     * dereferenced, so it must be set before binding.
     */
    public void bindMessage(RealmMessage realmMessage, User user, boolean showAvatar, boolean showTime, MessageAdapter.UserChatType userChatType) {
        this.userChatType = userChatType;
        if (realmMessage != null) {
            updateLayout(realmMessage, user, showAvatar, showTime);

            User currentUser = KratosApplication.getCurrentUser();
            isSelfMessage = realmMessage.getUserFromId() == currentUser.getUserId();
            // Send status only applies to the user's own messages; updateLayout has already hidden
            // it for everyone else's.
            if (isSelfMessage) {
                setSendState(realmMessage);
            }
        }
    }

    private void setSendState(RealmMessage realmMessage) {
        // Sending, resizing, uploading and uploaded all show the spinner; success hides the
        // status; no permission shows resend with the status text; any other state shows resend
        // without text.
        switch (SendState.valueOfFromCode(realmMessage.getSendState())) {
            case SENDING:
            case RESIZING:
            case UPLOADING:
            case UPLOAD_SUCCEED:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.GONE);
                break;
            case SUCCEED:
                sendMessageStateLayout.setVisibility(View.GONE);
                resend.setVisibility(View.GONE);
                break;
            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.VISIBLE);
                // The listener is reassigned on every bind so it captures this message rather than
                // one from an earlier binding of a recycled view.
                resend.setOnClickListener(view -> onResendClicked(realmMessage, view));
                break;
            default:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setOnClickListener(view -> onMessageClicked(realmMessage, view));
                sendStateTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both handlers rebuild a Message from the stored record and hand it to ChatSender, so resend
     * and retry behave the same.
     */
    static void onResendClicked(RealmMessage realmMessage, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    static void onMessageClicked(RealmMessage realmMessage, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    private void updateLayout(RealmMessage realmMessage, User user, boolean showAvatar, boolean showTime) {
        User currentUser = KratosApplication.getCurrentUser();
        isSelfMessage = realmMessage.getUserFromId() == currentUser.getUserId();
        if (isSelfMessage) {
            // Setting the opposite rule to 0 clears it; a recycled view could otherwise keep both
            // alignment rules and stretch across the row.
            LayoutParams layoutParams = (LayoutParams)contentLayout.getLayoutParams();
            layoutParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(ALIGN_PARENT_LEFT, 0);
            layoutParams.rightMargin = DisplayUtil.dpToPx(10.0f);
            contentLayout.setLayoutParams(layoutParams);
        } else {
            sendMessageStateLayout.setVisibility(View.GONE);
            LayoutParams layoutParams = (LayoutParams)contentLayout.getLayoutParams();
            layoutParams.addRule(ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParams.leftMargin = DisplayUtil.dpToPx(50.0f);
            contentLayout.setLayoutParams(layoutParams);
        }

        // Example: 'rid=123&roomOwnerId=45' sets liveRoomId to '123' and ownerId to '45'. The card
        // contents are only filled when the link is non-empty.
        linkUrl = realmMessage.getLinkUrl();
        if (!TextUtils.isEmpty(realmMessage.getLinkUrl())) {
            com.annimon.stream.Stream.of(realmMessage.getLinkUrl().split("&"))
                    .forEach(this::parseExtra);

            if (!TextUtils.isEmpty(realmMessage.getLiveAvatarUrl())) {
                avatarView.setImageURI(Uri.parse(realmMessage.getLiveAvatarUrl()));
            }

            nameTextView.setText(realmMessage.getNick());
            descTextView.setText(realmMessage.getContent());

            // Both lines are capped so the card leaves room for the send state label.
            nameTextView.setMaxWidth(maxTextWidth);
            descTextView.setMaxWidth(maxTextWidth);
            if (showTime) {
                timeTextView.setText(NumberFormatUtil.formatTime(realmMessage.getCreateTime()));
                timeTextView.setVisibility(View.VISIBLE);
            } else {
                timeTextView.setVisibility(View.GONE);
            }

            // The sender avatar shows only for other users' messages when requested. NORMAL chats
            // take it from the passed user, GROUP chats take it from the message, and other types
            // leave the image as it was.
            if (!isSelfMessage && showAvatar) {
                sendAvatarView.setVisibility(View.VISIBLE);
                int frameSize = DisplayUtil.dpToPx(37.0f);
                if (userChatType == MessageAdapter.UserChatType.NORMAL) {
                    sendAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), frameSize, frameSize, -1));
                } else if (userChatType == MessageAdapter.UserChatType.GROUP) {
                    sendAvatarView.setImageURI(DataClient.buildImageUri(realmMessage.getAvatar(), frameSize, frameSize, -1));
                }
                sendAvatarView.setOnClickListener(view -> onAvatarClicked(realmMessage, user, view));
            } else {
                sendAvatarView.setVisibility(View.GONE);
            }
        }
        // The private tag follows invite alone, even when the link is empty.
        if (invite) {
            privateLiveTag.setVisibility(View.VISIBLE);
        } else {
            privateLiveTag.setVisibility(View.GONE);
        }
    }

    final void parseExtra(String extra) {
        parseLinkParams(extra);
    }

    /**
     * System messages, and messages with neither a user nor a positive sender id, open no profile;
     * otherwise the passed user's id is used ahead of the message's sender id.
     */
    final void onAvatarClicked(RealmMessage realmMessage, User user, View view) {
        if (realmMessage.getFromSystem() == 1 || (user == null
                && realmMessage.getUserFromId() <= 0)) {
            return;
        }
        Context context = getContext();
        int userId = user == null ? realmMessage.getUserFromId() : user.getUserId();
        ((BaseActivity)context).getSessionManager().startOtherUserProfileFrom(context, userId, "");
    }

    /**
     * Splitting with limit -1 keeps empty values, so 'rid=' sets liveRoomId to an empty string,
     * while 'rid=a=b' yields 'a'.
     */
    private void parseLinkParams(String linkParam) {
        String[] params = linkParam.split("=", -1);
        if (params[0].equals("rid")) {
            liveRoomId = params[1];
        } else if (params[0].equals("roomOwnerId")) {
            ownerId = params[1];
        }else if (params[0].equals("nickName")){
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean getInvite() {
        return invite;
    }

    /**
     * Read by both updateLayout and onContentClicked, so set it before bindMessage for the tag to
     * match the click behavior.
     */
    public void setInvite(boolean invite) {
        this.invite = invite;
    }
}
