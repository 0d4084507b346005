/*
 * Two-column card for a live room feed entry: a rounded cover image, host nickname, room
 * description, live label, game tag and bet labels. initView inflates and binds the layout, then
 * gives the cover a rounded hierarchy with a loading placeholder and a ring progress drawable.
 * bind sets padding by collection mode and fills the text with fallbacks. It also picks which bet
 * labels show from the game id and bet type, and loads one cover from the feed's list, optionally
 * chosen at random. The static itemWidth sizes each card to half of what is left after three 6 dp
 * gaps.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badlogic.gdx.math.MathUtils;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.RoomCoverDetail;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GameLiveCardItemView extends RelativeLayout {
    /**
     * Public so callers can size cards the same way; it is computed once, in the static block,
     * when the class loads.
     */
    public static final int itemWidth;

    static {
        // Three 6 dp gaps come off the screen width and the rest is split in two; for example,
        // 1080 px wide with 6 dp = 18 px gives (1080 - 54) / 2 = 513 px.
        itemWidth = (DisplayUtil.screenWidth() - 3 * DisplayUtil.dpToPx(6)) / 2;
    }

    private static final int DEFAULT_COUNT = 1;

    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView tvNickName;
    @BindView(R.id.live_des)
    NormalTypeFaceTextView tvDes;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.textview_game_name)
    LiveCoverTagTextView textviewGameName;
    @BindView(R.id.live_bet_unlimit)
    TextView tvBetUnlimit;
    @BindView(R.id.live_state_icon)
    TextView tvLiveState;
    @BindView(R.id.live_bet_num)
    NumBoldTextView liveBetNum;
    @BindView(R.id.cover_layout)
    FrameLayout coverLayout;

    public GameLiveCardItemView(Context context) {
        super(context);
        initView();
    }

    public GameLiveCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameLiveCardItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_live_card_item, this, true);
        ButterKnife.bind(this);

        GenericDraweeHierarchy cardPhotoHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .build();

        // Corners are rounded by 10 dp, converted to pixels for RoundingParams.
        int radius = DisplayUtil.dpToPx(10);
        RoundingParams rounding = new RoundingParams();
        rounding.setCornersRadius((float) radius);
        cardPhotoHierarchy.setRoundingParams(rounding);

        // Set once here, so every later load from bind uses the same placeholder, progress ring
        // and rounding.
        imgCover.setHierarchy(cardPhotoHierarchy);
    }

    /**
     * isCollection adds top padding, and randomCover lets a room with several covers show a random
     * one. getCollectionPurpose sets the nickname to black and the description to gray; when it is
     * false, the view keeps whatever colors it already has.
     */
    public void bind(Feed feed, boolean isCollection, boolean randomCover,boolean getCollectionPurpose) {
        setupItemViewPadding(isCollection);
        // When user info is missing, the nickname is set to an empty string instead of throwing
        // NullPointerException.
        tvNickName.setText(feed.getUserBasicInfo() != null ? feed.getUserBasicInfo().getNickName() : "");
        setRoomDescription(feed);
        if(getCollectionPurpose){
            tvNickName.setTextColor(getResources().getColor(R.color.font_black));
            tvDes.setTextColor(getResources().getColor(R.color.font_gray));
        }
        tvLiveState.setText(getResources().getString(R.string.living));
        if(feed.getBetType() == 1){
            tvBetUnlimit.setVisibility(VISIBLE);
        }else {
            tvBetUnlimit.setVisibility(GONE);
        }

        // These four game ids show the special unlimited text and the lower bet bound whatever the
        // bet type. Otherwise, bet type 1 shows only the plain unlimited text, and any other bet
        // type hides both labels.
        if (feed.getGameId() == 4 || feed.getGameId() == 11 || feed.getGameId() == 15 || feed.getGameId() == 16 ) {
            tvBetUnlimit.setVisibility(VISIBLE);
            liveBetNum.setVisibility(VISIBLE);

            tvBetUnlimit.setText(getResources().getText(R.string.money_unlimit_special));
            // Concatenating with "" turns the lower bound into text; for example, 500 shows as
            // "500".
            liveBetNum.setText(feed.getGameBetLowerBound()+"");
        } else if (feed.getBetType() == 1) {
            tvBetUnlimit.setVisibility(VISIBLE);
            liveBetNum.setVisibility(GONE);
            tvBetUnlimit.setText(getResources().getText(R.string.money_unlimit));
        } else {
            tvBetUnlimit.setVisibility(GONE);
            liveBetNum.setVisibility(GONE);
        }

        // The game tag is hidden when the name is null or empty; game id 5 shows the live_ktv_ing
        // string in place of the game name.
        if(TextUtils.isEmpty(feed.getGameName())){
            textviewGameName.setVisibility(GONE);
        }else {
            textviewGameName.setVisibility(VISIBLE);
            if(feed.getGameId() == 5){
                textviewGameName.setText(getResources().getText(R.string.live_ktv_ing));
            }else {
               textviewGameName.setText(feed.getGameName());
            }
        }
        loadCover(feed,randomCover);
    }

    /**
     * A null or empty cover list leaves the image unchanged.
     */
    private void loadCover(Feed feed,boolean randomCover) {
        List<RoomCoverDetail> roomCoverList = feed.getRoomCoverDetailList();
        if(roomCoverList != null) {
            int position = 0;
            // This needs randomCover and at least two covers. libGDX MathUtils.random(n) returns
            // 0..n inclusive, so random(size - 1) can reach every index; for example, 3 covers
            // gives 0, 1 or 2. Otherwise the first cover is used.
            if (roomCoverList.size() > 1 && randomCover) {
                position = MathUtils.random(roomCoverList.size() - 1);
            }
            if (roomCoverList.size() > 0) {
                RoomCoverDetail detail = roomCoverList.get(position);
                // The loader gets the card width along with the cover's own width and height.
                ImageSizeLoader.create(imgCover, itemWidth).setUrl(detail.getUrl()).setFixedSize(detail.getWidth(), detail.getHeight()).load();
            }
        }
    }

    /**
     * Both sides always get 6 dp and the bottom always gets 0; the 7 dp top padding applies only
     * in collection mode.
     */
    private void setupItemViewPadding(boolean isCollection) {
        int leftRightPadding = DisplayUtil.dpToPx(6);
        int topPadding = DisplayUtil.dpToPx(7);
        if (isCollection) {
            content.setPadding(leftRightPadding, topPadding, leftRightPadding, 0);
        } else {
            content.setPadding(leftRightPadding, 0, leftRightPadding, 0);
        }
    }

    /**
     * Falls back in order: the room description, then the user's description, then the user's
     * address, then the no_description_message string. Each step runs only while the text so far
     * is null or empty, and the user steps are skipped when user info is null.
     */
    private void setRoomDescription(Feed feed) {
        String description = feed.getRoomDescription();
        if (TextUtils.isEmpty(description)) {
            description = feed.getRoomDescription();
        }

        if (TextUtils.isEmpty(description)) {
            if (feed.getUserBasicInfo() != null) {
                description = feed.getUserBasicInfo().getDescription();
            }
        }

        if (TextUtils.isEmpty(description)) {
            if (feed.getUserBasicInfo() != null) {
                description = feed.getUserBasicInfo().getAddress();
            }
        }

        tvDes.setText(TextUtils.isEmpty(description) ? getResources().getString(R.string.no_description_message) : description);
    }

}
