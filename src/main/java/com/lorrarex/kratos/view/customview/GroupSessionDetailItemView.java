/*
 * Shows one row of the group chat session list: avatar images, nickname, level and VIP icons, a
 * preview of the last message, its time and an unread dot. initView inflates and binds the layout
 * and sizes the side button. setupSwipeListener then wires that button to openChat, which passes
 * the bound session to ChatSessionHelper.updateSession. bindSessionDetail must run before the
 * button is tapped. It adjusts the divider and margin for the last row, and it skips reloading
 * avatars and name when the same user is bound again. It also refreshes the preview, unread dot,
 * icons, swipe state and time.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmSessionDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;
import com.lorrarex.kratos.data.api.socket.request.ChatType;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 公会聊天列表item
 */

public class GroupSessionDetailItemView extends RelativeLayout {
    @BindView(R.id.avatars_image_view)
    SimpleDraweeView avatarsImageView;
    @BindView(R.id.avatars_image_view1)
    SimpleDraweeView avatarsImageView1;
    @BindView(R.id.avatars_image_view2)
    SimpleDraweeView avatarsImageView2;
    @BindView(R.id.name)
    NormalTypeFaceTextView name;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.user_vip)
    LevelIcon userVip;
    @BindView(R.id.last_message)
    NormalTypeFaceTextView lastMessage;
    @BindView(R.id.item_container)
    RelativeLayout itemContainer;
    @BindView(R.id.last_message_time)
    NumBoldTextView lastMessageTime;
    @BindView(R.id.swiper_content)
    RelativeLayout swiperContent;
    @BindView(R.id.unread_view)
    View unreadView;
    @BindView(R.id.text_content)
    LinearLayout textContent;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.content_top_spit_line)
    View contentTopSpitLine;
    /**
     * Fraction of the screen width given to swiper_content; for example, a 1080 px screen gives
     * (int)(183.6) = 183 px.
     */
    public static final float AVATAR_WIDTH_RATIO = 0.17f;
    /**
     * User shown by the previous bind. Its id is compared on the next bind to decide whether the
     * avatars and name need reloading.
     */
    private RealmUser user;
    /**
     * Session from the last bind. openChat converts it to a SessionDetail, so it must be set
     * before the button is tapped.
     */
    private RealmSessionDetail sessionDetail;


    public GroupSessionDetailItemView(Context context) {
        super(context);
        initView();
        setupSwipeListener();
    }

    public GroupSessionDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setupSwipeListener();
    }

    public GroupSessionDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setupSwipeListener();
    }

    private void setupSwipeListener() {
        swiperContent.setOnClickListener(this::openChat);
    }

    /**
     * 打开聊天窗口
     */
    final void openChat(View v) {
        ChatSessionHelper.updateSession(SessionDetail.realmValueOf(sessionDetail));
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.group_session_detail_item, this, true);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because swiperContent is only assigned there. The width
        // follows the screen width at runtime.
        RelativeLayout.LayoutParams swiperContentLp = (RelativeLayout.LayoutParams) swiperContent.getLayoutParams();
        swiperContentLp.width = (int) (DisplayUtil.screenWidth() * AVATAR_WIDTH_RATIO);
        swiperContent.setLayoutParams(swiperContentLp);
    }

    /**
     * @param sessionDetail 一个会话的对象
     * @param user          会话的用户
     * @param isLast        是否是列表中最后一个
     * @param swipeEnabled  是否可以使用左滑
     * @param showUnread    是否显示红点
     */
    public void bindSessionDetail(RealmSessionDetail sessionDetail, RealmUser user, boolean isLast, boolean swipeEnabled, boolean showUnread) {
        // Both sets of layout params are rewritten on every bind, so a reused row never keeps the
        // previous row's last-row layout.
        LinearLayout.LayoutParams contentParamsLp = (LinearLayout.LayoutParams) content.getLayoutParams();
        RelativeLayout.LayoutParams contentTopSpitLineParamsLp = (RelativeLayout.LayoutParams) contentTopSpitLine.getLayoutParams();
        if (isLast) {
            // For the last row, the divider drops its alignment with text_content and spans from
            // the parent's left edge. A rule value of 0 removes a rule and -1 is
            // RelativeLayout.TRUE. The content also gets the last_session_detail_item_mb bottom
            // margin.
            contentTopSpitLineParamsLp.addRule(RelativeLayout.ALIGN_LEFT, 0);
            contentTopSpitLineParamsLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            contentParamsLp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.last_session_detail_item_mb);
        } else {
            // Other rows align the divider with the text column and clear the bottom margin.
            contentTopSpitLineParamsLp.addRule(RelativeLayout.ALIGN_LEFT, R.id.text_content);
            contentTopSpitLineParamsLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            contentParamsLp.bottomMargin = 0;
        }
        contentTopSpitLine.setLayoutParams(contentTopSpitLineParamsLp);
        content.setLayoutParams(contentParamsLp);
        this.sessionDetail = sessionDetail;
        avatarsImageView.setVisibility(View.VISIBLE);
        lastMessage.setVisibility(View.VISIBLE);
        //刷新列表的时候相同 不刷新ui不进行变化
        if (this.user != null && user.getUserId() == this.user.getUserId()) {
            setSessionLastMessage(sessionDetail);
        } else {
            this.user = user;
            setSessionLastMessage(sessionDetail);
            avatarsImageView.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
            avatarsImageView1.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
            avatarsImageView2.setImageURI(DataClient.buildImageUri(user.getAvatar(), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), getResources().getDimensionPixelSize(R.dimen.mid_avatar_size), -1));
            name.setText(user.getNickName());
        }
        // When showUnread is false, the unread dot keeps whatever visibility the row already had.
        if (showUnread) {
            setUnReadState(sessionDetail);
        }
        // Grade and VIP come from the session's own user, not from the user argument.
        levelIcon.setLevelAndIcon(userVip, sessionDetail.getUser().getGrade(), sessionDetail.getUser().getVip());
        // A disabled button does not deliver clicks, so openChat cannot be reached while swiping
        // is off.
        if (swipeEnabled) {
            swiperContent.setEnabled(true);
        } else {
            swiperContent.setEnabled(false);
        }
        // createTime is formatted by NumberFormatUtil.formatTime using this view's context.
        lastMessageTime.setText(NumberFormatUtil.formatTime(getContext(), sessionDetail.getCreateTime()));
    }

    /**
     * 处理消息未读的状态
     */
    private void setUnReadState(RealmSessionDetail realmSessionDetail) {
        // Any positive unread count shows the dot; zero or a negative count hides it with GONE.
        if (realmSessionDetail.getUnreadCount() > 0) {
            unreadView.setVisibility(View.VISIBLE);
        } else {
            unreadView.setVisibility(View.GONE);
        }
    }


    private void setSessionLastMessage(RealmSessionDetail realmSessionDetail) {
        // A null session returns early and leaves the previous preview text in place.
        if (realmSessionDetail == null) return;
        int chatType = realmSessionDetail.getType();
        // Photo, audio, gift and live-room share messages show a fixed string resource. Every
        // other ChatType value shows the raw content.
        switch (ChatType.valueOfFromCode(chatType)) {
            case TEXT:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
            case PHOTO:
                lastMessage.setText(getResources().getString(R.string.session_photo_message));
                break;
            case AUDIO:
                lastMessage.setText(getResources().getString(R.string.session_audio_message));
                break;
            case EMOJI:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
            case GIFT:
                lastMessage.setText(getResources().getString(R.string.session_gift_message));
                break;
            case NONE:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
            case KICK_GIFT:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
            case SHARE_LIVE_ROOM:
                lastMessage.setText(getResources().getString(R.string.share_to_live));
                break;
            case CUSTOM_EMOJI:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
            default:
                lastMessage.setText(realmSessionDetail.getContent());
                break;
        }
    }


    public RelativeLayout getItemContainer() {
        return itemContainer;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("relationType", "onDetachedFromWindow");
    }
}
