/*
 * Banner card for the live feed. The layout is inflated and bound once, and the cover gets a
 * Fresco hierarchy with a pie progress drawable and a placeholder. setBanner sizes the cover from
 * the photo's aspect ratio, hides empty texts, and chooses between a bottom bar and a user info
 * bar based on the banner's user type. It also installs click handlers: a card click goes to
 * BannerUtil.jumpToBanner, and a tap on the user bar opens that user's profile.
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
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.BannerUserType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.UserManager;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveBannerItemView extends RelativeLayout {
    private static final int screenWidth = DisplayUtil.screenWidth();
    /**
     * Fallback cover height, 85% of screen width in integer math: a 1080 screen gives 918.
     */
    private static final int defaultCoverHeight = screenWidth * 85 / 100;

    @BindView(R.id.live_cover) SimpleDraweeView imgCover;
    @BindView(R.id.banner_name) NormalTypeFaceTextView bannerName;
    @BindView(R.id.banner_des) NormalTypeFaceTextView bannerDes;
    @BindView(R.id.live_banner_button) TextView tvButton;
    @BindView(R.id.activity_name) TextView activityName;

    @BindView(R.id.container) RelativeLayout container;
    @BindView(R.id.layout_button) RelativeLayout layoutButton;
    @BindView(R.id.imageview_avatar) SimpleDraweeView imageviewAvatar;
    @BindView(R.id.nick_name) NormalTypeFaceTextView tvNickName;
    @BindView(R.id.address) NormalTypeFaceTextView addressView;
    @BindView(R.id.user_info_bar) LinearLayout userInfoBar;
    @BindView(R.id.live_banner_bottom_bar) LinearLayout liveBannerBottomBar;

    public LiveBannerItemView(Context context) {
        super(context);
        initView();
    }

    public LiveBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.live_banner_item, this, true);
        ButterKnife.bind(this);
        // Built in code and set on the cover, replacing the hierarchy the inflated view had.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new PieProgressDrawable())
                .setPlaceholderImage(getResources().getDrawable(R.drawable.hot_default_cover))
                .setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        imgCover.setHierarchy(hierarchy);
        activityName.setTypeface(FontUtils.getBoldTypeface());
    }

    public void setBanner(Banner banner, int position) {
        int bannerCoverHeight = defaultCoverHeight;
        ViewGroup.LayoutParams layoutParams = imgCover.getLayoutParams();
        // The photo ratio is used only when both dimensions are positive. A 1080 screen and a
        // 750x300 photo give a rate of 0.4 and a height of 432; otherwise the 85% default applies.
        if (banner.getPhotoWidth() > 0 && banner.getPhotoHeight() > 0) {
            float rate = (float) banner.getPhotoHeight() / banner.getPhotoWidth();
            bannerCoverHeight = (int) (screenWidth * rate);
        }
        layoutParams.height = bannerCoverHeight;
        imgCover.setLayoutParams(layoutParams);
        // Loaded at screen width and the computed height, with default_cover1 passed as the
        // placeholder.
        ImageLoader.loadPlaceholderImage(getContext(), banner.getPhotoUrl(), imgCover,
                screenWidth, bannerCoverHeight, R.drawable.default_cover1);
        if (TextUtils.isEmpty(banner.getTitle())) {
            bannerName.setVisibility(View.GONE);
        } else {
            bannerName.setVisibility(View.VISIBLE);
            bannerName.setText(banner.getTitle());
        }

        if (TextUtils.isEmpty(banner.getSubTitle())) {
            bannerDes.setVisibility(View.GONE);
        } else {
            bannerDes.setVisibility(View.VISIBLE);
            bannerDes.setText(banner.getSubTitle());
        }

        if (TextUtils.isEmpty(banner.getButtonDesc())) {
            tvButton.setVisibility(GONE);
        } else {
            tvButton.setVisibility(VISIBLE);
            tvButton.setText(banner.getButtonDesc());
        }

        if (TextUtils.isEmpty(banner.getLabel())) {
            activityName.setVisibility(GONE);
        } else {
            activityName.setVisibility(VISIBLE);
            activityName.setText(banner.getLabel());
        }

        // UN_HAVE shows the bottom bar. MINE uses the signed-in user from UserManager, and any
        // other type uses the banner's own user; a null user also falls back to the bottom bar.
        if (banner.getBannerUserType() == BannerUserType.UN_HAVE) {
            liveBannerBottomBar.setVisibility(VISIBLE);
            userInfoBar.setVisibility(GONE);
        } else {
            User user = banner.getBannerUserType() == BannerUserType.MINE ? UserManager.getInstance
                    ().getCurrentUser() : banner.getUser();
            if (user == null) {
                liveBannerBottomBar.setVisibility(VISIBLE);
                userInfoBar.setVisibility(GONE);
            } else {
                liveBannerBottomBar.setVisibility(GONE);
                userInfoBar.setVisibility(VISIBLE);
                setUserInfoData(user);
            }
        }
        // The listener is set on every call, so a reused view replaces its previous listener and
        // opens the latest banner.
        setOnClickListener(v -> onBannerClick(banner, v));
    }

    private void onBannerClick(Banner banner, View v) {
        BannerUtil.jumpToBanner(getContext(), banner);
    }

    /**
     * user must be non-null; setBanner calls this only after its null check.
     */
    private void setUserInfoData(User user) {
        imageviewAvatar.setImageURI(DataClient.buildImageUri(user.getAvatar(),
                DisplayUtil.dpToPx(30.0F), DisplayUtil.dpToPx(30.0F), -1));
        String nickName = user.getNickName();
        // An empty nickname falls back to the user name.
        tvNickName.setText(TextUtils.isEmpty(nickName) ? user.getUserName() : nickName);
        String address = user.getAddress();

        if (TextUtils.isEmpty(address)) {
            // A missing address is replaced by the no_address_message string.
            address = getResources().getString(R.string.no_address_message);
        }

        if (!TextUtils.isEmpty(address)) {
            addressView.setVisibility(VISIBLE);
            addressView.setText(address);
        } else addressView.setVisibility(GONE);

        // The user bar has its own listener, so a tap there opens the profile and is not handled
        // as a banner click.
        userInfoBar.setOnClickListener(v -> onUserClick(user, v));
    }

    /**
     * The context must be a BaseActivity, or the cast throws. getSessionManager runs before the
     * profile is started.
     */
    private void onUserClick(User user, View view) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startUserProfile(getContext(), user);
    }
}
