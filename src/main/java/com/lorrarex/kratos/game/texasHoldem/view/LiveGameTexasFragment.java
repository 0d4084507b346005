/*
 * Renders a Texas hold'em table inside a live game screen and passes the local player's choices to
 * an injected TexasHoldemPresenter. The presenter drives it through the TexasGameView callbacks.
 * showGameState rebinds every seat view from a TexasTableData snapshot and tracks which seat
 * belongs to the current user, while the other callbacks deal hand and public cards, show blind
 * and bet markers, and open or close the action buttons. Button clicks and timer expiry become
 * presenter.sendFold, sendRaise or sendBet calls, followed by setBlindLevels to animate the chosen
 * action. Seat taps are posted on the default EventBus, and injection in createPresenter must
 * happen before initViews uses the presenter.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.LiveGameTexasComponent;
import com.lorrarex.kratos.di.fragment.LiveGameTexasModule;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.BasePokerGameFragment;
import com.lorrarex.kratos.game.PokerSeatItemView;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasPlayerState;
import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;
import com.lorrarex.kratos.game.texasHoldem.data.TexasTableData;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.view.animation.CardAnimUtil;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Des:德州扑克
 */
public class LiveGameTexasFragment extends BasePokerGameFragment<TexasItemView, TexasHoldemPresenter> implements TexasGameView {

    /**
     * Set by the component injection in initSeats, so it is null until createPresenter has run.
     */
    @Inject TexasHoldemPresenter presenter;
    @BindView(R.id.seat_recyclerview) public FrameLayout seatListView;
    @BindView(R.id.public_card) PaperCardView publicCard;
    @BindView(R.id.owner_bet) public LinearLayout ownerBet;
    @BindView(R.id.pot_num) TextView potNum;
    @BindView(R.id.owner_coin_change) GameSeatResultView ownerCoinChange;
    @BindView(R.id.owner_card_fold) GameTexasSeatView ownerCardFold;
    @BindView(R.id.poker_num_view) public HappyBullPointNumView pointNumView;
    @BindView(R.id.poker_second_num) public HappyBullPointNumView pointSecondNum;
    @BindView(R.id.no_rob) public TextView noRob;
    @BindView(R.id.two_multiple) public TextView twoMultiple;
    @BindView(R.id.three_multiple) public TextView threeMultiple;
    @BindView(R.id.fore_multiple) public TextView foreMultiple;
    @BindView(R.id.five_multiple) public TextView fiveMultiple;
    @BindView(R.id.game_content) public RelativeLayout gameContent;
    @BindView(R.id.operation_type) View operationTypeView;
    /**
     * Holds one reused state object per seat view, created on the first showGameState and
     * overwritten on each update, so index i always matches seatViews index i.
     */
    private List<TexasPlayerState> seatDataList = new ArrayList<>();
    /**
     * Holds the last non-null card string given to setPlayerReady; showPlayerAction later matches
     * it against the final hand to pick cards to highlight.
     */
    private String myCards;
    /**
     * Built in initListeners and handed to the self seat view in showWaiting, so initListeners
     * must run first or a null listener is passed.
     */
    private View.OnClickListener operationClickListener;
    /**
     * True when the last seat pass found the current user at a different index than before; it
     * keeps its old value when the user is not seated in a pass.
     */
    private boolean seatChanged;
    /**
     * Index in seatViews of the current user's seat; it starts at the int default 0 and changes
     * only when updateSeat finds the user.
     */
    private int mySeatIndex;
    /**
     * Cleared at the start of each seat pass in showGameState and set when the user's own seat is
     * bound.
     */
    private boolean mySeatFound;

    /**
     * Delegates to initSeats so that injection runs first; the base class receives the injected
     * instance.
     */
    @Override protected TexasHoldemPresenter createPresenter() {
        return initSeats();
    }

    @Override protected TexasItemView createSeatView() {
        return createItemView();
    }

    @Override public TexasHoldemPresenter getPresenter() {
        return super.getPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.live_texas_game_fragment;
    }

    /**
     * Builds the component with a module bound to this fragment and injects fields, so presenter
     * is usable only after this returns.
     */
    protected TexasHoldemPresenter initSeats() {
        LiveGameTexasComponent.builder().initialize(new LiveGameTexasModule
                (this)).build().inject(this);
        return presenter;
    }


    @Override protected void initViews() {
        // Depends on presenter having already been injected through createPresenter.
        presenter.loadArguments(getArguments());
    }

    protected TexasItemView createItemView() {
        return new TexasItemView(getContext());
    }

    /**
     * Ignores the clicked view and asks the presenter to open its bet dialog.
     */
    final void onActionClick(View v) {
        presenter.showHappyBullBetDialog();
    }


    @Override protected void initListeners() {
        operationClickListener = this::onActionClick;
    }


    @Override public void showGameState(TexasTableData tableData) {
        // A null snapshot blanks the number text but does not return, so every seat is then
        // cleared in the loop below.
        if (tableData != null) {
            potNum.setText(NumberFormatUtil.formatNumber(tableData.getRound()));
        } else {
            potNum.setText("");
        }
        User currentUser = presenter.getCurrentUser();
        // Fills the list once with one state per seat view so updateSeat can index it by seat
        // position.
        if (seatDataList == null || seatDataList.isEmpty()) {
            for (int i = 0; i < seatViews.size(); i++) {
                seatDataList.add(new TexasPlayerState());
            }
        }
        // Without a known screen rectangle no seat is updated and the layout is not moved.
        if (screenRect != null) {
            mySeatFound = false;
            for (int i = 0; i < seatViews.size(); i++) {
                updateSeat(tableData, currentUser, i);
            }
            // Moves the self seat view only when the user's index changed, for example from seat 0
            // to seat 2.
            if (seatChanged) {
                changeLayout(mySeatIndex);
            }
        }
    }

    /**
     * Binds seat i from the snapshot: a null snapshot, or an index past the end of the seat user
     * list, clears the seat and wires it to the add-seat flow; otherwise the name, bet info,
     * dealer seat, betting flag, last bet, fold flag and result are copied into the reused state,
     * which is then bound.
     */
    private void updateSeat(TexasTableData tableData, User currentUser, int i) {
        if (i >= seatViews.size()) { return; }
        TexasItemView v = seatViews.get(i);
        List<SeatUser> seatUsers = tableData != null ? tableData.getSeatUsers() : null;
        TexasPlayerState seatData = seatDataList.get(i);
        Map<String, Object> data = tableData != null ? tableData.getUserData() : null;
        // Example: with three seat users and i = 3, the list size 3 is less than 4, so the seat is
        // cleared.
        if (seatUsers == null || seatUsers.size() < i + 1) {
            v.clearSeat();
            v.setOnClickListener(LiveGameTexasFragment::onAddSeatClick);
            seatData.reset();
        } else {
            SeatUser player = seatUsers.get(i);
            seatData.setSeatUser(player);
            // A null entry only stores null in the state and leaves the view and its click
            // listener as they were.
            if (player != null) {
                SparseArray<BettingResponse> bettingResponse = tableData
                        .getBettingResponses();
                // The seat counts as enabled only when a betting response exists under this user's
                // id.
                boolean isEnabled = bettingResponse != null && bettingResponse
                        .get(player.getUserId()) != null;
                // Bet info is looked up by the user id as a string and cast, so an entry of any
                // other type throws ClassCastException.
                HappyBullBetInfo betInfo = data != null && !data.isEmpty() ? (HappyBullBetInfo) data
                        .get(String.valueOf(player.getUserId())) : null;
                if (tableData.getSeatNames() != null) {
                    String userName = tableData.getSeatNames().get(player.getUserId());
                    seatData.name = userName;
                }
                seatData.data = betInfo;
                seatData.setPlayerType(tableData.getDealerSeat());
                seatData.setEnabled(isEnabled);
                // getLastBets() is used without a null check, so any snapshot with seat users must
                // supply it.
                seatData.setBetAmount(tableData.getLastBets().get(player.getUserId()));
                seatData.setCardTypeShown(tableData.isFoldedSeat(player.getUserId()));
                seatData.setResultItem(tableData.getResultItem(player.getUserId()));

                v.bindSeat(seatData, surplusPokerJackView);
                v.setOnClickListener(clicked -> onSeatUserClick(player, clicked));
                // Identifies the user's own seat by id and mirrors the same state onto the self
                // seat view.
                if (currentUser != null && player.getUserId() == currentUser.getUserId()) {
                    // The comparison runs before the assignment so that seatChanged reflects a
                    // move relative to the previous pass.
                    seatChanged = mySeatIndex != i;
                    mySeatIndex = i;
                    //绑定自己的信息
                    selfSeatView.bindSeat(seatData, surplusPokerJackView);
                    mySeatFound = true;
                }
            }
        }
    }



    /**
     * Only posts a PreAddSeatEvent; tapping an empty seat has no other effect in this class.
     */
    static void onAddSeatClick(View v) {
        EventBus.getDefault().post(new PreAddSeatEvent());
    }


    /**
     * Passes the tapped SeatUser to subscribers inside a ClickSeatUserEvent.
     */
    static void onSeatUserClick(SeatUser tableUser, View v) {
        EventBus.getDefault().post(new ClickSeatUserEvent(tableUser));
    }


    /**
     * Moves the self seat view, and for seats 1 and 2 the public card row, using the screen
     * rectangle's width as the vertical step per seat; nothing moves when the rectangle is at
     * least as wide as the screen.
     */
    protected void changeLayout(int mySeatIndex) {
        if (screenRect == null) { return; }
        //处理其他屏幕手机位置的缩放
        if (screenRect.width() < DisplayUtil.getScreenWidth()) {
            RelativeLayout.LayoutParams itemParam = (RelativeLayout.LayoutParams) selfSeatView
                    .getLayoutParams();
            // Example: with top 100, width 200 and seat 2, the top margin is 100 + 200 * 2 = 500.
            itemParam.topMargin = screenRect.top + screenRect.width() * mySeatIndex;
            LogUtil.d("showItemView changeShowLayout");
            selfSeatView.setLayoutParams(itemParam);

            // In the same example, seat 1 puts the public cards two steps down (500) and seat 2
            // one step down (300), keeping them apart from the self seat; other seats leave them
            // in place.
            if (mySeatIndex == 1 || mySeatIndex == 2) {
                RelativeLayout.LayoutParams publicParam = (RelativeLayout.LayoutParams) publicCard
                        .getLayoutParams();
                if (mySeatIndex == 1) {
                    publicParam.topMargin = (screenRect.top + screenRect.width() * 2);
                } else {
                    publicParam.topMargin = (screenRect.top + screenRect.width());
                }
                publicCard.setLayoutParams(publicParam);
            }
        }
    }

    @Override public void hideOperationPanel() {
        // Returns early for an index that seatViews cannot hold, before relaying out.
        if (mySeatIndex == -1 || mySeatIndex >= seatViews.size()) { return; }
        changeLayout(mySeatIndex);
        //全局仅展现一个位置的等待
        LogUtil.d("hideBet showItemView");
        // Reads the current user's id without a null check, so the presenter must hold a user
        // whenever this is called.
        selfSeatView.handleTurn(presenter.getCurrentUser().getUserId(), true);
    }

    @Override public void showWaiting() {
        if (mySeatIndex == -1 || mySeatIndex >= seatViews.size()) { return; }
        changeLayout(mySeatIndex);
        //全局仅展现一个位置的等待
        selfSeatView.setVisibility(View.VISIBLE);
        LogUtil.d("showBet showItemView");
        // Attaches the bet-dialog listener to the current user's controls on the self seat view.
        selfSeatView.setBetListenerForUser(presenter.getCurrentUser().getUserId(), operationClickListener);
    }

    @Override public void clearTable() {
        // Shuffles only when the deck view was not already visible, so repeated calls do not
        // restart the shuffle.
        if (surplusPokerJackView.getVisibility() != View.VISIBLE) {
            surplusPokerJackView.setVisibility(View.VISIBLE);
            surplusPokerJackView.shuffle();
        }
    }

    /**
     * Deals a starting hand first if the hand layout is empty, then drives two marker views: a
     * banker gets the small-blind image in the first marker and any positive bet in the second,
     * while a non-banker shows the bet in the first marker only.
     */
    @Override public void setPlayerSeated(Integer bet, boolean isBanker) {
        if (pokerLayout.getChildCount() == 0) {
            setPlayerReady("", false);
        }
        //庄家位置显示小盲
        if (isBanker) {
            pointNumView.setVisibility(View.VISIBLE);
            pointNumView.setImage(R.drawable.small_blind);
            pointSecondNum.setVisibility(View.GONE);
        }
        // Example: a banker with bet 4 shows small blind plus 4; a non-banker with null or 0 hides
        // both markers; a banker with 0 keeps only the small-blind image.
        if (bet != null && bet > 0) {
            pointNumView.setVisibility(View.VISIBLE);
            //有注码，展示注码
            if (isBanker) {
                pointSecondNum.setVisibility(View.VISIBLE);
                pointSecondNum.setXNum(bet);
            } else {
                pointNumView.setXNum(bet);
            }
        } else {
            if (!isBanker) {
                pointNumView.setVisibility(View.GONE);
            }
            pointSecondNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoading(boolean isBankerLoading) {
        // True shows the small-blind and all-in images side by side; false shows only all-in in
        // the first marker.
        if (isBankerLoading) {
            pointNumView.setVisibility(View.VISIBLE);
            pointSecondNum.setVisibility(View.VISIBLE);
            pointNumView.setImage(R.drawable.small_blind);
            pointSecondNum.setImage(R.drawable.allin);
        } else {
            pointNumView.setVisibility(View.VISIBLE);
            pointSecondNum.setVisibility(View.GONE);
            pointNumView.setImage(R.drawable.allin);
        }
    }

    @Override public void showRebuy() {
        ownerCardFold.setVisibility(View.VISIBLE);
        // The same value 11 selects both the fold-view animation and its sound, so the two always
        // match.
        ownerCardFold.startAnimation(11);
        SoundManager.getInstance().play(GameResultAnimator.getPokerSoundRes(11));
    }

    @Override public void showNextRound() {
        // Hides the deck and removes every public card before the next round is dealt.
        surplusPokerJackView.setVisibility(View.GONE);
        publicCard.removeAllViews();
    }

    /**
     * Null cards reset the player's area; an empty string deals two start cards; a card list is
     * parsed and shown as those cards only when initHide is true, and otherwise two start cards
     * are dealt instead.
     */
    @Override public void setPlayerReady(String cards, boolean initHide) {
        if (cards != null) {
            // Stored even when empty, in which case later highlighting finds nothing to match.
            myCards = cards;
            pokerLayout.setVisibility(View.VISIBLE);
            pokerLayout.removeAllViews();
            if (!TextUtils.isEmpty(cards)) {
                // Cards are comma-separated integer ids; Integer.parseInt throws
                // NumberFormatException on any token that is not a plain integer, such as " 7"
                // with a space.
                List<String> regTicket = Arrays.asList(cards.split(","));
                if (initHide) {
                    List<PokerCard> pokerCardList = com.annimon.stream.Stream.of(regTicket)
                            .map(LiveGameTexasFragment::toBlackJackCard)
                            .collect(com.annimon.stream.Collectors.toList());
                    pokerLayout.showCardsFrom(pokerCardList, surplusPokerJackView);
                } else {
                    pokerLayout.showStartCardsFrom(2, surplusPokerJackView);
                }
            } else {
                pokerLayout.showStartCardsFrom(2, surplusPokerJackView);
            }
        } else {
            resetSeats();
        }
    }

    /**
     * Used by setPlayerReady; toPublicCard below performs the same conversion for public cards.
     */
    static PokerCard toBlackJackCard(String cardTypeId) {
        return new PokerCard(Integer.parseInt(cardTypeId));
    }

    /**
     * When show is true, restarts the timer with expiry folding the hand and lays out up to five
     * buttons; when false, the panel is hidden but the timer still restarts with a no-op on
     * finish.
     */
    @Override public void showOperationButtons(boolean show, int action,
            List<TexasOperationType> operations,
            boolean isAction, int position, int blankType,
            boolean callAndCheckAfter) {
        //显示操作按钮
        if (show) {
            LogUtil.d("ownerCall View.VISIBLE");
            ownerBet.setVisibility(View.VISIBLE);
            timer.setVisibility(View.VISIBLE);
            timer.setOnTimerFinish(this::onAbandonClick);
            timer.start(20.0F);
            // A null operations list shows the panel and timer but leaves the buttons as they
            // were.
            if (operations != null) {
                // In action mode all five handlers are rewired: fold, call at position, raise, and
                // the two fixed multiples, with the last two shown only when callAndCheckAfter is
                // set.
                if (isAction) {
                    noRob.setVisibility(View.VISIBLE);
                    twoMultiple.setVisibility(View.VISIBLE);
                    threeMultiple.setVisibility(View.VISIBLE);
                    if (callAndCheckAfter) {
                        foreMultiple.setVisibility(View.VISIBLE);
                        fiveMultiple.setVisibility(View.VISIBLE);
                    } else {
                        foreMultiple.setVisibility(View.GONE);
                        fiveMultiple.setVisibility(View.GONE);
                    }
                    noRob.setText(R.string.texas_abandon_card);
                    twoMultiple.setText(R.string.texas_call);
                    threeMultiple.setText(callAndCheckAfter ? R.string.two_x : R.string.double_multiple);
                    // For non-Chinese languages the raise label shrinks to a third of the
                    // big_title dimension whenever callAndCheckAfter is set.
                    if(callAndCheckAfter && LanguageManager.getLanguage() != Language.CHINESE){
                        threeMultiple.setTextSize(getContext().getResources().getDimensionPixelOffset(R.dimen.big_title)/3);
                    }
                    foreMultiple.setText(R.string.five_x);
                    fiveMultiple.setText(R.string.ten_x);
                    foreMultiple.setTypeface(FontUtils.getNumberTypeface());
                    fiveMultiple.setTypeface(FontUtils.getNumberTypeface());
                    threeMultiple.setTypeface(FontUtils.getNumberTypeface());
                    noRob.setOnClickListener(this::onSkipClick);
                    twoMultiple.setOnClickListener(v -> onCallClick(position, v));
                    threeMultiple.setOnClickListener(v -> onRaiseClick(callAndCheckAfter, v));
                    foreMultiple.setOnClickListener(this::onFiveClick);
                    fiveMultiple.setOnClickListener(this::onTenClick);
                    // Every button is enabled first, so a blankType from an earlier turn cannot
                    // leave one disabled.
                    noRob.setEnabled(true);
                    twoMultiple.setEnabled(true);
                    threeMultiple.setEnabled(true);
                    foreMultiple.setEnabled(true);
                    fiveMultiple.setEnabled(true);
                    // Cases fall through: 0 disables the raise, 5x and 10x buttons, 2 disables 5x
                    // and 10x, 3 disables only 10x, and any other value leaves all five enabled.
                    switch (blankType) {
                        case 0:
                            threeMultiple.setEnabled(false);
                        case 2:
                            foreMultiple.setEnabled(false);
                        case 3:
                            fiveMultiple.setEnabled(false);
                            break;
                    }
                } else {
                    // Otherwise only two buttons show, labelled and wired from the first two
                    // operations; when fewer than two are given, the missing buttons keep their
                    // previous text and listener.
                    noRob.setVisibility(View.VISIBLE);
                    twoMultiple.setVisibility(View.VISIBLE);
                    threeMultiple.setVisibility(View.GONE);
                    foreMultiple.setVisibility(View.GONE);
                    fiveMultiple.setVisibility(View.GONE);
                    if (operations.size() > 0) {
                        TexasOperationType operation = operations.get(0);
                        noRob.setText(operation.getName());
                        noRob.setOnClickListener(
                                v -> onOperationClick(operation, position, v));
                    }
                    if (operations.size() > 1) {
                        TexasOperationType operation = operations.get(1);
                        twoMultiple.setText(operation.getName());
                        twoMultiple.setOnClickListener(
                                v -> onOperationSelected(operation, position, v));
                    }
                }
            }
        } else {
            //隐藏操作按钮
            ownerBet.setVisibility(View.GONE);
            // The timer stays visible and counts down even with the panel hidden, but its expiry
            // then does nothing.
            timer.setVisibility(View.VISIBLE);
            timer.setOnTimerFinish(() -> { });
            timer.start(20.0F);
        }
    }

    /**
     * Timer-expiry path: folds, jumps the timer to its end, redraws it and hides the panel.
     */
    final void onAbandonClick() {
        presenter.sendFold();
        timer.skipToEnd();
        timer.requestRedraw();
        ownerBet.setVisibility(View.GONE);
        LogUtil.d("ownerCall View.GONE");
    }

    /**
     * Fold button in action mode, which also plays the fold animation through showRebuy.
     */
    void onSkipClick(View v) {
        presenter.sendFold();
        showRebuy();
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * Sends the call amount as a raise and shows level 2 on the fragment's own operation view
     * (position -2).
     */
    void onCallClick(int value, View v) {
        presenter.sendRaise(value);
        setBlindLevels(-2, 2);
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * The raise always sends 2; the level shown is 4 when callAndCheckAfter was set and 3
     * otherwise, matching the two_x or double_multiple label.
     */
    void onRaiseClick(boolean isBigAllIn, View v) {
        presenter.sendBet(2);
        if (isBigAllIn) {
            setBlindLevels(-2, 4);
        } else {
            setBlindLevels(-2, 3);
        }
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * Sends a bet of 5 and shows level 5 on the fragment's own operation view.
     */
    private void onFiveClick(View v) {
        presenter.sendBet(5);
        setBlindLevels(-2, 5);
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * Sends a bet of 10 and shows level 6 on the fragment's own operation view.
     */
    private void onTenClick(View v) {
        presenter.sendBet(10);
        setBlindLevels(-2, 6);
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * Handler for the first dynamic button: CALL sends the call amount and animates level 2, FOLD
     * folds with the fold animation, and any other type only hides the panel.
     */
    final void onOperationClick(TexasOperationType tag, int call, View v) {
        if (tag == TexasOperationType.CALL) {
            presenter.sendRaise(call);
            setBlindLevels(-2, 2);
        } else if (tag == TexasOperationType.FOLD) {
            presenter.sendFold();
            showRebuy();
        }
        ownerBet.setVisibility(View.GONE);
    }


    /**
     * Handler for the second dynamic button; it behaves like onOperationClick except that CALL
     * plays no operation animation.
     */
    void onOperationSelected(TexasOperationType tag, int call, View v) {
        if (tag == TexasOperationType.CALL) {//选择了跟注
            presenter.sendRaise(call);
        } else if (tag == TexasOperationType.FOLD) {
            presenter.sendFold();
            showRebuy();
        }
        ownerBet.setVisibility(View.GONE);
    }

    /**
     * On the user's turn, shows the self seat with the operations and routes each pick to
     * handleOperation with the call amount; otherwise hides the self seat and resets the previous
     * seat's timer, skipped when prevSeat is -1.
     */
    @Override public void showOperationPanel(boolean isCurrentSeatMe, int pos, int prevSeat,
            List<TexasOperationType> operations,
            boolean isAction, int call, int blankType,
            boolean callAndCheckAfter) {
        //显示操作按钮
        if (isCurrentSeatMe) {
            selfSeatView.setVisibility(View.VISIBLE);
            LogUtil.d("showItemView showCall");
            selfSeatView.showOperations(operations,
                    actionId -> handleOperation(call, callAndCheckAfter, actionId),
                    pos, true, isAction, blankType,
                    callAndCheckAfter);
        } else {
            LogUtil.d("showItemView hide");
            selfSeatView.setVisibility(View.GONE);
            if (prevSeat != -1) {
                seatViews.get(prevSeat).resetTimer();
            }
        }
    }

    /**
     * Action ids 0, 1 and 2 fold and start the hide animation on the user's seat; 3 and -1 call
     * with the first argument, which showOperationPanel fills with the call amount; 4 bets 2, 5
     * bets 5 and 6 bets 10. Each non-fold case animates on the self seat (position -3), and
     * unknown ids do nothing.
     */
    void handleOperation(int seatId, boolean allIn, int actionId) {
        switch (actionId) {
            case 0:
                presenter.sendFold();
                showCountDown(mySeatIndex);
                break;
            case 1:
                presenter.sendFold();
                showCountDown(mySeatIndex);
                break;
            case 2:
                presenter.sendFold();
                showCountDown(mySeatIndex);
                break;
            case 3:
                presenter.sendRaise(seatId);
                setBlindLevels(-3, 2);
                break;
            case 4:
                presenter.sendBet(2);
                if (allIn) {
                    setBlindLevels(-3, 4);
                } else {
                    setBlindLevels(-3, 3);
                }
                break;
            case 5:
                presenter.sendBet(5);
                setBlindLevels(-3, 5);
                break;
            case 6:
                presenter.sendBet(10);
                setBlindLevels(-3, 6);
                break;
            case -1:
                presenter.sendRaise(seatId);
                setBlindLevels(-3, 2);
                break;
        }
    }

    @Override public void showCountDown(int tablePos) {
        // Runs the hide animation on the seat view at tablePos.
        seatViews.get(tablePos).startHideAnimation();
    }

    /**
     * Deals the comma-separated public cards onto the public card row, then shows the hand
     * highlight when the current user has bet info or is the owner; an empty string does nothing.
     */
    @Override
    public void showChatMessage(String pubCards, int pos, String cards,int cardType) {
        //发牌动画
        if (!TextUtils.isEmpty(pubCards)) {
            List<String> pubCardList = Arrays.asList(pubCards.split(","));
            LogUtil.d("showPubCard pubCardList=" + pubCards);

            List<PokerCard> finalCardList =
                    com.annimon.stream.Stream.of(pubCardList)
                            .map(LiveGameTexasFragment::toPublicCard)
                            .collect(com.annimon.stream.Collectors.toList());

            publicCard.showCardsFrom(finalCardList, surplusPokerJackView);

            // Both branches make the same call, so either condition alone is enough.
            if (presenter.hasBetInfo(String.valueOf(presenter.currentUser.getUserId()))) {
                showPlayerAction(mySeatIndex, pos, cards, pubCardList,cardType);
            } else if (presenter.currentUser.getUserId() == presenter.ownerId) {
                showPlayerAction(mySeatIndex, pos, cards, pubCardList,cardType);
            }
        }
    }

    private static PokerCard toPublicCard(String cardTypeId) {
        return new PokerCard(Integer.parseInt(cardTypeId));
    }

    /**
     * Acts only for a positive pos with a non-empty card string: the owner sees the type animation
     * and highlights on the fragment's own hand, while others get them on the seat view at
     * mySeatIndex using that seat's stored cards.
     */
    @Override
    public void showPlayerAction(int mySeatIndex, int pos, String cards, List<String> pubCardList, int cardType) {
        //翻牌动画
        if (pos > 0 && !TextUtils.isEmpty(cards)) {
            if (presenter.currentUser.getUserId() == presenter.ownerId) {
                showCardType(pos);
                showMatchingCards(cards, pubCardList, myCards, pokerLayout, pos,cardType);
            } else {
                TexasItemView view = seatViews.get(mySeatIndex);
                view.playCardTypeAnim(pos);
                if (view.seatData != null) {
                    showMatchingCards(cards, pubCardList, view.seatData.getCards(),
                            view.pokerNormalLayout, pos,cardType);
                }
            }
        }
    }

    /**
     * -2 targets the fragment's own operation view, -3 the self seat view and a non-negative value
     * that seat's view; other negative values do nothing.
     */
    @Override public void setBlindLevels(int pos, int blindLevels) {
        if (pos >= 0) {
            seatViews.get(pos).showOperationType(blindLevels);
        } else if (pos == -2) {
            showOperationType(blindLevels);
        } else if (pos == -3) {
            LogUtil.d("showItemView showOperationAnim");
            selfSeatView.showOperationType(blindLevels);
        }
    }

    /**
     * Picks a background for levels 2 to 6; any other value keeps the last background but still
     * shows and animates the view, which hides itself again when the animation calls back.
     */
    public void showOperationType(int seatId) {
        switch (seatId) {
            case 2://跟注
                operationTypeView.setBackgroundResource(R.drawable.texas_gen_mu);
                break;
            case 3://双倍
                operationTypeView.setBackgroundResource(R.drawable.texas_double_mu);
                break;
            case 4:
                operationTypeView.setBackgroundResource(R.drawable.texas_two_mu);
                break;
            case 5:
                operationTypeView.setBackgroundResource(R.drawable.texas_five_mu);
                break;
            case 6:
                operationTypeView.setBackgroundResource(R.drawable.texas_ten_mu);
                break;
        }
        operationTypeView.setVisibility(View.VISIBLE);
        CardAnimUtil.showOperationAnim(operationTypeView, this::hideOperationType);
    }

    /**
     * Called when the operation animation ends; it does nothing if the bound view is null.
     */
    final void hideOperationType() {
        if (operationTypeView != null) {
            operationTypeView.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights matches against the user's own hand layout rather than a seat view.
     */
    @Override public void showHandCards(String myCards, List<String> pubCards, String selfCards,
            int pos,int cardType) {
        //自己的牌比对
        showMatchingCards(myCards, pubCards, selfCards, pokerLayout,
                pos,cardType);
    }

    @Override public void showCardsResult(final int tableSeat, String myCards,
            List<String> pubCards,
            String fullCards, int cardValue,int cardType) {
        // Seats outside seatViews are ignored; cardValue is passed through as the match value.
        if (tableSeat < seatViews.size()) {
            showMatchingCards(myCards, pubCards, fullCards,
                    seatViews.get(tableSeat).pokerNormalLayout, cardValue,cardType);
            LogUtil.d("showPlayerAnim card=" + fullCards);
        }
    }

    /**
     * Finds which cards of the combined hand appear in the full hand and in the public cards,
     * collects the matching child views from both layouts and highlights them; any empty or null
     * input skips the whole step.
     */
    private void showMatchingCards(String myCards, List<String> pubCards, String fullCards,
            PaperCardView normalLayout, int cardValue,int cardType) {
        if (!TextUtils.isEmpty(myCards) && !TextUtils.isEmpty(fullCards) && normalLayout != null &&
                publicCard != null && pubCards != null) {
            String[] myCardsPrevious = myCards.split(",");
            String[] myCardsNow = fullCards.split(",");
            List<Integer> myPubIndex = new ArrayList<>();
            List<Integer> pubIndex = new ArrayList<>();
            // Example: combined "3,5", full "5,9,3", public [3,7]: "3" adds full index 2 and
            // public index 0, "5" adds full index 0, giving [2,0] and [0], so public child 0 and
            // hand children 0 and 2 are highlighted.
            for (int i = 0; i < myCardsPrevious.length; i++) {
                for (int j = 0; j < myCardsNow.length; j++) {
                    if (myCardsPrevious[i].equals(myCardsNow[j])) {
                        myPubIndex.add(j);
                    }
                }
                for (int k = 0; k < pubCards.size(); k++) {
                    if (myCardsPrevious[i].equals(pubCards.get(k))) {
                        pubIndex.add(k);
                    }
                }
            }
            LogUtil.d("myPubIndex 组合牌=" + myCards + " 公共牌=" + pubCards + " 我的牌=" + fullCards);
            LogUtil.d("myPubIndex =" + myPubIndex + " pubIndex=" + pubIndex);
            List<View> cardViews = new ArrayList<>();
            int pubCount = publicCard.getChildCount();
            for (int m = 0; m < pubCount; m++) {
                if (CardAnimUtil.containsIndex(m, pubIndex)) {
                    cardViews.add(publicCard.getChildAt(m));
                }
            }
            int myPubCount = normalLayout.getChildCount();
            for (int n = 0; n < myPubCount; n++) {
                if (CardAnimUtil.containsIndex(n, myPubIndex)) {
                    cardViews.add(normalLayout.getChildAt(n));
                }
            }
            // Runs 200 ms later on the public card view's queue, so this method returns before any
            // highlight starts.
            publicCard.postDelayed(() -> animateCards(cardViews), 200L);
        }
    }

    static void animateCards(List<View> cardViews) {
        CardAnimUtil.playHighlightAnim(cardViews, null);
    }

    @Override public void hideResult() {
        // Stops the main timer and resets every seat timer, the self seat's included.
        timer.skipToEnd();
        timer.requestRedraw();
        ownerBet.setVisibility(View.GONE);
        for (TexasItemView view : seatViews) {
            view.resetTimer();
        }
        selfSeatView.resetTimer();
    }


    @Override public void showResult(TexasResultItem tableCardData) {
        if (tableCardData != null) {
            showCardType(tableCardData.getCardType());
        }
    }

    /**
     * Keeps the fold view visible after its animation ends so the hand type stays on screen, and
     * plays the sound for the same card type.
     */
    private void showCardType(int cardType) {
        ownerCardFold.setVisibility(View.VISIBLE);
        ownerCardFold.setGoneOnAnimEnd(false);
        ownerCardFold.startAnimation(cardType);
        SoundManager.getInstance().play(GameResultAnimator.getPokerSoundRes(cardType));
    }

    @Override public void showWinner(TexasResultItem tableCardData) {
        if (tableCardData != null) {
            ownerCoinChange.setVisibility(View.VISIBLE);
            ownerCoinChange.setGoneOnAnimEnd(false);
            // Coins above 0 pick style 0 and zero or less style 1; for example 50 shows style 0
            // with 50, and -20 shows style 1 with -20. The item's card-type flag is then cleared.
            ownerCoinChange
                    .show(tableCardData.getCoins() > 0 ? 0 : 1, tableCardData.getCoins());
            tableCardData.setCardTypeShow(false);
        }
    }

    @Override
    public void updateSeatUsers(Map<Integer, Integer> seatBet, List<SeatUser> tableUsersInfo) {

    }

    /**
     * Clears the player's own hand, markers, fold and coin views, buttons and timer;
     * setPlayerReady with null cards ends up here.
     */
    @Override public void resetSeats() {
        pokerLayout.removeAllViews();
        pokerLayout.setVisibility(View.GONE);
        pointNumView.setVisibility(View.GONE);
        pointSecondNum.setVisibility(View.GONE);
        ownerCardFold.setVisibility(View.GONE);
        ownerCoinChange.setVisibility(View.GONE);
        ownerCardFold.clear();
        ownerBet.setVisibility(View.GONE);
        timer.setVisibility(View.GONE);
        timer.skipToEnd();
        timer.requestRedraw();
    }

    @Override public void setGameEnabled(boolean isEnabled) {
        // Hides the timer with INVISIBLE, which keeps its space in the layout, and hides the hand
        // whatever isEnabled is.
        timer.setVisibility(View.INVISIBLE);
        pokerLayout.setVisibility(View.GONE);
    }



    @Override public void setGameState(boolean isEnabled, int bettingTime) {

    }

    @Override public void showLeaveHint() {
        // Passes the leave case to the presenter's table reset.
        presenter.resetTable();
    }
}
