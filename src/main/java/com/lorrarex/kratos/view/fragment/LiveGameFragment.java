/*
 * Overlays live Russian roulette, dice or blackjack play on the host screen. setupSeats injects
 * the SeatPresenter, then builds five square seat views down the right edge, a hidden "own seat"
 * overlay and five result cells, all sized from the preview rectangle that LiveActivity supplies.
 * The presenter then drives the GameBettingView methods. renderGameTable binds server seat data to
 * those views by position and records which slot the current user holds. Later calls for cards,
 * dice, timers and settlement reuse that slot, along with the card counter and seat lists that
 * renderGameTable and showCardResult keep in fields.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.request.RussianBetResponse;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.di.component.LiveGameComponent;
import com.lorrarex.kratos.di.fragment.LiveGameModule;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.BasePointSeatItemView;
import com.lorrarex.kratos.game.SlotMachine.BlackJackSeatItemView;
import com.lorrarex.kratos.game.SlotMachine.DiceItemView;
import com.lorrarex.kratos.game.SlotMachine.RussianItemView;
import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.image.LiveImageCache;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.SeatPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.animation.game.RotateView;
import com.lorrarex.kratos.view.contract.GameBettingView;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;
import com.lorrarex.kratos.view.customview.FramesImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter is injected in setupSeats and drives every overridden rendering method. User taps
 * go back out through EventBus events or presenter calls.
 */
public class LiveGameFragment extends BaseLiveGameFragment implements GameBettingView {
    /**
     * Set true by showNewRound and false by showWinnerAnimation once the current user's slot is
     * confirmed valid.
     */
    private boolean isSeated;
    @Inject
    SeatPresenter presenter;

    @BindView(R.id.seat_recyclerview)
    RelativeLayout seatRecyclerview;
    /**
     * Preview rectangle from LiveActivity. Its width is the side of every square seat and result
     * cell, and its top is the vertical offset of the first slot. It stays null if setup returned
     * early.
     */
    private Rect seatBounds;
    @Inject
    GameBitmapCache gameResources;
    private Unbinder unbinder;
    /**
     * Game id code from the presenter, compared with GameType codes to choose the seat kind and
     * every game-specific branch below.
     */
    private int gameType;
    @BindView(R.id.game_seat_result_container)
    RelativeLayout gameSeatResultContainer;
    private BlackJackSeatItemView blackJackOwnSeat;
    /**
     * Filled once in renderGameTable in top-to-bottom slot order, so get(i) is the i-th slot from
     * the top, even though the views were added bottom-first.
     */
    private List<BlackJackSeatItemView> blackJackSeatViews;
    /**
     * Point-game seat views in child order, which is also top-to-bottom slot order.
     */
    private List<BasePointSeatItemView> pointSeatViews;
    private BasePointSeatItemView pointOwnSeat;
    /**
     * Top-to-bottom slot position of the current user, or -1 when the user holds no seat. The bind
     * methods set it, and the own-seat overlay is placed from it.
     */
    private int currentSeatIndex = -1;
    @BindView(R.id.dice_layout)
    RelativeLayout diceLayout;
    @BindView(R.id.owner_explosion_view)
    ExplosionView ownerExplosionView;
    /**
     * True when the last render moved the user to a different slot than before.
     */
    private boolean needsReposition;
    @BindView(R.id.first_dice_image_view)
    FramesImageView firstDiceImageView;
    @BindView(R.id.second_dice_image_view)
    FramesImageView secondDiceImageView;
    @BindView(R.id.third_dice_image_view)
    FramesImageView thirdDiceImageView;

    /**
     * Main-thread handler used to delay showing the blackjack action buttons.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.coin_change_text_layout)
    RelativeLayout coinChangeTextLayout;
    @BindView(R.id.game_content)
    RelativeLayout gameContent;
    @BindView(R.id.black_jack_poker_num_view)
    BlackJackPointNumView blackJackPokerNumView;
    private LayoutInflater layoutInflater;

    @BindView(R.id.surplus_poker_jack_view)
    CastCardView surplusPokerJackView;
    @BindView(R.id.poker_layout)
    PaperCardView pokerLayout;
    @BindView(R.id.poker_content)
    RelativeLayout pokerContent;

    /**
     * Cleared in showCountdown when the countdown is for the current user.
     */
    private boolean actionPending;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_game_fragment, container, false);
        layoutInflater = inflater;
        // Views must be bound before setupSeats, which reads and fills the bound containers.
        unbinder = ButterKnife.bind(this, view);
        setupSeats();
        initClickListener();
        return view;
    }

    private void setupSeats() {
        // Injection must come first, because the next line already reads the fragment arguments
        // through the presenter.
        LiveGameComponent.builder()
                .initialize(new LiveGameModule(this))
                .build().inject(this);
        presenter.readArguments(getArguments());
        gameType = presenter.getGameId();
        // If there is no host activity, no bound content, or no preview rectangle, no seats are
        // built. renderGameTable then finds no children and binds nothing.
        if (getActivity() == null || gameContent == null) return;
        seatBounds = ((LiveActivity) getActivity()).getPreviewRect();
        if (seatBounds == null) return;
        // Top padding pushes slot 0 down to the preview's top edge, so slot i starts at
        // seatBounds.top + i * width inside the container.
        seatRecyclerview.setPadding(0, seatBounds.top, 0, 0);
        // Seats are built only when the preview is narrower than the screen. A full-width preview
        // leaves the seat and result containers empty and hidden.
        if (seatBounds.width() < DisplayUtil.screenWidth()) {
            if (gameType == GameType.RUSSIAN_ROULETTE.getCode() || gameType == GameType.DICE.getCode()) {
                // Five slots stacked with no gap. For a preview 180 px wide, the top margins are
                // 0, 180, 360, 540 and 720.
                for (int i = 0; i < 5; i++) {
                    BasePointSeatItemView seatItemView;
                    if (gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
                        seatItemView = new RussianItemView(getContext());
                    } else {
                        seatItemView = new DiceItemView(getContext());
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = seatBounds.width() * i;
                    seatItemView.setSize(seatBounds.width());
                    seatItemView.setIndex(i);
                    seatRecyclerview.addView(seatItemView, layoutParams);
                }
                if (gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
                    pointOwnSeat = new RussianItemView(getContext());
                } else {
                    pointOwnSeat = new DiceItemView(getContext());
                }
                // The overlay is a separate square in gameContent, starting at the first slot. It
                // is hidden until showNewRound or showRoundState reveals it at the user's slot.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        seatBounds.width(), seatBounds.width());
                pointOwnSeat.setSize(seatBounds.width());
                pointOwnSeat.setIsShowAnim(false);
                layoutParams.topMargin = seatBounds.top;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                gameContent.addView(pointOwnSeat, layoutParams);
                pointOwnSeat.setVisibility(View.GONE);
            } else if (gameType == GameType.BLACK_JACK.getCode()) {
                // Children are added bottom-first. Child c gets top margin (4 - c) * width and
                // index c, so child 0 is the bottom slot with index 0. renderGameTable reads the
                // children backwards so that list position again means slot-from-top.
                for (int i = 4; i >= 0; i--) {
                    BlackJackSeatItemView seatItemView = new BlackJackSeatItemView(getContext());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = seatBounds.width() * i;
                    seatItemView.setSize(seatBounds.width());
                    seatItemView.setIndex(4 - i);
                    seatRecyclerview.addView(seatItemView, layoutParams);
                }
                blackJackOwnSeat = new BlackJackSeatItemView(getContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        seatBounds.width(), seatBounds.width());
                blackJackOwnSeat.setSize(seatBounds.width());
                blackJackOwnSeat.setIsShowAnim(false);
                layoutParams.topMargin = seatBounds.top;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                gameContent.addView(blackJackOwnSeat, layoutParams);
                blackJackOwnSeat.setVisibility(View.GONE);
            }
            seatRecyclerview.setVisibility(View.VISIBLE);
            gameSeatResultContainer.setPadding(0, seatBounds.top, 0, 0);

            // One result cell per slot with the same square geometry and margins, so result child
            // i lies over seat slot i.
            for (int i = 0; i < 5; i++) {
                GameSeatResultView gameSeatResultView = new GameSeatResultView(getContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.topMargin = seatBounds.width() * i;
                layoutParams.width = seatBounds.width();
                layoutParams.height = seatBounds.width();
                gameSeatResultContainer.addView(gameSeatResultView, layoutParams);
            }
            gameSeatResultContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Created once in initClickListener, so the same listener instance is handed to the own-seat
     * overlay each round.
     */
    private View.OnClickListener seatClickListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife sets the bound view fields to null. That is why the animation
        // callbacks below check views for null before touching them.
        if (presenter != null) presenter.detachView();
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void setGameState(boolean enabled, int currentState) {

    }

    @Override
    public void hideGameLoading() {
        // Ends the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void resetBetting() {

    }

    @Override
    public void showRoundTimer(int timer) {
        // Only the countdown reaching zero refreshes the bet button; other ticks are ignored.
        if (timer == 0) {
            presenter.updateBetButton();
        }
    }


    @Override
    public void showRules() {

        presenter.clearGameState();
    }

    @Override
    public SeatPresenter getPresenter() {
        return presenter;
    }

    private int shownCardCount = 0;

    @Override
    public void renderGameTable(List<SeatUser> seatUsers, SparseArray<BettingResponse> bettingSeats
            , GameType gameType, Map<String, DiceBetInfo> betInfoMap
            , Map<String, BlackJackBetInfo> blackJackBetInfoMap
            , Map<String, BlackJackCardInfo> blackJackCardInfoMap, int beforeBettingTime
            , Map<String, RussianBetResponse> russianOptions) {

        // May be null. The bind methods then bind every seat but never match an own seat, so
        // currentSeatIndex stays -1.
        User user = presenter.getCurrentUser();
        int previousSeatIndex = currentSeatIndex;
        // A height of zero means the seat container has not been laid out yet. Binding is skipped
        // and the old index is kept, so needsReposition comes out false and the overlay stays
        // where it was.
        if (seatRecyclerview.getHeight() != 0) {
            // The bind methods set it again when the user is still seated.
            currentSeatIndex = -1;
        }
        if (this.gameType == GameType.RUSSIAN_ROULETTE.getCode() ||
                this.gameType == GameType.DICE.getCode()) {
            int top = seatRecyclerview.getHeight();
            if (pointSeatViews == null) {
                pointSeatViews = new ArrayList<>();
            }
            // Fewer than five children means setup built none or only part of the seats. Clearing
            // everything leaves the list empty and the binding loop runs zero times.
            if (seatRecyclerview.getChildCount() < 5) {
                seatRecyclerview.removeAllViews();
                pointSeatViews.clear();
            }
            // The list is filled only once, from the children setupSeats created, and reused on
            // later renders.
            if (pointSeatViews.isEmpty()) {
                for (int i = 0; i < seatRecyclerview.getChildCount(); i++) {
                    pointSeatViews.add((BasePointSeatItemView) seatRecyclerview.getChildAt(i));
                }
            }
            if (top != 0) {
                for (int i = 0; i < seatRecyclerview.getChildCount(); i++) {
                    if (this.gameType == GameType.RUSSIAN_ROULETTE.getCode()) {
                        bindPointSeat(seatUsers, russianOptions, bettingSeats, user, i);
                    } else {
                        bindPointSeat(seatUsers, betInfoMap, bettingSeats, user, i);
                    }
                }
            }
        } else if (this.gameType == GameType.BLACK_JACK.getCode()) {
            int top = seatRecyclerview.getHeight();
            if (blackJackSeatViews == null) {
                blackJackSeatViews = new ArrayList<>();
            }
            if (seatRecyclerview.getChildCount() < 5) {
                seatRecyclerview.removeAllViews();
                blackJackSeatViews.clear();
            }
            if (blackJackSeatViews.isEmpty()) {
                // Reading the children last-to-first turns the bottom-first add order into
                // top-to-bottom list order.
                for (int i = seatRecyclerview.getChildCount() - 1; i >= 0; i--) {
                    blackJackSeatViews.add((BlackJackSeatItemView) seatRecyclerview.getChildAt(i));
                }
            }
            if (top != 0) {
                for (int i = 0; i < seatRecyclerview.getChildCount(); i++) {
                    bindBlackJackSeat(seatUsers, blackJackBetInfoMap, blackJackCardInfoMap,
                            bettingSeats, user, i);
                }
            }
        }
        // Runs after binding because the bind methods are what update currentSeatIndex. The
        // own-seat overlay is hidden when the user holds no seat.
        needsReposition = currentSeatIndex != previousSeatIndex;
        // With no seat held, the overlay for the active game is hidden. It is null when setup
        // built no seats, hence the check.
        if (currentSeatIndex == -1) {
            View ownSeat = this.gameType == GameType.BLACK_JACK.getCode() ? blackJackOwnSeat : pointOwnSeat;
            if (ownSeat != null) ownSeat.setVisibility(View.GONE);
        } else if (needsReposition) {
            repositionOwnSeat(currentSeatIndex);
        }

    }

    /**
     * Moves the overlay over the user's slot. For example, with top 120, width 180 and index 3,
     * topMargin = 120 + 540 = 660, which matches the padded slot position in the seat container.
     * It does nothing for a full-width preview, where no overlay exists.
     */
    private void repositionOwnSeat(int currentSeatIndex) {
        // 自己的
        if (seatBounds != null) {
            if (seatBounds.width() < DisplayUtil.screenWidth()) {
                View view;
                if (gameType == GameType.BLACK_JACK.getCode()) {
                    view = blackJackOwnSeat;
                } else {
                    view = pointOwnSeat;
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                lp.topMargin = seatBounds.top + (seatBounds.width() * currentSeatIndex);
                view.setLayoutParams(lp);
            }
        }
    }

    /**
     * Binds one blackjack slot from seat i of the server list. The bet and card maps are looked up
     * by the user id as a decimal string, and both may be null.
     */
    private void bindBlackJackSeat(List<SeatUser> seatUsers,
                                   Map<String, BlackJackBetInfo> blackJackBetInfoMap,
                                   Map<String, BlackJackCardInfo> blackJackCardInfoMap,
                                   SparseArray<BettingResponse> bettingSeats, User user,
                                   int i) {
        if (i < seatRecyclerview.getChildCount()) {
            BlackJackSeatItemView itemView = blackJackSeatViews.get(i);
            // Seats are positional: seatUsers.get(i) belongs to slot i. A list shorter than i + 1
            // marks slot i as empty. A null entry leaves the view as it was.
            if (seatUsers != null && seatUsers.size() >= i + 1) {
                SeatUser seatUser = seatUsers.get(i);
                if (seatUser != null) {
                    // Marks the seat as having bet this round when bettingSeats holds an entry
                    // keyed by the seat user's id.
                    boolean isShowSetting = bettingSeats != null &&
                            bettingSeats.get(seatUser.getUserId()) != null;

                    itemView.updateSeat(seatUser,
                            blackJackBetInfoMap == null ? null : blackJackBetInfoMap.get(String.valueOf(seatUser.getUserId())),
                            blackJackCardInfoMap == null ? null : blackJackCardInfoMap.get(String.valueOf(seatUser.getUserId())),
                            isShowSetting, surplusPokerJackView, i);

                    // Tapping an occupied seat posts that seat's user on the EventBus.
                    itemView.setOnClickListener(v -> EventBus.getDefault().post(new ClickSeatUserEvent(seatUser)));
                    if (user != null && seatUser.getUserId() == user.getUserId()) {
                        // renderGameTable recomputes this against the previous index once all
                        // seats are bound.
                        needsReposition = currentSeatIndex != i;
                        currentSeatIndex = i;
                        // The overlay gets the same data as the slot view, so the user's own seat
                        // shows identical bets and cards.
                        blackJackOwnSeat.updateSeat(seatUser, blackJackBetInfoMap == null ? null : blackJackBetInfoMap.get(String.valueOf(seatUser.getUserId())),
                                blackJackCardInfoMap == null ? null : blackJackCardInfoMap.get(String.valueOf(seatUser.getUserId())),
                                isShowSetting, surplusPokerJackView, i);
                    }
                }
            } else {
                // An empty slot is cleared, and tapping it posts PreAddSeatEvent instead of a user
                // event.
                itemView.reset();
                itemView.setOnClickListener(v -> EventBus.getDefault().post(new PreAddSeatEvent()));
            }
        }
    }

    /**
     * Same positional binding as bindBlackJackSeat, for Russian roulette and dice. Both bet-info
     * map types are read only through TotalCoinsProvider.
     */
    private void bindPointSeat(List<SeatUser> seatUsers, Map<String, ? extends TotalCoinsProvider> betInfoMap,
                               SparseArray<BettingResponse> bettingSeats, User user,
                               int i) {
        if (i < seatRecyclerview.getChildCount()) {
            BasePointSeatItemView itemView = pointSeatViews.get(i);
            if (seatUsers != null && seatUsers.size() >= i + 1) {
                SeatUser seatUser = seatUsers.get(i);
                if (seatUser != null) {
                    boolean isShowSetting = bettingSeats != null &&
                            bettingSeats.get(seatUser.getUserId()) != null;

                    itemView.bind(seatUser,
                            betInfoMap == null ? null : betInfoMap.get(String.valueOf(seatUser.getUserId())),
                            isShowSetting);

                    itemView.setOnClickListener(v -> EventBus.getDefault().post(new ClickSeatUserEvent(seatUser)));
                    if (user != null && seatUser.getUserId() == user.getUserId()) {
                        needsReposition = currentSeatIndex != i;
                        currentSeatIndex = i;
                        pointOwnSeat.bind(seatUser,
                                betInfoMap == null ? null : betInfoMap.get(String.valueOf(seatUser.getUserId())),
                                isShowSetting);
                    }
                }
            } else {
                itemView.reset();
                itemView.setOnClickListener(v -> EventBus.getDefault().post(new PreAddSeatEvent()));
            }
        }

    }

    /**
     * A null info clears the hand. Otherwise the comma-separated card codes are shown, either as a
     * dealt pair or one card at a time through showCardsAnimated. shownCardCount records the index
     * of the last card revealed.
     */
    @Override
    public void showCardResult(BlackJackCardInfo blackJackCardInfo, boolean preRound, int seatIndex) {
        if (blackJackCardInfo != null) {
            String cards = blackJackCardInfo.getCardList();

            pokerLayout.setVisibility(View.VISIBLE);
            pokerLayout.setOwner();
            if (!TextUtils.isEmpty(cards)) {
                // Each code is later parsed with Integer.parseInt, so non-numeric text throws
                // NumberFormatException.
                List<String> list = Arrays.asList(cards.split(","));
                blackJackPokerNumView.setVisibility(View.VISIBLE);
                if (preRound) {
                    // First pre-round deal: both cards are shown at once and the count is set to
                    // 1, so a repeated two-card update falls through to showCardsAnimated, which
                    // finds nothing new.
                    if (list.size() == 2 && shownCardCount < 1) {
                        shownCardCount = 1;
                        List<PokerCard> pokerCards = com.annimon.stream.Stream.of(list)
                                .map(LiveGameFragment::parseCard)
                                .collect(Collectors.toList());
                        Pair<PokerCard, PokerCard> pair
                                = new Pair<>(pokerCards.get(0), pokerCards.get(1));
                        pokerLayout.showCardPairFromView(pair, false, surplusPokerJackView);
                        blackJackPokerNumView.updatePoints(list, seatIndex);
                    } else {
                        showCardsAnimated(list, seatIndex);
                    }
                } else {
                    // A single card, or two cards with none on screen yet, starts a new hand. The
                    // first card is paired with a PokerCard(0) second card, and the counter
                    // restarts at 0 so the next update reveals card 1 in that second position.
                    if (list.size() == 1 || (pokerLayout.getCurrentShowPokerSize() == 0 && list.size() == 2)) {
                        shownCardCount = 0;
                        Pair<PokerCard, PokerCard> pair = new Pair<>(
                                parseCard(list.get(0))
                                , new PokerCard(0));
                        pokerLayout.showCardPairFromView(pair, true, surplusPokerJackView);
                        blackJackPokerNumView.updatePoints(list, seatIndex);
                    } else {
                        showCardsAnimated(list, seatIndex);
                    }
                }

            }
        } else {
            // Resetting the counter here lets the next hand start from its first card.
            shownCardCount = 0;
            pokerLayout.removeAllViews();
            pokerLayout.setVisibility(View.GONE);
            blackJackPokerNumView.reset();
            blackJackPokerNumView.setVisibility(View.GONE);

        }
    }

    private static PokerCard parseCard(String x) {
        return new PokerCard(Integer.parseInt(x));
    }

    /**
     * Reveals one card per call and recurses from the animation-end callback. For example, with
     * four cards and shownCardCount 0: card 1 replaces the second card, then card 2 and card 3 are
     * added, and the fourth call finds 4 > 4 false and updates the point total.
     */
    public void showCardsAnimated(List<String> cards, int seatIndex) {
        if (cards.size() > shownCardCount + 1) {
            shownCardCount++;
            pokerLayout.setOnAnimationEndListener(new RotateView.AnimationEndListener2() {
                @Override
                public void onReset() {
                    // The layout is null once views are unbound, so a late callback stops here.
                    if (pokerLayout == null) return;
                    // The listener is cleared before recursing, so each reveal installs exactly
                    // one fresh listener.
                    pokerLayout.setOnAnimationEndListener(null);
                    showCardsAnimated(cards, seatIndex);
                }

                @Override
                public void onHide() {

                }
            });
            // Index 1 goes into the existing second position of the pair; later cards are dealt
            // from the deck view.
            if (shownCardCount == 1)
                pokerLayout.replaceSecondCard(new PokerCard(Integer.valueOf(cards.get(shownCardCount))));
            else if (shownCardCount > 1)
                pokerLayout.addCardFromView(new PokerCard(Integer.valueOf(cards.get(shownCardCount))),
                        surplusPokerJackView);
        } else {
            blackJackPokerNumView.updatePoints(cards, seatIndex);
        }
    }

    @Override
    public void showRoundState(boolean preRound, int seatNum, int userId) {
        // seatNum indexes the top-to-bottom blackjack list, and that seat's timer starts.
        blackJackSeatViews.get(seatNum).startTimer();
        User user = presenter.getCurrentUser();
        if (user != null && userId == user.getUserId()) {
            blackJackOwnSeat.setVisibility(View.VISIBLE);
            repositionOwnSeat(currentSeatIndex);
            // After one second the action buttons appear on the overlay. preRound is passed on as
            // the pending-action flag.
            mainHandler.postDelayed(() -> playOwnSeatAction(userId, preRound), 1000L);
        }
    }

    private void playOwnSeatAction(int userId, boolean isPendingAction) {
        blackJackOwnSeat.showActions(userId, isPendingAction, this::performPlayerAction);
    }

    /**
     * Each code the overlay reports is turned into one presenter request; any other code is
     * ignored.
     */
    private void performPlayerAction(int action) {
        switch (action) {
            case 1:
                presenter.requestRoomStatus();
                break;
            case 2:
                presenter.requestSeatList();
                break;
            case 3:
                presenter.requestRoomDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void showBetAmounts(int userId, int amount) {
        // The seat whose list position equals userId starts its timer, and every other seat stops.
        // The amount is not read.
        for (int i = 0; i < blackJackSeatViews.size(); i++) {
            BlackJackSeatItemView itemView = blackJackSeatViews.get(i);
            if (i == userId)
                itemView.startTimer();
            else
                itemView.stopTimer();
        }
    }

    @Override
    public void setBettingEnabled(boolean enabled) {
    }

    @Override
    public void showBetTips() {
        // Shuffles only when the deck is not already visible, so repeated tips do not restart the
        // shuffle.
        if (surplusPokerJackView.getVisibility() != View.VISIBLE) {
            surplusPokerJackView.setVisibility(View.VISIBLE);
            surplusPokerJackView.shuffle();
        }
    }

    @Override
    public void clearBets() {
        surplusPokerJackView.setVisibility(View.GONE);
    }

    @Override
    public void setGameEnabled(boolean enabled) {
        // All game containers are hidden, whatever the flag's value.
        seatRecyclerview.setVisibility(View.GONE);
        diceLayout.setVisibility(View.GONE);
        gameSeatResultContainer.setVisibility(View.GONE);
    }

    @Override
    public void showCountdown(int userId) {
        User user = presenter.getCurrentUser();
        if (user != null) {
            // Every seat timer is stopped. When the countdown belongs to the current user, the
            // overlay matching the game is updated and actionPending is cleared on each pass.
            for (BlackJackSeatItemView itemView : blackJackSeatViews) {
                if (user.getUserId() == userId) {
                    if (gameType == GameType.BLACK_JACK.getCode()) {
                        blackJackOwnSeat.startTurn(userId);
                        blackJackOwnSeat.stopTimer();
                    } else {
                        pointOwnSeat.setSeatStatus(userId);
                        blackJackOwnSeat.stopTimer();
                    }
                    actionPending = false;
                }
                itemView.stopTimer();
            }
        }
    }

    @Override
    public void showBetAnimation(int firstNumber, int secondNumber, int thirdNumber, FramesImageView.FrameLoadCallback
            loadCallback) {
        // Chains three frame animations, one per die. Each die's stop callback fades it upward and
        // starts it again. The third die's pause callback resets all three dice, hides the layout
        // and reports the numbers.
        diceLayout.setVisibility(View.VISIBLE);
        firstDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {
                Log.d("firstDiceImageView", "onStart:" + System.currentTimeMillis());
            }

            @Override
            public void onStop() {
                // The dice views are null once unbound, so callbacks arriving after destruction do
                // nothing.
                if (firstDiceImageView != null) {
                    ViewAnimations.fadeSlideUpSmall(firstDiceImageView);
                    firstDiceImageView.start();
                }
            }

            @Override
            public void onPause() {
                Log.d("firstDiceImageView", "onStop:" + System.currentTimeMillis());

            }
        });
        secondDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // The second die's fade waits 50 ms and the third's 100 ms, so the three fades are
                // staggered.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (thirdDiceImageView != null) {
                        ViewAnimations.fadeSlideUpLarge(secondDiceImageView);
                    }
                }, 50L);

                if (secondDiceImageView != null) secondDiceImageView.start();
            }

            @Override
            public void onPause() {
                Log.d("secondDiceImageView", "onStop:" + System.currentTimeMillis());

            }
        });
        thirdDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {
                Log.d("thirdDiceImageView", "onStart:" + System.currentTimeMillis());
                if (loadCallback != null)
                    loadCallback.onLoadStart();
            }

            @Override
            public void onStop() {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (thirdDiceImageView != null) {
                        ViewAnimations.fadeSlideUpTiny(thirdDiceImageView);
                    }
                }, 100L);

                if (thirdDiceImageView != null) thirdDiceImageView.start();
                if (loadCallback != null)
                    loadCallback.onLoadEnd();
            }

            @Override
            public void onPause() {
                // Alpha and translation are reset so that the next roll starts from an invisible,
                // unshifted position.
                Log.d("thirdDiceImageView", "stop:" + System.currentTimeMillis());
                if (firstDiceImageView != null) {
                    firstDiceImageView.setAlpha(0f);
                    firstDiceImageView.setTranslationY(0f);
                    secondDiceImageView.setAlpha(0f);
                    secondDiceImageView.setTranslationY(0f);
                    thirdDiceImageView.setAlpha(0f);
                    thirdDiceImageView.setTranslationY(0f);
                    diceLayout.setVisibility(View.GONE);
                    // Rolling is over, so the bet button is refreshed.
                    presenter.updateBetButton();
                }
                if (loadCallback != null)
                    loadCallback.onLoadProgress(firstNumber, secondNumber, thirdNumber);
            }
        });

        // Each die's frame sequence is chosen from the shared cache by its rolled number and drawn
        // at the dice_size dimension in both directions.
        firstDiceImageView.setFrames(LiveImageCache.getInstance(gameResources).getDiceFrames(firstNumber), 41,
                getResources().getDimensionPixelOffset(R.dimen.dice_size),
                getResources().getDimensionPixelOffset(R.dimen.dice_size));
        secondDiceImageView.setFrames(LiveImageCache.getInstance(gameResources).getDiceFrames(secondNumber), 41,
                getResources().getDimensionPixelOffset(R.dimen.dice_size),
                getResources().getDimensionPixelOffset(R.dimen.dice_size));
        thirdDiceImageView.setFrames(LiveImageCache.getInstance(gameResources).getDiceFrames(thirdNumber), 41,
                getResources().getDimensionPixelOffset(R.dimen.dice_size),
                getResources().getDimensionPixelOffset(R.dimen.dice_size));

    }

    @Override
    public void showSettlement(Map<Integer, Integer> gameResults, List<SeatUser> seatUsers, boolean showResult) {
        // Nothing is shown unless both the seat list and the results are present. The results map
        // is keyed by user id.
        if (seatUsers == null || gameResults == null) return;
        if (gameType == GameType.BLACK_JACK.getCode() && blackJackSeatViews != null) {
            for (BlackJackSeatItemView itemView : blackJackSeatViews) {
                // Every seat is cleared before the results appear, so no bet or timer state
                // carries over into the result display.
                itemView.resetView();
                itemView.stopTimer();
            }
        } else if (pointSeatViews != null) {
            for (BasePointSeatItemView itemView : pointSeatViews) {
                itemView.reset();
            }
        }
        // Seat i of the list maps to result cell i. Missing users, missing results or missing
        // cells are skipped.
        int count = seatUsers.size();
        for (int i = 0; i < count; i++) {
            SeatUser user = seatUsers.get(i);
            if (user != null) {
                GameSeatResultView item = (GameSeatResultView) gameSeatResultContainer.getChildAt(i);
                Integer result = gameResults.get(user.getUserId());
                if (result != null && item != null) {
                    // A positive result picks style 0 and anything else style 1. For example, 50
                    // gives show(0, 50), while both -20 and 0 use style 1.
                    item.show(result > 0 ? 0 : 1, result);
                }
            }
        }
    }

    @Override
    public void showSeatBets(List<SeatUser> seatUsers, int userId, boolean showOwnerTip) {
        // Plays the blackjack over-21 sound even when another game is active.
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.BLACK_JACK.getCode(), "blackJackOver21");
        if (showOwnerTip) {
            ownerExplosionView.setVisibility(View.VISIBLE);
            // When the owner tip is requested, only the explosion plays, for three seconds; no
            // seat is shaken.
            ownerExplosionView.startExplosion(3000L);
        } else {
            if (seatUsers != null) {
                try {
                    List<Integer> ints = com.annimon.stream.Stream.of(seatUsers).map(SeatUser::getUserId)
                            .collect(Collectors.toList());
                    // Finds the slot by the user's position in the list. Any exception during the
                    // lookup, shake or result display is logged instead of thrown.
                    int indexOf = ints.indexOf(userId);
                    View view = seatRecyclerview.getChildAt(indexOf);
                    // Shakes the seat 10 px left and 10 px down and back over 300 ms.
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -10.0f, 0.0f);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 10.0f, 0.0f);
                    animatorX.setDuration(300);
                    animatorY.setDuration(300);
                    animatorX.start();
                    animatorY.start();
                    GameSeatResultView gameSeatResultView = (GameSeatResultView) gameSeatResultContainer.getChildAt(indexOf);
                    gameSeatResultView.show(2, 0);
                } catch (Exception e) {
                    LogUtil.log(e.getMessage());
                }
            }
        }
    }

    @Override
    public void showNewRound() {
        // Shows the overlay only when the user holds a slot that exists, after moving the overlay
        // there.
        if (currentSeatIndex != -1) {
            if (currentSeatIndex < seatRecyclerview.getChildCount()) {
                repositionOwnSeat(currentSeatIndex);
                if (gameType == GameType.BLACK_JACK.getCode()) {
                    blackJackOwnSeat.setVisibility(View.VISIBLE);
                    // Wires the shared listener so that tapping the user's own seat opens the bet
                    // dialog. This assumes the presenter still returns a current user.
                    blackJackOwnSeat.setBetListenerForUser(presenter.getCurrentUser().getUserId(), seatClickListener);
                    isSeated = true;
                } else if (gameType == GameType.RUSSIAN_ROULETTE.getCode() ||
                        gameType == GameType.DICE.getCode()) {
                    pointOwnSeat.setVisibility(View.VISIBLE);
                    pointOwnSeat.setSeatClickListener(presenter.getCurrentUser().getUserId(), seatClickListener);
                }
                isSeated = true;
            }
        }
    }

    @Override
    public void showWinnerAnimation() {
        // Uses the same slot guard as showNewRound, then marks the current user's turn or status
        // on the overlay and clears isSeated.
        if (currentSeatIndex != -1) {
            if (currentSeatIndex < seatRecyclerview.getChildCount()) {
                repositionOwnSeat(currentSeatIndex);
                if (gameType == GameType.BLACK_JACK.getCode()) {
                    blackJackOwnSeat.startTurn(presenter.getCurrentUser().getUserId());
                } else if (gameType == GameType.RUSSIAN_ROULETTE.getCode() ||
                        gameType == GameType.DICE.getCode()) {
                    pointOwnSeat.setSeatStatus(presenter.getCurrentUser().getUserId());
                }
                isSeated = false;
            }
        }
    }

    /**
     * Target of seatClickListener; any tap on the own-seat control opens the bet dialog through
     * the presenter.
     */
    final void onSeatButtonClick(View v) {
        presenter.showBetDialog();
    }

    private void initClickListener() {
        // Runs once from onCreateView, before any round can hand the listener to the overlay.
        seatClickListener = this::onSeatButtonClick;
    }


}
