/*
 * Shows a blackjack hand's total, with a second total when an ace is in the hand, styled by value:
 * a bust image above 21, a highlighted 21 with a spoken effect, plain text otherwise. updatePoints
 * turns the card strings into PokerCards, fills the optional ace total and then the plain total.
 * Both go through showPoint, which records the last value shown in lastPoint. reset hides
 * everything and clears that value.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.FontUtils;

import java.util.List;

public class BlackJackPointNumView extends RelativeLayout {
    @BindView(R.id.first_num)
    StrokeTextView firstNum;
    @BindView(R.id.or)
    TextView or;
    @BindView(R.id.second_num)
    StrokeTextView secondNum;
    /**
     * Last total passed to showPoint, shared by both number views; 0 means nothing has been shown
     * since construction or reset.
     */
    private int lastPoint;

    public BlackJackPointNumView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_jack_point_num_view, this, true);
        ButterKnife.bind(this);
        or.setTypeface(FontUtils.getNumTypeface());
        secondNum.setTypeface(FontUtils.getNumTypeface());
        firstNum.setTypeface(FontUtils.getNumTypeface());
        lastPoint = 0;
    }

    public BlackJackPointNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_jack_point_num_view, this, true);
        ButterKnife.bind(this);
        or.setTypeface(FontUtils.getNumTypeface());
        secondNum.setTypeface(FontUtils.getNumTypeface());
        firstNum.setTypeface(FontUtils.getNumTypeface());
        lastPoint = 0;
    }

    public BlackJackPointNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.black_jack_point_num_view, this, true);
        ButterKnife.bind(this);
        or.setTypeface(FontUtils.getNumTypeface());
        secondNum.setTypeface(FontUtils.getNumTypeface());
        firstNum.setTypeface(FontUtils.getNumTypeface());
        lastPoint = 0;
    }

    /**
     * cardList must hold at least one card, since the reduce results are read with get(). Each
     * string is parsed as an integer card code. Example for A and 7: the plain total is 1 + 7 = 8
     * and the ace total 8 + 10 = 18, so the view shows 18 or 8; for 9 and K it shows only 19.
     */
    public void updatePoints(List<String> cardList, int gameSeriesId) {
        secondNum.setVisibility(VISIBLE);
        List<PokerCard> pokerCardList = com.annimon.stream.Stream.of(cardList)
                .map(BlackJackPointNumView::parseCard)
                .collect(Collectors.toList());
        // With an ace in hand, the first total counts one ace as 11
        if (com.annimon.stream.Stream.of(pokerCardList)
                .anyMatch(BlackJackPointNumView::isAce)) {
            // One ace counts as 11 and any other ace as 1: A, A gives 12.
            int firstPoint = com.annimon.stream.Stream.of(pokerCardList).map(BlackJackPointNumView::getPointValue)
                    .reduce(BlackJackPointNumView::sumPoints).get() + 10;
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            showPoint(firstNum, firstPoint, gameSeriesId);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        // The plain total counts every ace as 1 and is shown even when an ace total exists. It is
        // drawn last, so it is what ends up in lastPoint.
        int secondPoint = com.annimon.stream.Stream.of(pokerCardList)
                .map(BlackJackPointNumView::getPointValue)
                .reduce(BlackJackPointNumView::addPoints).get();
        showPoint(secondNum, secondPoint, gameSeriesId);
    }

    static PokerCard parseCard(String cardString) {
        return new PokerCard(Integer.parseInt(cardString));
    }

    static boolean isAce(PokerCard card) {
        return card.getRank() == 1;
    }

    static Integer getPointWithAce(PokerCard card) {
        return card.getRank() == 1 ? 11 : (card.getRank() > 10 ? 10 : card.getRank());
    }

    static Integer sumPoints(Integer left, Integer right) {
        return left + right;
    }

    /**
     * Ranks above 10 count as 10; lower ranks, including the ace as 1, count their own value.
     */
    static Integer getPointValue(PokerCard pokerCard) {
        return pokerCard.getRank() > 10 ? 10 : pokerCard.getRank();
    }

    static Integer addPoints(Integer left, Integer right) {
        return left + right;
    }

    /**
     * Hides the numbers and zeroes lastPoint so the next hand starts with no previous total.
     */
    public void reset() {
        or.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
        lastPoint = 0;
    }

    /**
     * The 21 effect plays only when the previous total shown was another nonzero value, so a first
     * 21 after construction or reset, or a repeated 21, stays silent. updatePoints shows the ace
     * total before the plain one, so the ace total is compared against the plain total from the
     * previous update.
     */
    private void showPoint(StrokeTextView textView, int point, int gameSeriesId) {
        if (point > 21) {
            textView.setBackgroundResource(R.drawable.black_boom);
            textView.setText("");
        } else if (point == 21) {
            textView.setBackgroundResource(R.drawable.point_num_black_bg);
            textView.setStrokeTextColor(getResources().getColor(R.color.yellow));
            textView.setText("21");
            if (lastPoint != 0 && lastPoint != 21) {
                GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(), "speak_21dian", gameSeriesId);
            }
        } else {
            textView.setBackgroundResource(R.drawable.point_num_bg);
            textView.setStrokeTextColor(getResources().getColor(R.color.white));
            textView.setText(String.valueOf(point));
        }
        lastPoint = point;
    }
}
