/*
 * Shows one chat row for a connect-mic invitation and, on tap, opens the live room that the
 * message's link points to. bind stores the chat type and calls bindContent. bindContent aligns
 * the bubble left or right by sender, splits the link into key=value pairs that parseLinkParams
 * saves as linkRoomId and linkRoomOwnerId, and fills the title, text, time and avatar. For the
 * current user's own messages, setSendState then shows a spinner or a resend button from the
 * stored send state code. A tap reads the saved link fields and roomId; roomId only takes part in
 * the same-room check once setRoomId has supplied it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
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

public class ChatConnectMicItemView extends RelativeLayout {

    /**
     * Picks the avatar source in bindContent: NORMAL reads the passed user, GROUP reads the
     * message's own avatar.
     */
    private MessageAdapter.UserChatType chatType;

    @BindView(R.id.private_live_tag)
    RelativeLayout privateLiveTag;
    @BindView(R.id.time_textview)
    TextView timeTextView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.name_textview)
    TextView nameTextView;
    @BindView(R.id.desc_textview)
    TextView descTextView;
    @BindView(R.id.send_avatar_view)
    SimpleDraweeView sendAvatarView;

    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.resend)
    View resend;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;
    /**
     * True when the message's sender id equals the current user's id; it picks right alignment and
     * turns on the send-state display.
     */
    private boolean sentByMe;

    /**
     * 参考链接
     */
    private String linkUrl;

    /**
     * Filled from the rid pair of the link. It is passed to startLiveRoom and compared with
     * roomId.
     */
    private String linkRoomId;
    /**
     * Filled from the roomOwnerId pair; it must parse as an int before a tap can open the room.
     */
    private String linkRoomOwnerId;
    /**
     * 当前房间id
     */
    private String roomId;
    /**
     * Widest the title and description may grow, in pixels, computed once per instance in the
     * constructor.
     */
    private int maxTextWidth;

    /**
     * All three constructors do the same work: inflate chat_connect_mic_item into this view, bind
     * the annotated fields, compute maxTextWidth and route bubble taps to enterPrivateRoom.
     */
    public ChatConnectMicItemView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_connect_mic_item, this, true);
        // Binding has to follow inflation because the next line already reads a bound field.
        ButterKnife.bind(this);

        // Reserves room for the send-state label by measuring the not_pay_attention text in that
        // label's paint. For example, a 1080 px screen, 83 dp at density 3 (249 px) and a 120 px
        // label give 1080 - 249 - 120 = 711 px.
        final int stateTextWidth = (int)sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83f) - stateTextWidth;

        contentLayout.setOnClickListener(view -> enterPrivateRoom(view));

    }

    public ChatConnectMicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_connect_mic_item, this, true);
        ButterKnife.bind(this);
        final int stateTextWidth = (int)sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83f) - stateTextWidth;

        contentLayout.setOnClickListener(view -> enterPrivateRoom(view));

    }

    public ChatConnectMicItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.chat_connect_mic_item, this, true);
        ButterKnife.bind(this);
        final int stateTextWidth = (int)sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        maxTextWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83f) - stateTextWidth;

        contentLayout.setOnClickListener(view -> enterPrivateRoom(view));

    }

    /**
     * Does nothing when the message has no link, or when the current room id is set and equals
     * the linked room. Otherwise it goes on; a null or non-numeric linkRoomOwnerId enters no
     * room.
     */
    void enterPrivateRoom(View view) {
        if (TextUtils.isEmpty(linkUrl)
                || (!TextUtils.isEmpty(roomId) && roomId.equals(linkRoomId))) {
            return;
        }

        int owner;
        try {
            // For example, "45" parses to 45 and the method goes on.
            owner = Integer.parseInt(linkRoomOwnerId);
        } catch (NumberFormatException e) {
            return;
        }
        // The hosting context must be a BaseActivity, because it is cast below to reach the
        // session manager.
        final User user = UserManager.getInstance().getLoginUser();
        // The viewer counts as broadcaster only when logged in and their id equals the parsed
        // owner, e.g. user 45 opening a room owned by 45.
        boolean isBroadCaster = user != null && user.getUserId() == owner;

        ((BaseActivity)getContext()).getSessionManager()
                .startLiveRoom(getContext(), linkRoomId, owner, LiveRoomType.NORMAL, isBroadCaster);
        EventUtils.getInstance().reportEnterStreamRoom(getContext(), EventUtils.EnterStreamRoomChannel.PRIVATE_LATTER.getType());
    }

    /**
     * A null message changes only chatType. getCurrentUser() must not return null here, because
     * its id is read directly.
     */
    public void bind(RealmMessage message, User user,
                     boolean showAvatar, boolean showTime, MessageAdapter.UserChatType chatType) {
        // Stored before bindContent, which reads it to choose the avatar source.
        this.chatType = chatType;

        if(message != null) {
            bindContent(message, user, showAvatar, showTime);
            User me = KratosApplication.getCurrentUser();
            sentByMe = message.getUserFromId() == me.getUserId();
            if (sentByMe) {
                setSendState(message);
            }
        }
    }

    /**
     * Maps the send state code to the status widgets. In-progress states show the spinner; SUCCEED
     * hides the whole status layout; NO_PERMISSION shows resend together with the state label;
     * every other state shows resend without the label.
     */
    private void setSendState(RealmMessage message){
        final SendState sendState = SendState.valueOfFromCode(message.getSendState());
        switch (sendState) {
            case RESIZING:
            case UPLOADING:
            case UPLOAD_SUCCEED:
            case SENDING:
                sendMessageStateLayout.setVisibility(VISIBLE);
                resend.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                sendStateTextView.setVisibility(GONE);
                break;
            case SUCCEED:
                sendMessageStateLayout.setVisibility(GONE);
                resend.setVisibility(GONE);
                break;

            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                resend.setVisibility(VISIBLE);
                sendStateTextView.setVisibility(VISIBLE);
                // Each bind installs a fresh listener that captures this message and replaces the
                // one from any earlier bind.
                resend.setOnClickListener(view -> resendFromClick(message, view));
                break;

            default:
                sendMessageStateLayout.setVisibility(VISIBLE);
                resend.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                resend.setOnClickListener(view -> resendMessageClick(message, view));
                sendStateTextView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Rebuilds a Message from the stored row and hands it to ChatSender again; the clicked view is
     * not used.
     */
    static void resendFromClick(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));
    }


    static void resendMessageClick(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));

    }
    /**
     * Runs before setSendState. Other users' messages hide the status layout here, because
     * setSendState is skipped for them.
     */
    private void bindContent(RealmMessage message, User user,
                             boolean showAvatar, boolean showTime) {
        User me = KratosApplication.getCurrentUser();
        sentByMe = message.getUserFromId() == me.getUserId();

        if (sentByMe) {
            LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
            // Both alignment rules are set on every bind. A view bound again keeps the rules from
            // its last bind, so the opposite rule is cleared with 0.
            layoutParams.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams.addRule(ALIGN_PARENT_LEFT, 0);
            layoutParams.rightMargin = DisplayUtil.dpToPx(10f);
            contentLayout.setLayoutParams(layoutParams);

        } else {
            sendMessageStateLayout.setVisibility(GONE);

            LayoutParams layoutParams = (LayoutParams) contentLayout.getLayoutParams();
            layoutParams.addRule(ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            // Left margin leaves space for the 37 dp avatar shown beside other users' bubbles.
            layoutParams.leftMargin = DisplayUtil.dpToPx(50f);
            contentLayout.setLayoutParams(layoutParams);
        }

        // Stored even when empty, so a tap on a row rebound to a message without a link returns at
        // once.
        linkUrl = message.getLinkUrl();

        if(!TextUtils.isEmpty(message.getLinkUrl())){
            // Splits on & and parses each piece. For example, "rid=12&roomOwnerId=45" sets
            // linkRoomId to "12" and linkRoomOwnerId to "45".
            com.annimon.stream.Stream.of(message.getLinkUrl().split("&")).forEach(link -> parseLinkQuery(link));

            nameTextView.setText(getResources().getString(R.string.connect_mic_title));
            descTextView.setText(message.getContent());

            // Caps both lines at maxTextWidth so the bubble leaves room for the send-state label.
            nameTextView.setMaxWidth(maxTextWidth);
            descTextView.setMaxWidth(maxTextWidth);

            if(showTime){
                timeTextView.setText(NumberFormatUtil.formatChatTime(message.getCreateTime()));
                timeTextView.setVisibility(VISIBLE);
            } else{
                timeTextView.setVisibility(GONE);
            }

            // The avatar shows only for other users' messages when the adapter asks for it; NORMAL
            // chats need a non-null user.
            if(!sentByMe && showAvatar){
                sendAvatarView.setVisibility(View.VISIBLE);
                final int avatarSize = DisplayUtil.dpToPx(37f);
                if(chatType == MessageAdapter.UserChatType.NORMAL){
                    sendAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(), avatarSize, avatarSize, -1));
                }else if(chatType == MessageAdapter.UserChatType.GROUP){// 群聊
                    sendAvatarView.setImageURI(DataClient.buildImageUri(message.getAvatar(), avatarSize, avatarSize, -1));
                }
                // Taps on the avatar open the sender's profile through openUserProfile.
                sendAvatarView.setOnClickListener(view -> openUserProfile(message, user, view));

            }else{
                sendAvatarView.setVisibility(View.GONE);
            }

        }
    }

    final void parseLinkQuery(String accept) {
        parseLinkParams(accept);
    }


    /**
     * Skips system messages (fromSystem 1). It prefers the passed user's id and falls back to the
     * sender id, which must be positive; for example, a null user with sender 57 opens profile 57.
     */
    final void openUserProfile(RealmMessage message, User user, View view) {
        if (message.getFromSystem() != 1 && (user != null || message.getUserFromId() > 0)) {
            Context context = getContext();
            int receiveId = user == null ? message.getUserFromId() : user.getUserId();
            ((BaseActivity)context).getSessionManager().startOtherUserProfileFrom(context, receiveId, "");
        }
    }

    /**
     * 解析链接参数
     */
    private void parseLinkParams(String linkUrl){
        // A limit of -1 keeps trailing empty parts, so "rid=" yields ["rid", ""] and sets
        // linkRoomId to an empty string; any other key leaves both fields unchanged.
        String[] params = linkUrl.split("=", -1);
        if(params[0].equals("rid")){
            linkRoomId = params[1];

        }else if(params[0].equals("roomOwnerId")){
            linkRoomOwnerId = params[1];

        }else if(params[0].equals("nickName")){

        }
    }

    /**
     * Supplies the room the screen is showing, so enterPrivateRoom ignores taps on links to that
     * same room.
     */
    public void setRoomId(String roomId){
        this.roomId = roomId;
    }


}
