/*
 * A TextView that uses the typeface from FontUtils and, when clicked, pops by scaling itself on
 * both axes. A click that arrives while a pop is still running is ignored; otherwise the pop
 * starts and the given callback runs straight away. The animating flag is cleared when the pop
 * ends or is cancelled.
 */
package com.lorrarex.kratos.view.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.kratos.util.FontUtils;

public class PopTextView extends TextView {

    private boolean animating = false;
    /**
     * Length of one whole pop in milliseconds.
     */
    private long duration = 600;

    public PopTextView(Context context) {
        super(context);
        setTypeface(FontUtils.getTypeface());
    }

    public PopTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(FontUtils.getTypeface());
    }

    public PopTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setTypeface(FontUtils.getTypeface());
    }

    public void setOnClickListener(OnPopClickListener listener) {
        // The lambda takes a View argument, so this call goes to View's own setOnClickListener and
        // not back into this overload; a new listener replaces any earlier one.
        this.setOnClickListener(v -> onClick(listener, v));
    }

    public interface OnPopClickListener {
        void onPopClick();
    }

    final void onClick(OnPopClickListener listener, View v) {
        // A click during a running pop is dropped, so the callback runs at most once per pop.
        if (!this.animating) {
            this.animating = true;
            this.startPopAnimation();
            // The callback runs when the pop starts, not when it finishes, and is called directly,
            // so the listener must not be null.
            listener.onPopClick();
        }
    }

    private void startPopAnimation() {
        // The six values are spread evenly over the duration, five steps of 120 ms at 600 ms,
        // giving a shrink to 0.6 and then two bounces through 0.5 before ending at normal size.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX",
                new float[]{0.6f, 1, 0.5f, 1.0F, 0.5f, 1.0F});
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY",
                new float[]{0.6f, 1, 0.5f, 1.0F, 0.5f, 1.0F});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator});
        animatorSet.setDuration(duration);
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            // Clearing the flag on cancel as well keeps a cancelled pop from blocking later
            // clicks.
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }
}
