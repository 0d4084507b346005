/*
 * Renders one seat of a betting table for three games: a dice game, blackjack and baijiale. Each
 * public update method runs the same three steps in order: it toggles the betting label, draws
 * that game's bets and cards, then shows either the occupant's avatar or the empty-seat
 * placeholder. Dice bets become a list of items in buildDiceBetItems, and setDiceBetLayout maps
 * that list onto a reusable pool of child views, adding a detail dialog when there are more than
 * four items. The two card games share pokerNormalLayout, the score labels and lastCardList, so a
 * repeated call with an unchanged card list does not redraw; clearSeat returns the view to the
 * empty-seat state.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.animation.game.RotateView;
import com.lorrarex.kratos.view.customview.customDialog.CustomDiceBetDetailDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A RelativeLayout that inflates R.layout.seat_item into itself and binds its children through
 * ButterKnife. One instance serves one seat and is reused as occupants and games change, so every
 * update method must set each part it owns to VISIBLE or GONE.
 */
public class BetGamePluginSeatItemView extends RelativeLayout {
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    @BindView(R.id.dice_detail_item)
    SeatItemDiceImageView diceDetailItem;
    @BindView(R.id.dice_normal_layout)
    LinearLayout diceNormalLayout;
    @BindView(R.id.bet_all_coin)
    TextView betAllCoin;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.seat_content_border)
    SimpleDraweeView seatContentBorder;
    @BindView(R.id.seat_content_background)
    View seatContentBackground;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    @BindView(R.id.null_seat_content_seat_icon)
    SimpleDraweeView nullSeatContentSeatIcon;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.black_jack_poker_layout)
    RelativeLayout blackJackPokerLayout;
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;
    @BindView(R.id.poker_normal_content)
    RelativeLayout pokerNormalContent;
    @BindView(R.id.black_bet_all_coin)
    TextView blackBetAllCoin;
    @BindView(R.id.or)
    ImageView or;
    @BindView(R.id.first_num)
    NormalTypeFaceTextView firstNum;
    @BindView(R.id.second_num)
    NormalTypeFaceTextView secondNum;
    /**
     * Rebuilt from scratch by buildDiceBetItems on each new dice bet. Entry i is drawn by
     * diceImageViews entry i. The detail-dialog click listeners read this field when they run, so
     * they always see the latest list.
     */
    private List<SeatItemView.SeatItemDiceData> diceBetItems;
    /**
     * A pool of dice child views held by diceNormalLayout. resizeDiceViews grows it but never
     * removes from it; views beyond the current item count are only hidden.
     */
    private List<SeatItemDiceImageView> diceImageViews;
    /**
     * The last dice bet drawn. It is compared by reference in updateDiceSeat, so passing the same
     * instance again only refreshes the total text.
     */
    private DiceBetInfo diceBetInfo;
    private BlackJackBetInfo blackJackBetInfo;
    private BaijialeBetInfo baijialeBetInfo;
    /**
     * Created in initSeat during construction and used by updateDiceSeat to load the avatar.
     */
    private SeatAvatarBinder seatTheme;
    /**
     * Set at the start of every update method and read by the dice detail click listeners for the
     * nickname. It is still null while initSeat runs inside the constructor.
     */
    private SeatUser seatUser;
    /**
     * A copy of the last card list drawn, shared by the blackjack and baijiale paths. An identical
     * list on a later update skips the card animation.
     */
    private String lastCardList;

    /**
     * All three constructors do the same setup in the same order: inflate, bind, initSeat, create
     * the dice pool, then bold the two total labels.
     */
    public BetGamePluginSeatItemView(Context context) {
        super(context);
        // Passing true as attachToRoot makes the inflated layout a child of this view, so
        // ButterKnife can find the ids beneath it.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        // This must follow inflate, because @BindView fields resolve against the children that
        // inflate created. initSeat needs those fields, so it comes after.
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * This is the constructor used when the view is declared in XML. Its setup matches the
     * one-argument constructor.
     */
    public BetGamePluginSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * This constructor also takes a style attribute. Its setup matches the other constructors.
     */
    public BetGamePluginSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }


    /**
     * Applies the seat theme to the empty-seat icon, the background, the border and the avatar
     * views. At this point seatUser has not been set yet.
     */
    private void initSeat() {
        LogUtil.d("theme initSeat");
        seatTheme = new SeatAvatarBinder();
        seatTheme.updateSeat(getContext(), seatUser, nullSeatContentSeatIcon, nullSeatContentBackground, seatContentBorder, seatContentBackground, seatAvatarImageView);
    }

    /**
     * Dice-game update. The betting label, the bet area and the avatar area are set on their own,
     * so any mix of a null user and a non-null bet is drawn.
     */
    public void updateDiceSeat(SeatUser info, DiceBetInfo diceBetInfo, boolean bet) {
        seatUser = info;
        if (bet) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (diceBetInfo != null) {
            // A reference check. If a caller changes the same DiceBetInfo in place and passes it
            // again, the item views are not rebuilt, but the total below is still refreshed.
            if (this.diceBetInfo != diceBetInfo) {
                this.diceBetInfo = diceBetInfo;
                diceNormalLayout.setVisibility(VISIBLE);
                setDiceBetLayout(diceBetInfo);
            }
            betAllCoin.setVisibility(VISIBLE);
            // Shows the string resource prefix followed by getAllBetCoin(). For example, a prefix
            // plus 300 gives the prefix text then "300".
            betAllCoin.setText(getResources().getString(R.string.bet_all_coin_prefix) + diceBetInfo.getAllBetCoin());
        } else {
            // Clearing the field means the next non-null bet always differs by reference, so it is
            // laid out again even if it is the object shown earlier.
            this.diceBetInfo = null;
            betAllCoin.setVisibility(GONE);
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
        }
        // A non-null user shows the occupied content and loads the avatar through the theme
        // binder.
        if (info != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            if (seatTheme != null)
                seatTheme.loadAvatar(info, seatAvatarImageView);
        } else {
            // For an empty seat, the avatar background is dropped and the content alpha is reset
            // to 1, so the placeholder is fully opaque.
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Blackjack update. The card list is a comma-separated string of integer card codes; it is
     * animated only when it is non-empty and differs from lastCardList.
     */
    public void updateBlackJackSeat(SeatUser info, BlackJackBetInfo blackJackBetInfo, BlackJackCardInfo blackJackCardInfo, boolean bet, View sourceView) {
        seatUser = info;
        if (bet) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (blackJackBetInfo != null) {
            // The dice views share this layout, so they are hidden here in case this seat showed
            // dice before.
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
            if (this.blackJackBetInfo != blackJackBetInfo) {
                this.blackJackBetInfo = blackJackBetInfo;
            }
            // Redraws only on a new, non-empty list. With lastCardList "1,6", a second call with
            // "1,6" skips this block, and "1,6,10" deals the third card.
            if (blackJackCardInfo != null && !TextUtils.isEmpty(blackJackCardInfo.getCardList())
                    && (TextUtils.isEmpty(lastCardList) || !lastCardList.equals(blackJackCardInfo.getCardList()))) {
                pokerNormalLayout.setVisibility(VISIBLE);
                // Concatenating with "" stores a String value. It is recorded before the animation
                // starts, so a call made during the animation with the same list does not restart
                // it.
                lastCardList = blackJackCardInfo.getCardList() + "";
                // Splitting "1,6,10" gives ["1","6","10"]. Each piece is later parsed with
                // Integer.parseInt, so spaces around the commas would raise NumberFormatException.
                final List<String> cards = Arrays.asList(blackJackCardInfo.getCardList().split(","));
                showBlackJackCards(cards, sourceView);
            }
            // The card games use blackBetAllCoin for the total rather than the dice betAllCoin
            // label.
            blackBetAllCoin.setVisibility(VISIBLE);
            blackBetAllCoin.setText(getResources().getString(R.string.bet_all_coin_prefix) + blackJackBetInfo.getAllBetCoin());
        } else {
            this.blackJackBetInfo = null;
            blackBetAllCoin.setVisibility(GONE);
            // Removing the card child views leaves the card layout empty for the next hand, in
            // addition to hiding it.
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(GONE);
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
        }
        if (info != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            // Unlike the dice path, this sets the avatar URI directly instead of going through
            // seatTheme.
            seatAvatarImageView.setAvatarImageUri(info.getAvatarUri());
        } else {
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Baijiale update. It follows the blackjack flow, but cards are drawn only when isShow() is
     * true, and the shown number comes from getDigit().
     */
    public void updateBaijialeSeat(SeatUser info, BaijialeBetInfo baijialeBetInfo, BaijialeResultDetailItem baijialeCardInfo, boolean bet, View sourceView) {
        seatUser = info;
        if (bet) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (baijialeBetInfo != null) {
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
            if (this.baijialeBetInfo != baijialeBetInfo) {
                this.baijialeBetInfo = baijialeBetInfo;
            }
            if (baijialeCardInfo != null && !TextUtils.isEmpty(baijialeCardInfo.getCardList())
                    && (TextUtils.isEmpty(lastCardList) || !lastCardList.equals(baijialeCardInfo.getCardList()))) {
                // The card layout becomes visible even when isShow() is false. In that case
                // lastCardList is not updated, so a later call with the same list and isShow()
                // true still draws the cards.
                pokerNormalLayout.setVisibility(VISIBLE);
                if (baijialeCardInfo.isShow()) {
                    lastCardList = baijialeCardInfo.getCardList() + "";
                    final List<String> cards = Arrays.asList(baijialeCardInfo.getCardList().split(","));
                    // All cards are passed together with the digit supplied by the caller; no
                    // total is computed from the cards here.
                    showBaijialeCards(cards, baijialeCardInfo.getDigit(), sourceView);
                }
            }
            blackBetAllCoin.setVisibility(VISIBLE);
            blackBetAllCoin.setText(getResources().getString(R.string.bet_all_coin_prefix) + baijialeBetInfo.getAllBetCoin());
        } else {
            this.baijialeBetInfo = null;
            blackBetAllCoin.setVisibility(GONE);
            // Clears the card views so a later hand starts from zero shown cards.
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(GONE);
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
        }
        if (info != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            // Sets the avatar from the URI directly, as the blackjack path does.
            seatAvatarImageView.setAvatarImageUri(info.getAvatarUri());
        } else {
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets every state field and hides every bet and card view, leaving only the empty-seat
     * placeholder visible. It covers the union of the parts that the three update methods turn on.
     */
    public void clearSeat() {
        seatUser = null;
        seatUser = null;
        diceBetInfo = null;
        blackJackBetInfo = null;
        baijialeBetInfo = null;
        betting.setVisibility(GONE);
        diceBetInfo = null;
        betAllCoin.setVisibility(GONE);
        diceNormalLayout.setVisibility(GONE);
        diceDetailItem.setVisibility(GONE);
        contentLayout.setAlpha(1);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        blackBetAllCoin.setVisibility(GONE);
        // Removing the card views resets getCurrentShowPokerSize for the next blackjack deal,
        // which showBlackJackCards uses to decide which branch to take.
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(GONE);
        or.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
    }

    /**
     * Lays out diceBetItems by count. More than four items shows the first four plus a detail
     * item, and both open a dialog listing every item. Four shows four. Three, two or one use
     * their own spacing. Zero hides the dice area.
     */
    private void setDiceBetLayout(DiceBetInfo info) {
        buildDiceBetItems(info);
        // The listeners are cleared first so that listeners from an earlier layout with more than
        // four items do not remain on a layout with four or fewer.
        diceDetailItem.setOnClickListener(null);
        diceNormalLayout.setOnClickListener(null);
        // Four or more items use the four-slot arrangement. The detail entry is added only above
        // four, so exactly four items show all four with no dialog.
        if (diceBetItems.size() > 3) {
            resizeDiceViews(4);
            Stream.ofRange(0, 4).forEach(this::layoutDiceItemBy4);
            if (diceBetItems.size() > 4) { // show detail item
                diceDetailItem.setVisibility(VISIBLE);
                diceDetailItem.setSeatItemDiceData(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                        .setType(SeatItemView.SeatItemDiceType.XIANG)
                        .setLabel(getContext().getString(R.string.xiang))
                        .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                        .build()
                );
                // Both click targets build the same dialog from the full list, including items
                // beyond the four shown. The nickname is read from seatUser at click time.
                diceDetailItem.setOnClickListener(v -> {
                    new CustomDiceBetDetailDialog
                            .CustomDiceBetDetailDialogBuilder
                            (getContext(), getContext().getString(R.string.dice_bet_detail_des), seatUser.getNickName(),
                                    diceBetItems).build();
                });
                diceNormalLayout.setOnClickListener(v -> {
                    new CustomDiceBetDetailDialog
                            .CustomDiceBetDetailDialogBuilder
                            (getContext(), getContext().getString(R.string.dice_bet_detail_des), seatUser.getNickName(),
                                    diceBetItems).build();
                });
            }
        } else {
            diceDetailItem.setVisibility(GONE);
            // With zero items this hides every pooled view before the layout itself is hidden
            // below.
            resizeDiceViews(diceBetItems.size());
            if (diceBetItems.size() == 3) {
                Stream.ofRange(0, diceBetItems.size())
                        .forEach(this::layoutDiceItemBy3);
            } else if (diceBetItems.size() == 2) {
                Stream.ofRange(0, diceBetItems.size())
                        .forEach(this::layoutDiceItemBy2);
            } else if (diceBetItems.size() == 1) {
                // A single item gets only the top margin.
                placeDiceItem(diceImageViews.get(0),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        0, diceBetItems.get(0));
            } else {
                diceNormalLayout.setVisibility(GONE);
                diceDetailItem.setVisibility(GONE);
            }
        }
    }

    /**
     * Slot 0 gets only the top margin. Slots 1 and 2 also get a left margin, which spaces them
     * from the item before.
     */
    private void layoutDiceItemBy3(Integer index) {
        switch (index) {
            case 0:
                placeDiceItem(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        0, diceBetItems.get(index));
                break;
            case 1:
            case 2:
                placeDiceItem(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            default:
                break;
        }
    }

    /**
     * Same spacing as the three-item case, applied to two slots.
     */
    final void layoutDiceItemBy2(Integer index) {
        switch (index) {
            case 0:
                placeDiceItem(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        0, diceBetItems.get(index));
                break;
            case 1:
                placeDiceItem(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            default:
                break;
        }
    }

    /**
     * Deals cards one animation at a time. Each branch that starts an animation and returns sets a
     * listener whose onReset calls this method again with the same list, and the totals are drawn
     * only on the call that starts no further animation. For "1,6,10" with nothing shown: the
     * first pair is dealt, the next call adds the card at index 2, and then the totals appear.
     */
    private void showBlackJackCards(List<String> cards, View sourceView) {
        // Exactly two cards are shown as a pair. The listener is cleared so that a pending
        // re-entry from an earlier hand cannot fire, and control falls through to the totals.
        if (cards.size() == 2) {
            final List<PokerCard> cardPair = Stream.of(cards)
                    .map(BetGamePluginSeatItemView::toBlackJackCard)
                    .collect(Collectors.toList());
            pokerNormalLayout.showCardPairFromView(
                    new Pair<>(cardPair.get(0), cardPair.get(1)),
                    false, sourceView);
            pokerNormalLayout.setOnAnimationEndListener(null);
        } else if (pokerNormalLayout.getCurrentShowPokerSize() == 0 && cards.size() > 2) {
            final List<PokerCard> basePair = Stream.of(cards)
                    .map(BetGamePluginSeatItemView::toBlackJackCard)
                    .collect(Collectors.toList());
            pokerNormalLayout.showCardPairFromView(
                    new Pair<>(basePair.get(0), basePair.get(1)),
                    false, sourceView);
            pokerNormalLayout.setOnAnimationEndListener(new RotateView.RotateAnimationListener() {
                @Override
                public void onReset() {
                    showBlackJackCards(cards, sourceView);
                }

                @Override
                public void onHide() {
                }
            });
            return;
        } else if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
            pokerNormalLayout.addCardFromView(toBlackJackCard(cards.get(pokerNormalLayout.getCurrentShowPokerSize()))
                    , sourceView);
            if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
                pokerNormalLayout.setOnAnimationEndListener(new RotateView.RotateAnimationListener() {
                    @Override
                    public void onReset() {
                        showBlackJackCards(cards, sourceView);
                    }

                    @Override
                    public void onHide() {
                    }
                });
                return;
            }
        }

        // Reached when no further card animation is pending. Both totals are built from the full
        // list and not from the views shown.
        secondNum.setVisibility(VISIBLE);
        final List<PokerCard> pokerCards = Stream.of(cards)
                .map(BetGamePluginSeatItemView::toPokerCard)
                .collect(Collectors.toList());
        // With an ace present, the soft total (one ace as 11) is shown alongside the hard one. For
        // A,6 that gives 17 "or" 7. Only one ace counts 11, and the soft total is shown only while
        // it stays at 21 or under.
        int softIndex = Stream.of(pokerCards)
                .map(BetGamePluginSeatItemView::toHardValue)
                .reduce(BetGamePluginSeatItemView::addValues)
                .get() + 10;
        // Worked example: A,K gives a hard total of 11 and a soft total of 21, so firstNum shows
        // 21 and secondNum shows 11. For A,9,5 the soft total of 25 is over 21, so only the hard
        // total of 15 is shown.
        if (Stream.of(pokerCards).anyMatch(BetGamePluginSeatItemView::isAce) && softIndex <= 21) {
            int index = softIndex;
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            setBlackJackNumber(firstNum, index);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        // The hard total counts each ace as 1. For 10,K,5 it is 25, which setBlackJackNumber shows
        // as the over-21 state.
        int index = Stream.of(pokerCards)
                .map(BetGamePluginSeatItemView::toHardValue)
                .reduce(BetGamePluginSeatItemView::addValues)
                .get();
        setBlackJackNumber(secondNum, index);
    }

    /**
     * Three bands: above 21 uses the black_jack_bao background and the R.string.boom text, exactly
     * 21 uses the black_jack_21 style with white text, and anything lower shows the plain number
     * in black.
     */
    private void setBlackJackNumber(TextView text, int index) {
        if (index > 21) {
            text.setBackgroundResource(R.drawable.black_jack_bao);
            text.setTextColor(getResources().getColor(R.color.black));
            text.setText(R.string.boom);
        } else if (index == 21) {
            text.setBackgroundResource(R.drawable.black_jack_21);
            text.setTextColor(getResources().getColor(R.color.white));
            text.setText("21");
        } else {
            text.setBackgroundResource(R.drawable.black_jack_num);
            text.setTextColor(getResources().getColor(R.color.black));
            text.setText(String.valueOf(index));
        }
    }

    /**
     * Parses one card code. A non-numeric entry throws NumberFormatException, which propagates out
     * of the calling update method.
     */
    static PokerCard toBlackJackCard(String card) {
        return new PokerCard(Integer.parseInt(card));
    }

    /**
     * Same parsing as toBlackJackCard, kept as a separate method reference for the baijiale path.
     */
    static PokerCard toBaijialeCard(String card) {
        return new PokerCard(Integer.parseInt(card));
    }

    /**
     * Rank 1 is treated as an ace for the soft-total check.
     */
    private static boolean isAce(PokerCard card) {
        return card.getRank() == 1;
    }

    // An ace counts as 11, face cards as 10
    private static Integer toSoftValue(PokerCard card) {
        // Ranks above 10 keep the default of 10. For example, rank 12 gives 10, rank 7 gives 7 and
        // rank 1 gives 11.
        int value = 10;
        if (card.getRank() == 1) {
            value = 11;
        } else if (card.getRank() <= 10) {
            value = card.getRank();
        }
        return value;
    }

    /**
     * Used as the reducer for card totals. reduce returns an Optional, and the callers call get(),
     * which needs at least one card in the list.
     */
    static Integer addValues(Integer first, Integer second) {
        return first.intValue() + second.intValue();
    }

    // An ace counts as 1, face cards as 10
    private static Integer toHardValue(PokerCard card) {
        // For example, rank 13 gives 10 and rank 1 gives 1.
        return card.getRank() <= 10 ? card.getRank() : 10;
    }

    /**
     * Shows every card in one call, with no per-card recursion. The animation listener is cleared,
     * so no re-entry from a blackjack deal can follow.
     */
    private void showBaijialeCards(final List<String> cards, int digit, View sourceView) {
        final List<PokerCard> pokerCards = Stream.of(cards)
                .map(BetGamePluginSeatItemView::toBaijialeCard)
                .collect(Collectors.toList());
        pokerNormalLayout.showCardsFrom(pokerCards, sourceView);
        pokerNormalLayout.setOnAnimationEndListener(null);
        secondNum.setVisibility(VISIBLE);
        // A pair marker appears only when there are at least two cards and the first two strings
        // are equal. It shows an image with empty text next to the plain digit.
        if (cards.size() >= 2 && cards.get(0).equals(cards.get(1))) {
            setBaijialeNumber(firstNum, digit, true);
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        // secondNum always shows the caller's digit as plain black text on the black_jack_num
        // background.
        setBaijialeNumber(secondNum, digit, false);
    }

    static PokerCard toPokerCard(String card) {
        return new PokerCard(Integer.parseInt(card));
    }

    /**
     * When dui is true, the label shows only the baijiale_dui background with empty text, and its
     * text color is left unchanged.
     */
    private void setBaijialeNumber(TextView text, int index, boolean dui) {
        if (dui) {
            text.setBackgroundResource(R.drawable.baijiale_dui);
            text.setText("");
        } else {
            text.setBackgroundResource(R.drawable.black_jack_num);
            text.setTextColor(getResources().getColor(R.color.black));
            text.setText(String.valueOf(index));
        }
    }

    /**
     * The index argument only satisfies Stream.map. Each view is appended to diceNormalLayout with
     * LinearLayout params and starts hidden until placeDiceItem shows it.
     */
    SeatItemDiceImageView createDiceView(Integer index) {
        SeatItemDiceImageView imageView = new SeatItemDiceImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setVisibility(GONE);
        // Adding the view through LinearLayout params is what makes the cast in placeDiceItem
        // valid.
        diceNormalLayout.addView(imageView, layoutParams);
        return imageView;
    }

    /**
     * The view stays in the layout and in the pool, so a later, larger count can show it again.
     */
    void hideDiceView(Integer index) {
        diceImageViews.get(index).setVisibility(GONE);
    }

    /**
     * Four-slot spacing: slot 0 has no margins, slots 1 and 2 have top and left margins, and slot
     * 3 has only a left margin.
     */
    private void layoutDiceItemBy4(Integer index) {
        switch (index) {
            case 0:
                placeDiceItem(diceImageViews.get(index), 0, 0, diceBetItems.get(index));
                break;
            case 1:
            case 2:
                placeDiceItem(diceImageViews.get(index),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_mt),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            case 3:
                placeDiceItem(diceImageViews.get(index),
                        0,
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dice_item_image_ml),
                        diceBetItems.get(index));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the item list in a fixed order: the five single-count bets, then the dian shu map
     * entries, then the zong he map entries. Only positive counts are added. For example, da 100
     * with a dian shu map of {"3":50,"5":0} gives [DA, DIAN_SHU face 3].
     */
    private void buildDiceBetItems(DiceBetInfo diceBetInfo) {
        diceBetItems = new ArrayList<>();
        if (diceBetInfo.getBaoZiCoinCount() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.BAO_ZI)
                    .setLabel(getContext().getString(R.string.bao))
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getBaoZiCoinCount())
                    .build()
            );
        }
        if (diceBetInfo.getDaCoinCount() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.DA)
                    .setLabel(getContext().getString(R.string.big))
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getDaCoinCount())
                    .build()
            );
        }
        if (diceBetInfo.getDanShuCoinCount() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.DAN)
                    .setLabel(getContext().getString(R.string.dan))
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getDanShuCoinCount())
                    .build()
            );
        }
        if (diceBetInfo.getShuangShuCoinCount() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SHUANG)
                    .setLabel(getContext().getString(R.string.shuang))
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getShuangShuCoinCount())
                    .build()
            );
        }
        if (diceBetInfo.getXiaoCoinCount() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.XIAO)
                    .setLabel(getContext().getString(R.string.xiao))
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount(diceBetInfo.getXiaoCoinCount())
                    .build()
            );
        }
        // Either map may be null, in which case it adds nothing. Entries follow the map's own
        // iteration order.
        if (diceBetInfo.getDianShuCoinCountMap() != null) {
            Stream.of(diceBetInfo.getDianShuCoinCountMap())
                    .forEach(this::addDianShuItem);
        }
        if (diceBetInfo.getZongHeCoinCountMap() != null) {
            Stream.of(diceBetInfo.getZongHeCoinCountMap())
                    .forEach(this::addShuZiItem);
        }
    }

    /**
     * Keys must be numeric Strings and values Integers; other types throw ClassCastException, and
     * a non-numeric key throws NumberFormatException. A key outside 1 to 6 uses the six-point
     * image but keeps its own face number, so "7" shows that image with faceNumber 7.
     */
    void addDianShuItem(Map.Entry entry) {
        // 点数：显示骰子图片，图片源：1-6点的骰子图片
        if ((Integer) entry.getValue() > 0) {
            int imageRes;
            switch (Integer.valueOf((String) entry.getKey())) {
                case 1:
                    imageRes = R.drawable.seat_dice_point1;
                    break;
                case 2:
                    imageRes = R.drawable.seat_dice_point2;
                    break;
                case 3:
                    imageRes = R.drawable.seat_dice_point3;
                    break;
                case 4:
                    imageRes = R.drawable.seat_dice_point4;
                    break;
                case 5:
                    imageRes = R.drawable.seat_dice_point5;
                    break;
                case 6:
                    imageRes = R.drawable.seat_dice_point6;
                    break;
                default:
                    imageRes = R.drawable.seat_dice_point6;
            }
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.DIAN_SHU)
                    .setImageRes(imageRes)
                    .setContentType(SeatItemView.SeatItemDiceContentType.IMAGE)
                    .setCoinCount((Integer) entry.getValue())
                    .setFaceNumber(Integer.valueOf((String) entry.getKey()))
                    .build()
            );
        }
    }

    /**
     * The key is used both as the text label and, parsed, as the number. A key such as "11" with
     * value 20 becomes a SHU_ZI item labelled "11" with 20 coins.
     */
    void addShuZiItem(Map.Entry entry) {
        // 数字：显示文字
        if ((Integer) entry.getValue() > 0) {
            diceBetItems.add(new SeatItemView.SeatItemDiceData.SeatItemDiceDataBuilder()
                    .setType(SeatItemView.SeatItemDiceType.SHU_ZI)
                    .setLabel((String) entry.getKey())
                    .setContentType(SeatItemView.SeatItemDiceContentType.TEXT)
                    .setCoinCount((Integer) entry.getValue())
                    .setNumber(Integer.valueOf((String) entry.getKey()))
                    .build()
            );
        }
    }

    /**
     * Margins are in pixels from getDimensionPixelOffset. The params are set back on the view so
     * that the new margins take effect in the next layout pass.
     */
    private void placeDiceItem(SeatItemDiceImageView item, int svMarginT, int svMarginL, SeatItemView.SeatItemDiceData info) {
        item.setVisibility(VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
        layoutParams.topMargin = svMarginT;
        layoutParams.leftMargin = svMarginL;
        item.setLayoutParams(layoutParams);
        item.setSeatItemDiceData(info);
    }

    /**
     * Makes the pool hold at least count views and hides any beyond count. Going from a pool of 4
     * to a count of 2 hides indexes 2 and 3. Going from 2 to 4 creates two hidden views, and
     * placeDiceItem then shows the views in use.
     */
    void resizeDiceViews(int count) {
        if (diceImageViews.size() < count) {
            diceImageViews.addAll(
                    Stream.ofRange(0, count - diceImageViews.size())
                            .map(this::createDiceView)
                            .collect(Collectors.toList())
            );
        } else if (diceImageViews.size() > count) {
            Stream.ofRange(count, diceImageViews.size())
                    .forEach(this::hideDiceView);
        }
    }
}
