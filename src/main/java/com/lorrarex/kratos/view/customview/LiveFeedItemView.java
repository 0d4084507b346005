/*
 * Renders one live-room card in a feed. Each constructor inflates live_feed_item into this
 * RelativeLayout, binds the child views, sizes the cover and gives it a loading hierarchy.
 * bindFeed then fills the card from a Feed, running top to bottom; later blocks override earlier
 * ones, so the order of the live-status, game, star-sign, distance and room-type steps decides
 * what stays visible. loadCover picks the cover URL and may write it back into the Feed, so a
 * later bind of the same feed shows the same image. onUserInfoClick opens the owner's profile and
 * expects the view's context to be a BaseActivity.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.LiveRoomType;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Random;

public class LiveFeedItemView extends RelativeLayout {
    /**
     * Read once when the class loads, so both sizes use the screen width at that moment rather
     * than the width at each bind.
     */
    private static final int screenWidth = DisplayUtil.screenWidth();
    /**
     * The cover is 85% of the screen width, in integer math: a 1080 px wide screen gives 1080 * 85
     * / 100 = 918 px.
     */
    private static final int coverHeight = DisplayUtil.screenWidth() * 85 / 100;
    /**
     * A distance above this many metres (20 km) hides the distance row; bindFeed treats distances
     * as metres, as its under-1000 branch shows.
     */
    private static final int MAX_DISTANCE = 20 * 1000;
    /**
     * The getIsVoice value that marks a voice-only live room.
     */
    private static final int VOICE_TYPE = 1;

    @BindView(R.id.imageview_avatar)
    SimpleDraweeView imageviewAvatar;
    @BindView(R.id.live_state_icon)
    TextView tvLiveState;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView tvNickName;
    @BindView(R.id.user_des)
    NormalTypeFaceTextView tvUserDes;
    @BindView(R.id.like_num)
    TextView likeNumView;
    @BindView(R.id.like_title)
    TextView likeTitle;
    @BindView(R.id.address)
    NormalTypeFaceTextView addressView;
    @BindView(R.id.game_state_icon)
    TextView tvGameState;
    @BindView(R.id.textview_distance)
    NumBoldTextView textviewDistance;
    @BindView(R.id.textview_distance_title)
    TextView textviewDistanceTitle;
    @BindView(R.id.textview_distance_unit)
    TextView textviewDistanceUnit;
    @BindView(R.id.textview_constellation)
    TextView textviewConstellation;
    @BindView(R.id.textview_province)
    TextView textviewProvince;
    @BindView(R.id.textview_bet_unlimit)
    TextView textviewNoLimitGameTip;

    @BindView(R.id.textview_unlimit)
    TextView textviewUnlimit;
    @BindView(R.id.textview_unlimit_num)
    TextView textviewUnlimitNum;

    @BindView(R.id.live_current_user_count)
    NumBoldTextView liveCurrentUserCount;
    @BindView(R.id.live_current_user_count_suffix)
    TextView liveCurrentUserCountSuffix;
    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.user_info_bar)
    LinearLayout userInfoBar;
    @BindView(R.id.current_user_count_layout)
    LinearLayout currentUserCountLayout;
    @BindView(R.id.layout_distance)
    LinearLayout layoutDistance;
    @BindView(R.id.private_live_cover_tag)
    TextView privateLiveCoverTag;
    @BindView(R.id.container)
    ViewGroup container;
    @BindView(R.id.textview_temp_container)
    ViewGroup textviewTempContainer;

    public LiveFeedItemView(Context context) {
        super(context);
        initView();
    }

    public LiveFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors share this method. Inflating with attachToRoot true adds the layout's
     * views as children of this view, and bind must follow the inflate because it looks the ids up
     * among those children.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_feed_item, this, true);
        ButterKnife.bind(this);

        // The cover height is set once here from the static coverHeight and replaces whatever
        // height the layout XML gives.
        ViewGroup.LayoutParams layoutParams = imgCover.getLayoutParams();
        layoutParams.height = coverHeight;
        imgCover.setLayoutParams(layoutParams);

        // Shows a progress ring while the image loads and a fit-centered placeholder until it
        // arrives.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        GenericDraweeHierarchy hierarchy = builder.build();
        imgCover.setHierarchy(hierarchy);

        //设置特殊字体.
        setTypefaces();
    }

    /**
     * Gives the label views FontUtils' typeface; it runs once at construction and again on every
     * bindFeed.
     */
    private void setTypefaces() {
        tvLiveState.setTypeface(FontUtils.getTypeface());
        liveCurrentUserCountSuffix.setTypeface(FontUtils.getTypeface());
        textviewDistanceTitle.setTypeface(FontUtils.getTypeface());
        textviewDistanceUnit.setTypeface(FontUtils.getTypeface());
        tvGameState.setTypeface(FontUtils.getTypeface());
        textviewConstellation.setTypeface(FontUtils.getTypeface());
        textviewProvince.setTypeface(FontUtils.getTypeface());
        privateLiveCoverTag.setTypeface(FontUtils.getTypeface());
        textviewNoLimitGameTip.setTypeface(FontUtils.getTypeface());
    }

    /**
     * Fills the card from feedData; position and startAutoPlay are not read in this method, and
     * isReal only gates the star-sign tag.
     */
    public void bindFeed(final Feed feedData, final int position,
                         boolean startAutoPlay, boolean isReal) {
        setTypefaces();

        // Loads the cover before the text fields; see loadCover for how the URL is chosen.
        loadCover(feedData);

        // The avatar, name and address are only updated when user info is present; otherwise those
        // views keep what a previous bind set.
        if (feedData.getUserBasicInfo() != null) {
            // Requests the avatar at 30 dp square, converted to pixels.
            imageviewAvatar.setImageURI(DataClient.buildImageUri(
                    feedData.getUserBasicInfo().getAvatar(),
                    DisplayUtil.dpToPx(30.0F),
                    DisplayUtil.dpToPx(30.0F), -1));
            String title = feedData.getUserBasicInfo().getNickName();
            // The nickname falls back to the user name when it is null or empty.
            tvNickName.setText(TextUtils.isEmpty(title) ?
                    feedData.getUserBasicInfo().getUserName() : title);

            String address = feedData.getUserBasicInfo().getAddress();
            // An empty address is replaced by the no_address_message string before the visibility
            // check.
            if (TextUtils.isEmpty(address)) {
                address = getResources().getString(R.string.no_address_message);
            }

            if (!TextUtils.isEmpty(address)) {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(address);
            } else {
                addressView.setVisibility(View.GONE);
            }
        }

        // The listener is rebuilt on each bind so a click acts on the feed currently shown.
        userInfoBar.setOnClickListener(LiveFeedItemClickListener.create(this, feedData));

        // The description is chosen in order: room description, then the user's own description,
        // then no_description_message. Example: an empty room description and a user description
        // of "hi" shows "hi".
        String desc = TextUtils.isEmpty(feedData.getRoomDescription())
                ? feedData.getUserBasicInfo() != null && !TextUtils.isEmpty(feedData.getUserBasicInfo().getDescription())
                ? feedData.getUserBasicInfo().getDescription()
                : getResources().getString(R.string.no_description_message)
                : feedData.getRoomDescription();

        tvUserDes.setText(desc);

        likeNumView.setText(NumberFormatUtil.formatCount(feedData.getLikeCount()));
        String textLike = getContext().getString(R.string.like);
        // In any language other than Chinese, a like count of 0 or 1 drops the last character of
        // the like label; Chinese, or a count of 2 or more, keeps the full label.
        if (LanguageManager.getLanguage() != Language.CHINESE && feedData.getLikeCount() < 2) {
            likeTitle.setText(textLike.subSequence(0, textLike.length() - 1));
        } else {
            likeTitle.setText(textLike);
        }
        // This is made visible here, but the room-type step at the end may hide it again.
        currentUserCountLayout.setVisibility(View.VISIBLE);

        int gameId = feedData.getGameId();
        //判断直播状态和入口游戏id
        if (feedData.getStatus() == DataClient.LiveStatus.LIVE.code) {
            if (feedData.getIsVoice() == VOICE_TYPE) {
                tvLiveState.setText(R.string.voice_living);
            } else {
                tvLiveState.setText(R.string.living);
            }

            liveCurrentUserCountSuffix.setText(R.string.live_current_user_count_suffix);
            liveCurrentUserCount.setText(NumberFormatUtil.formatCount(feedData.getCurrentUserCount()));
            liveCurrentUserCount.setVisibility(View.VISIBLE);
            liveCurrentUserCountSuffix.setVisibility(View.VISIBLE);

            // The cast requires the label's parent in live_feed_item to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLiveState.getLayoutParams();
            params.rightMargin = 0;
            tvLiveState.setLayoutParams(params);
        } else {
            tvLiveState.setText(R.string.coll_play_back);

            liveCurrentUserCount.setVisibility(View.GONE);
            liveCurrentUserCountSuffix.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLiveState.getLayoutParams();
            params.rightMargin = (int) getResources().getDimension(R.dimen.small_margin_size);
            tvLiveState.setLayoutParams(params);
        }

        // A game id of 0 or a HISTORY status hides the game label and both bet views.
        if (feedData.getGameId() == 0 || feedData.getStatus() == DataClient.LiveStatus.HISTORY.code) {
            tvGameState.setVisibility(View.GONE);
            textviewUnlimit.setVisibility(View.GONE);
            textviewUnlimitNum.setVisibility(View.GONE);
        } else {
            tvGameState.setVisibility(View.VISIBLE);

            // 5 是 KTV
            if (feedData.getGameId() == 5) {
                tvGameState.setText(getResources().getString(R.string.live_ktv_ing));
            } else if (feedData.getGameId() == 12 && !TextUtils.isEmpty(feedData.getGameName())) {
                tvGameState.setText(feedData.getGameName());
            } else if (feedData.getGameId() == 13 && !TextUtils.isEmpty(feedData.getGameName())) {
                tvGameState.setText(feedData.getGameName());
            } else {
                // Any other id, including 12 or 13 with an empty game name, lands here: the
                // bet-tip view and temp container are hidden, and a non-empty game name becomes
                // the label; with an empty name the label keeps its previous text.
                textviewNoLimitGameTip.setVisibility(View.GONE);
                textviewTempContainer.setVisibility(GONE);

                if (feedData.getBetType() == 1) {
                    if (!TextUtils.isEmpty(feedData.getGameName())) {
                        tvGameState.setText(feedData.getGameName());
                    }
                } else {
                    if (!TextUtils.isEmpty(feedData.getGameName())) {
                        tvGameState.setText(feedData.getGameName());
                    }
                }
            }


            //设置游戏不限金额提示
            if (gameId == 4
                    || gameId == 11
                    || gameId == 15
                    || gameId == 16) {//特殊过不限金额
                // For these four ids, the special no-limit text is followed by the game's lower
                // bet bound; for example, a bound of 100 shows "100".
                textviewUnlimit.setVisibility(View.VISIBLE);
                textviewUnlimitNum.setVisibility(View.VISIBLE);
                textviewUnlimit.setText(getResources().getString(R.string.money_unlimit_special));
                textviewUnlimitNum.setText("" + feedData.getGameBetLowerBound());
            } else {
                // For other ids, betType 1 shows only the plain no-limit text, and any other
                // betType hides both views.
                if (feedData.getBetType() == 1) {//不限
                    textviewUnlimit.setVisibility(View.VISIBLE);
                    textviewUnlimitNum.setVisibility(View.GONE);
                    textviewUnlimit.setText(getResources().getString(R.string.money_unlimit));
                } else {//限制
                    textviewUnlimit.setVisibility(View.GONE);
                    textviewUnlimitNum.setVisibility(View.GONE);
                }
            }
        }

        // The star sign shows only when isReal is set and the sign is non-empty, and it forces the
        // temp container visible. Otherwise the container is hidden unless the bet-tip view is
        // still visible. That check reads state left by the game block above, so the two blocks
        // must keep this order.
        if (isReal
                && feedData.getUserBasicInfo() != null
                && !TextUtils.isEmpty(feedData.getUserBasicInfo().getStarSign())) {
            textviewTempContainer.setVisibility(View.VISIBLE);
            textviewConstellation.setVisibility(View.VISIBLE);
            textviewConstellation.setText(feedData.getUserBasicInfo().getStarSign());
            textviewNoLimitGameTip.setVisibility(View.GONE);
        } else {
            textviewConstellation.setVisibility(View.GONE);
            if (textviewNoLimitGameTip.getVisibility() != View.VISIBLE) {
                textviewTempContainer.setVisibility(GONE);
            }
        }

        int distance = feedData.getDistance();
        // A distance of 0 or less, or more than 20000 m, hides the row.
        if (distance <= 0 || distance > MAX_DISTANCE) {
            layoutDistance.setVisibility(View.GONE);
        } else {
            layoutDistance.setVisibility(View.VISIBLE);
            // Under 1000 the distance is shown as whole metres; for example, 850 shows "850" with
            // the metre unit.
            if(distance < 1000) {
                textviewDistance.setText("" + distance);
                textviewDistanceUnit.setText(R.string.unit_m);
            } else if(distance < MAX_DISTANCE) {
                textviewDistance.setText("" + distance / 1000.0);
                textviewDistanceUnit.setText(R.string.unit_km);
            }
        }


        // The location is written into textviewProvince, but the view is set hidden on both
        // branches.
        String province = feedData.getLocation();
        if (TextUtils.isEmpty(province)) {
            textviewProvince.setVisibility(View.GONE);
        } else {
            textviewProvince.setVisibility(View.GONE); // 去掉地址显示吧.
            textviewProvince.setText(province);
        }

        // This step runs last, so it overrides the earlier VISIBLE on currentUserCountLayout: any
        // room type other than NORMAL hides the viewer count and shows the private tag.
        if (feedData.getRoomType() != LiveRoomType.NORMAL) {
            currentUserCountLayout.setVisibility(GONE);
            privateLiveCoverTag.setVisibility(View.VISIBLE);
        } else {
            currentUserCountLayout.setVisibility(View.VISIBLE);
            privateLiveCoverTag.setVisibility(GONE);
        }
    }

    /**
     * Opens the profile from the full user info when present, and otherwise by room owner id. The
     * casts require getContext() to be a BaseActivity, or they throw ClassCastException.
     */
    final void onUserInfoClick(Feed feedData, View view) {
        if (feedData.getUserBasicInfo() != null) {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startUserProfile(getContext(),
                    feedData.getUserBasicInfo());
        } else {
            ((BaseActivity) getContext()).getSessionManager();
            ActivityNavigator.startUserProfileById(getContext(),
                    feedData.getRoomOwnerId());
        }
    }

    /**
     * First-page feeds use getCoverImageUrl. Otherwise a stored showCoverUri is reused. If none is
     * stored, a random entry of the room cover list is chosen and stored, or the cover image URL
     * when the list is null or empty. Storing the choice in the Feed keeps the same cover on later
     * binds; for example, a list of three URLs draws nextInt(3), an index from 0 to 2, only once.
     */
    private void loadCover(Feed feedData) {
        if (feedData.isFirstPage()) {
            ImageLoader.loadPlaceholderImage(getContext(),
                    feedData.getCoverImageUrl(),
                    imgCover, screenWidth, coverHeight,
                    R.drawable.img_loading_placeholder_1);
        } else {
            if (TextUtils.isEmpty(feedData.getShowCoverUri())) {
                List<String> coverList = feedData.getRoomCoverList();
                if (coverList != null && coverList.size() > 0) {
                    String coverUrl = feedData.getRoomCoverList().get(new Random().nextInt(coverList.size()));
                    feedData.setShowCoverUri(coverUrl);
                    ImageLoader.loadPlaceholderImage(getContext(),
                            coverUrl,
                            imgCover, screenWidth, coverHeight,
                            R.drawable.img_loading_placeholder_1);
                } else {
                    feedData.setShowCoverUri(feedData.getCoverImageUrl());
                    ImageLoader.loadPlaceholderImage(getContext(),
                            feedData.getCoverImageUrl(),
                            imgCover, screenWidth, coverHeight,
                            R.drawable.img_loading_placeholder_1);
                }
            } else {
                ImageLoader.loadPlaceholderImage(getContext(),
                        feedData.getShowCoverUri(),
                        imgCover, screenWidth, coverHeight,
                        R.drawable.img_loading_placeholder_1);
            }
        }
    }
}
