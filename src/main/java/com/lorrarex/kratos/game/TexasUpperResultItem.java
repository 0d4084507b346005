/*
 * Scrolling view that shows one Texas hand-history result. It inflates its own layout and binds
 * its child views when built; showResult then fills in the coin total and chooses which card
 * panels to show from the winner and owner records. Every hand shown follows the same path: card
 * strings are mapped to PokerCard objects, setCards draws them on a PaperCardView, and the hand's
 * card type number picks the type label and its background. All three constructors end in
 * inflateLayout, so the bound fields are ready before showResult is called.
 */
package com.lorrarex.kratos.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.BetHisOwnerInfo;
import com.lorrarex.kratos.data.api.socket.response.BetHisWinnerInfo;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

import java.util.List;

public class TexasUpperResultItem extends ScrollView {

    /**
     * The fields below are filled by ButterKnife.bind in inflateLayout and stay null until then;
     * each id must exist in the inflated layout.
     */
    @BindView(R.id.you_win)
    ImageView youWin;

    @BindView(R.id.my_card_type_bg)
    View myCardTypeBg;

    @BindView(R.id.winner_card)
    PaperCardView winnerCard;

    @BindView(R.id.winner_card_type)
    View winnerCardType;

    @BindView(R.id.winner_card_type_bg)
    View winnerCardTypeBg;

    @BindView(R.id.my_card)
    PaperCardView myCard;

    @BindView(R.id.my_card_type)
    View myCardType;

    @BindView(R.id.winner_card_content)
    LinearLayout winnerCardContent;

    @BindView(R.id.my_card_content)
    LinearLayout myCardContent;

    @BindView(R.id.all_coin)
    TextView allCoin;

    public TexasUpperResultItem(Context context) {
        // The shorter constructors pass null attributes and style 0 down to the three-argument
        // one, so every path inflates the layout.
        this(context, null);
    }

    public TexasUpperResultItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TexasUpperResultItem(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating here means the child views exist as soon as the object is built, whether it is
        // created in code or from XML.
        inflateLayout();
    }

    public void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as this view's child. A ScrollView accepts
        // only one direct child, so this method must run once per instance.
        inflater.inflate(R.layout.game_his_upper_result_item, this,
                true);
        // Binding has to follow inflation, because the ids are looked up among the views just
        // added.
        ButterKnife.bind(this);
    }


    /**
     * 描述:
     * 1.有赢家:
     * a.我赢的: 不显示对手的牌, 只显示我赢的牌
     * b.我输的: 显示我的牌和赢家的牌
     * 2.没有赢家:
     * a.我有牌: 显示我的牌
     * b.我没有牌: 不显示牌的信息
     */
    public void showResult(int userId, BetHisOwnerInfo betHisOwnerInfo,
            BetHisWinnerInfo betHisWinnerInfo,
            long coin) {
        // The coin total is written first and in every case, even when no cards are shown.
        allCoin.setText(NumberFormatUtil.formatNumber(coin));
        // Null winner info means there is no winner, and the else branch then shows at most the
        // owner's own hand.
        if (betHisWinnerInfo != null) {
            //有赢家
            if (betHisWinnerInfo.getUid() == userId) {
                //我赢的
                youWin.setVisibility(VISIBLE);
                // When the user is the winner, the winner panel is hidden and the winning hand is
                // drawn in the user's own panel instead, so only one hand appears.
                winnerCardContent.setVisibility(GONE);
                myCardContent.setVisibility(VISIBLE);
                List<String> maxCard = betHisWinnerInfo.getCardList();
                // The winner's card strings go through TexasResultMapperOne into the list given to
                // setCards; the raw List cast bridges the untyped stream result.
                setCards((List) com.annimon.stream.Stream.of(maxCard)
                                .map(TexasResultMapperOne.getInstance())
                                .collect(com.annimon.stream.Collectors
                                        .toList()),
                        myCard);
                // The winner's card type labels the user's panel, matching the cards just drawn
                // there.
                setCardTypeBackground(betHisWinnerInfo.getCardType(), myCardType, myCardTypeBg);
            } else {
                //我输的
                youWin.setVisibility(GONE);
                // Losing case: the winner's panel is always shown here, and the user's panel only
                // when owner info exists.
                winnerCardContent.setVisibility(VISIBLE);
                if (betHisOwnerInfo != null) {
                    //我有牌
                    myCardContent.setVisibility(VISIBLE);
                    List<String> maxCard = betHisOwnerInfo.getCardList();
                    // The owner's cards take the same mapping-and-drawing path, but through
                    // TexasResultMapperTwo.
                    setCards((List) com.annimon.stream.Stream.of(maxCard)
                                    .map(TexasResultMapperTwo.getInstance())
                                    .collect(com.annimon.stream.Collectors.toList()),
                            myCard);
                    youWin.setVisibility(GONE);
                    // The label comes from the owner's card type, not the winner's.
                    setCardTypeBackground(betHisOwnerInfo.getCardType(), myCardType, myCardTypeBg);
                } else {
                    //我没牌
                    myCardContent.setVisibility(GONE);
                }

                // The winner's hand is drawn after the owner check, so it is filled whether or not
                // the user had cards.
                List<String> winnerCardList = betHisWinnerInfo.getCardList();
                setCards((List) com.annimon.stream.Stream.of(winnerCardList)
                                .map(TexasResultMapperThree.getInstance())
                                .collect(com.annimon.stream.Collectors.toList()),
                        winnerCard);
                // This labels the winner's panel with the winner's card type.
                setCardTypeBackground(betHisWinnerInfo.getCardType(), winnerCardType, winnerCardTypeBg);
            }
        } else {
            // No winner: the winner panel is hidden, and the user's own hand, if any, is the only
            // one shown.
            winnerCardContent.setVisibility(GONE);
            if (betHisOwnerInfo != null) {
                myCardContent.setVisibility(VISIBLE);
                List<String> maxCard = betHisOwnerInfo.getCardList();
                // The owner's cards are mapped through TexasResultMapperFour and drawn in the
                // user's panel.
                setCards((List) com.annimon.stream.Stream.of(maxCard)
                                .map(TexasResultMapperFour.getInstance())
                                .collect(com.annimon.stream.Collectors.toList()),
                        myCard);
                youWin.setVisibility(GONE);
                // This labels the user's panel with the owner's card type.
                setCardTypeBackground(betHisOwnerInfo.getCardType(), myCardType, myCardTypeBg);
            } else {
                // Without owner info no cards are shown at all, though the coin total set above
                // still is.
                myCardContent.setVisibility(GONE);
            }
        }
    }

    /**
     * Each of the four parse methods builds a PokerCard from one card string through
     * Integer.valueOf; a null or non-numeric string throws NumberFormatException.
     */
    static PokerCard parseCardOne(String cardStr) {
        return new PokerCard(Integer.valueOf(cardStr));
    }

    static PokerCard parseCardTwo(String cardStr) {
        return new PokerCard(Integer.valueOf(cardStr));
    }

    static PokerCard parseCardThree(String cardStr) {
        return new PokerCard(Integer.valueOf(cardStr));
    }

    static PokerCard parseCardFour(String cardStr) {
        return new PokerCard(Integer.valueOf(cardStr));
    }

    /**
     * Maps a card type number to a pair of drawables: the _0 image goes on the background view and
     * the _1 image on the label view. Cases 1 through 11 each have a pair; any other value changes
     * neither view.
     */
    private void setCardTypeBackground(int cardType, View cardTypeView, View cardTypeViewBg) {
        switch (cardType) {
            case 10:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_gaopai_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_gaopai_1);
                break;
            case 9:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_duizi_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_duizi_1);
                break;
            case 8:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_liangdui_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_liangdui_1);
                break;
            case 7:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_santiao_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_santiao_1);
                break;
            case 6:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_shunzi_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_shunzi_1);
                break;
            case 5:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_tonghua_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_tonghua_1);
                break;
            case 4:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_hulu_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_hulu_1);
                break;
            case 3:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_sitiao_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_sitiao_1);
                break;
            case 2:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_ths_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_ths_1);
                break;
            case 1:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_hjths_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_hjths_1);
                break;
            case 11:
                cardTypeViewBg.setBackgroundResource(R.drawable.texas_qipai_0);
                cardTypeView.setBackgroundResource(R.drawable.texas_qipai_1);
                break;
            default:
                break;
        }
    }

    /**
     * Draws the list on cardView; a null list draws nothing and leaves the view unchanged.
     */
    private void setCards(List<PokerCard> pokerCardList, PaperCardView cardView) {
        if (pokerCardList != null) {
            // a two-card hand is padded with three empty slots
            if (pokerCardList.size() == 2) {
                // Padding turns 2 entries into 2 + 3 = 5, with null for each missing card, before
                // showCardsOffset receives them. The list passed in is changed in place; any other
                // size, such as 5 or 3, passes through unchanged.
                pokerCardList.add(null);
                pokerCardList.add(null);
                pokerCardList.add(null);
            }
            cardView.showCardsOffset(pokerCardList);
        }
    }
}
