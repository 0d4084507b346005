/*
 * Draws one seat at a Texas Hold'em table: either an empty-seat placeholder, or the seated user's
 * avatar, hole cards, hand-name label, dealer or blind marker, status label and running coin
 * total. bindUser stores the occupant's id. Each later event method compares an incoming user id
 * with that stored id and changes this seat only on a match. The coin total in myCoins is seeded
 * by setBeginDeal, grows with calls and raises, and is cleared by setNullSeat and resetView.
 * showCards is the single path that draws cards, face up from numeric card strings or as two
 * backs.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginUserData;
import com.lorrarex.kratos.data.api.socket.response.GameResultResponse;
import com.lorrarex.kratos.data.api.socket.response.GameUserCallResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.data.api.socket.response.TexasBeginDealResponse;
import com.lorrarex.kratos.data.api.socket.response.TexasCardInfo;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;
import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemResultDetailItem;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SeatAvatarImageView;
import com.lorrarex.kratos.view.customview.StrokeTextView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TexasSeatItemView extends RelativeLayout {

    public TexasSeatItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * Id of the seated user, written only by bindUser with a non-null user; setNullSeat and
     * resetView leave it as it was, so event methods keep matching the last bound user.
     */
    private int userId;
    /**
     * Running coin total shown in texasCardSum; while it is zero the label is hidden and
     * setBeginDeal may seed it from the blind amount.
     */
    private int myCoins;
    /**
     * Card list string from the last drawn begin-deal response, kept so an identical repeat is not
     * drawn again.
     */
    private String cardListStr;
    private boolean isFirst = true;
    @BindView(R.id.seat_avatar_image_view)
    SeatAvatarImageView seatAvatarImageView;
    @BindView(R.id.black_bet_all_coin)
    StrokeTextView blackBetAllCoin;
    @BindView(R.id.texas_card_sum)
    StrokeTextView texasCardSum;
    @BindView(R.id.user_type)
    NormalTypeFaceTextView userType;
    @BindView(R.id.user_status)
    NormalTypeFaceTextView userStatus;
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;

    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.betting)
    StrokeTextView betting;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    public TexasSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TexasSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public enum SeatItemDiceType {
        BAO_ZI, // 豹子
        DIAN_SHU, // 点数
        DA, // 大
        XIAO, // 小
        DAN, // 单
        SHUANG, // 双
        SHU_ZI,
        XIANG,
    }

    public enum SeatItemDiceContentType {
        IMAGE,
        TEXT
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.texas_seat_item, this, true);
        ButterKnife.bind(this);

    }

    /**
     * Unlike resetView, this also hides the betting label and the seat content, but it leaves
     * isFirst unchanged.
     */
    public void setNullSeat() {
        LogUtil.d("onBindViewHolder setNull");
        betting.setVisibility(GONE);
        contentLayout.setAlpha(1.0f);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        blackBetAllCoin.setVisibility(GONE);
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(GONE);
        texasCardSum.setVisibility(GONE);
        userType.setVisibility(GONE);
        userStatus.setVisibility(GONE);
        myCoins = 0;

    }

    /**
     * Clears per-hand state (cards, role and status labels, coin total) while the seat content and
     * avatar stay as bound.
     */
    public void resetView() {
        LogUtil.d("onBindViewHolder reset");
        pokerNormalLayout.removeAllViews();
        pokerNormalLayout.setVisibility(GONE);
        userType.setVisibility(GONE);
        userStatus.setVisibility(GONE);
        blackBetAllCoin.setVisibility(GONE);
        texasCardSum.setVisibility(GONE);
        myCoins = 0;
        isFirst = true;
    }

    /**
     * A non-null user shows the avatar and stores its id, and null shows the placeholder. When id
     * equals the user's id, the content layout gets alpha 0, which hides it while it still keeps
     * its place in the layout. showBetting is applied whether or not the seat is occupied.
     */
    public void bindUser(SeatUser user,
                         Map<String, BlackJackBetInfo> data,
                         boolean showBetting, int id) {
        if (showBetting) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (user != null) {
            userId = user.getUserId();
            if (id == user.getUserId()) {
                contentLayout.setAlpha(0f);
            } else {
                contentLayout.setAlpha(1f);
            }
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setAvatarImageUri(user.getAvatarUri());

        } else {
            contentLayout.setAlpha(1f);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);

        }
        LogUtil.d("onBindViewHolder  user=" + user + " seatContent=" + (seatContent.getVisibility() == VISIBLE));

    }


    /**
     * Runs in three steps: draw this seat's cards, mark the dealer, then mark blinds and seed the
     * coin total. When coinsMap is null or empty it returns early, so neither the blind label nor
     * the coin total changes.
     */
    public void setBeginDeal(TexasBeginDealResponse beginDealResponse) {
        TexasCardInfo cardInfo = beginDealResponse.getCardInfo();
        // isMyCard means the response is about this seat's user, and isCurrentUser that it is
        // about the local player; cards are face up only when both hold.
        boolean isMyCard = String.valueOf(userId).equals(beginDealResponse.getUserId());
        boolean isCurrentUser = String.valueOf(LiveGameTexasPresenter.myUserId).equals(beginDealResponse.getUserId());
        LogUtil.d("cardInfo cardInfo=" + cardInfo + " gameUser=" + userId + " beginDealResponse userId=" + beginDealResponse.getUserId());
        LogUtil.d("cardInfo isCurrentUser=" + isCurrentUser + " beginDealResponse");
        if (cardInfo != null) {
            LogUtil.d("cardInfo cardListStr=" + cardListStr);
            TexasCardType cardType = cardInfo.getCardType();
            if (cardType != TexasCardType.OTHER && isMyCard) {
                blackBetAllCoin.setVisibility(VISIBLE);
                blackBetAllCoin.setText(cardType.getTexasCardName(getContext()));
            } else {
                blackBetAllCoin.setVisibility(GONE);
            }
            // Same card string as last time: nothing is redrawn and the cards on screen stay.
            if (!TextUtils.isEmpty(cardListStr) && cardListStr.equals(cardInfo.getCardList())) {
            } else {
                pokerNormalLayout.setVisibility(VISIBLE);
                LogUtil.d("cardInfo cardInfo.getCardList=" + cardInfo.getCardList() + " pokerNormalLayout=" + (pokerNormalLayout.getVisibility() == VISIBLE));
                // Concatenating with an empty string turns a null list into the text "null"; a
                // later null list still fails the equals check above and is drawn again.
                cardListStr = cardInfo.getCardList() + "";
                if (cardInfo.getCardList() == null) {
                    showCards(null, isCurrentUser && isMyCard);
                } else {
                    // Comma-separated numeric codes, e.g. "12,40" gives two entries that showCards
                    // parses into two PokerCard objects.
                    List<String> newCardList = Arrays.asList(cardInfo.getCardList().split(","));
                    LogUtil.d("cardInfo newCardList=" + beginDealResponse.getUserId() + " userId=" + userId);
                    showCards(newCardList, isCurrentUser && isMyCard);
                }
            }

        } else {
            // Without cardInfo, backs are drawn only if this seat's id appears in userList;
            // showCards ignores the face flag for a null list.
            if (beginDealResponse.getUserList() != null && beginDealResponse.getUserList().contains(String.valueOf(userId)))
                showCards(null, isCurrentUser);
        }
        String texasDealerUserId = beginDealResponse.getTexasDealerUserId();
        LogUtil.d("coinsMap texasDealerUserId=" + texasDealerUserId + " userid=" + userId);
        // The "D" label is set only on the dealer's seat; the blind label below replaces it when
        // this seat posted a blind.
        if (String.valueOf(userId).equals(texasDealerUserId)) {
            userType.setVisibility(VISIBLE);
            userType.setText("D");
        }

        Map<Integer, Integer> coinsMap = beginDealResponse.getCoinsMap();
        if (coinsMap == null || coinsMap.isEmpty()) {
            return;
        }
        LogUtil.d("coinsMap coinsMap=" + coinsMap + " userid=" + userId);
        // maxNum takes the first entry's value and temp each later entry's value, so after the
        // loop temp holds the last one. If the map yields 3=10 then 8=20 and userId is 8, then
        // maxNum is 10, temp is 20 and myNum is 20. The comparison below makes maxNum 20, equal to
        // myNum, so this seat shows the big string; seat 3 (myNum 10) shows the small one.
        int maxNum = 0;
        int temp = 0;
        int myNum = 0;
        for (Map.Entry<Integer, Integer> entry : coinsMap.entrySet()) {
            if (maxNum == 0) {
                maxNum = entry.getValue();
            } else {
                temp = entry.getValue();
            }
            // myNum stays 0 unless some key equals this seat's user id; such a seat takes the else
            // branch below.
            myNum = entry.getKey() == userId ? entry.getValue() : myNum;
        }

        if (myNum != 0) {
            maxNum = maxNum > temp ? maxNum : temp;
            String role = (maxNum == myNum) ? getContext().getString(R.string.big) : getContext().getString(R.string.small);
            userType.setVisibility(VISIBLE);
            userType.setText(role);
            LogUtil.d("coinsMap maxNum=" + maxNum + " role=" + role + " myCoins=" + myCoins);
            LogUtil.d("setBeginDeal=" + myCoins + " isFirst=" + isFirst + " hasMyCard=" + isMyCard);
            // Seeding only from zero means a repeated begin-deal event does not wipe calls and
            // raises already added.
            if (myCoins == 0) {
                myCoins = myNum;
                updateCardSum();
            }
        } else {
            userType.setVisibility(GONE);
            // Seats without a blind take their total from the first otherUserData entry with a
            // matching id, and get backs if nothing is drawn yet.
            List<BeginUserData> data = beginDealResponse.otherUserData;
            if (data == null) {
                return;
            }
            for (BeginUserData userData : data) {
                if (userData.userId == userId) {
                    myCoins = userData.total_coins;
                    updateCardSum();
                    if (pokerNormalLayout.getChildCount() == 0) {
                        showCards(null, isCurrentUser);
                    }
                    break;
                }
            }
        }


    }


    /**
     * A non-null list draws only when it has exactly two entries, as a face-up pair or as two
     * backs. A null list draws two backs only if the layout is empty, so cards already shown are
     * kept.
     */
    private void showCards(List<String> cardList, boolean showFace) {


        if (cardList != null) {
            pokerNormalLayout.setVisibility(VISIBLE);
            if (cardList.size() == 2) {
                LogUtil.d("cardInfo pokerNormalLayout Visibility=" + (pokerNormalLayout.getVisibility() == VISIBLE));
                // Parsing happens before showFace is checked, so a non-numeric entry throws even
                // when only backs would be drawn.
                List<PokerCard> cardPair = com.annimon.stream.Stream
                        .of(cardList)
                        .map(TexasSeatItemView::parseCard)
                        .collect(com.annimon.stream.Collectors.toList());
                if (showFace) {
                    pokerNormalLayout.showCardPair(new Pair<>(cardPair.get(0), cardPair.get(1)), false);
                } else {
                    pokerNormalLayout.resetStartCards(2);
                }
            }
        } else {
            pokerNormalLayout.setVisibility(VISIBLE);
            if (pokerNormalLayout.getChildCount() == 0) {
                pokerNormalLayout.resetStartCards(2);
            }
        }


    }

    /**
     * Integer.parseInt throws NumberFormatException unless the string is a decimal integer; the
     * number goes to PokerCard unchanged.
     */
    static PokerCard parseCard(String cardStr) {
        return new PokerCard(Integer.parseInt(cardStr));
    }

    /**
     * Zero or a negative total hides the label.
     */
    private void updateCardSum() {
        if (myCoins > 0) {
            texasCardSum.setVisibility(VISIBLE);
            texasCardSum.setText(String.valueOf(myCoins));
        } else {
            texasCardSum.setVisibility(GONE);
        }
    }

    /**
     * A call with any other id hides this seat's status label, whatever it was showing;
     * setFoldUser follows the same rule.
     */
    public void setAllInData(int userId) {
        if (userId == this.userId) {
            userStatus.setVisibility(VISIBLE);
            userStatus.setText(getContext().getString(R.string.all));
        } else {
            userStatus.setVisibility(GONE);
        }
    }

    public void setFoldUser(int userId) {

        LogUtil.d("fold setFoldUser" + userId + " userId=" + this.userId);
        if (userId == this.userId) {
            userStatus.setVisibility(VISIBLE);
            userStatus.setText(getContext().getString(R.string.fold));
        } else {
            userStatus.setVisibility(GONE);
        }
    }

    /**
     * Calls add to the running total, e.g. a 20-coin blind followed by a 40-coin call shows 60.
     */
    public void setGameCall(GameUserCallResponse gameUserCallResponse) {
        if (gameUserCallResponse.getFromUserId() == userId) {
            myCoins = myCoins + gameUserCallResponse.getBetCoins();
            updateCardSum();
        }

    }

    public void setGameRaise(TexasHoldemRaiseResponse raiseResponse) {
        if (raiseResponse.getFromId() == userId) {
            myCoins = myCoins + raiseResponse.getBetCoins();
            updateCardSum();
        }

    }

    /**
     * When the seat has visible cards and a result entry for its user, the cards are cleared and
     * redrawn face up from that entry's basic card list. The local player's own seat is left as
     * drawn, and the loop stops at the first match.
     */
    public void showResult(GameResultResponse result) {
        if (pokerNormalLayout.getVisibility() == VISIBLE && result != null) {
            for (TexasHoldemResultDetailItem item : result.getTexasHoldemResultDetailItems()) {
                if (item.getUserId() == userId) {
                    if (item.getUserId() != LiveGameTexasPresenter.myUserId) {
                        pokerNormalLayout.removeAllViews();
                        showCards(item.getBasicCardList(), true);
                    }
                    break;
                }

            }
        }


    }

    /**
     * The early return means repeated calls add no further cards.
     */
    public void showViewerCards() {
        LogUtil.d("showViewer  item1");
        if (pokerNormalLayout.getChildCount() > 0)
            return;
        LogUtil.d("showViewer  item2");
        showCards(null, false);
    }

    /**
     * showCards adds the backs only if the layout is empty.
     */
    public void setNullDeal(int dealId) {
        if (dealId == userId)
            showCards(null, false);
    }

    /**
     * Holds a SeatItemDiceType, a SeatItemDiceContentType, text, number, x and y offsets and an
     * extra int; it has only getters, so values are fixed at construction.
     */
    public static class SeatItemDiceInfo {


        private SeatItemDiceType type;
        private String text;
        private int number;
        private SeatItemDiceContentType contentType;
        private int offsetY;
        private int offsetX;
        private int extra;

        public SeatItemDiceInfo(SeatItemDiceType type, SeatItemDiceContentType contentType, String text, int number,
                                int offsetX, int offsetY, int extra) {
            this.type = type;
            this.contentType = contentType;
            this.text = text;
            this.number = number;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.extra = extra;
        }

        public SeatItemDiceType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public int getNumber() {
            return number;
        }

        public SeatItemDiceContentType getContentType() {
            return contentType;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getExtra() {
            return extra;
        }

        /**
         * Each setter returns the builder so calls chain; unset fields reach build as null for
         * enums and text, and as 0 for ints.
         */
        public static class SeatItemDiceInfoBuilder {
            private SeatItemDiceType type;
            private SeatItemDiceContentType contentType;
            private String text;
            private int number;
            private int offsetX;
            private int offsetY;
            private int extra;

            public SeatItemDiceInfoBuilder setType(SeatItemDiceType type) {
                this.type = type;
                return this;
            }

            public SeatItemDiceInfoBuilder setContentType(SeatItemDiceContentType contentType) {
                this.contentType = contentType;
                return this;
            }

            public SeatItemDiceInfoBuilder setNumber(int number) {
                this.number = number;
                return this;
            }

            public SeatItemDiceInfoBuilder setText(String text) {
                this.text = text;
                return this;
            }

            public SeatItemDiceInfoBuilder setOffsetY(int offsetY) {
                this.offsetY = offsetY;
                return this;
            }

            public SeatItemDiceInfoBuilder setExtra(int extra) {
                this.extra = extra;
                return this;
            }

            public SeatItemDiceInfoBuilder setOffsetX(int offsetX) {
                this.offsetX = offsetX;
                return this;
            }

            /**
             * Each call makes a new instance from the current values, so one builder can produce
             * several objects.
             */
            public SeatItemDiceInfo build() {
                SeatItemDiceInfo seatItemDiceInfo = new SeatItemDiceInfo(type, contentType, text, number, offsetX, offsetY, extra);
                return seatItemDiceInfo;
            }
        }
    }


}
