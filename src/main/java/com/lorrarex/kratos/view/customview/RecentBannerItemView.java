/*
 * Binds one Banner into a card showing a cover image, a label, a title and a button description.
 * Construction inflates recent_banner_item and fixes the cover height from the screen width.
 * bindBanner then sets the padding by position, loads the cover, shows or hides each text view
 * depending on whether its value is empty, and installs a click listener that calls
 * BannerUtil.jumpToBanner.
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
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecentBannerItemView extends RelativeLayout {

    /**
     * Values meant for setType.
     */
    public static final int TYPE_SPECIAL = 3;
    public static final int TYPE_NORMAL = 1;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.live_info_view)
    LinearLayout liveInfoView;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView nickName;
    @BindView(R.id.live_des)
    NormalTypeFaceTextView liveDes;
    /**
     * Read once, when the class is loaded, and shared by all instances.
     */
    private static final int screenWidth = DisplayUtil.screenWidth();
    /**
     * 85% of the screen width; for example, 1080 becomes 918.
     */
    private static final int scaledScreenWidth = screenWidth * 85 / 100;
    private final int coverHeight;
    private final int margin;
    private int type;

    public RecentBannerItemView(Context context) {
        super(context);
        margin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        // Half of the screen width left after three margins. For example, a 1080-pixel screen with
        // a 12-pixel margin gives (1080 - 36) / 2 = 522.
        coverHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;
        initView();
    }

    public RecentBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        coverHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;
        initView();
    }

    public RecentBannerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        margin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
        coverHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.recent_banner_item, this, true);
        ButterKnife.bind(this);
        activityName.setTypeface(FontUtils.getBoldTypeface());

        // The cast requires imgCover's parent in recent_banner_item to be a RelativeLayout. The
        // new height takes effect at the first layout.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) imgCover.getLayoutParams();
        layoutParams.height = coverHeight;
        // Shows a progress ring while the image loads and a placeholder until it arrives.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(com.lorrarex.kratos.R.drawable.img_loading_placeholder_1)
                .build();
        imgCover.setHierarchy(hierarchy);
    }


    public void bindBanner(Banner banner, int position) {
        // Uses the 6dp value from getCoverMargin, not the margin field read from resources.
        int margin = getCoverMargin();
        updatePadding(position, margin);
        content.setBackgroundColor(getContext().getResources().getColor(R.color.background_gray));

        //各种数据的显示或者隐藏
        setRecentItemCover(banner);

        // Visibility is set in both branches, so a view bound again with different data does not
        // keep the previous state.
        if (TextUtils.isEmpty(banner.getTitle())) {
            nickName.setVisibility(GONE);
        } else {
            nickName.setVisibility(VISIBLE);
            nickName.setText(banner.getTitle());
        }

        if (TextUtils.isEmpty(banner.getLabel())) {
            activityName.setVisibility(GONE);
        } else {
            activityName.setVisibility(VISIBLE);
            activityName.setText(banner.getLabel());
        }

        if (TextUtils.isEmpty(banner.getButtonDesc())) {
            liveDes.setVisibility(GONE);
        } else {
            liveDes.setVisibility(VISIBLE);
            liveDes.setText(banner.getButtonDesc());
        }
        // The listener is replaced on each bind and captures this banner.
        setOnClickListener(view -> onBannerClick(banner, view));
    }

    private void onBannerClick(Banner banner, View view) {
        BannerUtil.jumpToBanner(getContext(), banner);
    }

    private int getCoverMargin() {
        return DisplayUtil.dpToPx(6);
    }

    // Items at positions 0 and 1 get an extra top padding.
    private void updatePadding(int position, int margin) {
        int top = DisplayUtil.dpToPx(14);
        // Only the first two positions get the 14dp top padding; every position gets the same side
        // margins.
        if (position == 0 || position == 1) {
            content.setPadding(margin, top, margin, 0);
        } else {
            content.setPadding(margin, 0, margin, 0);
        }
    }


    private void setRecentItemCover(Banner banner) {
        // For example, on a 1080-pixel screen where 6dp is 18 pixels, the width is (1080 - 54) / 2
        // = 513. An empty photo URL skips loading, so the cover keeps its previous image.
        int width = (DisplayUtil.screenWidth() - DisplayUtil.dpToPx(6) * 3) / 2;
        if (!TextUtils.isEmpty(banner.getPhotoUrl())) {
            ImageSizeLoader
                    .create(imgCover, width)
                    .setUrl(banner.getPhotoUrl())
                    .setFixedSize(banner.getPhotoWidth(), banner.getPhotoHeight())
                    .load();
        }
    }

    /**
     * Only stores the value; nothing in this class reads it.
     */
    public void setType(int type) {
        this.type = type;
    }


}
