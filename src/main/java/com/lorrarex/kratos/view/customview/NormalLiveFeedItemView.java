/*
 * Renders one live-room card for a two-column feed. init inflates the layout, binds the child
 * views and fixes the cover height, and bind then fills the card from a Feed. setType has to be
 * called before bind, because viewType decides the padding, the spacing and whether the cover
 * comes from the user's avatar or from the room's covers. For feeds whose status matches the live
 * code, bind also sets the game label, the bet views and the province text. A randomly chosen room
 * cover is written back into the Feed, so later binds of the same Feed reuse it.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Random;

public class NormalLiveFeedItemView extends RelativeLayout {
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_RECENT = 3;

    private static final float SCALE_SMALL = 0.75f;
    private static final float SCALE_LARGE = 1.33f;
    private static final int REFRESH_INTERVAL_MS = 20000;
    private static final int DEFAULT_SPAN = 1;
    /**
     * Pixel size of the smallest margin resource. It is used as the gap between cards and is also
     * the non-RECENT spacing that getItemSpacing returns.
     */
    private final int margin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    /**
     * Field initializers run after the RelativeLayout constructor returns and before init(), so
     * this value is ready when init sizes the cover. The height is half the screen width left
     * after three margins; for example, a 1080px screen with a 12px margin gives (1080 - 36) / 2 =
     * 522px.
     */
    private final int coverHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;
    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView tvNickName;
    @BindView(R.id.live_des)
    NormalTypeFaceTextView tvDes;

    @BindView(R.id.live_bet_num)
    NumBoldTextView liveBetNum;
    @BindView(R.id.game_unlimit)
    TextView gameUnlimit;
    @BindView(R.id.delete_select_icon)
    ImageView deleteSelectIcon;
    @BindView(R.id.game_state_icon)
    TextView gameStateIcon;
    @BindView(R.id.live_info_view)
    LinearLayout liveInfoView;
    @BindView(R.id.textview_province)
    TextView textviewProvince;
    @BindView(R.id.textview_constellation)
    TextView textviewConstellation;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.delete_layout)
    RelativeLayout deleteLayout;
    private ArrayList<Integer> placeholderList;
    /**
     * Layout mode set through setType and read on every bind. It stays 0 until setType is called.
     */
    private int viewType;
    /**
     * Source for the random pick among several room covers in bind.
     */
    private Random random = new Random();

    public NormalLiveFeedItemView(Context context) {
        super(context);
        init();
    }

    public NormalLiveFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NormalLiveFeedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.normal_live_feed_item, this, true);
        // The bound fields are null until this call, so it must come before imgCover or the text
        // views are touched.
        ButterKnife.bind(this);
        // Forces every cover to the same computed height, so cards in a row line up whatever the
        // image size.
        RelativeLayout.LayoutParams params = (LayoutParams) imgCover.getLayoutParams();
        params.height = coverHeight;
        imgCover.setLayoutParams(params);

        // 占位图
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .build();
        // The Fresco hierarchy shows a progress ring during loading and a fixed placeholder until
        // the image arrives.
        imgCover.setHierarchy(hierarchy);
        placeholderList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            placeholderList.add(0);
        }
        // Only these three labels get the medium typeface. The other text views rely on their own
        // custom classes for fonts.
        gameStateIcon.setTypeface(FontUtils.getMediumTypeface());
        textviewConstellation.setTypeface(FontUtils.getMediumTypeface());
        textviewProvince.setTypeface(FontUtils.getMediumTypeface());
    }

    /**
     * Fills the card from feed. feedPosition only affects padding, while directPlay and
     * showStarSign are consulted only inside the live-status section.
     */
    public void bind(Feed feed, int feedPosition, boolean directPlay, boolean showStarSign) {
        int space = getItemSpacing();
        // TYPE_RECENT cards skip padding, so they keep whatever padding the layout or an earlier
        // bind gave them.
        if (viewType != TYPE_RECENT) {
            applyPadding(feedPosition, space);
        }
        //加载选取头像
        if (viewType == FeedType.RECENT.code) {

            content.setBackgroundColor(getContext().getResources().getColor(R.color.background_gray));
            if (isSelectable() == true) {
            }
            setRecentItemCover(feed);
        } else if (viewType == TYPE_RECENT) {

            setRecentItemCover(feed);

        } else {
            String cover;
            // An already chosen showCoverUri wins. Otherwise, with no room cover list or fewer
            // than two entries, the single cover image URL is used; with more entries, one is
            // picked at random, for example nextInt(3) picks index 0, 1 or 2. Storing the pick
            // back means scrolling the same Feed back into view shows the same cover, not a new
            // random one.
            if (!TextUtils.isEmpty(feed.getShowCoverUri())) {
                cover = feed.getShowCoverUri();
            } else {
                if (feed.getRoomCoverList() == null || feed.getRoomCoverList().size() < 2) {
                    cover = feed.getCoverImageUrl();
                } else {
                    cover = feed.getRoomCoverList().get(random.nextInt(feed.getRoomCoverList().size()));
                }
                feed.setShowCoverUri(cover);
            }

            // No controller listener is attached; the hierarchy set in init supplies the
            // placeholder and the progress ring.
            ImageLoader.loadImageWithListener(getContext(), cover, imgCover, (com.facebook.drawee.controller.ControllerListener) null);
        }
        // The nickname falls back to the user name only when it is null; an empty nickname is
        // shown as it is. Without user info, the name keeps the text from a previous bind.
        if (feed.getUserBasicInfo() != null) {
            tvNickName.setText(feed.getUserBasicInfo().getNickName() != null ? feed.getUserBasicInfo().getNickName() : feed.getUserBasicInfo().getUserName());
        }
        // The description falls back from room description to user description to user address,
        // each step taken only when the previous one is null or empty. Without user info, the room
        // description is used even when empty.
        String desc = feed.getRoomDescription();
        if (TextUtils.isEmpty(desc) && feed.getUserBasicInfo() != null) {
            desc = feed.getUserBasicInfo().getDescription();
            if (TextUtils.isEmpty(desc)) {
                desc = feed.getUserBasicInfo().getAddress();
            }
        }
        tvDes.setText(desc);
        // Live-only section. For any other status, the game label, bet views and province keep
        // whatever state a previous bind left.
        if (feed.getStatus() == DataClient.LiveStatus.LIVE.code) {

            //首先需要判断是游戏房间还是交流房间
            // 游戏ID为0的时候是 视频会议房间
            if (feed.getGameId() == 0) {
                gameStateIcon.setVisibility(View.GONE);
                gameUnlimit.setVisibility(View.GONE);
                liveBetNum.setVisibility(View.GONE);

            } else {
                // Any non-zero game id shows the label. For ids other than 5, the game name
                // becomes the label text only when it is non-empty; otherwise the label keeps its
                // previous text.
                gameStateIcon.setVisibility(View.VISIBLE);
                if (feed.getGameId() == 5) {
                    gameStateIcon.setText(getResources().getString(R.string.live_ktv_ing));
                } else if (feed.getGameId() == 12 && !TextUtils.isEmpty(feed.getGameName())) {
                    gameStateIcon.setText(feed.getGameName());
                } else if (feed.getGameId() == 13 && !TextUtils.isEmpty(feed.getGameName())) {
                    gameStateIcon.setText(feed.getGameName());
                } else {
                    if (directPlay && !TextUtils.isEmpty(feed.getGameName())) {
                        gameStateIcon.setText(feed.getGameName());
                    } else if (feed.getBetType() == 1 && !TextUtils.isEmpty(feed.getGameName())) {
                        gameStateIcon.setText(feed.getGameName());
                    } else if (!TextUtils.isEmpty(feed.getGameName())) {
                        gameStateIcon.setText(feed.getGameName());
                    }
                }

                // The bet views change only when a game name is present; with no name, their
                // visibility stays as before.
                if (!TextUtils.isEmpty(feed.getGameName())) {

                    // For these four ids both bet views are shown, and the lower bound is printed
                    // as a plain number string, for example a bound of 100 shows "100".
                    if (feed.getGameId() == 4 || feed.getGameId() == 11 ||
                            feed.getGameId() == 15 || feed.getGameId() == 16) {
                        gameUnlimit.setVisibility(View.VISIBLE);
                        liveBetNum.setVisibility(View.VISIBLE);
                        gameUnlimit.setText(getResources().getText(R.string.money_unlimit_special));
                        liveBetNum.setText(feed.getGameBetLowerBound() + "");
                    } else {
                        // For other games, bet type 1 shows only the unlimited label, and any
                        // other bet type hides both bet views.
                        if (feed.getBetType() == 1) {

                            liveBetNum.setVisibility(View.GONE);
                            gameUnlimit.setVisibility(View.VISIBLE);
                            gameUnlimit.setText(getResources().getText(R.string.money_unlimit));
                        } else {
                            liveBetNum.setVisibility(View.GONE);
                            gameUnlimit.setVisibility(View.GONE);
                        }

                    }

                }
            }

            if (showStarSign && feed.getUserBasicInfo() != null && !TextUtils.isEmpty(feed.getUserBasicInfo().getStarSign())) {
            }
            feed.getDistance();
            String province = feed.getLocation();
            if (TextUtils.isEmpty(province)) {
                textviewProvince.setVisibility(View.GONE);
            } else {
                textviewProvince.setVisibility(View.GONE);
                textviewProvince.setText(province);
            }

        }
    }


    /**
     * Loads the user's avatar as the cover image.
     *
     * @param feed
     */
    private void setRecentItemCover(Feed feed) {
        // Half the screen width after three 6dp gaps. At 3x density on a 1080px screen, that is
        // (1080 - 18 * 3) / 2 = 513px.
        int coverWidth = (DisplayUtil.screenWidth() - DisplayUtil
                .dpToPx(6.0f) * 3) / 2;
        User user = feed.getUserBasicInfo();
        // Without user info, nothing is loaded, and a recycled cover keeps its old image.
        if (null != user) {
            if (viewType == TYPE_RECENT) {
                // Screen width minus two big margins and one normal size, halved. The avatar is
                // then requested as a square of that width.
                int coverGridWidth = (int) (DisplayUtil.screenWidth() -
                        getContext().getResources().getDimension(R.dimen.big_margin_size) * 2
                        - getContext().getResources().getDimension(R.dimen.normal_size)) / 2;

                ImageSizeLoader.create(imgCover, coverGridWidth)
                        .setUrl(user.getAvatar())
                        .setFixedSize(coverGridWidth, coverGridWidth)
                        .load();
            } else {
                // Other modes pass coverWidth to the loader together with the avatar's own
                // reported width and height as the fixed size.
                ImageSizeLoader.create(imgCover, coverWidth)
                        .setUrl(user.getAvatar())
                        .setFixedSize(user.getAvatarWidth(),
                                user.getAvatarHeight())
                        .load();
            }
        }
    }

    /**
     * The RECENT-code mode uses a fixed 6dp gap. Every other mode uses the margin resource, the
     * same value coverHeight was computed from.
     */
    private int getItemSpacing() {
        return viewType == FeedType.RECENT.code ? DisplayUtil.dpToPx(6.0f) : margin;
    }

    /**
     * Pads cards so that the gaps come out even across two columns. Outside the RECENT-code mode,
     * even positions are the left column and get both side paddings, while odd positions get only
     * right padding, so the middle gap is a single space. Positions 0 and 1 are the first row and
     * also get top padding. For example, position 4 gets (space, 0, space, space) and position 5
     * gets (0, 0, space, space).
     */
    private void applyPadding(int feedPosition, int space) {
        if (viewType == FeedType.RECENT.code) {
            // In the RECENT-code mode, only the first two positions get a 14dp top padding, and no
            // card gets bottom padding.
            int padding = DisplayUtil.dpToPx(14.0f);
            if (feedPosition == 0 || feedPosition == 1) {
                content.setPadding(space, padding, space, 0);
            } else {
                content.setPadding(space, 0, space, 0);
            }
        } else {
            if (feedPosition == 0) {
                // left + top
                content.setPadding(space, space, space, space);
            } else if (feedPosition == 1) {
                // right + top
                content.setPadding(0, space, space, space);
            } else if (feedPosition % 2 == 0) {
                // left side
                content.setPadding(space, 0, space, space);
            } else {
                // right side
                content.setPadding(0, 0, space, space);
            }
        }
    }


    /**
     * Takes effect on the next bind, since bind reads viewType each time.
     */
    public void setType(int type) {
        viewType = type;
    }

    public boolean isSelectable() {
        return false;
    }
}
