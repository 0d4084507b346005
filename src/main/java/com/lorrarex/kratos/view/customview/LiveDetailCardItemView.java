/*
 * Shows one live-room card in a two-column grid: a cover whose height is fixed from the screen
 * width, the anchor nick, a description, a live or private badge and an optional selection
 * control. init inflates the layout, binds the views and sizes the cover. setDetail fills the card
 * per item and reads the nick and fallback description from user, so setUser must be called first.
 * The selected flag is seeded by setDetail and flipped by both click handlers through
 * toggleSelected, which reports each change to the registered listener.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveDetailCardItemView
        extends RelativeLayout {

    /**
     * Card width for two columns with three 6 dp gaps: a 1080 px screen at 3x density gives (1080
     * - 18 * 3) / 2 = 513 px. Because it is static, it is computed once from the screen size when
     * the class loads.
     */
    public static final int cardWidth = (DisplayUtil
            .screenWidth() - DisplayUtil.dpToPx(6.0F) * 3) /
            2;

    @BindView(R.id.cover_layout)
    FrameLayout coverLayout;
    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView tvNickName;
    @BindView(R.id.live_des)
    NormalTypeFaceTextView tvDes;
    @BindView(R.id.delete_select_icon)
    ImageView deleteSelectIcon;
    @BindView(R.id.delete_layout)
    RelativeLayout deleteLayout;
    @BindView(R.id.live_state_icon)
    TextView tvLiveState;
    @BindView(R.id.live_info_view)
    ViewGroup liveInfoContent;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.private_live_cover_tag)
    TextView privateLiveCoverTag;

    /**
     * Field initializers run after the superclass constructor and before init, so getResources
     * works here and coverSize is ready when init sizes the cover. coverSize uses the same
     * two-column formula with this dimension as the gap.
     */
    private final int itemMargin = getResources().getDimensionPixelOffset(
            R.dimen.smallest_margin_size_2);
    private final int coverSize = (DisplayUtil
            .screenWidth() - itemMargin * 3) /
            2;

    private boolean selected;
    private User user;
    private int halfWidth;
    private String nickName;
    private OnSelectStateChangeListener selectStateListener;

    private boolean currentUser;

    public LiveDetailCardItemView(Context context) {
        super(context);
        init();
    }

    public LiveDetailCardItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public LiveDetailCardItemView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    public void setIsCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_detail_card_item, this, true);
        ButterKnife.bind(this);
        // The cast requires the cover's parent to be a FrameLayout; only the height is forced, and
        // the width comes from the layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgCover.getLayoutParams();
        params.height = coverSize;
        imgCover.setLayoutParams(params);

        halfWidth = DisplayUtil.screenWidth() / 2;

        // Fresco hierarchy with a ring progress drawable, a loading placeholder and 10 dp rounded
        // corners.
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .build();
        int cornerRadius = DisplayUtil.dpToPx(10.0F);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius((float) cornerRadius);
        hierarchy.setRoundingParams(roundingParams);
        imgCover.setHierarchy(hierarchy);
        tvLiveState.setTypeface(FontUtils.getTypeface());
        privateLiveCoverTag.setTypeface(FontUtils.getTypeface());
    }

    public void setDetail(LiveDetail detail,
            boolean showItemTopMargin,
            int position, boolean showDeleteLayout, boolean selected) {
        setupItemViewPadding(showItemTopMargin);
        // A fresh hierarchy is installed on every bind, so a card bound to a new item starts again
        // from the placeholder and progress ring.
        com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .build();
        int cornerRadius = DisplayUtil.dpToPx(10.0F);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius((float) cornerRadius);
        hierarchy.setRoundingParams(roundingParams);
        imgCover.setHierarchy(hierarchy);
        ImageSizeLoader.create(imgCover, cardWidth).setUrl(detail.getRoomCoverUrl())
                .setFixedSize(0, 0)
                .load();
        // user comes from setUser; if it is still null, this line throws NullPointerException.
        tvNickName.setText(user.getNickName());
        // The description falls back in order: the room description, then the user's description,
        // then the user's address when that description is empty or equals the
        // no_description_message text.
        String finalDes = detail.getRoomDescription();
        if (TextUtils.isEmpty(finalDes)) {
            finalDes = user.getDescription();
            if (TextUtils.isEmpty(finalDes) || getResources().getString(
                    R.string.no_description_message)
                    .equals(finalDes)) {
                finalDes = user.getAddress();
            }
        }
        tvDes.setText(finalDes);

        // The selection state comes from the caller on each bind, and both the icon and the
        // surrounding layout toggle the same flag.
        if (showDeleteLayout) {
            deleteLayout.setVisibility(VISIBLE);
            this.selected = selected;
            setSelectIconState(selected);
            deleteSelectIcon.setOnClickListener(view -> onSelectIconClick(detail, view));
            deleteLayout.setOnClickListener(view -> onDeleteLayoutClick(detail, view));
        } else {
            deleteLayout.setVisibility(GONE);
        }

        // Only live rooms show a badge: NORMAL rooms get the live state label and any other room
        // type gets the private tag; rooms that are not live show neither.
        if (detail.getLiveStatus() == DataClient.LiveStatus.LIVE.code) {
            if (detail.getRoomType() == LiveRoomType.NORMAL) {
                privateLiveCoverTag.setVisibility(GONE);
                tvLiveState.setVisibility(VISIBLE);
            } else {
                privateLiveCoverTag.setVisibility(VISIBLE);
                tvLiveState.setVisibility(GONE);
            }
        } else {
            privateLiveCoverTag.setVisibility(GONE);
            tvLiveState.setVisibility(GONE);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        if (showItemTopMargin) {
            layoutParams.topMargin = itemMargin;
        } else {
            layoutParams.topMargin = 0;
        }
    }

    /**
     * Receives the new selected value together with the item that was toggled.
     */
    public interface OnSelectStateChangeListener {
        void onSelectStateChanged(boolean newState, LiveDetail detail);
    }

    final void onDeleteLayoutClick(LiveDetail detail,View v) {
        toggleSelected(detail);
    }

    final void onSelectIconClick(LiveDetail detail,View v) {
        toggleSelected(detail);
    }

    /**
     * Horizontal padding is always 6 dp and bottom padding always 0; the 14 dp top padding is
     * applied only when showItemTopMargin is true.
     */
    private void setupItemViewPadding(boolean showItemTopMargin) {
        int normalPadding = DisplayUtil.dpToPx(6.0F);
        int verticalPadding = DisplayUtil.dpToPx(14.0F);
        if (showItemTopMargin) {
            content.setPadding(normalPadding, verticalPadding, normalPadding, 0);
        } else {
            content.setPadding(normalPadding, 0, normalPadding, 0);
        }
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnLiveDetailCardSelectStateChangeListener(OnSelectStateChangeListener listener) {
        selectStateListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * The selected state shows btn_selected_w as the icon background, and the unselected state
     * shows btn_selected_pre_w.
     */
    private void setSelectIconState(boolean newState) {
        if (newState) {
            deleteSelectIcon.setBackgroundResource(R.drawable.btn_selected_w);
        } else {
            deleteSelectIcon.setBackgroundResource(R.drawable.btn_selected_pre_w);
        }
    }

    /**
     * Flips the local selected flag, which setDetail sets from its selected argument.
     */
    private void toggleSelected(LiveDetail detail) {
        selected = !selected;
        setSelectIconState(selected);
        if (selectStateListener != null) {
            selectStateListener.onSelectStateChanged(selected, detail);
        }
    }

    public void setUser(User user) {
        this.user = user;
    }
}
