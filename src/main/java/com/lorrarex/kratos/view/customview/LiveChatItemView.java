/*
 * Renders one row of the live-room chat list. setComment picks a text size from the viewer's role
 * and hands off to setLiveCommentData, which casts the item to its concrete data class by comment
 * type. It then fills the level icon and a nick-plus-content line, and binds a click handler that
 * posts an EventBus event. The colour animator is the only state kept across binds: each bind
 * cancels it first, and only chat items with circular type 0 start it. Each branch rewrites the
 * text, the icon state and the container listener, so one view can be rebound to another item.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.LiveChatData;
import com.lorrarex.kratos.data.api.LiveCommentData;
import com.lorrarex.kratos.data.api.LivePropChatData;
import com.lorrarex.kratos.data.api.LiveRecRedPacketData;
import com.lorrarex.kratos.data.api.LiveRedPacketData;
import com.lorrarex.kratos.data.api.LiveUserFollowAnchorData;
import com.lorrarex.kratos.event.ClickLiveUserAvatarEvent;
import com.lorrarex.kratos.event.EnterKingGiftRoomEvent;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.util.Validator;
import com.lorrarex.kratos.view.adapter.ViewerAdapter;

public class LiveChatItemView
        extends LinearLayout {

    /**
     * Views bound by ButterKnife in init from the live_chat_item layout; they stay null until that
     * bind runs.
     */
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.content)
    TextView tvContent;

    /**
     * Flashing-colour animator for tvContent, created on first need by startColorAnimation and
     * reused by later binds of the same view.
     */
    private com.nineoldandroids.animation.ValueAnimator colorAnimator;

    public LiveChatItemView(Context context) {
        super(context);
        init();
    }

    public LiveChatItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public LiveChatItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout, and
     * ButterKnife must bind after that so the fields resolve.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_chat_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The size is read as a pixel dimension and applied with COMPLEX_UNIT_PX so it is not scaled a
     * second time; PLAYER gets the player size and every other type gets the audience size.
     */
    public void setComment(LiveCommentData data, UserLiveCharacterType type) {
        if (type == UserLiveCharacterType.PLAYER) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.live_comment_size_player));
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(R.dimen.live_comment_size_audience));
        }
        setLiveCommentData(data);
    }

    public void setLiveCommentData(LiveCommentData data) {
        // Stopping the flash first keeps a row rebound to another message from continuing the
        // previous item's animation.
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
        levelIcon.setVisibility(VISIBLE);
        // Each case casts data to the class matching its comment type, so a mismatched pair throws
        // ClassCastException. Types without a case, such as USER_ENTER_ROOM, fall to default and
        // leave the previous text and listener in place.
        switch (data.getCommentType()) {
            case CHAT:
                LiveChatData chatData = (LiveChatData) data;
                int userNickColor;
                // A valid hex string from the data, such as "#FF8800", is parsed directly;
                // anything else falls back to the CHAT resource colour, yellow.
                if (Validator.isHexColor(chatData.getNickColorString())) {
                    userNickColor = Color.parseColor(chatData.getNickColorString());
                } else {
                    userNickColor = getResources().getColor(getCommentColor(data.getCommentType()));
                }

                // Circular type 0 rows load a circular icon from a URL at level_icon_size in both
                // dimensions and flash their text; other types show the grade and VIP badge
                // instead.
                if (chatData.getCircularType() == 0) {
                    showComment(userNickColor, chatData.getUserNick() + ":", chatData.getContent(),
                            chatData.getColor());
                    levelIcon.setImageURI(DataClient.buildHungerImageUriIfAbsent(
                            chatData.getCircularIcon(), KratosApplication
                                    .getAppContext()
                                    .getResources()
                                    .getDimensionPixelSize(R.dimen.level_icon_size),
                            KratosApplication
                                    .getAppContext()
                                    .getResources()
                                    .getDimensionPixelSize(R.dimen.level_icon_size), -1));
                    // A view that already owns an animator retargets and restarts it rather than
                    // building a new one, so each view keeps at most one animator.
                    if (colorAnimator != null) {
                        colorAnimator.setTarget(tvContent);
                        colorAnimator.start();
                    } else {
                        startColorAnimation();
                    }
                } else {
                    // end() jumps the flash to its final state and fires the end listener, which
                    // sets blue; showComment runs afterwards, so its colour is the one that stays.
                    if (colorAnimator != null) {
                        colorAnimator.end();
                        colorAnimator.cancel();
                        tvContent.clearAnimation();
                    }
                    showComment(userNickColor, chatData.getUserNick() + ":", chatData.getContent(),
                            chatData.getColor());
                    setGradeVip(chatData.getGrade(), chatData.getVip());
                }
                // setOnClickListener replaces any earlier listener, so a click always refers to
                // the item bound last.
                container.setOnClickListener(view -> onChatAvatarClick(chatData, view));
                break;
            case USER_FOLLOW_ANCHOR:
                LiveUserFollowAnchorData followAnchorData = (LiveUserFollowAnchorData) data;
                setGradeVip(followAnchorData.getGrade(), followAnchorData.getVip());
                showComment(getResources().getColor(getCommentColor(data.getCommentType())),
                        followAnchorData.getUserNick(),
                        getResources().getString(R.string.follow_anchor), 0);
                container.setOnClickListener(view -> onFollowAnchorAvatarClick(followAnchorData, view));
                break;
            case RECEIVE_RED_PACKET:
                // The red packet and prop branches hide the level icon; it is made visible again
                // before each rebind.
                LiveRedPacketData redPacketData = (LiveRedPacketData) data;
                levelIcon.setVisibility(GONE);
                showComment(getResources().getColor(getCommentColor(data.getCommentType())),
                        redPacketData.userNick,
                        getResources().getString(R.string.receive_red_packet), 0);
                container.setOnClickListener(view -> onRedPacketAvatarClick(redPacketData, view));
                break;
            case USER_RECEIVE_RED_PACKET:
                LiveRecRedPacketData recRedPacketData = (LiveRecRedPacketData) data;
                setGradeVip(recRedPacketData.getGrade(), recRedPacketData.getVip());
                showComment(getResources().getColor(getCommentColor(data.getCommentType())),
                        recRedPacketData.userNick, recRedPacketData.content, 0);
                container.setOnClickListener(view -> onRecRedPacketAvatarClick(recRedPacketData, view));
                break;
            case PROPS:
                LivePropChatData propChatData = (LivePropChatData) data;
                levelIcon.setVisibility(GONE);
                showComment(getResources().getColor(getCommentColor(data.getCommentType())),
                        propChatData.getUserNick(), propChatData.getContent(), 0);
                container.setOnClickListener(view -> onPropAvatarClick(propChatData, view));
                break;
            default:
                break;
        }
    }

    /**
     * Circular type 0 posts an event to enter the room named by the item's room fields, passing
     * the recipient's id and nick; any other type opens the sender's viewer card with no extra
     * info.
     */
    static void onChatAvatarClick(LiveChatData data, View view) {
        if (data.getCircularType() == 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EnterKingGiftRoomEvent(data.getRoomId(), data.getRoomCover(),
                    data.getRoomPath(), data.getToId(), data.getToNick(), data.getAvatar()));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault()
                    .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(data.getUserId(), null)));
        }
    }

    private static void onFollowAnchorAvatarClick(LiveUserFollowAnchorData data, View view) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(data.getUserId(), null)));
    }

    /**
     * userId is held as a string and parsed with Integer.parseInt, which throws
     * NumberFormatException for a null or non-numeric id; the same holds for the two handlers
     * below.
     */
    private static void onRedPacketAvatarClick(LiveRedPacketData data, View view) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(Integer.parseInt(data.userId),
                null)));
    }

    private static void onRecRedPacketAvatarClick(LiveRecRedPacketData data, View view) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(Integer.parseInt(data.userId),
                null)));
    }

    static void onPropAvatarClick(LivePropChatData data, View view) {
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new ClickLiveUserAvatarEvent(new ViewerAdapter.ViewerInfo(Integer.parseInt(data.getUserId()),
                null)));
    }

    /**
     * Returns a colour resource id, not a colour; callers resolve it with getResources().getColor.
     * NOTICE_ME_FOLLOW_ANCHOR shares green with USER_FOLLOW_ANCHOR, and any type without a case
     * maps to white.
     */
    private int getCommentColor(LiveCommentData.CommentType type) {
        int resId;
        switch (type) {
            case CHAT:
                resId = R.color.yellow;
                break;
            case USER_FOLLOW_ANCHOR:
            case NOTICE_ME_FOLLOW_ANCHOR:
                resId = R.color.green;
                break;
            case PROPS:
                resId = R.color.live_chat_color_8;
                break;
            case USER_ENTER_ROOM:
                resId = R.color.blue;
                break;
            case SYSTEM_MESSAGE:
                resId = R.color.status_main_pink;
                break;
            case RECEIVE_RED_PACKET:
                resId = R.color.live_chat_color_9;
                break;
            case USER_RECEIVE_RED_PACKET:
                resId = R.color.live_chat_color_8;
                break;
            default:
                resId = R.color.white;
                break;
        }
        return resId;
    }

    /**
     * Draws the grade and VIP badge into the level icon, passing the same two flag values for
     * every chat row.
     */
    private void setGradeVip(int userGrade, int vip) {
        levelIcon.setLevelIconFull(userGrade, vip, true, false);
    }

    /**
     * A textColor of 0 means none was given and selects opacity_9_white; any other value is used
     * directly as an ARGB int, so fully transparent black can't be chosen.
     */
    private void showComment(int colorNick, String nick, String content, int textColor) {
        if (textColor == 0) {
            tvContent.setTextColor(getResources().getColor(R.color.opacity_9_white));
        } else {
            tvContent.setTextColor(textColor);
        }
        // Only the nick carries colorNick through its span, so nick "user1:" and content "hi" show
        // as "user1: hi" with the nick coloured. The text is replaced only when both parts are
        // non-empty; otherwise tvContent keeps its earlier text.
        if (!TextUtils.isEmpty(nick)) {
            SpannableString spanString = new SpannableString(nick);
            ForegroundColorSpan span = new ForegroundColorSpan(colorNick);
            spanString.setSpan(span, 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(spanString) && !TextUtils.isEmpty(content)) {
                builder.append(spanString).append(" ").append(content);
                tvContent.setText(builder);
            }
        }
    }

    // Flashes the text colour between pink and yellow, then settles on blue
    private void startColorAnimation() {
        // ArgbEvaluator blends the textColor values channel by channel rather than as raw ints.
        // With 25 repeats in REVERSE mode the animator runs 26 times at 200 ms each, about 5.2 s
        // of pink-yellow flashing before the end listener sets blue.
        colorAnimator = com.nineoldandroids.animation.ObjectAnimator.ofInt(tvContent,
                "textColor", new int[]{getResources().getColor(R.color.status_main_pink),
                        getResources().getColor(R.color.yellow)});
        colorAnimator.setDuration(200L);
        colorAnimator.setEvaluator(new com.nineoldandroids.animation.ArgbEvaluator());
        colorAnimator.setRepeatMode(com.nineoldandroids.animation.ValueAnimator.REVERSE);
        colorAnimator.setRepeatCount(25);
        colorAnimator.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                super.onAnimationEnd(animator);
                tvContent.setTextColor(getResources().getColor(R.color.blue));
            }
        });
        colorAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running flash is stopped when the row leaves the window; end() also fires the
        // listener that sets blue.
        if (colorAnimator != null && colorAnimator.isRunning()) {
            colorAnimator.end();
            colorAnimator.cancel();
            if (tvContent != null) {
                tvContent.clearAnimation();
            }
        }
        super.onDetachedFromWindow();
    }
}
