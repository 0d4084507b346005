/*
 * Renders one card for a nearby user by inflating a layout into this RelativeLayout, binding its
 * child views with ButterKnife and styling the cover image once at construction. bindData then
 * fills the card from a NearbyData record, using the user detail and basic user it carries, and
 * installs a click listener that leads back into onItemClick with the same objects. onItemClick
 * opens a feed detail when the record has a feed; otherwise it opens a profile, choosing the
 * current user's own profile when the ids match. Card padding depends on whether the item is
 * first, and cover size depends on screen width.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchFriendNearbyItemView extends RelativeLayout {
    @BindView(R.id.cover_image_view)
    SimpleDraweeView coverImageView;
    @BindView(R.id.user_name_view)
    TextView userNameView;
    @BindView(R.id.user_des_view)
    TextView userDesView;
    @BindView(R.id.user_level_text)
    TextView userLevelText;
    @BindView(R.id.meibo_money_num_view)
    TextView meiboMoneyNumView;
    @BindView(R.id.meibo_money_num_view_des)
    TextView meiboMoneyNumViewDes;
    @BindView(R.id.meibo_money_layout)
    LinearLayout meiboMoneyLayout;
    @BindView(R.id.fans_num_view)
    TextView fansNumView;
    @BindView(R.id.fans_num_view_des)
    TextView fansNumViewDes;
    @BindView(R.id.fans_layout)
    LinearLayout fansLayout;
    @BindView(R.id.user_num_layout)
    LinearLayout userNumLayout;
    @BindView(R.id.live_state_icon)
    TextView liveStateIcon;
    @BindView(R.id.cover_layout)
    RelativeLayout coverLayout;
    @BindView(R.id.distance_view)
    TextView distanceView;
    @BindView(R.id.content)
    RelativeLayout content;

    public SearchFriendNearbyItemView(Context context) {
        super(context);
        initView();
    }

    public SearchFriendNearbyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchFriendNearbyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. It inflates with attachToRoot true so the layout's views
     * become children of this view. ButterKnife.bind must come after inflation, because the bound
     * ids exist only once the layout is inflated.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.nearby_item_card_content, this, true);
        ButterKnife.bind(this);
        GenericDraweeHierarchy hierarchy = coverImageView.getHierarchy();
        hierarchy.setProgressBarImage(new ProgressRingDrawable());
        hierarchy.setPlaceholderImage(R.drawable.img_loading_placeholder_1);
        hierarchy.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
        // 7 dp is converted to pixels once and used as the radius for both top corners.
        int round = DisplayUtil.dpToPx(7.0F);
        RoundingParams roundingParams = new RoundingParams();
        // only the top corners of the cover are rounded
        roundingParams.setCornersRadii(round, round, 0.0F, 0.0F);
        hierarchy.setRoundingParams(roundingParams);
        coverImageView.setHierarchy(hierarchy);
        // Both counter blocks get equal widths from setNumViewLayoutParams, so they sit side by
        // side.
        setNumViewLayoutParams(meiboMoneyLayout);
        setNumViewLayoutParams(fansLayout);
    }

    /**
     * The user detail and its basic info are dereferenced without checks, so both must be present.
     * The user account and the feed are the only optional parts checked here.
     */
    public void bindData(NearbyData nearbyData, boolean isFirstItem) {
        UserDetailInfo detailInfo = nearbyData.getUserDetailInfo();
        User basicInfo = detailInfo.getUserBasicInfo();
        // The cover side is half of the screen width after three 6 dp gaps. For example, a 1080 px
        // screen at 3 px per dp gives (1080 - 54) / 2 = 513 px.
        int imageWidthHeight = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(6.0F) * 3) / 2;
        // Loads the avatar into the cover at the computed size, passing the avatar's reported
        // width and height.
        ImageSizeLoader.create(coverImageView, imageWidthHeight).setUrl(basicInfo.getAvatar())
                .setFixedSize(basicInfo.getAvatarWidth(), basicInfo.getAvatarHeight())
                .setUseImageLoader(false).load();
        setupItemViewPadding(isFirstItem);
        String nickName = basicInfo.getNickName();
        // Falls back to the user name only when the nickname is null; an empty nickname is still
        // shown as is.
        userNameView.setText(nickName != null ? nickName : basicInfo.getUserName());

        // TextUtils.isEmpty treats both null and empty descriptions as missing and shows the
        // placeholder string.
        if (TextUtils.isEmpty(basicInfo.getDescription())) {
            userDesView.setText(R.string.no_description_message);
        } else {
            userDesView.setText(basicInfo.getDescription());
        }
        // A grade of zero or below hides the level badge. For example, grade 5 shows "LV 5".
        if (basicInfo.getGrade() > 0) {
            userLevelText.setVisibility(VISIBLE);
            userLevelText.setText("LV " + basicInfo.getGrade());
        } else {
            userLevelText.setVisibility(GONE);
        }
        // The coin count stays 0 when the account is absent, so the counter shows a formatted zero
        // instead of dereferencing null.
        long coinCount = 0;
        if (detailInfo.getUserAccount() != null) {
            coinCount = detailInfo.getUserAccount().getBlueDiamondHisAllNum();
        }
        meiboMoneyNumView.setText(NumberFormatUtil.formatNumber(coinCount));
        fansNumView.setText(NumberFormatUtil.formatCompactNumber(detailInfo.getFans()));
        int distance = detailInfo.getDistance();
        distanceView.setText(NumberFormatUtil.formatDistance(getContext(), distance));

        // The live marker follows the same feed check that onItemClick uses to choose its branch.
        if (nearbyData.getFeed() != null) {
            liveStateIcon.setVisibility(VISIBLE);
        } else {
            liveStateIcon.setVisibility(GONE);
        }
        // Replaces any listener from an earlier bind, so a reused card opens the data it currently
        // shows.
        setOnClickListener(NearbyUserClickListener.create(this, nearbyData, basicInfo, detailInfo));
    }

    /**
     * getContext() is cast to BaseActivity in every branch, so this view must live in a
     * BaseActivity or the cast throws. With a feed, the session manager opens the feed detail.
     * Without one, the user id is compared with the current user's id to pick the own profile or
     * the other user's profile.
     */
    final void onItemClick(NearbyData nearbyData, User basicInfo, UserDetailInfo detailInfo, View v) {
        if (nearbyData.getFeed() == null) {
            if (basicInfo.getUserId() != KratosApplication.getCurrentUser().getUserId()) {
                ((BaseActivity) getContext()).getSessionManager();
                ActivityNavigator.startUserProfileByInfo(getContext(), detailInfo);
            } else {
                ((BaseActivity) getContext()).getSessionManager();
                ActivityNavigator.startProfile(getContext());
            }
        } else {
            ((BaseActivity) getContext()).getSessionManager().startFeedDetail(getContext(), nearbyData.getFeed());
        }
    }

    /**
     * The first item gets no top padding. Later items get small_margin_size above them, and every
     * item gets 6 dp on each side.
     */
    private void setupItemViewPadding(boolean isFirstItem) {
        int leftRight = DisplayUtil.dpToPx(6.0F);
        int top = (int) getResources().getDimension(R.dimen.small_margin_size);
        if (isFirstItem) {
            content.setPadding(leftRight, 0, leftRight, 0);
        } else {
            content.setPadding(leftRight, top, leftRight, 0);
        }
    }

    /**
     * The view's parent must be a LinearLayout, since its params are cast to
     * LinearLayout.LayoutParams. Width is (card width - 2 × side margin) / 2; for example, a 500
     * px card with 20 px margins gives 230 px.
     */
    private void setNumViewLayoutParams(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.width = (getResources().getDimensionPixelSize(R.dimen.nearby_card_item_width) - getResources().getDimensionPixelSize(R.dimen.nearby_num_layout_mlr) * 2) / 2;
        view.setLayoutParams(params);
    }

}
