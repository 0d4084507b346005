/*
 * Base live-game fragment that inflates the game layout, binds views with ButterKnife, builds a
 * column of five seat views plus a floating owner seat, and answers the FriedGoldenView calls the
 * presenter makes. onCreateView runs setupSeats, which creates the presenter and seats through the
 * abstract factories, and only then bindClickListeners. The multiplier buttons report integer
 * codes to betListener, and the betOpen flag chooses which set of codes they send. The owner's
 * seat index is found while rendering seats and is later used to place the owner overlay over that
 * seat.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.HappyBullPapercardView;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class LiveBullFragment extends BaseLiveGameFragment implements FriedGoldenView {
    protected ArrayList<BullSeatItemView> seatItems;
    /**
     * Static, so the value is shared by every instance. LiveFriedGoldenFragment sets it to 3 in
     * createSeatItem, and showSpeakBubble uses it as the number of face-down placeholders.
     */
    protected static int cardCount;
    @BindView(R.id.bull_poker_layout)
    public HappyBullPapercardView pokerLayout;
    /**
     * Stays -1 until renderSeat finds the current user in a seat. The methods that use it check
     * for -1 and for the seat count first.
     */
    protected int ownerSeatIndex = -1;
    /**
     * Starts true so the first render places the owner seat. After that it is true only when the
     * owner's seat index changed during the last renderSeat.
     */
    protected boolean seatChanged = true;
    @BindView(R.id.poker_num_view)
    public HappyBullPointNumView pointNumView;
    @BindView(R.id.poker_second_num)
    public HappyBullPointNumView pointSecondNum;
    /**
     * Null until setupSeats gets past its null checks. renderGameState and moveOwnerSeat treat a
     * non-null value as proof that the seat views exist.
     */
    protected Rect seatBounds;
    protected BullSeatItemView.BetCallback betListener;
    protected BaseLiveGame presenter;
    protected View.OnClickListener seatClickListener;
    protected BullSeatItemView ownerSeatItem;
    @BindView(R.id.no_rob)
    public TextView noRob;
    @BindView(R.id.two_multiple)
    public TextView twoMultiple;
    @BindView(R.id.three_multiple)
    public TextView threeMultiple;
    @BindView(R.id.fore_multiple)
    public TextView foreMultiple;
    @BindView(R.id.owner_add_card)
    public CountDownView timer;
    @BindView(R.id.game_content)
    public RelativeLayout gameContent;
    @BindView(R.id.surplus_poker_jack_view)
    public CastCardView surplusPokerJackView;
    /**
     * True after showRaiseOptions and false after a subclass's setBetButtons. The click handlers
     * read it to choose between the codes 1..4 and the codes -1, 5, 10 and 25.
     */
    protected boolean betOpen;
    @BindView(R.id.happy_bull_poker_iv)
    public ImageView happyBullPocker;
    @BindView(R.id.happy_bull_poker_bg)
    public ImageView happyBullPockerBg;
    @BindView(R.id.owner_card_fried)
    public GameJHSeatView ownerCardFried;
    @BindView(R.id.owner_coin_fried)
    public GameSeatResultView ownerCoinFried;
    @BindView(R.id.player_card_select_layout)
    public RelativeLayout playerSelectCardStateView;
    @BindView(R.id.seat_recyclerview)
    public FrameLayout seatListView;
    @BindView(R.id.coin_change_layout)
    public RelativeLayout coinChangeLayout;
    @BindView(R.id.coin_change_text_layout)
    public RelativeLayout coinChangeTextLayout;
    @BindView(R.id.owner_bet)
    public LinearLayout ownerBet;
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager adds it.
        View rootView = inflater.inflate(R.layout.live_happy_bull_game_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        // Seats and the presenter must exist before bindClickListeners, which builds listeners
        // from this fragment and configures the bound timer.
        setupSeats();
        bindClickListeners();
        return rootView;
    }

    protected void setupSeats() {
        // The presenter is created and initialised from the arguments before the null checks.
        // getPresenter therefore returns it even when view setup stops early.
        this.presenter = createPresenter();
        this.presenter.initFromBundle(getArguments());
        if (this.gameContent == null || getActivity() == null) {
            return;
        }
        // Assumes the host activity is a LiveActivity; any other host makes this cast throw
        // ClassCastException.
        LiveActivity activity = (LiveActivity) getActivity();
        this.seatBounds = activity.getPreviewRect();
        // The seat column takes the preview rectangle's size and top offset, so seat offsets below
        // are measured from the preview's top.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) this.seatListView.getLayoutParams();
        containerParams.width = this.seatBounds.width();
        containerParams.height = this.seatBounds.height();
        containerParams.topMargin = this.seatBounds.top;
        // Seats are created from the bottom up; inserting at index 0 keeps list order equal to seat order
        if (this.seatItems == null) {
            this.seatItems = new ArrayList<>();
        }
        // Builds five square seats, each as wide as the preview, stacked by top margin. With a
        // width of 120, seat i = 4 sits at 480 and i = 0 at 0. Adding at index 0 leaves
        // seatItems.get(0) as the top seat.
        for (int i = 4; i >= 0; i--) {
            BullSeatItemView seatView = createSeatItem();
            FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams(this.seatBounds.width(), this.seatBounds.width());
            itemParams.topMargin = this.seatBounds.width() * i;
            seatView.setSize(this.seatBounds.width());
            this.seatListView.addView(seatView, itemParams);
            this.seatItems.add(0, seatView);
        }
        this.seatListView.setVisibility(View.VISIBLE);
        // The owner seat is a sixth, separate view on gameContent, aligned right at the preview's
        // top. It stays hidden until sendFoldSpeech or a subclass shows it.
        this.ownerSeatItem = createSeatItem();
        RelativeLayout.LayoutParams ownerParams = new RelativeLayout.LayoutParams(this.seatBounds.width(), this.seatBounds.width());
        this.ownerSeatItem.setSize(this.seatBounds.width());
        this.ownerSeatItem.setIsShowAnim(false);
        ownerParams.topMargin = this.seatBounds.top;
        ownerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.gameContent.addView(this.ownerSeatItem, ownerParams);
        this.ownerSeatItem.setVisibility(View.GONE);
    }

    void onRefreshClick(View view) {
        this.presenter.showBetDialog();
    }

    /**
     * 绑定所有点击事件监听
     */
    protected void bindClickListeners() {
        // Each listener factory receives this fragment so it can call back into it.
        // seatClickListener is kept for sendFoldSpeech.
        this.seatClickListener = LiveBullFragmentClickListener.create(this);
        this.timer.initPaint();
        this.betListener = LiveBullSeatCallback.create(this);
        this.timer.setOnTimerFinish(LiveBullCountDownCallback.create(this));
        this.noRob.setOnClickListener(LiveBullOptionClickListener.create(this));
        this.twoMultiple.setOnClickListener(LiveBullBetClickListener.create(this));
        this.threeMultiple.setOnClickListener(LiveBullRobClickListener.create(this));
        this.foreMultiple.setOnClickListener(LiveBullMultipleClickListener.create(this));
    }

    /**
     * Hands the amount to the subclass, then hides the bet panel and runs the countdown to its
     * end.
     */
    private void onBetPlaced(int selectedAmount) {
        this.onBetTimeout(selectedAmount);
        ownerBet.setVisibility(View.GONE);
        timer.skipToEnd();
        timer.requestRedraw();
    }

    protected abstract void onBetTimeout(int selectedAmount);

    void onNoRobClick() {
        this.betListener.onBetSelected(0);
    }

    /**
     * With betOpen, the handlers send 0 (noRob) and 1, 2, 3, 4. Otherwise they send 0, -1, 5, 10
     * and 25. These are the codes LiveFriedGoldenFragment.placeBet switches on.
     */
    private void onTwoMultipleClick(View view) {
        if (this.betOpen) {
            this.betListener.onBetSelected(1);
        } else {
            this.betListener.onBetSelected(-1);
        }
    }

    void onThreeMultipleClick(View view) {
        if (this.betOpen) {
            this.betListener.onBetSelected(2);
        } else {
            this.betListener.onBetSelected(5);
        }
    }

    void onForeMultipleClick(View view) {
        if (this.betOpen) {
            this.betListener.onBetSelected(3);
        } else {
            this.betListener.onBetSelected(10);
        }
    }

    void onFiveMultipleClick(View v) {

        if (this.betOpen) {
            this.betListener.onBetSelected(4);
        } else {
            this.betListener.onBetSelected(25);
        }
    }

    @Override
    public void renderGameState(List<SeatUser> seatUsers, SparseArray<BettingResponse> bettingMap,
                                Map<String, Object> betInfos, SparseArray<BullResultItem> infoSparseArray,
                                SparseArray<String> cardsMap, BeginRaiseResponse beginRaiseResponse,
                                final int gameInitialMult) {
        User user = this.presenter.getCurrentUser();
        // Seats are rendered only once setupSeats has built them. Every seat index is passed, and
        // renderSeat clears the seats that have no user.
        if (this.seatBounds != null) {
            for (int index = 0; index < this.seatItems.size(); index++) {
                renderSeat(seatUsers, betInfos, cardsMap, bettingMap, beginRaiseResponse, infoSparseArray, user, index);
            }
        }
        // The owner overlay is moved only when its seat index changed, so it is not relaid out on
        // every refresh.
        if (this.seatChanged && this.seatBounds != null) {
            moveOwnerSeat(ownerSeatIndex);
        }
    }

    protected void renderSeat(List<SeatUser> seatUsers, Map<String, Object> betInfos, SparseArray<String> cardsMap,
                              SparseArray<BettingResponse> bettingMap, BeginRaiseResponse beginRaiseResponse,
                              SparseArray<BullResultItem> infoSparseArray, User user, int seatIndex) {
        if (seatIndex >= this.seatItems.size()) {
            return;
        }
        BullSeatItemView seatView = this.seatItems.get(seatIndex);
        // seatUsers is indexed by seat. A list shorter than seatIndex + 1 clears the seat, for
        // example a list of 3 clears seats 3 and 4. A null entry inside the list leaves the seat
        // untouched.
        if (seatUsers != null && seatUsers.size() >= seatIndex + 1) {
            SeatUser seatSeatUser = seatUsers.get(seatIndex);
            if (seatSeatUser != null) {
                BettingResponse response = null;
                if (bettingMap != null) {
                    // bettingMap is keyed by user id. listenerForUser is true only when that user
                    // has a betting response.
                    response = bettingMap.get(seatSeatUser.getUserId());
                }
                boolean listenerForUser = response != null;
                HappyBullBetInfo betInfo = null;
                if (betInfos != null && !betInfos.isEmpty()) {
                    // betInfos is keyed by the user id as a string, and its values must be
                    // HappyBullBetInfo or this cast throws.
                    betInfo = (HappyBullBetInfo) betInfos.get(String.valueOf(seatSeatUser.getUserId()));
                }
                seatView.bindSeat(seatSeatUser, betInfo, cardsMap, listenerForUser,
                        beginRaiseResponse, infoSparseArray, surplusPokerJackView);
                seatView.setOnClickListener(LiveBullSeatUserClickListener.create(seatSeatUser));
                // When the seat belongs to the current user, the owner index and change flag are
                // updated. The owner overlay is then bound with the same data the seat's
                // controller now holds, so it mirrors that seat.
                if (user != null && seatSeatUser.getUserId() == user.getUserId()) {
                    this.seatChanged = ownerSeatIndex != seatIndex;
                    ownerSeatIndex = seatIndex;
                    this.ownerSeatItem.bindSeat(
                            seatView.seatBetController.getSeatUser(),
                            seatView.seatBetController.getBetInfo(),
                            seatView.seatBetController.getNameMap(),
                            seatView.seatBetController.isBanker(),
                            seatView.seatBetController.getRaiseResponse(),
                            seatView.seatBetController.getResultItems(),
                            seatView.seatBetController.getView());
                }
            }
        } else {
            seatView.clearSeat();
            // Empty seats get a listener that does nothing, replacing any per-user listener left
            // from an earlier render.
            seatView.setOnClickListener(LiveBullNoopClickListener.getInstance());
        }
    }

    /**
     * Posts a PreAddSeatEvent on the default EventBus for its subscribers.
     */
    static void postPreAddSeat(View view) {
        EventBus.getDefault().post(new PreAddSeatEvent());
    }

    static void postClickSeatUser(SeatUser seatUser, View view) {
        EventBus.getDefault().post(new ClickSeatUserEvent(seatUser));
    }

    @Override
    public void showRaiseOptions(boolean show, int opCode, final int difficultyLevel) {
        timer.setVisibility(View.VISIBLE);
        // Opens the owner bet panel in rob mode. It labels the buttons through showRobOptions and
        // sets betOpen so the clicks send the codes 1..4.
        timer.start(20.0F);
        ownerBet.setVisibility(show ? View.VISIBLE : View.GONE);
        this.showRobOptions();
        betOpen = true;
    }

    protected abstract void onRobSelected(final int selectedRob);

    @Override
    public abstract void setSeatActive(boolean active, int num);

    @Override
    public abstract void setBetButtons(boolean showBetAnim, int userId, int beyondNum);

    public abstract void showRobOptions();

    public abstract void showBetOptions();

    /**
     * The arguments go, in order, to the noRob, twoMultiple, threeMultiple and foreMultiple
     * buttons.
     */
    protected void setMultipleLabels(int zero, int noRob, int foreRob, int threeRob) {
        this.noRob.setText(zero);
        this.twoMultiple.setText(noRob);
        this.threeMultiple.setText(foreRob);
        this.foreMultiple.setText(threeRob);
    }

    /**
     * Shows the buttons allowed by the limit: 25 shows all four, 10 hides foreMultiple, 5 also
     * hides threeMultiple, and 1 leaves only noRob. Any other value leaves the current visibility
     * as it is.
     */
    protected void showMultipleButtons(int beyondNum) {
        if (beyondNum == 10) {
            this.foreMultiple.setVisibility(View.GONE);
            this.threeMultiple.setVisibility(View.VISIBLE);
            this.twoMultiple.setVisibility(View.VISIBLE);
            this.noRob.setVisibility(View.VISIBLE);
        } else if (beyondNum == 5) {
            this.foreMultiple.setVisibility(View.GONE);
            this.threeMultiple.setVisibility(View.GONE);
            this.twoMultiple.setVisibility(View.VISIBLE);
            this.noRob.setVisibility(View.VISIBLE);
        } else if (beyondNum == 1) {
            this.foreMultiple.setVisibility(View.GONE);
            this.threeMultiple.setVisibility(View.GONE);
            this.twoMultiple.setVisibility(View.GONE);
            this.noRob.setVisibility(View.VISIBLE);
        } else if (beyondNum == 25) {
            this.foreMultiple.setVisibility(View.VISIBLE);
            this.threeMultiple.setVisibility(View.VISIBLE);
            this.twoMultiple.setVisibility(View.VISIBLE);
            this.noRob.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCountdown(int userId) {
        if (this.presenter.getCurrentUser() != null) {
            // isOwner is computed once and passed to every seat, so each seat learns both whose
            // turn ended and whether that user is the current user.
            boolean isOwner = this.presenter.getCurrentUser().getUserId() == userId;
            for (BullSeatItemView seatItem : this.seatItems) {
                seatItem.onTurnEnd(userId, isOwner);
            }
        }
    }

    @Override
    public void finishRound() {
        if (this.presenter.getCurrentUser() != null) {
            // Applies the BullSeatItemViewConsumer singleton to every seat, but only when a
            // current user exists.
            com.annimon.stream.Stream.of(this.seatItems).forEach(BullSeatItemViewConsumer.getInstance());
        }
    }

    @Override
    public void resetView() {
        this.timer.skipToEnd();
        this.timer.requestRedraw();
        ownerBet.setVisibility(View.GONE);
    }

    @Override
    public void setGameEnabled(boolean visible) {
        // INVISIBLE keeps the timer's layout space, while GONE drops the poker layout from layout.
        timer.setVisibility(View.INVISIBLE);
        pokerLayout.setVisibility(View.GONE);
    }

    @Override
    public void sendFoldSpeech() {
        // Needs ownerSeatIndex to have been set by renderSeat. The overlay is placed over that
        // seat, shown, and given the current user's id and the seat click listener.
        if (this.ownerSeatIndex != -1 && this.ownerSeatIndex < this.seatItems.size()) {
            moveOwnerSeat(ownerSeatIndex);
            ownerSeatItem.setVisibility(View.VISIBLE);
            ownerSeatItem.setBetListenerForUser(this.presenter.getCurrentUser().getUserId(), seatClickListener);
        }
    }

    protected void moveOwnerSeat(int ownerSeatIndex) {
        // The overlay is moved only when the seat column is narrower than the screen. With top
        // 200, width 120 and index 2, its top margin becomes 200 + 240 = 440, lining it up with
        // seat 2.
        if (seatBounds != null && seatBounds.width() < DisplayUtil.screenWidth()) {
            RelativeLayout.LayoutParams ownerParams = (RelativeLayout.LayoutParams) ownerSeatItem.getLayoutParams();
            ownerParams.topMargin = seatBounds.top + seatBounds.width() * ownerSeatIndex;
            ownerSeatItem.setLayoutParams(ownerParams);
        }
    }

    @Override
    public abstract void showBullResultAt(BullResultItem resultItem, int ownerSeatIndex);

    @Override
    public void showWinnerPopup() {
        if (this.ownerSeatIndex != -1 && this.ownerSeatIndex < this.seatItems.size()) {
            this.moveOwnerSeat(this.ownerSeatIndex);
            this.ownerSeatItem.stopShowAnim(this.presenter.getCurrentUser().getUserId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached first, and then the ButterKnife bindings are released.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void hideGameLoading() {
        getActivity().finish();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showTurn(int currentTurn) {
        // Only turn 0 makes the presenter refresh the bet state.
        if (currentTurn == 0) {
            presenter.refreshBetState();
        }
    }

    @Override
    public void dismissDialogs() {
        this.presenter.resetRound();
    }

    @Override
    public void setGameState(boolean enabled, int value) {}

    @Override
    public void hideBottomBar() {
        // The deck is shown and shuffled only when it is not already visible, so repeated calls do
        // not restart the shuffle.
        if (surplusPokerJackView.getVisibility() != View.VISIBLE) {
            surplusPokerJackView.setVisibility(View.VISIBLE);
            surplusPokerJackView.shuffle();
        }
    }

    @Override
    public void showGameStart() {
        surplusPokerJackView.setVisibility(View.GONE);
        // Hook for subclasses to clear per-round views when a new game starts.
        this.onResetViews();
    }

    protected void onResetViews() {

    }

    @Override
    public void showSpeakBubble(String cards, boolean cardShow) {
        // A null string ends the game display. An empty string, or cardShow false, lays out
        // cardCount face-down placeholders. Otherwise the comma-separated values become cards, so
        // "12,25,3" gives three cards.
        if (cards != null) {
            pokerLayout.setVisibility(View.VISIBLE);
            pokerLayout.enableOwnerMode();
            if (!TextUtils.isEmpty(cards)) {
                List<String> cardStrings = Arrays.asList(cards.split(","));
                if (cardShow) {
                    List<PokerCard> pokerCards = (List<PokerCard>) com.annimon.stream.Stream.of(cardStrings)
                            .map(LiveBullStringMapper.getInstance()).collect(com.annimon.stream.Collectors.toList());
                    this.pokerLayout.setPokerListFromView(pokerCards, surplusPokerJackView);
                } else {
                    this.pokerLayout.setEmptySeats(cardCount, surplusPokerJackView);
                }
            } else {
                this.pokerLayout.setEmptySeats(cardCount, surplusPokerJackView);
            }
        } else {
            showGameEnd();
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text, including values with
     * spaces such as " 3" from "1, 3".
     */
    static PokerCard parseCard(String input) {
        return new PokerCard(Integer.parseInt(input));
    }

    @Override
    public void showGameEnd() {
        // Removing the card views matters because LiveFriedGoldenFragment.setSeatActive reads an
        // empty pokerLayout as having no cards laid out yet.
        pokerLayout.removeAllViews();
        pokerLayout.setVisibility(View.GONE);
        pointNumView.setVisibility(View.GONE);
        pointSecondNum.setVisibility(View.GONE);
        happyBullPocker.setVisibility(View.GONE);
        happyBullPockerBg.setVisibility(View.GONE);
        ownerCardFried.setVisibility(View.GONE);
        ownerCoinFried.setVisibility(View.GONE);
    }

    @Override
    public BaseLiveGame getPresenter() {
        return presenter;
    }

    protected abstract BullSeatItemView createSeatItem();

    protected abstract BaseLiveGame createPresenter();

    @Override
    public abstract void updateSeatView(boolean showAnim, final int seatIndex, final int userId, final boolean newRound, int resultType);
}
