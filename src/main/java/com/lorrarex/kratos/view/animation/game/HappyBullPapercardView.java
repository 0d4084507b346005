/*
 * Shows a hand of playing cards as overlapping card views in one FrameLayout, stepping each card
 * right by a fraction of a card width through translationX instead of layout. Callers rebuild the
 * whole hand (setPair, setPairFromView, setEmptySeats, setPokerListFromView), append one card
 * (addPokerFromView) or swap the second card (flipOutAndReplace). Each path updates the pokers
 * list and adds views from createPokerView. It then starts animators that fade cards in, fly them
 * from a source view's screen position and flip them from back to face. onMeasure sums the same
 * ratio-scaled widths, and translation animations report their end through onReset.
 */
package com.lorrarex.kratos.view.animation.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.view.customview.OwnerPokerView;
import com.lorrarex.kratos.view.customview.SeatPokerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards are children in insertion order, and FrameLayout draws later children above earlier ones.
 * Placement is always an offset from the left edge, so child 0 is the base card.
 */
public class HappyBullPapercardView extends FrameLayout {
    private static final String TAG =
        PaperCardView.class.getSimpleName();
    /**
     * Duration in ms of the fly-in translation in addPokerFromView and of both back-to-face flips;
     * the back is hidden once play time reaches half of it, 170 ms.
     */
    private final static int ANIMATION_DURATION = 340;
    /**
     * Fraction of a card's width that each card is stepped right from the one before; with 0.5 and
     * 100 px cards, successive cards sit at 0, 50 and 100 px. It is read by onMeasure,
     * getLeftTranDelta and every placement animation.
     */
    float xDeltaRatio = (float) 0.5;
    /**
     * Set only by enableOwnerMode and never cleared; it decides which card view class
     * createPokerView builds, so it affects only cards created afterwards.
     */
    private boolean isOwner;
    /**
     * Card data for the hand, kept apart from the child views. Placeholders created with a null
     * card are not added, so after setPair with isMe true this holds one card while two views are
     * shown.
     */
    private List<PokerCard> pokers = new ArrayList<>();
    /**
     * Holds the fade started by animateCardsIn, the only animator this view keeps, so
     * onDetachedFromWindow can cancel it.
     */
    private ValueAnimator fadeAnimator;
    private RotateView.RotateAnimationListener animationEndListener;

    /**
     * Written by onMeasure with the running width reached before the last child; for two 100 px
     * cards at ratio 0.5 that is 100.
     */
    private int lastCardOffset;

    /**
     * Shared end hook for the slide, fly-in, spread and replacement-fade animations; it forwards
     * to the registered listener's onReset and does nothing when none is set.
     */
    Animator.AnimatorListener endAnimatorListener =
        new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    animationEndListener.onReset();
                }
            }
        };

    public HappyBullPapercardView(Context context, AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HappyBullPapercardView(Context context) {
        this(context, null);
    }

    public HappyBullPapercardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only stores the ratio; cards already placed keep their translations until an animation or
     * measure pass reads it again.
     */
    public void setxDeltaRatio(float xDeltaRatio) {
        this.xDeltaRatio = xDeltaRatio;
    }

    /**
     * 使用这个方法可以让用户的 View 有 荷官动画 一样的效果
     */
    public void enableOwnerMode() {
        isOwner = true;
    }

    public void setOnAnimationEndListener(RotateView.RotateAnimationListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * 翻转动画 替换第二张牌
     */
    public void flipOutAndReplace(PokerCard commonPoker) {
        // The card is appended first so the replacement below can read it. After setPair with isMe
        // true the list holds only the first card, so this new card lands at index 1.
        pokers.add(commonPoker);
        // Child 1 is the second card or its placeholder; with fewer than two children nothing
        // animates, but the card has still been added to pokers.
        final SeatPokerView view = (SeatPokerView) getChildAt(1);
        if (view != null) {
            view.animate().rotationY(180).alpha(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The old view is swapped rather than updated in place: a new view built
                        // from pokers index 1 is inserted at the same index, so the stacking order
                        // stays the same.
                        removeViewAt(1);
                        SeatPokerView seatPokerView = createPokerView(pokers.get(1));
                        addView(seatPokerView, 1,createLayoutParams());
                        // A freshly built view starts at x 0, so it is moved straight to one step
                        // right of child 0 before fading in, e.g. 50 px for a 100 px card at ratio
                        // 0.5.
                        com.nineoldandroids.view.ViewHelper.setTranslationX(seatPokerView, getChildAt(0).getWidth() * xDeltaRatio);
                        ObjectAnimator alphaAni =
                            ObjectAnimator.ofFloat(seatPokerView, "alpha", 0, 1f);
                        // The 200 ms fade-in ends through endAnimatorListener, so onReset fires
                        // only once the new card is fully shown.
                        alphaAni.setDuration(200);
                        alphaAni.addListener(endAnimatorListener);
                        alphaAni.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
        }
    }

    /**
     * 添加动画
     */
    private void addPokerWithSlide(PokerCard card) {
        // Used when there is no source view: the card slides from the frame's left edge to the
        // next free step.
        SeatPokerView view = createPokerView(card);
        // Measured before addView, so the sum covers only the cards already shown and the new card
        // lands right after them.
        int width = getLeftTranDelta();
        pokers.add(card);
        addView(view, createLayoutParams());
        // The slide uses the framework's default duration, then notifies through
        // endAnimatorListener.
        ObjectAnimator tranX = ObjectAnimator.ofInt(view, "translationX", 0, width);
        tranX.addListener(endAnimatorListener);
        tranX.start();
    }

    /**
     * Appends one card, flying it in from transSource's on-screen position and flipping it to its
     * face; a null source falls back to a plain slide.
     */
    public void addPokerFromView(final PokerCard poker, final View transSource) {
        if (transSource == null) {
            addPokerWithSlide(poker);
            return;
        }
        final SeatPokerView view = createPokerView(poker);
        // Taken before the new child joins the frame, as in addPokerWithSlide; three 100 px cards
        // already shown at ratio 0.5 give 150.
        int targetTranslateX = getLeftTranDelta();

        pokers.add(poker);
        addView(view, createLayoutParams());
        // The 200 ms delay gives the new child a layout pass first, so getLocationOnScreen below
        // returns its real position. Until then the card sits untranslated at the left edge.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                //第一个动画拿到 x, y 方向的位移, 使用 ObjectAnimator 分别从两个方向上移动位置
                if (transSource != null) {
                    // safety first
                    int firstLoc[] = {0, 0};
                    transSource.getLocationOnScreen(firstLoc);
                    int secondLoc[] = {0, 0};
                    view.getLocationOnScreen(secondLoc);

                    // These offsets put the card over the source. Horizontally it is the
                    // difference of the two left edges. Vertically it is the difference of the
                    // tops plus a third of the source's height, so a 90 px tall source starts the
                    // card 30 px below its top.
                    int xDelta = firstLoc[0] - secondLoc[0];
                    int yDelta = firstLoc[1] - secondLoc[1] +
                        transSource.getHeight() / 3;
                    SeatPokerView flipView = null;
                    // 先把需要翻转的对象显示 "背面"
                    if (view instanceof SeatPokerView) {
                        flipView = view;
                        // Only a card showing its face is turned to its back and flagged; a card
                        // already on its back keeps its flag, which later decides whether the flip
                        // runs.
                        if (!flipView.isBack()) {
                            flipView.showBack();
                            flipView.setNeedRotateY(true);
                        }
                    }

                    //第一个动画拿到 x, y 方向的位移
                    ObjectAnimator tranAniX =
                        ObjectAnimator.ofFloat(view, "translationX", xDelta, targetTranslateX);
                    // Both translations start at the source offsets and end at the final step and
                    // at y 0, so the card travels in a straight line from the source to its slot.
                    ObjectAnimator tranAniY = ObjectAnimator.ofFloat(view, "translationY", yDelta, 0);
                    // 第二个动画只用 rotationY 就行了
                    ObjectAnimator aniY = ObjectAnimator.ofFloat(view, "rotationY", 180f, 0);
                    aniY.setDuration(ANIMATION_DURATION);
                    final SeatPokerView finalFlipView = flipView;
                    aniY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            if (finalFlipView != null) {
                                // The back is hidden once 170 ms of play time have passed, when
                                // the default easing has the card edge-on at about 90 degrees, so
                                // the switch from back to face is not seen.
                                if (animator.getCurrentPlayTime() >= ANIMATION_DURATION / 2 &&
                                    finalFlipView.isBack()) {
                                    finalFlipView.hideBackInvisible();
                                }
                            }
                        }
                    });

                    aniY.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (finalFlipView != null) {
                                // Rotation is pinned to 0 and the flag cleared, so a later flip on
                                // this card starts from a clean state.
                                finalFlipView.setRotationY(0f);
                                finalFlipView.setNeedRotateY(false);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    //动画集合
                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(tranAniX, tranAniY);
                    // Both axes take 340 ms. This listener makes onReset fire when the card
                    // reaches its slot, before any flip.
                    animatorSet.setDuration(ANIMATION_DURATION);
                    animatorSet.addListener(endAnimatorListener);
                    AnimatorSet set = new AnimatorSet();
                    // The flip follows the flight only when the card was switched to its back
                    // above; a card created on its back just flies.
                    if (finalFlipView != null && finalFlipView.isNeedRotateY()) {
                        set.playSequentially(animatorSet, aniY);
                    }else {
                        set.play(animatorSet);
                    }
                    set.start();
                }
            }
        }, 200);

    }

    /**
     * 开局 设置两个carView的 翻牌动画 支持从 指定的View 往这里 飞牌
     */
    public void setPairFromView(Pair<PokerCard,PokerCard> holeCards,boolean isMe,View transSource){
        // Without a source this is exactly setPair.
        if (transSource == null) {
            setPair(holeCards, isMe);
            return;
        }
        List<View> list = new ArrayList<>();
        // Any previous hand is dropped, data and views alike, before the two new children are
        // built.
        pokers.clear();
        removeAllViews();

        pokers.add(holeCards.first);
        SeatPokerView view = createPokerView(holeCards.first);
        addView(view, createLayoutParams());
        list.add(view);

        // For the local player the second card is a null placeholder that is not recorded in
        // pokers; others get their real second card.
        if (isMe) {
            SeatPokerView seatPokerView = createPokerView(null);
            addView(seatPokerView, createLayoutParams());
            list.add(seatPokerView);
        } else {
            pokers.add(holeCards.second);
            SeatPokerView secondView = createPokerView(holeCards.second);
            addView(secondView, createLayoutParams());
            list.add(secondView);
        }
        // needRotateY true makes the animation move, and flip where flagged, every card except
        // child 0.
        animateCardsInWithTarget(list,true,transSource);
    }

    /**
     * 设置开局时候的发牌效果
     */
    public void setPair(Pair<PokerCard,PokerCard> holeCards,boolean isMe) {
        List<View> list = new ArrayList<>();
        pokers.clear();
        removeAllViews();

        pokers.add(holeCards.first);
        SeatPokerView view = createPokerView(holeCards.first);
        addView(view, createLayoutParams());
        list.add(view);

        if (isMe) {
            SeatPokerView seatPokerView = createPokerView(null);
            addView(seatPokerView, createLayoutParams());
            list.add(seatPokerView);
        } else {
            pokers.add(holeCards.second);
            SeatPokerView secondView = createPokerView(holeCards.second);
            addView(secondView, createLayoutParams());
            list.add(secondView);
        }
        animateCardsIn(list,true);
    }

    /**
     * Rebuilds the hand as number placeholder cards. With number 0 or less no child exists, so the
     * fade runs on an empty list and nothing moves afterwards.
     */
    public void setEmptySeats(int number,View transSource) {
        pokers.clear();
        removeAllViews();
        List<View> list = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            SeatPokerView view = createPokerView(null);
            addView(view, createLayoutParams());
            list.add(view);
        }
        // needRotateY false moves every card except the last, stepping leftward from it: with
        // three placeholders and a 50 px step, child 1 ends at 50 and child 0 at 100, while child
        // 2 stays at 0.
        animateCardsInWithTarget(list,false,transSource);
    }

   /**
    * Replaces the hand with the given cards, all recorded in pokers. It flies and flips every card
    * but the first from transSource; a null source only fades and spreads them.
    */
   public void setPokerListFromView(List<PokerCard> cards, View transSource) {
        removeAllViews();
        pokers.clear();
        pokers.addAll(cards);

        List<View> list = new ArrayList<>();
        for (PokerCard poker : cards) {
            SeatPokerView view = createPokerView(poker);
            addView(view,createLayoutParams());
            list.add(view);
        }
        animateCardsInWithTarget(list, true, transSource);
    }

    private void animateCardsIn(List<View> views,boolean needRotateY) {
        // A new fade replaces the field without cancelling one that is already running.
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setDuration(100);
        // All views fade together over 100 ms, and the spread starts only after the fade ends.
        fadeAnimator.addUpdateListener(valueAnimator -> {
            float alpha = (Float) valueAnimator.getAnimatedValue();
            for (View view : views) {
                view.setAlpha(alpha);
            }
        });
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no children nothing is spread, and onReset is not called, since only the
                // spread carries endAnimatorListener.
                if (getChildAt(0) != null) {
                    ValueAnimator transAnimator =
                        ValueAnimator.ofFloat(0, getChildAt(0).getWidth() * xDeltaRatio);
                    // 每张牌的水平位移依次累加
                    transAnimator.addUpdateListener(valueAnimator -> {
                        // Each frame rebuilds offsets from 0, adding delta per card and truncating
                        // to int at every step. Card k from the anchor therefore sits at about k
                        // times delta: with delta 50, three moving cards reach 50, 100 and 150.
                        float delta = (Float) valueAnimator.getAnimatedValue();
                        // Here needRotateY only picks the direction. True keeps child 0 fixed and
                        // steps later cards right. False keeps the last card fixed and steps
                        // earlier cards right, counting back from it.
                        if (needRotateY) {
                            int offset = 0;
                            for (int i = 1; i < views.size(); i++) {
                                offset = (int) (offset + delta);
                                views.get(i).setTranslationX(offset);
                            }
                        } else {
                            int offset = 0;
                            for (int i = views.size() - 2; i >= 0; i--) {
                                offset = (int) (offset + delta);
                                views.get(i).setTranslationX(offset);
                            }
                        }
                    });
                    // The spread runs at the framework's default duration and ends with onReset.
                    transAnimator.addListener(endAnimatorListener);
                    transAnimator.start();
                }
            }
        });
        fadeAnimator.start();
    }
    /**
     * 飞牌加翻牌动画
     */
    private void animateCardsInWithTarget(List<View> views,boolean needRotateY,View transSource) {
        // A null source degrades to the plain fade and spread.
        if (transSource == null) {
            animateCardsIn(views,needRotateY);
        } else {
            ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
            alphaAnimator.setDuration(100);
            alphaAnimator.addUpdateListener(valueAnimator -> {
                float alpha = (Float) valueAnimator.getAnimatedValue();
                for (View view : views) {
                    view.setAlpha(alpha);
                }
            });
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Child 0 is both the width reference for the step and the origin for the
                    // source offset, since every card's untranslated position equals its own.
                    final View child = getChildAt(0);
                    if (child != null) {
                        final float aimEndX = child.getWidth() * xDeltaRatio;
                        int firstLoc[] = {0, 0};
                        transSource.getLocationOnScreen(firstLoc);
                        int secondLoc[] = {0, 0};
                        child.getLocationOnScreen(secondLoc);
                        // These are the start offsets from child 0's screen position to the
                        // source; the vertical one is lowered by a third of the source's height,
                        // as in addPokerFromView.
                        int aimStartX = firstLoc[0] - secondLoc[0];
                        int aimStartY = firstLoc[1] - secondLoc[1] + transSource.getHeight() / 3;

                        // The animated value goes from the source offset to one step and is
                        // multiplied by each card's distance from the anchor. At the start the
                        // first moving card is over the source and the next sits at twice that
                        // offset; only at the end do they land at one, two and three steps.
                        ValueAnimator transAnimator = ValueAnimator.ofFloat(aimStartX, aimEndX);
                        // 每张牌的水平位移依次累加
                        transAnimator.addUpdateListener(valueAnimator -> {
                            float delta = (Float) valueAnimator.getAnimatedValue();
                            if (needRotateY) {
                                int offset = 0;
                                for (int i = 1; i < views.size(); i++) {
                                    offset = (int) (offset + delta);
                                    views.get(i).setTranslationX(offset);
                                }
                            } else {
                                int offset = 0;
                                for (int i = views.size() - 2; i >= 0; i--) {
                                    offset = (int) (offset + delta);
                                    views.get(i).setTranslationX(offset);
                                }
                            }
                        });
                        transAnimator.addListener(endAnimatorListener);
                        transAnimator.start();

                        // Before any motion, moving cards that show their face are turned to their
                        // back and flagged, matching the set the spread moves; the anchor card is
                        // not turned.
                        if (needRotateY) {
                            for (int i = 1; i < views.size(); i++) {
                                View view = views.get(i);
                                if (view instanceof SeatPokerView) {
                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                    if (!seatPokerView.isBack()) {
                                        seatPokerView.showBack();
                                        seatPokerView.setNeedRotateY(true);
                                    }
                                }
                            }
                        }else {
                            for (int i = views.size() - 2; i >= 0; i--) {
                                View view = views.get(i);
                                if (view instanceof SeatPokerView) {
                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                    if (!seatPokerView.isBack()) {
                                        seatPokerView.showBack();
                                        seatPokerView.setNeedRotateY(true);
                                    }
                                }
                            }
                        }

                        // The vertical drop runs at the same time as the horizontal spread, with
                        // the same default duration. Unlike the spread, it gives every moving card
                        // the same offset.
                        ValueAnimator aniY = ValueAnimator.ofFloat(aimStartY, 0);
                        aniY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                Float f = (Float) valueAnimator.getAnimatedValue();
                                if (needRotateY) {
                                    for (int i = 1; i < views.size(); i++) {
                                        views.get(i).setTranslationY(f);
                                    }
                                }else {
                                    for (int i = views.size() - 2; i >= 0; i--) {
                                        views.get(i).setTranslationY(f);
                                    }
                                }
                            }
                        });
                        aniY.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The flip starts only after the vertical drop ends, so cards turn
                                // once they are in their row; it runs 340 ms from 180 to 0
                                // degrees.
                                ValueAnimator aniY = ValueAnimator.ofFloat(180, 0);
                                aniY.setDuration(ANIMATION_DURATION);
                                aniY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                        //这里写了反转
                                        Float f = (Float) valueAnimator.getAnimatedValue();
                                        if (needRotateY) {
                                            for (int i = 1; i < views.size(); i++) {
                                                View view = views.get(i);
                                                if (view instanceof SeatPokerView) {
                                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                                    // Cards not flagged in the step above keep their
                                                    // rotation, so a card that was already on its back
                                                    // is not flipped.
                                                    if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                        seatPokerView.setRotationY(f);
                                                        // As in addPokerFromView, the back is hidden once
                                                        // 170 ms of play time have passed.
                                                        if (valueAnimator.getCurrentPlayTime() >= ANIMATION_DURATION / 2 &&
                                                            seatPokerView.isBack()) {
                                                            seatPokerView.hideBackInvisible();
                                                        }
                                                    }
                                                }
                                            }
                                        }else {
                                            for (int i = views.size() -2; i >=0; i--) {
                                                View view = views.get(i);
                                                if (view instanceof SeatPokerView) {
                                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                                    if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                        seatPokerView.setRotationY(f);
                                                        if (valueAnimator.getCurrentPlayTime() >= ANIMATION_DURATION / 2 &&
                                                            seatPokerView.isBack()) {
                                                            seatPokerView.hideBackInvisible();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });


                                aniY.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (needRotateY) {
                                            for (int i = 1; i < views.size(); i++) {
                                                // The cast relies on every listed view being a
                                                // SeatPokerView; each caller builds its list from
                                                // createPokerView.
                                                SeatPokerView seatPokerView = (SeatPokerView) views.get(i);
                                                if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                    // Rotation is set to exactly 0 so no tilt from the
                                                    // last float frame remains, and the flag is cleared
                                                    // so a later deal can flag the card again.
                                                    seatPokerView.setRotationY(0f);
                                                    seatPokerView.setNeedRotateY(false);
                                                }
                                            }
                                        }else {
                                            for (int i = views.size() -2; i >=0; i--) {
                                                SeatPokerView seatPokerView = (SeatPokerView) views.get(i);
                                                if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                    seatPokerView.setRotationY(0f);
                                                    seatPokerView.setNeedRotateY(false);
                                                }
                                            }
                                        }
                                    }
                                });
                                aniY.start();
                            }
                        });
                        aniY.start();
                    }
                }
            });
            alphaAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the fade from animateCardsIn is cancelled here; the other animators are local and
        // are not cancelled.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }

    /**
     * Sums the current children's laid-out widths times the ratio, giving the x where the next
     * card should sit; two 100 px cards at 0.5 return 100. It uses getWidth, so children not yet
     * laid out count as 0.
     */
    private int getLeftTranDelta() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            width += getChildAt(i).getWidth();
        }
        return (int) (width * xDeltaRatio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The frame's own measurement runs first so the children are measured, then its size is
        // replaced by the fanned width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int width = 0;
        if (getChildAt(0) != null) {
            // Child 0 is counted once extra, so the total covers a full card plus one step per
            // card. Two 100 px cards at 0.5 give 50 + 50 + 50 = 150, matching a second card
            // translated to 50 and ending at 150.
            width += (getChildAt(0).getMeasuredWidth() * xDeltaRatio);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            width += (child.getMeasuredWidth() * xDeltaRatio);
            if (i < getChildCount() - 1) {
                lastCardOffset = width;
            }
            // Height is the tallest child, since cards end at y 0 and move only sideways there.
            if (child.getMeasuredHeight() > height) {
                height = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(width, height);
    }

    private SeatPokerView createPokerView(PokerCard card) {
        SeatPokerView view;
        // Owner mode picks the OwnerPokerView subclass; either way the card goes through setPoker,
        // with null for placeholders.
        if (isOwner) {
            view = new OwnerPokerView(getContext());
        } else {
            view = new SeatPokerView(getContext());
        }
        view.setPoker(card);
        return view;
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        // Each card keeps its own size, and overlap comes only from translation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With no margins and no gravity, FrameLayout puts each card at the top-left corner, so
        // translationX alone sets its place.
        params.setMargins(0, 0, 0, 0);
        return params;
    }

    /**
     * Counts card data, not views. Placeholders are excluded, and flipOutAndReplace raises the
     * count by one while the view count stays the same.
     */
    public int getCurrentShowPokerSize() {
        return pokers.size();
    }
}
