/*
 * A seat cell that switches between an empty-seat look and an occupied look with an avatar, a
 * betting label, a total-coin line and dealt cards. updateSeat is the main entry: it records the
 * seat user and bet info and, when the stored card list string changes, deals cards into the
 * PaperCardView and then shows hand totals. The dealing step shows one pair or one card per call.
 * It re-enters through an animation listener until all cards are shown, and only then shows the
 * totals. reset returns every child view to the empty-seat state. SeatDiceItem, its builder and
 * the two enums describe dice-bet chips that buildDiceItems builds from a DiceBetInfo.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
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
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.FlappyBirdBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.animation.game.RotateView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FlappyBirdSeatItemView extends RelativeLayout {

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.dice_detail_item)
    SeatItemDiceImageView diceDetailItem;
    @BindView(R.id.dice_normal_layout)
    LinearLayout diceNormalLayout;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.bet_all_coin)
    TextView betAllCoin;
    @BindView(R.id.seat_content_background)
    View seatContentBackground;
    @BindView(R.id.seat_content_border)
    SimpleDraweeView seatContentBorder;
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    @BindView(R.id.null_seat_content_seat_icon)
    SimpleDraweeView nullSeatContentSeatIcon;
    @BindView(R.id.black_bet_all_coin)
    TextView blackBetAllCoin;
    @BindView(R.id.poker_normal_content)
    RelativeLayout pokerNormalContent;
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;
    @BindView(R.id.black_jack_poker_layout)
    RelativeLayout blackJackPokerLayout;
    @BindView(R.id.first_num)
    NormalTypeFaceTextView firstNum;
    @BindView(R.id.or)
    ImageView or;
    @BindView(R.id.second_num)
    NormalTypeFaceTextView secondNum;
    private SeatUser seatUser;
    private DiceBetInfo diceBetInfo;
    private BlackJackCardInfo blackJackCardInfo;
    private FlappyBirdBetInfo flappyBirdBetInfo;
    private List<SeatItemDiceImageView> diceImageViews;
    /**
     * buildDiceItems creates a new list each time it runs. addPointItem and addShuZiItem append to
     * it, so it must exist before they run.
     */
    private List<SeatDiceItem> diceItems;
    /**
     * Created in initSeat. updateSeat loads the avatar through it only when it is non-null.
     */
    private SeatAvatarBinder seatTheme;
    /**
     * The last card list string that was dealt. updateSeat compares against it so an unchanged
     * list is not dealt again.
     */
    private String cardListText;


    /**
     * Inflates seat_item before ButterKnife.bind, so every bound field exists when initSeat hands
     * views to the SeatAvatarBinder.
     */
    public FlappyBirdSeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);
        initSeat();
        diceImageViews = new ArrayList<>();
    }

    /**
     * Same steps as the one-argument constructor, except diceImageViews is created before
     * initSeat.
     */
    public FlappyBirdSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);

        diceImageViews = new ArrayList<>();
        initSeat();
    }

    public FlappyBirdSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.seat_item, this, true);
        ButterKnife.bind(this);

        diceImageViews = new ArrayList<>();
        initSeat();

    }

    /**
     * During construction no seat user has been assigned, so the binder's first updateSeat gets
     * null for it.
     */
    private void initSeat() {
        LogUtil.debug("theme initSeat");
        this.seatTheme = new SeatAvatarBinder();
        seatTheme.updateSeat(getContext(), seatUser, nullSeatContentSeatIcon, nullSeatContentBackground,
                seatContentBorder, seatContentBackground, seatAvatarImageView);
    }

    /**
     * Clears the seat user and both bet infos. It hides the betting, coin, dice, card and total
     * views, and shows the null-seat content again. removeAllViews drops the dealt card views, so
     * none stay for the next occupant.
     */
    public void reset() {
        seatUser = null;
        this.seatUser = null;
        diceBetInfo = null;
        flappyBirdBetInfo = null;
        betting.setVisibility(GONE);
        this.diceBetInfo = null;
        betAllCoin.setVisibility(GONE);
        diceNormalLayout.setVisibility(GONE);
        diceDetailItem.setVisibility(GONE);
        contentLayout.setAlpha(1F);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        blackBetAllCoin.setVisibility(GONE);
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(GONE);
        or.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
    }

    /**
     * lastBet only toggles the betting label. A non-null flappyBirdBetInfo hides the dice views
     * and shows its coin total, while null clears the cards, totals and coin line. The seat user
     * part is handled on its own: non-null shows the seat content and avatar, null restores the
     * empty seat.
     */
    public void updateSeat(SeatUser seatUser, FlappyBirdBetInfo flappyBirdBetInfo, boolean lastBet, int
            playingUserId) {
        this.seatUser = seatUser;
        if (lastBet) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (flappyBirdBetInfo != null) {
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);

            // A reference comparison: the field changes only when a different object is passed.
            if (this.flappyBirdBetInfo != flappyBirdBetInfo) {
                this.flappyBirdBetInfo = flappyBirdBetInfo;
            }
            if (blackJackCardInfo != null) {
                // Deals only when the card list is non-empty and differs from cardListText. This
                // stops repeated updates with the same string from restarting the deal.
                if (!TextUtils.isEmpty(this.blackJackCardInfo.getCardList()) && (TextUtils
                        .isEmpty(cardListText) || !cardListText.equals(blackJackCardInfo.getCardList()))) {
                    pokerNormalLayout.setVisibility(VISIBLE);
                    // Becomes the new baseline for the comparison above.
                    cardListText = "" + blackJackCardInfo.getCardList();
                    // Splits on commas, e.g. "1,12" gives ["1", "12"]. split returns at least one
                    // element, so the list handed on is never empty.
                    setBlackJackPokerLayout(Arrays
                            .asList(this.blackJackCardInfo.getCardList().split(",")));
                }

                this.blackJackCardInfo = this.blackJackCardInfo;
            }
            blackBetAllCoin.setVisibility(VISIBLE);
            // The localized prefix is followed by the total coin count, e.g. the prefix then 1500.
            blackBetAllCoin.setText(String.format(Locale.CHINA, "%s%d", getResources().getString(R
                    .string.bet_all_coin_prefix), flappyBirdBetInfo.getTotalCoins()));
        } else {
            this.flappyBirdBetInfo = null;
            blackBetAllCoin.setVisibility(GONE);
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(GONE);
            diceNormalLayout.setVisibility(GONE);
            diceDetailItem.setVisibility(GONE);
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
        }

        if (seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            if (seatTheme != null) {
                seatTheme.loadAvatar(seatUser, seatAvatarImageView);
            }
        } else {
            // Clearing the avatar background and resetting alpha to 1 removes what a previous
            // occupant left behind.
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1F);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Deals the list step by step into pokerNormalLayout, then shows totals. The shown-card count
     * decides the step. When cards remain, an end listener is set whose onReset calls this method
     * again with the same list, and the method returns early. Each later call therefore deals at
     * most one more card. Totals appear only on the call that finds nothing left to deal.
     */
    @SuppressWarnings("CheckResult")
    private void setBlackJackPokerLayout(List<String> cards) {
        // A two-card list is shown as a pair at once, with no end listener, and then goes straight
        // on to the totals.
        if (cards.size() == 2) {
            final List<PokerCard> result = (List<PokerCard>) Stream.of(cards).map(FlappyBirdSeatParseCardFunction
                    .instance())
                    .collect(Collectors.toList());
            pokerNormalLayout.showCardPairFromView(new Pair<>(result.get(0), result.get(1)),
                    false, null);
            pokerNormalLayout.setOnAnimationEndListener(null);
        } else {
            // A longer list with nothing shown yet starts with the first two entries as a pair. It
            // then waits for the animation to reset.
            if (pokerNormalLayout.getCurrentShowPokerSize() == 0 && cards.size()>2) {
                final List<PokerCard> result = (List<PokerCard>) Stream.of(cards).map(FlappyBirdSeatParseOpeningCardFunction
                        .instance()).collect(Collectors.toList());
                pokerNormalLayout.showCardPairFromView(new Pair<>(result.get(0), result.get(1)),
                        false, null);
                pokerNormalLayout.setOnAnimationEndListener(new RotateView
                        .RotateAnimationListener() {
                    @Override
                    public void onReset() {
                        setBlackJackPokerLayout(cards);
                    }

                    @Override
                    public void onHide() {
                    }
                });
                return;
            } else if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
                // Integer.parseInt throws NumberFormatException for a non-numeric entry. For
                // example, "1, 5" splits into "1" and " 5", and " 5" fails.
                pokerNormalLayout.addCardFromView(new PokerCard(Integer.parseInt(cards.get
                        (pokerNormalLayout.getCurrentShowPokerSize()))), null);
                // When cards still remain, it waits for the next reset. Otherwise it goes on to
                // the totals.
                if (pokerNormalLayout.getCurrentShowPokerSize() < cards.size()) {
                    pokerNormalLayout.setOnAnimationEndListener(new RotateView
                            .RotateAnimationListener() {
                        @Override
                        public void onReset() {
                            setBlackJackPokerLayout(cards);
                        }

                        @Override
                        public void onHide() {
                        }
                    });
                    return;
                }
            }
        }
        secondNum.setVisibility(VISIBLE);
        // cards is non-empty here, so each reduce(...).get() below always has a value.
        List<PokerCard> dealerCardsBJ = (List<PokerCard>) Stream.of(cards)
                .map(FlappyBirdSeatParseScoredCardFunction.instance())
                .collect(Collectors.toList());
        // firstNum and the "or" icon appear only when the predicate matches some card. sumA is the
        // sum of the mapped values plus 10. For example, mapped values 1 and 6 give 17 in firstNum
        // and 7 in secondNum.
        if (Stream.of(dealerCardsBJ).anyMatch(FlappyBirdSeatBlackJackPredicate.instance())) {
            final Integer sumA = (Integer) Stream.of(dealerCardsBJ)
                    .map(FlappyBirdSeatCappedValueFunction.instance())
                    .reduce(FlappyBirdSeatSumIntegersBiFunction.instance())
                    .get() + 10;

            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            showHandTotal(firstNum, sumA);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        // secondNum always gets the plain sum of the mapped values.
        final Integer sumB = (Integer) Stream.of(dealerCardsBJ)
                .map(FlappyBirdSeatCappedValueFunction.instance())
                .reduce(FlappyBirdSeatAddIntegersBiFunction.instance())
                .get();
        showHandTotal(secondNum, sumB);
    }

    /**
     * Parses decimal text into a PokerCard. Non-numeric text throws NumberFormatException.
     */
    static PokerCard parseCardNumber(String text) {
        return new PokerCard(Integer.parseInt(text));
    }

    /**
     * Same conversion as parseCardNumber.
     */
    static PokerCard parseOpeningCardNumber(String text) {
        return new PokerCard(Integer.parseInt(text));
    }

    /**
     * Same conversion as parseCardNumber.
     */
    static PokerCard parseScoredCardNumber(String text) {
        return new PokerCard(Integer.parseInt(text));
    }

    static boolean isAce(PokerCard card) {
        return card.getRank() == 1;
    }

    /**
     * Rank 1 counts 11, ranks up to 10 keep their value, and higher ranks count 10. For example,
     * rank 13 gives 10 and rank 7 gives 7.
     */
    static Integer getBlackJackValue(PokerCard card) {
        return (card.getRank() == 1) ? 11 : ((card.getRank() <= 10) ? card.getRank() : 10);
    }

    /**
     * Plain Integer addition. Unboxing throws NullPointerException if either argument is null.
     */
    static Integer sumIntegers(Integer a, Integer b) {
        return a + b;
    }

    static Integer addIntegers(Integer a, Integer b) {
        return a + b;
    }


    /**
     * Over 21 shows the boom string on the bao background in black. Exactly 21 shows white "21" on
     * the 21 background. Anything lower shows the number in black, e.g. 23 shows boom and 17 shows
     * "17".
     */
    private void showHandTotal(TextView textView, int total) {
        if (total > 21) {
            textView.setBackgroundResource(R.drawable.black_jack_bao);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(R.string.boom);
        } else if (total == 21) {
            textView.setBackgroundResource(R.drawable.black_jack_21);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setText("21");
        } else {
            textView.setBackgroundResource(R.drawable.black_jack_num);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setText(String.valueOf(total));
        }
    }

    /**
     * Unlike getBlackJackValue, rank 1 stays 1 and only ranks above 10 are capped. For example,
     * rank 12 gives 10 and rank 1 gives 1.
     */
    static Integer getCappedValue(PokerCard card) {
        return (card.getRank() <= 10) ? card.getRank() : 10;
    }

    /**
     * Rebuilds diceItems with one text item for each fixed bet kind whose coin count is positive,
     * in the order BAO_ZI, DA, DAN, SHUANG, XIAO. Entries from the two coin-count maps are added
     * after these, for each map that is non-null.
     */
    @SuppressWarnings("CheckResult")
    private void buildDiceItems(DiceBetInfo diceBetInfo) {

        diceItems = new ArrayList<>();
        if (diceBetInfo.getBaoZiCoinCount() > 0) {
            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .BAO_ZI).withText(getContext().getString(R.string.bao)).withContentType
                    (SeatItemDiceContentType.TEXT).withCoinCount(diceBetInfo.getBaoZiCoinCount()).build());
        }
        if (diceBetInfo.getDaCoinCount() > 0) {
            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .DA).withText(getContext().getString(R.string.big)).withContentType(SeatItemDiceContentType
                    .TEXT).withCoinCount(diceBetInfo.getDaCoinCount()).build());
        }
        if (diceBetInfo.getDanShuCoinCount() > 0) {
            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .DAN).withText(getContext().getString(R.string.dan)).withContentType
                    (SeatItemDiceContentType
                            .TEXT).withCoinCount(diceBetInfo.getDanShuCoinCount()).build());
        }
        if (diceBetInfo.getShuangShuCoinCount() > 0) {
            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .SHUANG).withText(getContext().getString(R.string.shuang)).withContentType
                    (SeatItemDiceContentType.TEXT).withCoinCount(diceBetInfo.getShuangShuCoinCount
                    ()).build());
        }
        if (diceBetInfo.getXiaoCoinCount() > 0) {
            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .XIAO).withText(getContext().getString(R.string.xiao)).withContentType
                    (SeatItemDiceContentType.TEXT).withCoinCount(diceBetInfo.getXiaoCoinCount()).build());
        }

        // Each map entry is handed to a consumer created around this view.
        if (diceBetInfo.getDianShuCoinCountMap() != null) {
            Stream.of(diceBetInfo.getDianShuCoinCountMap())
                    .forEach(FlappyBirdSeatAddPointItemConsumer.create(this));
        }

        if (diceBetInfo.getZongHeCoinCountMap() != null) {
            Stream.of(diceBetInfo.getZongHeCoinCountMap()).forEach(FlappyBirdSeatAddShuZiItemConsumer.create
                    (this));
        }
    }

    /**
     * Expects a String key holding a number and an Integer value, and adds an item only for a
     * positive value. Keys 1 to 6 choose the matching point drawable. Any other key falls back to
     * the point-6 drawable but still keeps its own number as point, e.g. key "9" shows the six
     * image with point 9.
     */
    final void addPointItem(Map.Entry entry) {
        if ((Integer) entry.getValue() > 0) {
            int point;
            switch (Integer.valueOf((String) entry.getKey())) {
                case 1:
                    point = R.drawable.seat_dice_point1;
                    break;

                case 2:
                    point = R.drawable.seat_dice_point2;
                    break;

                case 3:
                    point = R.drawable.seat_dice_point3;
                    break;

                case 4:
                    point = R.drawable.seat_dice_point4;
                    break;

                case 5:
                    point = R.drawable.seat_dice_point5;
                    break;

                case 6:
                    point = R.drawable.seat_dice_point6;
                    break;

                default:
                    point = R.drawable.seat_dice_point6;
            }
            diceItems.add(new SeatDiceItem
                    .SeatDiceItemBuilder().withType(SeatItemDiceType.DIAN_SHU)
                    .withImageRes(point).withContentType(SeatItemDiceContentType.IMAGE)
                    .withCoinCount((Integer) entry.getValue()).withPoint(Integer.valueOf((String)
                            entry.getKey())).build());
        }
    }

    /**
     * Uses the same positive-value rule. The key text is shown as it is and also parsed into
     * number, so a non-numeric key throws NumberFormatException.
     */
    void addShuZiItem(Map.Entry entry) {
        if ((Integer) entry.getValue() > 0) {

            diceItems.add(new SeatDiceItem.SeatDiceItemBuilder().withType(SeatItemDiceType
                    .SHU_ZI).withText((String) entry.getKey())
                    .withContentType(SeatItemDiceContentType.TEXT)
                    .withCoinCount((Integer) entry.getValue())
                    .withNumber(Integer.valueOf((String) entry.getKey())).build());
        }
    }


    /**
     * One dice-bet chip with getters only. contentType tells whether text or imageRes applies.
     * Fields the builder never set stay null or 0, e.g. point is 0 for text items.
     */
    public static class SeatDiceItem {

        private SeatItemDiceType type;
        private String text;
        private int coinCount;
        private int imageRes;
        private SeatItemDiceContentType contentType;
        private int number;
        private int point;

        public SeatDiceItem(SeatItemDiceType type, SeatItemDiceContentType contentType,
                            String text, int imageRes, int point, int coinCount, int number) {
            this.type = type;
            this.contentType = contentType;
            this.text = text;
            this.imageRes = imageRes;
            this.point = point;
            this.coinCount = coinCount;
            this.number = number;
        }

        public SeatItemDiceType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public int getImageRes() {
            return imageRes;
        }

        public SeatItemDiceContentType getContentType() {
            return contentType;
        }

        public int getCoinCount() {
            return coinCount;
        }

        public int getPoint() {
            return point;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Each with-method sets one field and returns the builder for chaining. build reads the
         * current values, so later with-calls don't change items already built.
         */
        public static class SeatDiceItemBuilder {
            private SeatItemDiceType type;
            private String text;
            private int imageRes;
            private SeatItemDiceContentType contentType;
            private int coinCount;
            private int number;
            private int point;

            public SeatDiceItemBuilder withType(SeatItemDiceType type) {
                this.type = type;
                return this;
            }

            public SeatDiceItemBuilder withContentType(SeatItemDiceContentType contentType) {
                this.contentType = contentType;
                return this;
            }

            public SeatDiceItemBuilder withImageRes(int imageRes) {
                this.imageRes = imageRes;
                return this;
            }

            public SeatDiceItemBuilder withText(String text) {
                this.text = text;
                return this;
            }

            public SeatDiceItemBuilder withCoinCount(int coinCount) {
                this.coinCount = coinCount;
                return this;
            }

            public SeatDiceItemBuilder withNumber(int number) {
                this.number = number;
                return this;
            }

            public SeatDiceItemBuilder withPoint(int point) {
                this.point = point;
                return this;
            }

            public SeatDiceItem build() {
                return new SeatDiceItem(type, contentType, text, imageRes, point, coinCount,
                        number);
            }

        }
    }


    /**
     * The bet kinds a SeatDiceItem can carry.
     */
    public enum SeatItemDiceType {
        BAO_ZI,
        DIAN_SHU,
        DA,
        XIAO,
        DAN,
        SHUANG,
        SHU_ZI,
        XIANG
    }

    /**
     * IMAGE is set for point items, which carry imageRes. TEXT is set for the rest, which carry
     * text.
     */
    public enum SeatItemDiceContentType {
        IMAGE, TEXT
    }


}
