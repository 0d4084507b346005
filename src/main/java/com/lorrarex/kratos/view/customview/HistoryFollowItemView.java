package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageSizeLoader;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Grid cell for a followed user's replay history: cover, nickname, description and a play-back
 * count badge.
 */
public class HistoryFollowItemView extends RelativeLayout {
    /**
     * Two columns with three 6dp gaps (left, middle, right). Example: 1080px wide at density 3
     * gives 6dp = 18px, so (1080 - 54) / 2 = 513.
     */
    public static final int itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(6.0F) * 3) /2;
    @BindView(R.id.live_cover)
    SimpleDraweeView imgCover;
    @BindView(R.id.nick_name)
    NormalTypeFaceTextView tvNickName;
    @BindView(R.id.live_state_icon)
    TextView tvLiveState;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.live_des)
    NormalTypeFaceTextView tvDes;
    @BindView(R.id.read_text)
    TextView readText;
    @BindView(R.id.unread_num)
    TextView unReadNum;
    @BindView(R.id.unread_view)
    RelativeLayout unReadView;

    private final int margin = getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    /**
     * Same two-column split using the dimen margin. Field initializers run after super() but
     * before initViews, so the value is ready there.
     */
    private final int coverSize = (DisplayUtil.getScreenWidth() - margin * 3) / 2;
    private int totalCount;
    private boolean hasUnread;

    public HistoryFollowItemView(Context context) {
        super(context);
        initViews();
    }

    public HistoryFollowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HistoryFollowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.history_follow_item, this, true);
        ButterKnife.bind(this);

        //设置imageView的大小
        LayoutParams layoutParams = (LayoutParams) imgCover.getLayoutParams();
        // Only the height is forced. The width comes from the layout.
        layoutParams.height = coverSize;
        imgCover.setLayoutParams(layoutParams);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new ProgressRingDrawable())
                .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
                .build();
        int dpToPx = DisplayUtil.dpToPx(10.0F);
        RoundingParams cornerParams = new RoundingParams();
        cornerParams.setOverlayColor(dpToPx);
        hierarchy.setRoundingParams(cornerParams);
        imgCover.setHierarchy(hierarchy);

        // Hides the unread badge while a cover is loading.
        ControllerListener listener=createImageListener();
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setOldController(imgCover.getController())
                .setControllerListener(listener)
                .build();
        imgCover.setController(draweeController);

        tvLiveState.setTypeface(FontUtils.getTypeface());
        unReadView.setVisibility(VISIBLE);

    }

    public void setHistory(FollowHistory followHistory, boolean topHeader) {
        // Only the top row gets the extra top padding.
        setupItemViewPadding(topHeader);

        ImageSizeLoader.create(imgCover, itemWidth)
                .setUrl(followHistory.getAvatar())
                .setFixedSize(followHistory.getAvatarWidth(), followHistory.getAvatarHeight())
                .load();

        tvNickName.setText(followHistory.getNickName());
        // Kept so resetUnreadState can fall back to the total once the unread state is cleared.
        totalCount = followHistory.getTn();
        // A non-zero getNn shows that count with the "new play back" label. Otherwise the badge
        // shows getTn.
        if (followHistory.getNn() != 0) {
            hasUnread = true;
            unReadNum.setText(String.valueOf(followHistory.getNn()));
            readText.setText(getContext().getString(R.string.new_play_back));
            
        } else {
            hasUnread = false;
            readText.setText(getContext().getString(R.string.play_back));
            unReadNum.setText(String.valueOf(followHistory.getTn()));
        }

        String des = followHistory.getDesc();
        if (!TextUtils.isEmpty(des)) {
            tvDes.setText(des);
        }
        setClickListener(followHistory);
    }

    private void setClickListener(final FollowHistory followHistory){
        // Replaced on each bind, so a click always refers to the most recently bound item.
        setOnClickListener(v -> onItemClick(followHistory, v));
    }


    private void onItemClick(FollowHistory followHistory, View v) {
        EventUtils.getInstance().reportClickReplayCover(getContext());
        ((BaseActivity)getContext()).getSessionManager().startOtherUserProfileFrom(getContext(), followHistory.getUserId(), "PLAY_BACK");
        // After opening, the badge switches from the unread count to the total.
        resetUnreadState();
    }

    // Hides the unread badge while the cover loads and shows it again shortly after the image is set
    private ControllerListener createImageListener() {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);
                if (getContext() != null) unReadView.setVisibility(GONE);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // The Handler uses the looper of the thread making this call. The badge reappears
                // 100ms after the image is set.
                new Handler().postDelayed(() -> showUnreadView(), 100L);
            }

            final void showUnreadView() {
                if (getContext() != null) unReadView.setVisibility(VISIBLE);
            }
        };
    }


    private void setupItemViewPadding(boolean topHeader) {
        // The 6dp side padding matches the gap used in itemWidth. The 14dp top is only for the
        // first row.
        int smallMargin = DisplayUtil.dpToPx(6.0F);
        int topMargin = DisplayUtil.dpToPx(14.0F);
        if (topHeader) {
            content.setPadding(smallMargin, topMargin, smallMargin, 0);

        } else {
            content.setPadding(smallMargin, 0, smallMargin, 0);
        }

    }

    /**
     * Does nothing when there is no unread count, so repeated clicks keep the total shown.
     */
    public void resetUnreadState(){
        if (hasUnread) {
            hasUnread = false;
            readText.setText(getContext().getString(R.string.play_back));
            unReadNum.setText(String.valueOf(totalCount));
        }
    }


}
