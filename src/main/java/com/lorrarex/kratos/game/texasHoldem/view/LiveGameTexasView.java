/*
 * Declares what a live Texas Hold'em game screen must support. Its presenter pushes countdowns,
 * pot totals, turns, dealt and public cards, each player's call, raise, all-in or fold, and final
 * results through these calls. It can also rebuild a whole table from saved seats, bets, bet info,
 * card info and a status. The nested result row inflates its own layout and binds its four child
 * views in every constructor. Its bindResult then fills in one player's avatar, signed coin
 * change, name and hand type.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.GameAutoPubCardResponse;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.GameTurnResponse;
import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.TexasBeginDealResponse;
import com.lorrarex.kratos.data.api.socket.response.TexasCardInfo;
import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasPlayerType;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemAllInResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemFoldResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.view.base.BaseView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Map;

public interface LiveGameTexasView extends BaseView {
    void showCountdown(int time);
    /**
     * Takes the pot total and the coins in the local player's hand as separate values.
     */
    void updatePot(int totalCoins, int inMyHandCoins);
    void showTurn(int nextUserId, GameTurnResponse callResponse);
    void showAutoPubCard(GameAutoPubCardResponse response);
    void showGameResult(GameResultResponse response);
    void showUserCall(GameUserCallResponse response);
    void showBeginDeal(TexasBeginDealResponse response);
    void setPlayerType(TexasPlayerType playerType);
    void showAllIn(TexasHoldemAllInResponse response);
    void showFold(TexasHoldemFoldResponse response);
    void showRaise(TexasHoldemRaiseResponse response);
    void showMessage(String message);
    /**
     * Rebuilds the table in one call from seated users, per-key bets, bet info keyed by string,
     * the card state and a status code.
     */
    void restoreGame(List<SeatUser> userList, SparseArray<BettingResponse> bettingMap, Map<String, BlackJackBetInfo> betInfoMap, TexasCardInfo cardInfo,  int status);
    void showCards(List<String> handCardArray, TexasCardType texasCardType, boolean isNeedFlit);
    @Deprecated
    void updateSeats(Map<Integer, Integer> userIdSeatMap, List<SeatUser> unSeatedUsers);
    void clearTable();
    void showDealer();
    void resetTable();
    /**
     * Gives callers the presenter that drives this view.
     */
    LiveGameTexasPresenter getPresenter();

    /**
     * Shows one player's line in the result list, with avatar, signed coin change, name and hand
     * type.
     */
    class TexasGameResultItemView extends RelativeLayout {
        @BindView(R.id.game_result_item_avatar)
        SimpleDraweeView gameResultItemAvatar;
        @BindView(R.id.game_result_item_coins)
        StrokeTextView gameResultItemCoins;
        @BindView(R.id.game_result_item_name)
        TextView gameResultItemName;
        @BindView(R.id.card_content)
        StrokeTextView cardContent;

        public TexasGameResultItemView(Context context) {
            super(context);
            // The layout is attached to this view before ButterKnife.bind, because the four
            // @BindView fields are looked up among these inflated children. All three constructors
            // follow this same order.
            LayoutInflater.from(getContext()).inflate(R.layout.texas_game_result_item_view, this, true);
            ButterKnife.bind(this);
        }

        public TexasGameResultItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
            LayoutInflater.from(getContext()).inflate(R.layout.texas_game_result_item_view, this, true);
            ButterKnife.bind(this);

        }

        @SuppressLint("NewApi")
        public TexasGameResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(getContext()).inflate(R.layout.texas_game_result_item_view, this, true);
            ButterKnife.bind(this);
        }

        /**
         * The sign of coins picks the style. Zero or more is shown in yellow with a plus, so 50
         * becomes "+50". A negative value is shown in pink as a minus and its absolute value, so
         * -30 becomes "-30".
         */
        public void bindResult(String avatarUrl, String userName, int coins, TexasCardType cardType) {
            ImageLoader.loadImage(getContext(), avatarUrl, gameResultItemAvatar);
            if (coins >= 0) {
                gameResultItemCoins.setStrokeViewColor(getResources().getColor(R.color.yellow));
                gameResultItemCoins.setText("+"+String.valueOf(coins));
            } else {
                gameResultItemCoins.setStrokeViewColor(getResources().getColor(R.color.status_main_pink));
                gameResultItemCoins.setText("-"+String.valueOf(Math.abs(coins)));
            }
            gameResultItemName.setText(userName);
            // cardType must be non-null, because its name is read here with no check.
            cardContent.setText(cardType.getTexasCardName(getContext()));
        }
    }

}
