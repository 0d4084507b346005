/*
 * A container that floats "+N" experience popups. Each call inflates a new popup, styles it by the
 * multiplier expNum, shifts this view's left margin, pins the popup to the bottom and slides it up
 * by the view's height. The popup is removed when its animation ends or is cancelled. Because
 * every call adds its own popup, overlapping calls can show several at once. The three short entry
 * points fill in defaults: 800 ms and no parent hiding.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.ViewAnimations;

import java.util.Locale;

public class PresentExperienceChangeView extends RelativeLayout {

    private boolean animating;

    public PresentExperienceChangeView(Context context) {
        this(context, null);
    }

    public PresentExperienceChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PresentExperienceChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showExperienceChange(int addValue, int expNum) {
        showExperienceChangeFull(addValue, expNum, false, 800);
    }

    public void showExperienceChangeWithDuration(int addValue, int expNum, int duration) {
        showExperienceChangeFull(addValue, expNum, false, duration);
    }

    public void showExperienceChangeWithHide(int addValue, int expNum, boolean hideParent) {
        showExperienceChangeFull(addValue, expNum, hideParent, 800);
    }

    /**
     * The popup's text comes from addValue. expNum chooses its style: 1 means a plain gain, and
     * any other value shows a multiplier badge.
     */
    public void showExperienceChangeFull(int addValue, int expNum, boolean hideParent, int duration) {
        LogUtil.d("setPresentExperienceChangeTextData expNum=" + expNum);
        setVisibility(View.VISIBLE);
        // Inflated with a null root, so the layout's own root params are dropped. The params given
        // to addView below apply instead.
        final View animView = LayoutInflater.from(getContext()).inflate(R.layout.present_progress_anim_layout, null);
        RainbowNumBoldTextView num = ButterKnife.findById(animView, R.id.num);
        View doubleText = ButterKnife.findById(animView, R.id.double_text);
        // Badges exist for 2, 3, 5, 10 and 11. Any other value falls back to double_text. For
        // expNum 1 the badge is hidden anyway.
        doubleText.setBackgroundResource(expNum == 2 ?
                R.drawable.double_text : (expNum == 3 ?
                R.drawable.three_text : (expNum == 5 ?
                R.drawable.five_text : (expNum == 10 ?
                R.drawable.ten_text : (expNum == 11 ?
                R.drawable.exp_11 : R.drawable.double_text)))));


        // The cast requires this view to already be laid out inside a RelativeLayout parent.
        LayoutParams parentLayoutParams = (LayoutParams) getLayoutParams();

        // A plain gain uses the normal text size and left margin with no badge. Any multiplier
        // uses the larger text size, shows the badge and uses the wider left margin. Both cases
        // use an 8 px black stroke.
        if (expNum == 1) {
            doubleText.setVisibility(View.GONE);
            num.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getContext().getResources().getDimension(R.dimen.present_experience_change_view_text_size));
            num.setStroke(getContext().getResources().getColor(R.color.black), 8);
            num.setRainbowDrawableResId(R.drawable.gift_repeat_add_experience_text_color);

            parentLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.present_experience_change_view_normal_ml);

        } else {
            doubleText.setVisibility(View.VISIBLE);
            num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.present_double_experience_change_view_text_size));
            num.setStroke(getContext().getResources().getColor(R.color.black), 8);
            num.setRainbowDrawableResId(R.drawable.gift_repeat_double_add_experience_text_color);

            parentLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.present_experience_change_view_double_ml);
        }
        setLayoutParams(parentLayoutParams);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 0 clears any top rule, so the popup starts at the bottom.
        params.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(ALIGN_PARENT_TOP, 0);
        // Locale.CHINA fixes the number format regardless of device locale, e.g. addValue 20 gives
        // "+ 20".
        num.setText(String.format(Locale.CHINA, "+ %d", addValue));
        addView(animView, params);
        // The negative offset moves the popup up by the full
        // present_experience_change_view_height, over duration milliseconds.
        ViewAnimations.fadeInSlideOutWithDuration(animView, -getContext().getResources().getDimensionPixelOffset(R.dimen
                .present_experience_change_view_height), duration, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the popup keeps repeated calls from piling up children. hideParent
                // hides the parent view, not this view.
                if (PresentExperienceChangeView.this != null) {
                    PresentExperienceChangeView.this.removeView(animView);
                    if(hideParent) {
                        ((View)getParent()).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PresentExperienceChangeView.this != null) {
                    PresentExperienceChangeView.this.removeView(animView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }
}
