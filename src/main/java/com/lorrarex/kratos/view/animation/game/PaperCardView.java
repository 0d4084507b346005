/*
 * A FrameLayout that shows one hand of playing cards and animates them. Every card is a
 * SeatPokerView (or OwnerPokerView once setOwner was called) laid at the same top-left origin and
 * fanned out by translationX in steps of xDeltaRatio times a card's width. The show methods first
 * wipe both the pokers list and the child views, then rebuild them. The animated ones fade the new
 * views in over 100 ms, then slide them apart, optionally from the screen position of a source
 * view with a back-to-face flip. Slides and fades report completion through animatorListener to
 * the onReset callback, and onMeasure sizes the container from the children's widths and the same
 * ratio.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.OwnerPokerView;
import com.lorrarex.kratos.view.customview.SeatPokerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏桌上扑克的 View
 */
public class PaperCardView extends FrameLayout {

    /**
     * Shared end listener attached to the fan-out, slide and fade animators. Each of those ends
     * calls endListener.onReset(). In the "from view" paths it is attached to the slide, not the
     * flip, so onReset can fire before a card has finished turning over.
     */
    Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // onReset is skipped when setOnAnimationEndListener was never called or was given
            // null.
            if (endListener != null) {
                endListener.onReset();
            }
        }
    };

    private static final String TAG = PaperCardView.class.getSimpleName();

    /**
     * Milliseconds for the slide in addCardFromView and for its flip. Half of it (170 ms) is the
     * point where a flipping card drops its back face.
     */
    private static final int ANIMATION_DURATION = 340;

    /**
     * Running width written by onMeasure for every child except the last. With three 100px cards
     * at ratio 0.55 it holds 165 while the measured width becomes 220.
     */
    private int totalWidth;

    public PaperCardView(Context context) {
        this(context, null);
    }

    public PaperCardView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PaperCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fraction of a card's width by which each following card is shifted right. At the default
     * 0.55, 100px cards sit 55px apart. Changing it only affects later animations and measures,
     * not positions already applied.
     */
    float xDeltaRatio = 0.55f;

    /**
     * Assigns the ratio without requesting a layout or moving existing children.
     */
    public void setxDeltaRatio(float xDeltaRatio) {
        this.xDeltaRatio = xDeltaRatio;
    }

    /**
     * Cards whose faces this hand records. A hidden second card from showCardPair is not added,
     * and the start-card methods leave it empty, so its size can differ from the child count.
     */
    private List<PokerCard> pokers = new ArrayList<>();
    /**
     * Views built by the list-based show methods, kept so those methods can pass them to the entry
     * animation. The other show methods use a local list instead.
     */
    private List<View> pokerViews = new ArrayList<>();
    /**
     * Once true, createCardView builds OwnerPokerView children. There is no way to set it back to
     * false here, and views created before the call are not rebuilt.
     */
    private boolean owner;
    /**
     * Callback whose onReset runs from animatorListener at the end of a slide, fan-out or fade.
     */
    private RotateView.RotateAnimationListener endListener;
    /**
     * Set by the two offset layouts, which space cards by margins instead of translation. Nothing
     * in this class clears it.
     */
    private boolean stacked;
    /**
     * First card's laid-out width, recorded when animateCardsInFrom starts its slide.
     */
    int cardWidth;

    /**
     * Call before any show method so that the cards it builds are owner views.
     */
    public void setOwner() {
        owner = true;
    }

    public void setOnAnimationEndListener(RotateView.RotateAnimationListener endListener) {
        this.endListener = endListener;
    }

    /**
     * 第二张牌的翻牌动画
     */
    public void replaceSecondCard(final PokerCard second) {
        // The card is appended even when there is no second child to replace. The re-created view
        // later reads index 1, so this expects pokers to hold exactly one card beforehand, as
        // showCardPair with isHiddenCard leaves it.
        pokers.add(second);
        // Assumes the child at index 1 is a SeatPokerView, which holds for children made by
        // createCardView.
        final SeatPokerView child = (SeatPokerView) getChildAt(1);
        if (child != null) {
            // Turns the hidden card edge-on to 180 degrees while fading it out. The replacement is
            // built only after that animation ends.
            child.animate().rotationY(180).alpha(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Drops the face-down view and inserts a fresh one at the same index, so the
                    // child order (and therefore drawing order) is kept.
                    removeViewAt(1);
                    // Example: after showCardPair(cards, true) pokers is [first]; adding second
                    // makes it [first, second], so get(1) is the revealed card.
                    final View cardView = createCardView(pokers.get(1));
                    addView(cardView, 1, createZeroMarginParams());
                    // Puts the new card at one ratio-step of the first card's width, the same spot
                    // the pair fan-out used. For a 100px first card at 0.55, that is 55px.
                    com.nineoldandroids.view.ViewHelper.setTranslationX(cardView, getChildAt(0).getWidth() * xDeltaRatio);
                    final ObjectAnimator alpha = ObjectAnimator.ofFloat(cardView, "alpha", 0, 1f);
                    alpha.setDuration(200);
                    // The 200 ms fade-in end triggers onReset.
                    alpha.addListener(animatorListener);
                    alpha.start();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            }).start();
        }
    }

    /**
     * Slides a new card from the stack origin to the right of the cards already shown, using the
     * animator's default duration.
     */
    private void addCardAnimated(PokerCard pokerCard) {
        final View cardView = createCardView(pokerCard);
        // Measured before addView, so it spans only the existing children. Two 100px cards at 0.55
        // give 110, placing the third card 110px right. Widths are 0 until those children have
        // been laid out.
        final int leftTranDelta = getLeftTranDelta();
        pokers.add(pokerCard);

        addView(cardView, createZeroMarginParams());
        // An int animator on translationX, so the card moves in whole pixels.
        final ObjectAnimator left = ObjectAnimator.ofInt(cardView, "translationX", 0, leftTranDelta);
        left.addListener(animatorListener);
        left.start();
    }

    /**
     * Deals one card by flying it from fromView's screen position into its slot and, if it was
     * face up, turning it over on arrival. A null fromView falls back to the plain slide in
     * addCardAnimated.
     */
    public void addCardFromView(PokerCard pokerCard, final View fromView) {
        if (fromView == null) {
            addCardAnimated(pokerCard);
        } else {
            final SeatPokerView seatView = createCardView(pokerCard);
            final int leftTranDelta = getLeftTranDelta();
            pokers.add(pokerCard);
            addView(seatView, createZeroMarginParams());
            // The 200 ms delay gives the just-added view time to be laid out, so
            // getLocationOnScreen returns its real position before the offsets are taken.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fromView != null) {
                        final int[] fromPos = new int[2];
                        fromView.getLocationOnScreen(fromPos);
                        final int[] toPos = new int[2];
                        seatView.getLocationOnScreen(toPos);
                        int deltaX = fromPos[0] - toPos[0];
                        final int deltaY = fromPos[1] - toPos[1];
                        // A third of the source's height is added to the vertical start offset, so
                        // the card starts lower than the source's top edge.
                        final int i = fromView.getHeight() / 3;
                        final SeatPokerView needFlipView;
                        // createCardView always returns a SeatPokerView, so for the new view this
                        // branch is the one taken.
                        if (seatView instanceof SeatPokerView) {
                            final SeatPokerView seatPokerView = seatView;
                            // A face-up card is switched to its back and flagged so the flip below
                            // runs. A card already showing its back is not flagged and only
                            // slides.
                            if (!seatPokerView.isBack()) {
                                seatPokerView.showBack();
                                seatPokerView.setNeedRotateY(true);
                            }
                            needFlipView = seatPokerView;
                        } else {
                            needFlipView = null;
                        }
                        // Starts at the horizontal distance from the source and ends at the slot
                        // offset from getLeftTranDelta.
                        final ObjectAnimator left = ObjectAnimator.ofFloat(seatView, "translationX", deltaX, leftTranDelta);
                        // Falls from the source's vertical offset plus the third-height drop to
                        // the row line at 0.
                        final ObjectAnimator top = ObjectAnimator.ofFloat(seatView, "translationY", deltaY + i, 0);
                        final ObjectAnimator rotationY = ObjectAnimator.ofFloat(seatView, "rotationY",
                                180f, 0);
                        rotationY.setDuration(ANIMATION_DURATION);
                        rotationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                if (needFlipView != null) {
                                    // At the flip's midpoint, when the card is edge-on, the back
                                    // is hidden so the face shows for the remaining half turn.
                                    if (valueAnimator.getCurrentPlayTime() >= ANIMATION_DURATION / 2 && needFlipView.isBack()) {
                                        needFlipView.hideBackInvisible();
                                    }
                                }
                            }
                        });

                        rotationY.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (needFlipView != null) {
                                    // Clears the rotation and the flag so the view is left flat
                                    // and later flips start fresh.
                                    needFlipView.setRotationY(0);
                                    needFlipView.setNeedRotateY(false);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                        final AnimatorSet move = new AnimatorSet();
                        move.playTogether(left, top);
                        move.setDuration(ANIMATION_DURATION);
                        // onReset is tied to the slide, which runs before the flip.
                        move.addListener(animatorListener);
                        final AnimatorSet animatorSet = new AnimatorSet();
                        // The flip runs only after the slide, and only for a card that was
                        // switched to its back above.
                        if (needFlipView != null && needFlipView.isNeedRotateY()) {
                            animatorSet.playSequentially(move, rotationY);
                        } else {
                            animatorSet.play(move);
                        }
                        animatorSet.start();
                    }
                }
            }, 200);
        }
    }

    /**
     * 牌 由上面 两张盖着的 闪动 一下  然后翻到未尾 终点 那里 然后变成1张 盖着的 或者 2张明着
     */
    public void showCardPairFromView(Pair<PokerCard, PokerCard> cards, boolean isHiddenCard, View needFlipView) {
        // Without a source view the pair simply fades in and fans out in place.
        if (needFlipView == null) {
            showCardPair(cards, isHiddenCard);
        } else {
            List<View> seatViews = new ArrayList<>();
            pokers.clear();
            removeAllViews();

            pokers.add(cards.first);
            final View cardView1 = createCardView(cards.first);
            addView(cardView1, createZeroMarginParams());
            seatViews.add(cardView1);

            // The hidden second card gets a null poker and is not recorded in pokers, leaving one
            // entry for replaceSecondCard to extend.
            if (isHiddenCard) {
                final View cardView2 = createCardView(null);
                addView(cardView2, createZeroMarginParams());
                seatViews.add(cardView2);
            } else {
                pokers.add(cards.second);
                final View cardView2 = createCardView(cards.second);
                addView(cardView2, createZeroMarginParams());
                seatViews.add(cardView2);
            }
            // With blue true the first card stays put and the second slides and flips from the
            // source.
            animateCardsInFrom(seatViews, true, needFlipView);
        }
    }

    /**
     * 牌 由上面 两张盖着的 闪动 一下  然后翻到未尾 终点 那里 然后变成1张 盖着的 或者 2张明着
     */
    public void showCardPair(Pair<PokerCard, PokerCard> cards, boolean isHiddenCard) {
        // Rebuilds the hand as two cards, face-up or with a face-down second card, then fades them
        // in and fans the second one out to the right.
        List<View> seatViews = new ArrayList<>();
        pokers.clear();
        removeAllViews();

        pokers.add(cards.first);
        final View cardView1 = createCardView(cards.first);
        addView(cardView1, createZeroMarginParams());
        seatViews.add(cardView1);

        // Same as in showCardPairFromView: a null-card view is shown and pokers keeps only the
        // first card.
        if (isHiddenCard) {
            final View cardView2 = createCardView(null);
            addView(cardView2, createZeroMarginParams());
            seatViews.add(cardView2);
        } else {
            pokers.add(cards.second);
            final View cardView2 = createCardView(cards.second);
            addView(cardView2, createZeroMarginParams());
            seatViews.add(cardView2);
        }
        animateCardsIn(seatViews, true);
    }

    /**
     * Shows pokerCount cards with null pokers and records no card in pokers. Zero gives an empty
     * container and no fan-out, because the fade-in end finds no first child.
     */
    public void showStartCards(int pokerCount) {
        LogUtil.d("showStartCard ");
        pokers.clear();
        removeAllViews();
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < pokerCount; i++) {
            final View view = createCardView(null);
            addView(view, createZeroMarginParams());
            views.add(view);
        }
        // With blue false the last card stays at the origin and the earlier ones move right, so
        // the stack spreads in reverse order.
        animateCardsIn(views, false);
    }

    /**
     * Like showStartCards but the cards fly in from needFlipView, falling back to the plain entry
     * when it is null.
     */
    public void showStartCardsFrom(int pokerCount, View needFlipView) {
        LogUtil.d("showStartCard ");
        pokers.clear();
        removeAllViews();
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < pokerCount; i++) {
            final View view = createCardView(null);
            addView(view, createZeroMarginParams());
            views.add(view);
        }
        animateCardsInFrom(views, false, needFlipView);
    }

    /**
     * 小盖着的
     *
     * @param pokerCount number of poker
     */
    public void showHiddenStartCardsFrom(int pokerCount, View needFlipView) {
        // Same as showStartCardsFrom but each card is switched to its small size before being
        // added.
        LogUtil.d("showStartCard ");
        pokers.clear();
        removeAllViews();
        final List<View> views = new ArrayList<>();
        for (int i = 0; i < pokerCount; i++) {
            final SeatPokerView view = createCardView(null);
            view.applySmallSize();
            addView(view, createZeroMarginParams());
            views.add(view);
        }
        animateCardsInFrom(views, false, needFlipView);
    }

    /**
     * Replaces the hand with the given cards, all recorded in pokers, and flies every card but the
     * first in from needFlipView.
     */
    public void showCardsFrom(List<PokerCard> cards, View needFlipView) {
        LogUtil.d("showStartCard ");
        removeAllViews();
        pokers.clear();
        pokerViews.clear();
        pokers.addAll(cards);
        for (PokerCard card : cards) {
            final View view = createCardView(card);
            addView(view, createZeroMarginParams());
            pokerViews.add(view);
        }
        // The field pokerViews is handed to the animation listeners, so a later list-based show
        // call that clears it also changes the list they iterate.
        animateCardsInFrom(pokerViews, true, needFlipView);
    }

    /**
     * The small-size variant of showCardsFrom.
     */
    public void showHiddenCardsFrom(List<PokerCard> cards, View needFlipView) {
        LogUtil.d("showStartCard ");
        removeAllViews();
        pokers.clear();
        pokerViews.clear();
        pokers.addAll(cards);
        for (PokerCard card : cards) {
            final SeatPokerView view = createCardView(card);
            view.applySmallSize();
            addView(view, createZeroMarginParams());
            pokerViews.add(view);
        }
        animateCardsInFrom(pokerViews, true, needFlipView);
    }


    /**
     * Lays out small cards at once with no animation and no onReset. Each card sits at index times
     * ratio times the small card width, so with 40px small cards at 0.55 the third card is at
     * 44px.
     */
    public void showCardsSpaced(List<PokerCard> cards) {
        LogUtil.d("myPub end show show");
        removeAllViews();
        pokers.clear();
        pokerViews.clear();
        pokers.addAll(cards);
        for (int i = 0; i < cards.size(); i++) {
            final SeatPokerView view = createCardView(cards.get(i));
            view.applySmallSize();
            view.setTranslationX(i * xDeltaRatio * getSmallWidth());
            // Added with the container's default layout params instead of createZeroMarginParams.
            addView(view);
            pokerViews.add(view);
        }
    }

    /**
     * The small card width read from resources as a whole number of pixels.
     */
    public int getSmallWidth() {
        return getContext().getResources().getDimensionPixelOffset(R.dimen.small_seat_poker_view_width);
    }


    /**
     * Shows the cards without animation, spaced by left margins instead of translations.
     */
    public void showCardsOffset(List<PokerCard> cards) {
        removeAllViews();
        pokers.clear();
        pokerViews.clear();
        stacked = true;
        pokers.addAll(cards);
        for (int i = 0; i < cards.size(); i++) {
            final View view = createCardView(cards.get(i));
            // Each card gets a margin of 16dp times its index. The fourth card (index 3) starts
            // 48dp right.
            addView(view, createOffsetParams(i));
            pokerViews.add(view);
        }
    }


    /**
     * The small-size variant of showCardsOffset.
     */
    public void showHiddenCardsOffset(List<PokerCard> cards) {
        removeAllViews();
        pokers.clear();
        pokerViews.clear();
        stacked = true;
        pokers.addAll(cards);
        for (int i = 0; i < cards.size(); i++) {
            final SeatPokerView view = createCardView(cards.get(i));
            view.applySmallSize();
            addView(view, createOffsetParams(i));
            pokerViews.add(view);
        }
    }

    private LayoutParams createOffsetParams(int i) {
        final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dpToPx is applied once and then multiplied, so rounding happens per 16dp step rather
        // than on the total.
        layoutParams.leftMargin = DisplayUtil.dpToPx(16) * i;
        return layoutParams;
    }


    /**
     * Two steps: a 100 ms fade of every view from transparent to opaque, then a fan-out whose
     * value runs from 0 to the first card's width times the ratio.
     */
    private void animateCardsIn(final List<View> views, final boolean blue) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(animation -> updateCardsAlpha(views, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // No fan-out and no onReset when the container has no children by the time the
                // fade ends.
                if (getChildAt(0) != null) {
                    // The animated value is a pixel step, not a ratio. translateCardsStacked
                    // multiplies it by each card's position in the fan.
                    ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, getChildAt(0).getWidth() * xDeltaRatio);
                    valueAnimator1.addUpdateListener(updateAnimation -> translateCardsStacked(blue, views, updateAnimation));
                    valueAnimator1.addListener(animatorListener);
                    valueAnimator1.start();
                }
            }
        });
        valueAnimator.start();
    }


    /**
     * Spreads cards by a cumulative step. With blue, card 1 gets one step, card 2 two and so on,
     * while card 0 stays. Without blue the walk starts at the second-to-last card, so the last
     * card stays and earlier cards move further right.
     */
    private static void translateCardsStacked(boolean blue, List views, ValueAnimator animation) {
        final float ratio = (float) animation.getAnimatedValue();
        if (blue) {
            int currentX = 0;
            for (int i = 1; i < views.size(); i++) {
                final View pokerCard = (View) views.get(i);
                // The int cast after each addition drops fractions step by step. With a 55.5 step,
                // card 1 gets 55 and card 2 gets 110.
                currentX = (int) (currentX + ratio);
                pokerCard.setTranslationX(currentX);
            }
        } else {
            int currentX = 0;
            for (int i = views.size() - 2; i >= 0; i--) {
                final View pokerCard = (View) views.get(i);
                currentX = (int) (currentX + ratio);
                pokerCard.setTranslationX(currentX);
            }
        }
    }

    /**
     * Sets one alpha on every view. The list is unchecked and must hold only View instances.
     */
    static void updateCardsAlpha(List views, ValueAnimator animation) {
        final float ratio = (float) animation.getAnimatedValue();
        for (View view : (List<View>) views) {
            view.setAlpha(ratio);
        }
    }


    /**
     * Like animateCardsIn, but after the fade the moving cards (all but the first with blue, all
     * but the last without) slide in from needFlipView. Meanwhile they also drop from its height
     * offset, and they flip from back to face once the drop ends.
     */
    private void animateCardsInFrom(final List<View> views, final boolean blue, final View needFlipView) {
        // Without a source view the plain in-place entry is used.
        if (needFlipView == null) {
            animateCardsIn(views, blue);
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(100);
            valueAnimator.addUpdateListener(animation -> updateCardsAlphaFromView(views, animation));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getChildAt(0) != null) {
                        // End of the slide, one ratio-step of the first card's width, which
                        // translateCardsOffset multiplies per card.
                        float XEnd = getChildAt(0).getWidth() * xDeltaRatio;
                        // Read after the fade, when the first child is expected to be laid out.
                        cardWidth = getChildAt(0).getWidth();
                        View child = getChildAt(0);
                        final int[] fromPos = new int[2];
                        needFlipView.getLocationOnScreen(fromPos);
                        final int[] toPos = new int[2];
                        child.getLocationOnScreen(toPos);
                        // Offset from the first card to the source on screen. Because
                        // translateCardsOffset multiplies the step, only the nearest moving card
                        // starts exactly at the source and the others start at multiples of this
                        // offset.
                        float XStart = fromPos[0] - toPos[0];
                        // Adds a third of the source's height, matching the drop used in
                        // addCardFromView.
                        float YStart = fromPos[1] - toPos[1] + needFlipView.getHeight() / 3;
                        // Started together with valueAnimator2 below, so horizontal and vertical
                        // motion run at the same time with default durations.
                        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(XStart, XEnd);
                        valueAnimator1.addUpdateListener(valueAnimation -> translateCardsOffset(blue, views, valueAnimation));
                        valueAnimator1.addListener(animatorListener);
                        valueAnimator1.start();

                        //翻牌 rotation
                        if (blue) {
                            for (int i = 1; i < views.size(); i++) {
                                View view = views.get(i);
                                if (view instanceof SeatPokerView) {
                                    SeatPokerView child1 = (SeatPokerView)
                                            view;
                                    if (!child1.isBack()) {
                                        child1.showBack();
                                        child1.setNeedRotateY(true);
                                    }
                                }
                            }
                        } else {
                            for (int i = views.size() - 2; i >= 0; i--) {
                                View view = views.get(i);
                                if (view instanceof SeatPokerView) {
                                    SeatPokerView child1 = (SeatPokerView)
                                            view;
                                    if (!child1.isBack()) {
                                        child1.showBack();
                                        child1.setNeedRotateY(true);
                                    }
                                }
                            }
                        }

                        // Moves the flipping cards' vertical offset from the source height back to
                        // the row line at 0.
                        ValueAnimator valueAnimator2 = ValueAnimator.ofFloat(YStart, 0);
                        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                final float ratio = (float) animation.getAnimatedValue();
                                if (blue) {
                                    for (int i = 1; i < views.size(); i++) {
                                        final View pokerCard = views.get(i);
                                        pokerCard.setTranslationY(ratio);
                                    }
                                } else {
                                    for (int i = views.size() - 2; i >= 0; i--) {
                                        final View pokerCard = views.get(i);
                                        pokerCard.setTranslationY(ratio);
                                    }
                                }
                            }
                        });
                        valueAnimator2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Runs only after the drop ends: a 340 ms turn from 180 to 0
                                // degrees on flagged cards.
                                ValueAnimator valueAnimator3 = ValueAnimator.ofFloat(180, 0);
                                valueAnimator3.setDuration(340);
                                valueAnimator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        final float ratio = (float) animation.getAnimatedValue();
                                        if (blue) {
                                            for (int i = 1; i < views.size(); i++) {
                                                final View view = views.get(i);
                                                if (view instanceof SeatPokerView) {
                                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                                    if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                        seatPokerView.setRotationY(ratio);
                                                        // At the 170 ms midpoint the card is edge-on, so its
                                                        // back is hidden and the face shows for the rest of
                                                        // the turn.
                                                        if (animation.getCurrentPlayTime() >= 170 && seatPokerView.isBack()) {
                                                            seatPokerView.hideBackInvisible();
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (int i = views.size() - 2; i >= 0; i--) {
                                                final View view = views.get(i);
                                                if (view instanceof SeatPokerView) {
                                                    SeatPokerView seatPokerView = (SeatPokerView) view;
                                                    if (seatPokerView != null && seatPokerView.isNeedRotateY()) {
                                                        seatPokerView.setRotationY(ratio);
                                                        if (animation.getCurrentPlayTime() >= 170 && seatPokerView.isBack()) {
                                                            seatPokerView.hideBackInvisible();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                                valueAnimator3.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Flattens each flagged card and clears its flag. The cast
                                        // expects every view in the list to be a SeatPokerView, as
                                        // createCardView produces.
                                        if (blue) {
                                            for (int i = 1; i < views.size(); i++) {
                                                final SeatPokerView view = (SeatPokerView) views.get(i);
                                                if (view != null && view.isNeedRotateY()) {
                                                    view.setRotationY(0);
                                                    view.setNeedRotateY(false);
                                                }
                                            }
                                        } else {
                                            for (int i = views.size() - 2; i >= 0; i--) {
                                                final SeatPokerView view = (SeatPokerView) views.get(i);
                                                if (view != null && view.isNeedRotateY()) {
                                                    view.setRotationY(0);
                                                    view.setNeedRotateY(false);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                                valueAnimator3.start();
                            }
                        });
                        valueAnimator2.start();

                    }
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Same cumulative spread as translateCardsStacked, here driven by a value that runs from the
     * source offset to the slot step.
     */
    private static void translateCardsOffset(boolean blue, List views, ValueAnimator animation) {
        final float ratio = (float) animation.getAnimatedValue();
        if (blue) {
            int currentX = 0;
            for (int i = 1; i < views.size(); i++) {
                final View pokerCard = (View) views.get(i);
                currentX = (int) (currentX + ratio);
                pokerCard.setTranslationX(currentX);
            }
        } else {
            int currentX = 0;
            for (int i = views.size() - 2; i >= 0; i--) {
                final View pokerCard = (View) views.get(i);
                currentX = (int) (currentX + ratio);
                pokerCard.setTranslationX(currentX);
            }
        }
    }

    /**
     * Same alpha update as updateCardsAlpha, used by the fly-in path.
     */
    static void updateCardsAlphaFromView(List views, ValueAnimator animation) {
        final float ratio = (float) animation.getAnimatedValue();
        for (View view : (List<View>) views) {
            view.setAlpha(ratio);
        }
    }


    /**
     * Puts back pokerCount cards with null pokers and the reverse-order fan-out.
     */
    public void resetStartCards(int pokerCount) {
        showStartCards(pokerCount);
    }

    /**
     * Sum of all current children's laid-out widths times the ratio, truncated to int. With no
     * children it is 0.
     */
    private int getLeftTranDelta() {
        int limit = 0;
        for (int i = 0; i < getChildCount(); i++) {
            limit += getChildAt(i).getWidth();
        }
        return (int) (limit * xDeltaRatio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Starts with one ratio-step of the first child and adds a step for every child. Two 100px
        // cards at 0.55 give 55 + 55 + 55 = 165px. With no children the size is 0 by 0.
        int totalWidth = getChildAt(0) != null ? (int) (getChildAt(0).getMeasuredWidth() * xDeltaRatio) : 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The float product is added to an int through compound assignment, so each step's
            // fraction is cut off.
            totalWidth += child.getMeasuredWidth() * xDeltaRatio;
            if (i < getChildCount() - 1) {
                // Skipped for the last child, so the field holds the width before the last card's
                // step.
                this.totalWidth = totalWidth;
            }
            // Height is the tallest child's measured height.
            totalHeight = child.getMeasuredHeight() > totalHeight ? child.getMeasuredHeight() : totalHeight;
        }
        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * Builds an unattached card view for the given card, possibly null; the callers add it and
     * track it.
     */
    private SeatPokerView createCardView(PokerCard card) {
        final SeatPokerView view;
        // Reads owner at creation time, so a later setOwner call does not change existing views.
        if (owner) {
            view = new OwnerPokerView(getContext());
        } else {
            view = new SeatPokerView(getContext());
        }
        view.setPoker(card);
        return view;
    }

    /**
     * Wrap-content params with zero margins keep every card at the container's top-left, so only
     * translationX spaces them.
     */
    private LayoutParams createZeroMarginParams() {
        final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        return layoutParams;
    }

    /**
     * Counts recorded cards, not child views. A hidden second card and start cards are not
     * counted.
     */
    public int getCurrentShowPokerSize() {
        return pokers.size();
    }
}
