/*
 * Renders one seat of a card table as a RelativeLayout, showing either an empty-seat placeholder
 * or an occupied seat with avatar, banker and multiple badges, total bet coins, dealt cards and a
 * result card type. Each constructor inflates happy_bull_seat_item into itself, binds the child
 * views with ButterKnife and then builds the SeatAvatarHelper from those views, so that order must
 * hold. bindSeat is called repeatedly with the current table state and updates every part from it,
 * and lastPokers stops it from dealing the same cards twice. reset returns the views to the
 * empty-seat look, and showBetMultiple with setMultipleImage turns a multiple into badge images.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.BullResultUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.SoundPlayer;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HappyBullSeatItemView extends RelativeLayout {

    private SeatUser seatUser;
    private HappyBullBetInfo betInfo;
    private SeatAvatarHelper seatRenderer;
    /**
     * Set through setBankerUserId or taken from the BeginRaiseResponse in bindSeat; reset leaves
     * it unchanged.
     */
    private int bankerUserId;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.null_seat_content_background)
    SimpleDraweeView nullSeatContentBackground;
    @BindView(R.id.null_seat_content_seat_icon)
    SimpleDraweeView nullSeatContentSeatIcon;
    @BindView(R.id.black_bet_all_coin)
    TextView blackBetAllCoin;
    @BindView(R.id.first_num)
    ImageView firstNum;
    @BindView(R.id.bull_poker_bg)
    ImageView bullPokerBg;
    @BindView(R.id.bull_poker_iv)
    ImageView bullPokerView;
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;
    @BindView(R.id.poker_normal_content)
    RelativeLayout pokerNormalContent;
    @BindView(R.id.second_num)
    ImageView secondNum;
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    @BindView(R.id.seat_content_background)
    View seatContentBackground;
    @BindView(R.id.seat_content_border)
    SimpleDraweeView seatContentBorder;
    /**
     * Holds the last card string that was dealt. bindSeat compares against it, so rebinding with
     * an unchanged string neither re-parses nor replays the deal from dealerCardView.
     */
    private String lastPokers;

    /**
     * Inflating into this view comes before ButterKnife.bind, which needs the inflated children,
     * and bind comes before initSeatRenderer, which hands those bound views to the helper.
     */
    public HappyBullSeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_seat_item, this, true);
        ButterKnife.bind(this);
        initSeatRenderer();
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public HappyBullSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_seat_item, this, true);
        ButterKnife.bind(this);
        initSeatRenderer();

        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);

    }

    public HappyBullSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.happy_bull_seat_item, this, true);
        ButterKnife.bind(this);
        initSeatRenderer();
        blackBetAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void initSeatRenderer() {
        LogUtil.debug("theme initSeat");
        // This runs from the constructors, before any bindSeat, so seatUser is still null when the
        // helper is initialised; the user is handed over later through bindSeatUser.
        seatRenderer = new SeatAvatarHelper();
        seatRenderer.initSeat(getContext(), seatUser, nullSeatContentSeatIcon, nullSeatContentBackground, seatContentBorder, seatContentBackground, seatAvatarImageView);
    }

    public void setBankerUserId(int bankerUserId) {
        this.bankerUserId = bankerUserId;
    }

    public int getBankerUserId() {
        return bankerUserId;
    }

    /**
     * Each argument drives one part and may be null. A null seatUser shows the empty seat, a null
     * betInfo clears cards and bet badges, a null response hides the multiple badges and a null
     * map hides the result; pokers and map are keyed by user id.
     */
    public void bindSeat(SeatUser seatUser, HappyBullBetInfo betInfo, SparseArray<String> pokers, boolean betting, BeginRaiseResponse
            response, SparseArray<BullResultItem> map, View dealerCardView) {
        this.seatUser = seatUser;

        //开始叫分
        if (response != null && response.getMul() != null && seatUser != null) {
            // The multiple map is keyed by the user id as a string, so user 42 is looked up as
            // "42"; with no entry the badges keep what they showed before.
            Integer integer = response.getMul().get(String.valueOf(seatUser.getUserId()));
            if (integer != null) {
                // The response's user is recorded as banker, and this seat is drawn as banker only
                // when it is that user.
                bankerUserId = response.getUserId();
                showBetMultiple(response.getUserId() == seatUser.getUserId(), integer);
            }
        } else {
            secondNum.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }

        //下注信息
        if (betInfo != null) {
            if (this.betInfo != betInfo) {
                this.betInfo = betInfo;
            }
            if (pokers != null && seatUser != null) {
                String pokerInfo = pokers.get(seatUser.getUserId());
                if (!TextUtils.isEmpty(pokerInfo)) {
                    // A non-empty string that differs from lastPokers is dealt afresh, so
                    // "12,5,33" becomes cards 12, 5 and 33 animated from dealerCardView; the same
                    // string bound again is skipped.
                    if (!TextUtils.isEmpty(pokerInfo) && !pokerInfo.equals(lastPokers)) {
                        pokerNormalLayout.setVisibility(View.VISIBLE);
                        lastPokers = pokerInfo;
                        // The comma-separated card numbers are parsed into PokerCard objects. A piece
                        // that is not a number throws NumberFormatException.
                        List<PokerCard> collect = Stream.of(Arrays.asList(pokerInfo.split(","))).map(
                                it -> parsePoker(it)).collect(Collectors.toList());
                        pokerNormalLayout.showCardsFrom(collect, dealerCardView);
                    }
                } else {
                    // Without cards for this user, four start cards are shown, but only into an
                    // empty layout so that repeated binds do not stack more.
                    if (pokerNormalLayout.getChildCount() == 0) {
                        pokerNormalLayout.setVisibility(View.VISIBLE);
                        pokerNormalLayout.showStartCards(4);
                    }
                }
            }
            if (betInfo.getRaiseMul() != null || betInfo.getBaseBankerMul() != null) {
                if (pokerNormalLayout.getChildCount() == 0) {
                    pokerNormalLayout.setVisibility(View.VISIBLE);
                    pokerNormalLayout.showStartCards(4);
                }

                // The first argument is true only when no base banker multiple is set. The
                // multiple shown is the raise multiple when present, else the base banker one, so
                // a null raise with a base of 3 gives showBetMultiple(false, 3); the enclosing
                // check keeps the chosen Integer non-null before unboxing.
                showBetMultiple(betInfo.getBaseBankerMul() == null,
                        betInfo.getRaiseMul() == null ? betInfo.getBaseBankerMul() : betInfo.getRaiseMul());
            }
            blackBetAllCoin.setVisibility(VISIBLE);
            // Locale.CHINA fixes the number formatting, and the text is the prefix string followed
            // directly by the total coins.
            blackBetAllCoin.setText(String.format(Locale.CHINA, "%s%d", getResources().getString(R.string
                    .bet_all_coin_prefix), betInfo.getTotalCoins()));
            this.betting.setVisibility(GONE);
        } else {
            // The betting label appears only while this seat has no bet info; once bet info
            // arrives, the branch above hides it.
            if (betting) {
                this.betting.setVisibility(VISIBLE);
                this.betting.setText(R.string.betting);
            } else {
                this.betting.setVisibility(GONE);
            }
            // Without bet info the seat drops its cards, badges and result so nothing from earlier
            // binds stays visible; lastPokers is not cleared here.
            this.betInfo = null;
            blackBetAllCoin.setVisibility(GONE);
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
            bullPokerBg.setVisibility(GONE);
            bullPokerView.setVisibility(GONE);
        }
        if (seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            if (seatRenderer != null) {
                seatRenderer.bindSeatUser(seatUser, seatAvatarImageView);
            }
        } else {
            // The empty seat clears the avatar background and restores full opacity on the content
            // layout.
            seatAvatarImageView.setBackgroundDrawable(null);
            contentLayout.setAlpha(1f);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }

        //比牌
        if (map != null) {
            if (seatUser != null) {
                BullResultItem bullResultItem = map.get(seatUser.getUserId());
                // The sound plays on every bind in which the result is shown, and both the sound
                // and the card-type image use isWinCardType on the same card type.
                if (bullResultItem != null && bullResultItem.isShow()) {
                    bullPokerBg.setVisibility(VISIBLE);
                    bullPokerView.setVisibility(VISIBLE);
                    SoundPlayer.getInstance().play(BullResultUtil.isWinCardType(bullResultItem
                            .getCardType()) ? R.raw.bull_win : R.raw.bull_lose);
                    BullResultUtil.showCardType(bullResultItem.getCardType(), bullPokerBg, bullPokerView, true,
                            BullResultUtil.isWinCardType(bullResultItem.getCardType()));
                }
            }
        } else {
            bullPokerBg.setVisibility(GONE);
            bullPokerView.setVisibility(GONE);
        }
    }

    /**
     * Turns one comma-separated piece into a PokerCard, so "7" gives new PokerCard(7); a piece
     * with spaces or letters throws NumberFormatException.
     */
    static PokerCard parsePoker(String cardNumber) {
        return new PokerCard(Integer.parseInt(cardNumber));
    }

    /**
     * There are four cases. A banker with a multiple shows the banker image in firstNum and the
     * multiple in secondNum, so (true, 2) gives bet_banker then bet_x2; a banker with 0 shows only
     * the banker image; a non-banker multiple goes into firstNum alone; and a non-banker 0 shows
     * firstNum with the image it already had.
     */
    public void showBetMultiple(boolean isBanker, int multipleNum) {
        if (isBanker && multipleNum != 0) {
            setMultipleImage(secondNum, multipleNum);
            secondNum.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            firstNum.setImageResource(R.drawable.bet_banker);
        } else {
            if (isBanker) {
                firstNum.setImageResource(R.drawable.bet_banker);
            } else if (multipleNum != 0) {
                setMultipleImage(firstNum, multipleNum);
            }
            secondNum.setVisibility(GONE);
            firstNum.setVisibility(VISIBLE);
        }
    }

    /**
     * Only 1, 2, 3, 4, 5, 10 and 25 have images, with 1 mapping to bet_rob; any other value leaves
     * resId at 0 and the view's current image unchanged.
     */
    private void setMultipleImage(ImageView numberImage, int multipleNum) {
        int resId = 0;
        switch (multipleNum) {
            case 1:
                resId = R.drawable.bet_rob;
                break;
            case 2:
                resId = R.drawable.bet_x2;
                break;
            case 3:
                resId = R.drawable.bet_x3;
                break;
            case 4:
                resId = R.drawable.bet_x4;
                break;
            case 5:
                resId = R.drawable.bet_x5;
                break;
            case 10:
                resId = R.drawable.bet_x10;
                break;
            case 25:
                resId = R.drawable.bet_x25;
                break;
        }
        if (resId != 0) {
            numberImage.setImageResource(resId);
        }
    }

    /**
     * Puts the views into the empty-seat state; unlike bindSeat with a null seat, it leaves
     * bankerUserId, lastPokers and the avatar background untouched.
     */
    public void reset() {
        seatUser = null;
        betInfo = null;
        betting.setVisibility(GONE);
        contentLayout.setAlpha(1f);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        blackBetAllCoin.setVisibility(GONE);
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
        bullPokerBg.setVisibility(GONE);
        bullPokerView.setVisibility(GONE);
    }
}
