/*
 * Renders one chat message as a row with either the right or the left bubble, chosen by comparing
 * the sender id with the current user's id. bindMessage fills the row and stores the message and
 * user in fields, and the resend and avatar handlers read them later, so it must run before those
 * taps arrive. The bubble drawable comes from getBubbleDrawable, which uses the send state and the
 * background type, and setSendState shows progress or a resend control on the sender's own
 * messages. Taps go through listener factories, and long presses post an OperateMessageEvent on
 * EventBus.
 */
package com.lorrarex.kratos.view.customview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.event.OperateMessageEvent;
import com.lorrarex.kratos.util.BackgroundType;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat row for one text message (also emoji text, floater and unsupported messages): the right
 * bubble shows messages sent by the logged-in user, the left bubble shows messages from others.
 */
public class ChatTextItemView extends LinearLayout {
    RelativeLayout rightLayout;
    RelativeLayout leftLayout;
    ProgressBar progress;
    View resend;
    RelativeLayout sendMessageStateLayout;
    TextView sendStateTextView;
    TextView rightChatTextView;
    TextView leftChatTextView;
    SimpleDraweeView leftAvatarView;
    TextView timeTextView;
    TextView sendNameTextView;

    /**
     * These are set by bindMessage and read by the resend and avatar handlers, so those taps act
     * on the last bound message.
     */
    private boolean isSelf;
    private User user;
    private RealmMessage message;

    public ChatTextItemView(Context context) {
        super(context);
        init();
    }

    public ChatTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The row takes full width and wraps its content, with children stacked vertically.
        // Binding follows inflation so the bound views exist.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.chat_text_item_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Rebinds a recycled row. An unsupported message shows the "not supported" text instead of
     * its content.
     */
    public void bindMessage(RealmMessage message, User user, BackgroundType backgroundType,
                            boolean showAvatar, boolean showTime, MessageAdapter.UserChatType chatType,
                            boolean supported) {
        this.message = message;
        this.user = user;
        // Every later branch depends on this flag, which comes only from comparing the sender id
        // with the current user's id.
        isSelf = message.getUserFromId() == KratosApplication.getCurrentUser().getUserId();
        String text = supported ? message.getContent() : getContext().getString(R.string.message_not_support);
        // Both sides use the same drawable. For others' messages it is an other_shape variant
        // unless the send state is FAIL.
        int backgroundResId = getBubbleDrawable(message, backgroundType, isSelf);
        if (isSelf) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            rightChatTextView.setText(text);
            rightChatTextView.setBackgroundResource(backgroundResId);
            // The long-press listener is created again on each bind with the current message, so a
            // reused row acts on the message it now shows.
            rightChatTextView.setOnLongClickListener(ChatTextItemViewLongClickListener.create(this, message));
            setSendState(message);
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            leftChatTextView.setText(text);
            leftChatTextView.setBackgroundResource(backgroundResId);
            leftChatTextView.setOnLongClickListener(ChatTextItemViewLongClickListener.create(this, message));
            // Without an avatar the view is INVISIBLE rather than GONE, so it keeps its space and
            // left bubbles stay aligned with rows that show an avatar.
            if (showAvatar) {
                leftAvatarView.setVisibility(View.VISIBLE);
                // In a group, the nick and the avatar come from the message itself. In other chats
                // they come from the passed user, and with a null user no image is set.
                if (chatType == MessageAdapter.UserChatType.GROUP) {
                    sendNameTextView.setVisibility(View.VISIBLE);
                    sendNameTextView.setText(message.getFromNick());
                    // The width and height are the current laid-out size; before the first layout
                    // both read as 0.
                    leftAvatarView.setImageURI(DataClient.buildImageUri(message.getAvatar(),
                            leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                } else {
                    sendNameTextView.setVisibility(View.GONE);
                    if (user != null) {
                        leftAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(),
                                leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                    }
                }
                leftAvatarView.setOnClickListener(ChatTextItemViewUserClickListener.create(this, message, user));
            } else {
                sendNameTextView.setVisibility(View.GONE);
                leftAvatarView.setVisibility(View.INVISIBLE);
            }
        }
        // The time label is shown only when the caller asks for it and is hidden otherwise, so a
        // reused row never keeps an old time.
        if (showTime) {
            timeTextView.setText(NumberFormatUtil.formatMessageTime(message.getCreateTime()));
            timeTextView.setVisibility(View.VISIBLE);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the sender's own bubble shows send progress or a resend control.
     */
    private void setSendState(RealmMessage message) {
        // The stored int code is mapped to the enum first. Any state not listed, such as FAIL,
        // falls to the default branch, which shows resend without the state text.
        switch (SendState.valueOfFromCode(message.getSendState())) {
            case SENDING:
            case RESIZING:
            case UPLOADING:
            case UPLOAD_SUCCEED:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.GONE);
                break;
            // Progress and the state text are left as they are, but hiding the parent layout hides
            // them too.
            case SUCCEED:
                sendMessageStateLayout.setVisibility(View.GONE);
                resend.setVisibility(View.GONE);
                break;
            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.VISIBLE);
                resend.setOnClickListener(ChatTextItemViewClickListener.create(this));
                break;
            default:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                sendStateTextView.setVisibility(View.GONE);
                resend.setOnClickListener(ChatTextItemViewClickListener.create(this));
                break;
        }
    }

    // resend
    final void onItemClicked(View view) {
        // Resend turns the stored Realm message back into a Message and hands it to ChatSender;
        // with no bound message the tap does nothing.
        if (message != null) {
            ChatSender.dispatchMessage(Message.realmValueOf(message));
        }
    }

    /**
     * Posts the bubble's screen rectangle so the chat screen places its message menu next to it.
     */
    final boolean onItemLongClicked(RealmMessage message, View view) {
        // Example: a bubble at screen position (40, 600) that is 200 by 80 px gives the rect from
        // (40, 600) to (240, 680). Returning true consumes the long press.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect();
        rect.left = location[0];
        rect.right = rect.left + view.getWidth();
        rect.top = location[1];
        rect.bottom = rect.top + view.getHeight();
        EventBus.getDefault().post(new OperateMessageEvent(Message.realmValueOf(message), rect));
        return true;
    }

    final void onUserClicked(RealmMessage message, User user, View view) {
        // System messages, where fromSystem is 1, open no profile. Otherwise the passed user's id
        // is used; with no user the sender id is used if positive, so a null user with sender id
        // 25 opens profile 25.
        if (message.getFromSystem() == 1) {
            return;
        }
        if (user != null || message.getUserFromId() > 0) {
            Context context = getContext();
            // The view's context must be a BaseActivity or this cast throws ClassCastException.
            int userId = (user == null) ? message.getUserFromId() : user.getUserId();
            ((BaseActivity) context).getSessionManager().startOtherUserProfileFrom(context, userId, "");
        }
    }

    /**
     * An avatar tap reuses onUserClicked with the fields that bindMessage stored.
     */
    final void onAvatarClicked(View view) {
        if (message != null) {
            onUserClicked(message, user, view);
        }
    }

    /**
     * This handler is static and reads nothing from a row. It copies the content as plain text
     * with no label, then shows the copied toast.
     */
    static void onCopyClicked(RealmMessage message, View view) {
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, message.getContent()));
        AppToast.showShortRes(R.string.copy_content);
    }

    /**
     * A failed send uses the fail shapes; NO_PERMISSION on the sender's own message uses the
     * unfollow variants.
     */
    private int getBubbleDrawable(RealmMessage message, BackgroundType type, boolean isSelf) {
        // The result stays 0 when the type matches none of the cases.
        int resId = 0;
        // Examples: an own NO_PERMISSION message with type BOTTOM gives me_unfollow_shape3, an own
        // sent message with TOP gives me_bubble_shape1, and another user's message with CENTER
        // gives other_shape2.
        if (message.getSendState() == SendState.FAIL.getCode()) {
            switch (type) {
                case TOP:
                    resId = R.drawable.me_fail_shape1;
                    break;
                case CENTER:
                    resId = R.drawable.me_fail_shape2;
                    break;
                case BOTTOM:
                    resId = R.drawable.me_fail_shape3;
                    break;
                case CIRCLE:
                    resId = R.drawable.me_fail_shape4;
                    break;
            }
        } else {
            // hasFollow is false only for the sender's own message in the NO_PERMISSION state.
            boolean hasFollow = !(isSelf && message.getSendState() == SendState.NO_PERMISSION.getCode());
            switch (type) {
                case TOP:
                    resId = isSelf ? (hasFollow ? R.drawable.me_bubble_shape1 : R.drawable.me_unfollow_shape1)
                            : R.drawable.other_shape1;
                    break;
                case CENTER:
                    resId = isSelf ? (hasFollow ? R.drawable.me_bubble_shape2 : R.drawable.me_unfollow_shape2)
                            : R.drawable.other_shape2;
                    break;
                case BOTTOM:
                    resId = isSelf ? (hasFollow ? R.drawable.me_bubble_shape3 : R.drawable.me_unfollow_shape3)
                            : R.drawable.other_shape3;
                    break;
                case CIRCLE:
                    resId = isSelf ? (hasFollow ? R.drawable.me_bubble_shape4 : R.drawable.me_unfollow_shape4)
                            : R.drawable.other_shape4;
                    break;
            }
        }
        return resId;
    }
}
