/*
 * Renders one voice-message row in a chat list: the right-hand bubble when the sender id matches
 * the logged-in user, otherwise the left-hand bubble with avatar and, in group chats, the sender's
 * name. bindMessage stores the row settings, copies the realm message into a plain Message, then
 * has updateLayout size and colour the bubble and setSendState show progress or a resend control.
 * Each constructor builds a PlayListener that sends every callback from the shared
 * ChatAudioService into onPlayStateChanged. That listener is registered only while the view is
 * attached to a window, so the play icon and countdown follow the message the service is playing.
 * Clicks start playback, long clicks post an OperateMessageEvent and avatar clicks open a profile.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.chat.manager.ChatAudioService;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.OperateMessageEvent;
import com.lorrarex.kratos.util.BackgroundType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.UiUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.MessageAdapter;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatAudioItemView extends LinearLayout {
    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.right_audio_view)
    RelativeLayout rightAudioLayout;
    @BindView(R.id.right_audio_second)
    TextView rightAudioTextView;
    @BindView(R.id.right_audio_play_state)
    View rightAudioPlayView;

    @BindView(R.id.time_textview)
    TextView timeTextView;

    @BindView((R.id.left_layout))
    RelativeLayout leftLayout;
    @BindView(R.id.left_audio_view)
    RelativeLayout leftAudioLayout;
    @BindView(R.id.left_audio_second)
    TextView leftAudioTextView;
    @BindView(R.id.left_audio_play_state)
    View leftAudioPlayView;
    @BindView(R.id.left_avatar_view)
    SimpleDraweeView leftAvatarView;
    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.resend)
    View resend;
    @BindView(R.id.name_textview)
    TextView sendNameTextView;
    @BindView(R.id.unread_view)
    View unReadView;
    /**
     * Position of this bubble within a run of messages, read by getBubbleDrawable; bindMessage
     * sets it before it calls updateLayout, which depends on that order.
     */
    private BackgroundType backgroundType;
    /**
     * True when the bound message's sender id equals the current user's id; it picks which side's
     * views the playback callbacks update and which drawable setBubbleBackground applies.
     */
    private boolean isSelf;
    private boolean showAvatar;
    private MessageAdapter.UserChatType chatType;
    private User user;
    /**
     * Plain copy of the bound message; playback callbacks compare their target's id against it, so
     * events for other rows are ignored.
     */
    private Message message;
    /**
     * Set only by the two-argument constructor and stays 0 otherwise; onAudioClick compares it
     * with the stored user's id to decide whether to play.
     */
    private int userId;
    //最小音频消息柱状的宽度
    private int minAudioWidth = getContext().getResources().getDimensionPixelSize(R.dimen.min_chat_audio_width);
    //最大音频消息柱状带的宽度
    private int maxAudioWidth = DisplayUtil.screenWidth() / 10 * 6;
    //每多一秒对应的柱状宽度
    private int widthPerSecond = (maxAudioWidth - minAudioWidth) / 59;
    /**
     * One instance per view, so the same object passed to addListener on attach is the one passed
     * to removeListener on detach.
     */
    private ChatAudioService.PlayListener playListener;

    /**
     * Inflates chat_audio_item with attachToRoot true, so its children become children of this
     * layout; ButterKnife.bind must come after inflation because it looks those children up by id.
     */
    public ChatAudioItemView(Context context, int userId) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.chat_audio_item, this, true);
        ButterKnife.bind(this);
        // Every callback forwards to onPlayStateChanged with its own state; only onPositionChange
        // passes a non-zero position.
        playListener = new ChatAudioService.PlayListener() {

            @Override
            public void onStart(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.START, 0);
            }

            @Override
            public void onStop(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.STOP, 0);
            }

            @Override
            public void onCompletion(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.COMPLETION, 0);
            }

            @Override
            public void onFail(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.FAIL, 0);
            }

            @Override
            public void onPositionChange(Message message, int positionSeconds) {
                onPlayStateChanged(message, ChatAudioService.PlayState.POS_CHANGE, positionSeconds);
            }
        };

        this.userId = userId;
    }

    /**
     * Layout-inflation constructor: same setup as above, but userId is left at 0.
     */
    public ChatAudioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.chat_audio_item, this, true);
        ButterKnife.bind(this);
        playListener = new ChatAudioService.PlayListener() {

            @Override
            public void onStart(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.START, 0);
            }

            @Override
            public void onStop(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.STOP, 0);
            }

            @Override
            public void onCompletion(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.COMPLETION, 0);
            }

            @Override
            public void onFail(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.FAIL, 0);
            }

            @Override
            public void onPositionChange(Message message, int positionSeconds) {
                onPlayStateChanged(message, ChatAudioService.PlayState.POS_CHANGE, positionSeconds);
            }
        };
    }

    /**
     * Same setup with a default style attribute; userId is left at 0.
     */
    public ChatAudioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.chat_audio_item, this, true);
        ButterKnife.bind(this);
        playListener = new ChatAudioService.PlayListener() {

            @Override
            public void onStart(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.START, 0);
            }

            @Override
            public void onStop(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.STOP, 0);
            }

            @Override
            public void onCompletion(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.COMPLETION, 0);
            }

            @Override
            public void onFail(Message message) {
                onPlayStateChanged(message, ChatAudioService.PlayState.FAIL, 0);
            }

            @Override
            public void onPositionChange(Message message, int positionSeconds) {
                onPlayStateChanged(message, ChatAudioService.PlayState.POS_CHANGE, positionSeconds);
            }
        };
    }


    public void bindMessage(RealmMessage message,
                              User user, BackgroundType backgroundType
            , boolean showAvatar, boolean showTime, MessageAdapter.UserChatType chatType) {
        // These three fields are stored first because updateLayout reads them while building the
        // bubble.
        this.chatType = chatType;
        this.backgroundType = backgroundType;
        this.showAvatar = showAvatar;
        timeTextView.setText(NumberFormatUtil.formatMessageTime(message.getCreateTime()));
        if (message != null) {
            this.user = user;
            // The converted copy outlives this call and is what the playback callbacks match
            // against.
            this.message = Message.realmValueOf(message);
            updateLayout(message, showTime);
            User loginUser = KratosApplication.getCurrentUser();
            int fromId = message.getUserFromId();
            isSelf = (fromId == loginUser.getUserId());
            // setSendState acts only on own messages, so it relies on isSelf having been computed
            // just above.
            setSendState(message);
            View playView = isSelf ? rightAudioPlayView : leftAudioPlayView;
            // A row bound while its message is the service's current one gets the pause icon
            // straight away; any other row gets the play icon.
            if (ChatAudioService.getInstance().getCurrentMessageId().equals(message.getId())) {
                setBubbleBackground(playView, R.drawable.audio_pause,
                        R.drawable.audio_pause_main_pink);
            } else {
                setBubbleBackground(playView, R.drawable.chat_audio_self,
                        R.drawable.audio_self_main_pink);
            }
        }
    }

    /**
     * Maps the stored send-state code to the state views for own messages only; received messages
     * leave them untouched. Sending, resizing, uploading and upload-succeeded show the spinner.
     * SUCCEED hides the whole state layout. NO_PERMISSION shows resend plus the state text. Any
     * other code shows resend without the text.
     */
    private void setSendState(RealmMessage message){
        if (isSelf) {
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
                case SUCCEED:
                    sendMessageStateLayout.setVisibility(View.GONE);
                    resend.setVisibility(View.GONE);
                    break;
                case NO_PERMISSION:
                    sendMessageStateLayout.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    resend.setVisibility(View.VISIBLE);
                    sendStateTextView.setVisibility(View.VISIBLE);
                    // The listener captures the realm message, so a tap re-sends the message bound
                    // at this point.
                    resend.setOnClickListener(view -> resendMessage(message, view));
                    break;
                default:
                    sendMessageStateLayout.setVisibility(View.VISIBLE);
                    resend.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    resend.setOnClickListener(view -> resendMessageAgain(message, view));
                    sendStateTextView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * resendMessage and resendMessageAgain do the same thing: convert the message and hand it to
     * ChatSender.dispatchMessage. The view argument is not read.
     */
    static void resendMessage(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));
    }

    static void resendMessageAgain(RealmMessage message, View view) {
        ChatSender.dispatchMessage(Message.realmValueOf(message));
    }

    /**
     * Shows one side and hides the other, then fills that side's duration text, background, width
     * and click handling. isSelf is recomputed here from the sender id.
     */
    private void updateLayout(RealmMessage message, boolean showTime) {
        User loginUser = KratosApplication.getCurrentUser();
        isSelf = (message.getUserFromId() == loginUser.getUserId());
        if (isSelf) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            rightAudioTextView.setText(NumberFormatUtil.formatSeconds(message.getAudioSecond(), 60));
            int backgroundResId = getBubbleDrawable(message, backgroundType, isSelf);
            rightAudioLayout.setBackgroundResource(backgroundResId);
            // Width grows with the clip length; see setAudioWidth.
            setAudioWidth(message, rightAudioLayout);
            setAudioClickListener(rightAudioLayout, message);
            // Only the right-hand bubble gets a long-click handler.
            rightAudioLayout.setOnLongClickListener(view -> onAudioLongClick(message, view));
        } else {
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            leftAudioTextView.setText(NumberFormatUtil.formatSeconds(message.getAudioSecond(), 60));
            int backgroundResId = getBubbleDrawable(message, backgroundType, isSelf);
            setAudioWidth(message, leftAudioLayout);
            leftAudioLayout.setBackgroundResource(backgroundResId);
            setAudioClickListener(leftAudioLayout, message);
            // Without an avatar the view is made INVISIBLE rather than GONE, so it still takes up
            // its space and received bubbles keep the same horizontal offset.
            if (showAvatar) {
                leftAvatarView.setVisibility(View.VISIBLE);
                // In one-to-one chats the avatar comes from the User passed to bindMessage and the
                // name is hidden; in group chats both avatar and nick come from the message
                // itself.
                if (chatType == MessageAdapter.UserChatType.NORMAL) {
                    sendNameTextView.setVisibility(View.GONE);
                    // Width and height may be 0 before the first layout pass. That 0 is what gets
                    // passed to buildImageUri.
                    leftAvatarView.setImageURI(DataClient.buildImageUri(user.getAvatar(),
                            leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                } else if (chatType == MessageAdapter.UserChatType.GROUP) {
                    // Sender's nick shown above the bubble in group chats.
                    sendNameTextView.setVisibility(View.VISIBLE);
                    sendNameTextView.setText(message.getFromNick());
                    leftAvatarView.setImageURI(DataClient.buildImageUri(message.getAvatar(),
                            leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                }
                // Set whenever the avatar is shown, whichever chat type applies.
                leftAvatarView.setOnClickListener(view -> onAvatarClick(message, view));

            } else {
                sendNameTextView.setVisibility(View.GONE);
                leftAvatarView.setVisibility(View.INVISIBLE);
            }
            // The unread dot appears only for audio-type messages whose unread flag is exactly 1.
            if(message.getType() == ChatType.AUDIO.getCode() && message.getAudiounRead() == 1){
                unReadView.setVisibility(View.VISIBLE);
            }else{
                unReadView.setVisibility(View.GONE);
            }
        }

        // bindMessage already wrote the time text; this branch mainly controls whether it is
        // shown.
        if (showTime) {
            timeTextView.setText(NumberFormatUtil.formatMessageTime(message.getCreateTime()));
            timeTextView.setVisibility(View.VISIBLE);
        } else {
            timeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the screen rectangle of the right bubble (top-left from getLocationOnScreen plus its
     * width and height) and posts it with a copy of the message, so an event subscriber can place
     * an operations menu. Returning true consumes the long press, so no click follows it.
     */
    final boolean onAudioLongClick(RealmMessage message, View view) {
        int[] location = new int[2];
        rightAudioLayout.getLocationOnScreen(location);
        Rect rect = new Rect();
        rect.left = location[0];
        rect.right = rect.left + rightAudioLayout.getWidth();
        rect.top = location[1];
        rect.bottom = rect.top + rightAudioLayout.getHeight();
        EventBus.getDefault().post(new OperateMessageEvent(Message.realmValueOf(message), rect));
        return true;
    }


    /**
     * System messages (fromSystem == 1) do nothing. Otherwise the bound user's id is preferred and
     * the sender id is the fallback. When there is no user and the sender id is 0 or less, nothing
     * happens.
     */
    final void onAvatarClick(RealmMessage message, View view) {
        if (message.getFromSystem() == 1) {
            return;
        }
        if (user != null || message.getUserFromId() > 0) {
            Context context = getContext();
            int userId = (user == null) ? message.getUserFromId() : user.getUserId();
            ((BaseActivity)context).getSessionManager().startOtherUserProfileFrom(context, userId, "");
        }
    }


    /**
     * The cast requires the bubble's parent to be a RelativeLayout, as in the inflated layout.
     * Example with min 100 px and max 600 px: widthPerSecond = 500 / 59 = 8 by integer division. A
     * 10 s clip gets 100 + 9 × 8 = 172 px, a 59 s clip gets 564 px, and 60 s or more jumps to 600
     * px. A duration of 0 falls to the last branch: 100 − 8 = 92 px.
     */
    private void setAudioWidth(RealmMessage message, View layout) {
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
        if (message.getAudioSecond() == 1) {
            relativeLayoutParams.width = minAudioWidth;
        } else if (message.getAudioSecond() >= 60) {
            relativeLayoutParams.width = maxAudioWidth;
        } else {
            relativeLayoutParams.width = minAudioWidth + ((message.getAudioSecond() - 1) * widthPerSecond);
        }
        layout.setLayoutParams(relativeLayoutParams);
    }
    /**
     * Own messages get the first resource and received messages the second (pink) one.
     */
    private void setBubbleBackground(View view, int selfResId, int otherResId){
        if(isSelf){
            view.setBackgroundResource(selfResId);
        }else{
            view.setBackgroundResource(otherResId);
        }
    }

    /**
     * Only resets when the target is this row's message: it restores the play icon and the full
     * duration text that POS_CHANGE had been counting down.
     */
    private void resetPlayState(Message message, View playView, TextView timeView){
        if (message != null && playView != null &&
                this.message != null && this.message.getId().equals(message.getId())) {
            setBubbleBackground(playView, R.drawable.chat_audio_self,
                    R.drawable.audio_self_main_pink);
            timeView.setText(NumberFormatUtil.formatSeconds(message.getAudioSecond(), 60));
        }
    }

    /**
     * The lambda captures the realm message passed in, not the message field.
     */
    private void setAudioClickListener(View audioLayout, RealmMessage message) {
        audioLayout.setOnClickListener(view -> onAudioClick(message, view));
    }

    /**
     * Taps in quick succession are dropped by UiUtils.isFastClick. If the stored user's id equals
     * this view's userId, a toast is shown instead of playing. Own messages, already-read ones, or
     * ones with no local file on disk play alone as a one-item list. An unread received clip whose
     * file exists instead asks the service to load unread audios from this message's create time.
     */
    final void onAudioClick(RealmMessage message, View view) {
        if (UiUtils.isFastClick()) {
            return;
        }
        int userId = AppPreferences.getUser().getUserId();
        if (userId == this.userId) {
            AppToast.showLongRes(R.string.live_play_video_tip);
        } else {
            String path = message.getLocalAudioPath();
            if (isSelf || message.getAudiounRead() <= 0
                    || TextUtils.isEmpty(path) || !new File(path).exists()) {
                List<Message> list = new ArrayList<>();
                list.add(Message.realmValueOf(message));
                ChatAudioService.getInstance().play(list);
            } else {
                ChatAudioService.getInstance().loadUnreadAudios(message.getCreateTime());
            }
        }
    }

    /**
     * A failed send gets a fail shape whichever side it is on. An own message with NO_PERMISSION
     * gets an unfollow shape; otherwise the normal bubble for its side is used. Shapes 1 to 4
     * stand for TOP, CENTER, BOTTOM and CIRCLE. If the type matches no case, 0 is returned.
     */
    private int getBubbleDrawable(RealmMessage message, BackgroundType type, boolean isSelf) {
        int resId = 0;
        boolean sendValid = message.getSendState() != SendState.FAIL.getCode();
        if (!sendValid) {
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
            boolean hasFollow = true;
            if (isSelf && message.getSendState() == SendState.NO_PERMISSION.getCode()) {
                hasFollow = false;
            }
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

    /**
     * Registration is paired with removal in onDetachedFromWindow, so the service only holds
     * listeners of views that are attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChatAudioService.getInstance().addListener(playListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ChatAudioService.getInstance().removeListener(playListener);
    }



    /**
     * Ignored when no message is bound or it is not an audio message, and for targets whose id
     * differs from this row's. START shows the pause icon. POS_CHANGE shows the remaining time,
     * e.g. a 15 s clip at position 4 shows formatSeconds(11, 60). STOP, COMPLETION and FAIL fall
     * to resetPlayState.
     */
    private void onPlayStateChanged(Message target, ChatAudioService.PlayState state, int positionSeconds) {
        if (message == null || this.message.getType() != ChatType.AUDIO.getCode()) {
            return;
        }

        View playView = isSelf ? rightAudioPlayView : leftAudioPlayView;
        TextView timeView = isSelf ? rightAudioTextView : leftAudioTextView;
        if (target != null && message.getId().equals(target.getId())) {
            switch (state) {
                case START:
                    setBubbleBackground(playView, R.drawable.audio_pause,
                            R.drawable.audio_pause_main_pink);
                    break;
                case POS_CHANGE:
                    timeView.setText(NumberFormatUtil.formatSeconds(target.getAudioSecond() - positionSeconds, 60));
                    break;
                default:
                    resetPlayState(target, playView, timeView);
                    break;
            }
        }
    }
}
