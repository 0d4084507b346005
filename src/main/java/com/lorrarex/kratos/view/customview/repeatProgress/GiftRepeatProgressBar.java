/*
 * A horizontal gift progress bar with a title image, a frame animation that follows the progress
 * head, and marker tags placed along the bar. Each constructor inflates the layout, binds the
 * child views and fixes the bar width from the screen width. setType installs max, progress,
 * animation frames and styling for the data's type; for REPEAT it adds marker tags through
 * SpecialStateConsumer, which calls back into addSpecialStateTag. updateProgress later moves the
 * progress against that max, then repositions and restarts the animation. barWidth is computed
 * once and shared by the bar, the animation offset and the tag offsets.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.image.LiveImageCache;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.FramesImageView;
import com.lorrarex.kratos.view.customview.LevelIcon;

public class GiftRepeatProgressBar extends RelativeLayout {
    @BindView(R.id.title_img)
    View titleImg;
    @BindView(R.id.gift_repeat_progress)
     ProgressBar giftRepeatProgress;
    @BindView(R.id.gift_repeat_left_icon)
    View leftIcon;
    @BindView(R.id.gift_repeat_right_icon)
    View rightIcon;
    @BindView(R.id.repeat_level_icon)
    LevelIcon repeatLevelIcon;
    @BindView(R.id.level_view)
    RelativeLayout levelView;
    @BindView(R.id.repeat_special_state_view)
    RelativeLayout repeatSpecialStateView;
    @BindView(R.id.animation_view)
    FramesImageView animationView;
    // Width left for the progress bar: screen width minus margins and the title image
    private int barWidth;
    public GiftRepeatProgressBar(Context context) {
        super(context);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gift_repeat_progress_bar, this,
                        true);
        // Binding has to follow the inflate call, because it looks up the bound ids among the
        // children just added; a missing id makes binding fail.
        ButterKnife.bind(this);
        // The width comes from the screen, not from this view's measured size, so it is fixed at
        // construction. For example, a 1080 px screen with 16 px big margins, a 20 px
        // gift_repeat_mr and a 100 px title image gives 1080 − 64 − 20 − 100 = 896.
        barWidth = DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.big_margin_size)*4-getResources().getDimensionPixelSize(R.dimen.gift_repeat_mr)-getResources().getDimensionPixelSize(R.dimen.gift_repeat_progress_title_img_width);
        LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) giftRepeatProgress.getLayoutParams();
        // The bar is forced to barWidth so that offsets computed from barWidth line up with the
        // drawn bar.
        mLayoutParams.width = barWidth;
        giftRepeatProgress.setLayoutParams(mLayoutParams);
    }


    /**
     * Same setup as the one-argument constructor; all four constructors repeat it, so any layout
     * or width change must be made in each.
     */
    public GiftRepeatProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gift_repeat_progress_bar, this,
                        true);
        ButterKnife.bind(this);
        barWidth = DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.big_margin_size)*4-getResources().getDimensionPixelSize(R.dimen.gift_repeat_mr)-getResources().getDimensionPixelSize(R.dimen.gift_repeat_progress_title_img_width);
        LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) giftRepeatProgress.getLayoutParams();
        mLayoutParams.width = barWidth;
        giftRepeatProgress.setLayoutParams(mLayoutParams);
    }

    public GiftRepeatProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gift_repeat_progress_bar, this,
                        true);
        ButterKnife.bind(this);
        barWidth = DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.big_margin_size)*4 -getResources().getDimensionPixelSize(R.dimen.gift_repeat_mr)-getResources().getDimensionPixelSize(R.dimen.gift_repeat_progress_title_img_width);
        LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) giftRepeatProgress.getLayoutParams();
        mLayoutParams.width = barWidth;
        giftRepeatProgress.setLayoutParams(mLayoutParams);
    }

    /**
     * Usable only on API 21 and above, where the four-argument RelativeLayout constructor exists.
     */
    @TargetApi(21)
    public GiftRepeatProgressBar(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.gift_repeat_progress_bar, this,
                        true);
        ButterKnife.bind(this);
        barWidth = DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.big_margin_size)*4  -getResources().getDimensionPixelSize(R.dimen.gift_repeat_mr)-getResources().getDimensionPixelSize(R.dimen.gift_repeat_progress_title_img_width);
        LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) giftRepeatProgress.getLayoutParams();
        mLayoutParams.width = barWidth;
        giftRepeatProgress.setLayoutParams(mLayoutParams);
    }

    public void updateProgress(int progressValue) {
        // A value at or past max wraps once by subtracting max, so with max 100 a value of 130
        // becomes 30. A value of 200 or more still exceeds max after one subtraction, and
        // setProgress clamps it to max.
        if (progressValue >= giftRepeatProgress.getMax()) {
            progressValue -= giftRepeatProgress.getMax();
        }
        giftRepeatProgress.setProgress(progressValue);
        // Reads the progress back instead of using progressValue, so the margin reflects the
        // clamped value. The animation is placed so that its width plus its right margin ends at
        // the progress head: with barWidth 896 and progress 30 of 100 the head is at 268.8, and
        // the result is truncated after both subtractions.
        int leftMargin = (int) (barWidth * ((float) giftRepeatProgress.getProgress() / (float) giftRepeatProgress.getMax()) - getResources()
                .getDimensionPixelOffset(R.dimen.repeat_level_animation_width) - getResources().getDimensionPixelSize(R.dimen.repeat_level_animation_mr));
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) animationView.getLayoutParams();
        mLayoutParams.leftMargin = leftMargin;
        animationView.setLayoutParams(mLayoutParams);
        // Each update restarts the animation at its new position.
        resetAnimation();
    }

    /**
     * Data of type REPEAT must be a RepeatProgressData and LEAVE_UPDATE a LevelProgressData, or
     * the casts below throw ClassCastException; the subclass constructors guarantee this pairing.
     */
    public void setType(GiftProgressData data) {
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 100, a new max of 500 and progress 300, the reverse order would store 100.
        giftRepeatProgress.setMax(data.getMax());
        giftRepeatProgress.setProgress(data.getProgress());

        switch (data.getType()) {
            case REPEAT:
                // REPEAT uses the purple frames and the repeat drawables, then shows the marker
                // row and adds one tag per special state.
                animationView.setFrames(LiveImageCache.getInstance(GameBitmapCache.getInstance()).getPurpleLightImages(), 31,
                        getResources().getDimensionPixelOffset(R.dimen.repeat_level_animation_width) / 8,
                        getResources().getDimensionPixelOffset(R.dimen.repeat_level_animation_height) / 8);
                RepeatProgressData repeatData = (RepeatProgressData) data;
                giftRepeatProgress.setProgressDrawable(getResources().getDrawable(R.drawable.gift_repeat_progress_bar_drawable));
                titleImg.setBackgroundResource(R.drawable.gift_repeat_special_effect_title);
                setRepeatProgressData(repeatData);
                break;
            case LEAVE_UPDATE:
                // LEAVE_UPDATE uses the blue frames and the level drawables and shows the level
                // badge. It does not touch the marker row, and REPEAT does not hide the level
                // view.
                animationView.setFrames(LiveImageCache.getInstance(GameBitmapCache.getInstance()).getBlueLightImages(), 31,
                        getResources().getDimensionPixelOffset(R.dimen.repeat_level_animation_width) / 8,
                        getResources().getDimensionPixelOffset(R.dimen.repeat_level_animation_height) / 8);

                LevelProgressData levelData = (LevelProgressData) data;
                giftRepeatProgress.setProgressDrawable(getResources().getDrawable(R.drawable.gift_level_progress_bar_drawable));
                titleImg.setBackgroundResource(R.drawable.gift_repeat_special_update_title);
                levelView.setVisibility(VISIBLE);
                repeatLevelIcon.setLevel(levelData.getLevel());
                break;

            default:
                break;
        }
    }

    /**
     * Restarts the frame animation from a stopped state.
     */
    private void resetAnimation(){
        // The listener is cleared before stop and start and set only afterwards, so any callback
        // those two calls raise reaches no listener.
        animationView.setOnAnimationStateChangeListener(null);
        animationView.stop(false,false);
        animationView.start();
        animationView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onStop() {

            }
            @Override
            public void onPause() {
                // A pause hides the animation; no code in this class makes it visible again.
                animationView.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Shows the marker row and adds a tag for each entry in the data's special states, all shifted
     * by the same offset.
     */
    public void setRepeatProgressData(RepeatProgressData data) {
        this.repeatSpecialStateView.setVisibility(VISIBLE);
        // Half the tag width; subtracting it in addSpecialStateTag centres each tag on its ratio
        // point.
        int position = getResources().getDimensionPixelSize(com.lorrarex.kratos.R.dimen.repeat_level_tag_width) / 2;
        // Tags are appended, so tags from an earlier call stay in the row.
        Stream.of(data.getSpecialStates()).forEach(SpecialStateConsumer.createConsumer(this,position));
    }

    /**
     * Called back by SpecialStateConsumer once per special state. With barWidth 896, ratio 0.5 and
     * position 20, leftMargin is 448 − 20 = 428; the product is truncated before the subtraction.
     */
    final void addSpecialStateTag(int position, GiftLevelSpecialType type) {
        int leftMargin = (int) (barWidth * type.getRatio())- position;
        LayoutParams specialLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        specialLayoutParams.leftMargin = leftMargin;
        GiftRepeatProgressTagView progressTagView = new GiftRepeatProgressTagView(getContext());
        progressTagView.setGiftLevelSpecialType(type);
        this.repeatSpecialStateView.addView(progressTagView, specialLayoutParams);
    }

    /**
     * After updateProgress this is the wrapped and clamped value, not the one passed in.
     */
    public int getProgress() {
        return giftRepeatProgress.getProgress();
    }
    public int getMaxProgress(){
        return giftRepeatProgress.getMax();
    }
}
