/*
 * Renders one gift message in a chat list as either an outgoing bubble on the right or an incoming
 * bubble on the left, chosen by comparing the message's sender id with the current user's id. Each
 * constructor inflates chat_gift_item, binds its views, saves both cover layouts' original
 * backgrounds and computes a fixed gift-box width. setData stores the avatar flag and chat
 * partner, then calls updateMessageView to fill texts, colors and images for the chosen side; for
 * outgoing messages it then calls setSendState to show the spinner, resend control or status text.
 * The stored chatUser is later read by onAvatarClick to open that user's profile.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSender;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Message;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.realm.RealmMessage;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.data.api.socket.request.SendState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGiftItemView extends LinearLayout {
    @BindView(R.id.time_textview)
    TextView timeTextView;
    @BindView(R.id.chat_gift_item_left_icon)
    ImageView leftIcon;
    @BindView(R.id.left_cover_layout)
    RelativeLayout leftCoverLayout;
    @BindView(R.id.left_receive_gift_textview)
    TextView leftGiftHeaderIconView;
    @BindView(R.id.left_gif_tip_textview)
    TextView leftGitTipTextView;
    @BindView(R.id.left_content_layout)
    View leftContentLayout;
    @BindView(R.id.left_gift_message)
    TextView leftGiftMessage;
    @BindView(R.id.left_gift_icon)
    SimpleDraweeView leftGiftIcon;
    @BindView(R.id.left_gift_layout)
    RelativeLayout leftGiftLayout;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.left_avatar_view)
    SimpleDraweeView leftAvatarView;//头像;

    @BindView(R.id.chat_gift_item_right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_cover_layout)
    RelativeLayout rightCoverLayout;
    @BindView(R.id.right_receive_gift_textview)
    TextView rightGiftHeaderIconView;
    @BindView(R.id.right_gif_tip_textview)
    TextView rightGitTipTextView;
    @BindView(R.id.right_content_layout)
    View rightContentLayout;
    @BindView(R.id.right_gift_message)
    TextView rightGiftMessage;
    @BindView(R.id.right_gift_icon)
    SimpleDraweeView rightGiftIcon;
    @BindView(R.id.right_gift_layout)
    RelativeLayout rightGiftLayout;
    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.send_state_textview)
    TextView sendStateTextView;
    @BindView(R.id.send_message_state_layout)
    RelativeLayout sendMessageStateLayout;//发送状态
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.resend)
    View resend;

    /**
     * True when the last bound message came from the current user; both updateMessageView and
     * setData write it.
     */
    private boolean isFromSelf;
    /**
     * Set by setData; when false, the incoming avatar is made INVISIBLE, so it keeps its space in
     * the layout.
     */
    private boolean showAvatar;
    /**
     * The other chat party. It supplies the incoming avatar URL and the profile opened on avatar
     * click, and onAvatarClick does nothing while it is null.
     */
    private User chatUser;
    /**
     * Pixel width forced onto whichever gift layout is shown. It is computed once per view in the
     * constructor and reapplied on every bind.
     */
    private int giftLayoutWidth;
    /**
     * Original cover backgrounds from the inflated layout. They are kept so the plain gift style
     * can be restored after a live-theme message on the same view swapped in theme_gift_header.
     */
    private Drawable rightCoverBackground;
    private Drawable leftCoverBackground;

    public ChatGiftItemView(Context context) {
        super(context);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_gift_item, this, true);
        // Binding must follow inflation so the @BindView ids exist in the hierarchy; the
        // background reads just below depend on the bound fields.
        ButterKnife.bind(this);
        rightCoverBackground = rightCoverLayout.getBackground();
        leftCoverBackground = leftCoverLayout.getBackground();
        // Reserves room for the send-state label by measuring the not_pay_attention string with
        // that label's own paint. Example: on a 1080 px screen where dpToPx(83) gives 249 and the
        // text measures 150 px, giftLayoutWidth is 1080 - 249 - 150 = 681.
        int width = (int) sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        giftLayoutWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83.0F) - width;
    }

    public ChatGiftItemView(Context context, AttributeSet attrs) {
        // Passes attrs on to LinearLayout, then repeats the same inflation, binding, background
        // capture and width computation.
        super(context, attrs);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_gift_item, this, true);
        ButterKnife.bind(this);
        rightCoverBackground = rightCoverLayout.getBackground();
        leftCoverBackground = leftCoverLayout.getBackground();
        int width = (int) sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        giftLayoutWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83.0F) - width;
    }

    public ChatGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the other constructors, with the style attribute passed to the superclass.
        super(context, attrs, defStyleAttr);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chat_gift_item, this, true);
        ButterKnife.bind(this);
        rightCoverBackground = rightCoverLayout.getBackground();
        leftCoverBackground = leftCoverLayout.getBackground();
        int width = (int) sendStateTextView.getPaint().measureText(getResources().getString(R.string.not_pay_attention));
        giftLayoutWidth = DisplayUtil.screenWidth() - DisplayUtil.dpToPx(83.0F) - width;
    }


    public void setData(RealmMessage message,
                        User user,
                        boolean pShowAvatar,
                        boolean pShowTime) {
        // Both values are stored before the null check, so a null message still updates them but
        // leaves the displayed views untouched.
        showAvatar = pShowAvatar;
        chatUser = user;
        if (message == null)
            return;
        // getCurrentUser must return a user here, since its id is read for the comparison.
        User selfUser = KratosApplication.getCurrentUser();
        // updateMessageView hides the send-state row for outgoing messages; setSendState has to
        // run after it so the row can be shown again when the state calls for it.
        updateMessageView(message, pShowTime);
        isFromSelf = message.getUserFromId() == selfUser.getUserId();
        if (isFromSelf) {
            setSendState(message);
        }
    }

    /**
     * Maps the stored numeric state through SendState.valueOfFromCode and toggles the state row's
     * children. Sending, resizing, uploading and upload-succeeded show only the spinner; SUCCEED
     * hides the whole row; NO_PERMISSION shows the status text with the resend control; the
     * default branch shows resend without the text.
     */
    private void setSendState(RealmMessage message) {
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
                // Only the row and resend are touched here; because the row is GONE, the spinner
                // and text inside it are hidden along with it, whatever their own visibility.
                sendMessageStateLayout.setVisibility(View.GONE);
                resend.setVisibility(View.GONE);
                break;
            case NO_PERMISSION:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                sendStateTextView.setVisibility(View.VISIBLE);
                // Each branch that shows resend sets a fresh listener built from this message, so
                // the visible control always refers to the current message.
                resend.setOnClickListener(ChatGiftItemMessageClickListener.create(message));
                break;
            default:
                sendMessageStateLayout.setVisibility(View.VISIBLE);
                resend.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                resend.setOnClickListener(ChatGiftItemReplyClickListener.create(message));
                sendStateTextView.setVisibility(View.GONE);
                break;
        }
    }

    // 重发消息
    static void resendMessage(RealmMessage realmMessage, View view) {
        // Converts the stored realm message into a Message and hands it to
        // ChatSender.dispatchMessage.
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    static void resendFailedMessage(RealmMessage realmMessage, View view) {
        // Performs the same conversion and dispatch as resendMessage.
        ChatSender.dispatchMessage(Message.realmValueOf(realmMessage));
    }

    /**
     * Recomputes isFromSelf itself rather than relying on setData. Outgoing messages fill the
     * right layout and incoming ones the left. On each side, a LIVE_THEME message gets the theme
     * header, dark text colors and the theme image, while any other type gets the gift name, score
     * or coin text and the plain gift styling.
     */
    private void updateMessageView(RealmMessage message, boolean pShowTime) {
        User user = KratosApplication.getCurrentUser();
        isFromSelf = (message.getUserFromId() == user.getUserId());
        timeTextView.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
        if (isFromSelf) {
            rightLayout.setVisibility(VISIBLE);
            leftLayout.setVisibility(GONE);
            sendMessageStateLayout.setVisibility(GONE);

            // Apart from the gift image, every property set in the theme branch is also set in the
            // gift branch, so switching a reused view between the two message kinds leaves no
            // styling behind.
            if (message.getType() == ChatType.LIVE_THEME.getCode()) {
                rightCoverLayout.setBackgroundResource(R.drawable.theme_gift_header);
                rightGiftHeaderIconView.setText(getResources().getString(R.string.live_theme_gift, message.getLiveThemeName()));
                rightGiftHeaderIconView.setTextColor(getResources().getColor(R.color.opacity_7_black));
                rightIcon.setVisibility(View.GONE);
                rightGitTipTextView.setText(R.string.send_live_theme_gift);
                rightGitTipTextView.setTextColor(getResources().getColor(R.color.opacity_7_black));
                rightGiftMessage.setTextColor(getResources().getColor(R.color.opacity_3_black));
                rightContentLayout.setBackgroundResource(R.drawable.send_theme_gift_shape);
                rightGiftMessage.setText(getResources().getString(R.string.live_theme_subtitle, message.getLiveThemeName()));
                ImageLoader.loadChatGift(rightGiftIcon, message.getLiveThemeImageUrl());
            } else {
                // Outgoing gifts show the prop score through exp_increase, while incoming gifts
                // further down show the bank-note value through coin_increase.
                rightGiftMessage.setText(getResources().getString(R.string.exp_increase, message.getPropScore()));
                rightGitTipTextView.setText(getResources().getString(R.string.send_a_present, message.getContent()));
                // The gift image is only loaded when a name is present; otherwise the icon keeps
                // whatever it showed before.
                if (!TextUtils.isEmpty(message.getGiftBigPhotoName()))
                    ImageLoader.loadChatGift(rightGiftIcon, message.getGiftBigPhotoName());
                rightGiftHeaderIconView.setText(R.string.give_present);
                rightGiftHeaderIconView.setTextColor(getResources().getColor(R.color.dark_yellow));
                rightIcon.setVisibility(View.VISIBLE);
                rightGitTipTextView.setTextColor(getResources().getColor(R.color.white));
                rightGiftMessage.setTextColor(getResources().getColor(R.color.white));
                rightContentLayout.setBackgroundResource(R.drawable.send_gift_shape);
                // Restores the cover background captured at construction, undoing
                // theme_gift_header from an earlier live-theme bind.
                rightCoverLayout.setBackgroundDrawable(rightCoverBackground);
            }
            // The layout params are edited in place and set back, giving the bubble the width
            // computed in the constructor.
            ViewGroup.LayoutParams layoutParams = rightGiftLayout.getLayoutParams();
            layoutParams.width = giftLayoutWidth;
            rightGiftLayout.setLayoutParams(layoutParams);

        } else {
            leftLayout.setVisibility(VISIBLE);
            rightLayout.setVisibility(GONE);

            if (message.getType() == ChatType.LIVE_THEME.getCode()) {
                leftCoverLayout.setBackgroundResource(R.drawable.theme_gift_header);
                leftGiftHeaderIconView.setText(getResources().getString(R.string.live_theme_gift, message.getLiveThemeName()));
                leftGiftHeaderIconView.setTextColor(getResources().getColor(R.color.opacity_7_black));
                leftIcon.setVisibility(View.GONE);
                leftGitTipTextView.setText(R.string.receive_live_theme_gift);
                leftGitTipTextView.setTextColor(getResources().getColor(R.color.opacity_7_black));
                leftGiftMessage.setTextColor(getResources().getColor(R.color.opacity_3_black));
                leftContentLayout.setBackgroundResource(R.drawable.send_theme_gift_shape);
                leftGiftMessage.setText(getResources().getString(R.string.live_theme_subtitle, message.getLiveThemeName()));
                if (!TextUtils.isEmpty(message.getLiveThemeImageUrl()))
                    ImageLoader.loadChatGift(leftGiftIcon, message.getLiveThemeImageUrl());
            } else {
                leftGiftMessage.setText(getResources().getString(R.string.coin_increase, message.getPropBankNote()));
                leftGitTipTextView.setText(getResources().getString(R.string.receive_a_present, message.getContent()));
                if (!TextUtils.isEmpty(message.getGiftBigPhotoName()))
                    ImageLoader.loadChatGift(leftGiftIcon, message.getGiftBigPhotoName());
                leftGiftHeaderIconView.setText(R.string.give_present);
                leftGiftHeaderIconView.setTextColor(getResources().getColor(R.color.dark_yellow));
                leftIcon.setVisibility(View.VISIBLE);
                leftGitTipTextView.setTextColor(getResources().getColor(R.color.white));
                leftGiftMessage.setTextColor(getResources().getColor(R.color.white));
                leftContentLayout.setBackgroundResource(R.drawable.send_gift_shape);
                leftCoverLayout.setBackgroundDrawable(leftCoverBackground);
            }
            // Hidden on the incoming side as well, because setData only calls setSendState for
            // outgoing messages.
            sendMessageStateLayout.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = leftGiftLayout.getLayoutParams();
            layoutParams.width = giftLayoutWidth;
            leftGiftLayout.setLayoutParams(layoutParams);
            if (showAvatar) {
                leftAvatarView.setVisibility(View.VISIBLE);
                // The avatar URL comes from chatUser, not from the message, so chatUser must be
                // non-null whenever showAvatar is true.
                leftAvatarView.setImageURI(DataClient.buildImageUri(chatUser.getAvatar(), leftAvatarView.getWidth(), leftAvatarView.getHeight(), -1));
                // The listener is created from this view and the current message, replacing any
                // listener from an earlier bind.
                leftAvatarView.setOnClickListener(ChatGiftItemClickListener.create(this, message));
            } else {
                // INVISIBLE rather than GONE keeps the avatar's space in the row.
                leftAvatarView.setVisibility(View.INVISIBLE);
            }
        }
        // 显示时间
        if (pShowTime) {
            timeTextView.setText(NumberFormatUtil.formatTime(message.getCreateTime()));
            timeTextView.setVisibility(VISIBLE);
        } else {
            timeTextView.setVisibility(GONE);
        }

    }

    /**
     * 点击头像 查看资料
     */
    final void onAvatarClick(RealmMessage message, View view) {
        // System messages (getFromSystem() == 1) and views without a chat user do not open a
        // profile.
        if (message.getFromSystem() == 1 || chatUser == null)
            return;
        // The view's context must be a BaseActivity, since it is cast to reach the session
        // manager.
        Context context = getContext();
        ((BaseActivity) context).getSessionManager().startOtherUserProfileFrom(context, chatUser.getUserId(), "");
    }
}
