package com.lorrarex.kratos.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lorrarex.kratos.animation.AnimationEndListener;
import com.lorrarex.kratos.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Card table animations of the Texas hold'em screen: the operation badge that pops up over a seat,
 * and the lift of the cards that make the best hand.
 */
public class CardAnimUtil {
    /**
     * Times in milliseconds.
     */
    private static final int SHOW_DURATION = 300;
    private static final int STAY_DURATION = 1000;
    private static final int HIGHLIGHT_DURATION = 300;

    /**
     * Pops the badge in (scale 0 to 1), keeps it shown for a second, then tells the listener,
     * which hides it.
     */
    public static void showOperationAnim(final View view, final AnimationEndListener listener) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(SHOW_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener runs STAY_DURATION after the pop-in ends, about 1300 ms after
                // start; the delay is posted on the view's own handler.
                view.postDelayed(() -> {
                    if (listener != null) {
                        listener.onAnimEnd();
                    }
                }, STAY_DURATION);
            }
        });
        set.start();
    }

    public static boolean containsIndex(int index, List<Integer> indexes) {
        // A null list counts as containing nothing.
        return indexes != null && indexes.contains(index);
    }

    /**
     * Lifts every given card by 10dp; the listener, when given, is told once they are up.
     */
    public static void playHighlightAnim(List<View> cardViews, final AnimationEndListener listener) {
        // With no cards the method returns early and the listener is never called.
        if (cardViews == null || cardViews.isEmpty()) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (View cardView : cardViews) {
            // Each lift starts from translationY 0, so a card already lifted first jumps back
            // down. A negative value moves the card up.
            animators.add(ObjectAnimator.ofFloat(cardView, "translationY", 0f, -DisplayUtil.dpToPx(10)));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(HIGHLIGHT_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        set.start();
    }
}
