/*
 * Shows a bottom bar of tappable tip rows that slides up when the layout becomes visible and
 * slides down before it hides. setTips fills the bar and computes tipsHeight, which the overridden
 * setVisibility uses as the slide distance. A tap on a tip reports its index to the listener; a
 * tap elsewhere on the layout hides it through the same animated path. The attached flag, kept by
 * the window callbacks, decides whether the hide still takes effect when the exit animation ends.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.List;

public class BottomTipLayout extends RelativeLayout {
    @BindView(R.id.bottom_bar)
    LinearLayout bottomLayout;
    private static final long ANIMATION_DURATION_MS = 100;
    private TipClickListener tipClickListener;
    /**
     * Slide distance in pixels; 0 until setTips runs with at least one tip.
     */
    private int tipsHeight = 0;
    private boolean attached = false;
    private List<Integer> tipTexts;

    public BottomTipLayout(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bottom_tip_layout, this, true);
        ButterKnife.bind(this);
        setOnClickListener(this::hideOnLayoutClick);
    }

    public BottomTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bottom_tip_layout, this, true);
        ButterKnife.bind(this);
        setOnClickListener(this::hideOnLayoutClick);
    }

    public BottomTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bottom_tip_layout, this, true);
        ButterKnife.bind(this);
        setOnClickListener(this::hideOnLayoutClick);
    }

    private void hideOnLayoutClick(View view) {
        setVisibility(GONE);
    }

    /**
     * The list is stored even when null or empty, and in that case showing skips the slide. Rows
     * are 35 dp tall, with 6.5 dp above every row but the first. Colors are applied one per tip
     * only when there are exactly as many as tips; otherwise every row uses mid_black. Example:
     * three tips give tipsHeight = dpToPx(28 + 105) = dpToPx(133).
     */
    public void setTips(List<Integer> tips, List<Integer> colors) {
        this.tipTexts = tips;
        if (tips == null || tips.isEmpty()) return;
        for (int i = 0; i < tips.size(); i++) {
            NormalBoldTypeFaceTextView tipView = new NormalBoldTypeFaceTextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(35));
            if (i != 0) {
                layoutParams.topMargin = DisplayUtil.dpToPx(6.5F);
            }
            tipView.setLayoutParams(layoutParams);
            tipView.setBackgroundResource(R.drawable.black_15_oval_stroke_shape);
            tipView.setGravity(Gravity.CENTER);
            tipView.setText(tips.get(i));
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f);

            if(colors != null && colors.size() == tips.size()) {
                tipView.setTextColor(getResources().getColor(colors.get(i)));
            } else {
                tipView.setTextColor(getResources().getColor(R.color.mid_black));
            }
            bottomLayout.addView(tipView);
            // Copies the loop index into a final local so each row's click reports its own
            // position.
            final int index = i;
            tipView.setOnClickListener(view -> onTipClick(index, view));
        }
        tipsHeight = DisplayUtil.dpToPx(28 + 35 * (tips.size()));
    }

    private void onTipClick(int index, View view) {
        if (tipClickListener != null) {
            tipClickListener.onTipSelected(index);
        }
    }

    /**
     * VISIBLE takes effect at once, then moves the bar up from tipsHeight to its place over 100
     * ms. GONE keeps the layout shown during the 100 ms exit slide. Any other value, such as
     * INVISIBLE, is applied directly with no animation.
     */
    @Override
    public void setVisibility(final int visibility) {
        if (visibility == VISIBLE) {
            super.setVisibility(visibility);
            if (tipTexts == null || tipTexts.isEmpty()) return;
            bottomLayout.setTranslationY(tipsHeight);
            ObjectAnimator bottomBarEnterAnim = ObjectAnimator.ofFloat(bottomLayout, "translationY", tipsHeight, 0);
            bottomBarEnterAnim.setDuration(ANIMATION_DURATION_MS);
            bottomBarEnterAnim.start();
        } else if (visibility == GONE) {
            // Slide the bar out first and hide the layout once the animation ends
            ObjectAnimator bottomBarExitAnim = ObjectAnimator.ofFloat(bottomLayout, "translationY", 0, tipsHeight);
            bottomBarExitAnim.setDuration(ANIMATION_DURATION_MS);
            bottomBarExitAnim.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animation) {}
                @Override public void onAnimationEnd(Animator animation) {
                    // If the view was detached before the slide ended, the visibility is left
                    // unchanged.
                    if (attached) BottomTipLayout.super.setVisibility(visibility);
                }
                @Override public void onAnimationCancel(Animator animation) {}
                @Override public void onAnimationRepeat(Animator animation) {}
            });
            bottomBarExitAnim.start();
        } else super.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public void setOnTipClickListener(TipClickListener tipClickListener) {
        this.tipClickListener = tipClickListener;
    }

    public interface TipClickListener {
        void onTipSelected(int position);
    }
}
