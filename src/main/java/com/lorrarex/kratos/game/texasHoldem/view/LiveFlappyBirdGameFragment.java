/*
 * Drives a live game screen for an injected LiveGamePresenter: it shows the seat list, a card
 * reveal sequence, a three-dice roll, per-seat coin win and loss effects and explosions, and sends
 * bet taps, card choices and countdown ends back to the presenter. onCreateView must run before
 * any other callback, because it creates the FlappyBirdState, binds the views, injects the
 * presenter and GameHelper, initialises the presenter and builds the MessageHandler. Coin views
 * and coin texts are kept in lists and reused across rounds, and showCoinChange resets their
 * cursors each round. Tap and score progress is kept in gameState, the tapCount field and the
 * static tapCounter, which MessageHandler increments as flap messages are handled.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.injection.component.ComponentBuilder;
import com.lorrarex.kratos.injection.module.FragmentModule;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.request.DiceBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.game.GameHelper;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.blackJack.BlackJackPoint;
import com.lorrarex.kratos.game.dice.DiceImageProvider;
import com.lorrarex.kratos.game.flappyBird.FlappyBirdState;
import com.lorrarex.kratos.presenter.LiveGamePresenter;
import com.lorrarex.kratos.view.contract.GameController;
import com.lorrarex.kratos.view.adapter.SeatUserAdapter;
import com.lorrarex.kratos.view.animation.CoinAnimationHelper;
import com.lorrarex.kratos.view.animation.game.DropCoinView;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.LoseCoinView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.helper.MessageHelper;
import com.lorrarex.kratos.view.customview.BlackJackPlayerSelectCardStateView;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;
import com.lorrarex.kratos.view.customview.FramesImageView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LiveFlappyBirdGameFragment extends BaseLiveGameFragment implements GameController {
    /**
     * Pools of coin animation views and result texts; they only grow, so views made in an earlier
     * round are reused later.
     */
    private List<LoseCoinView> loseCoinViews = new ArrayList<>();
    private List<DropCoinView> dropCoinViews = new ArrayList<>();
    private List<StrokeTextView> strokeTextViews = new ArrayList<>();
    /**
     * Per-round cursors to the next unused entry in each pool; showCoinChange resets them to 0
     * before walking the results.
     */
    private int textIndex;
    private int loseCoinIndex;
    private int dropCoinIndex;
    /**
     * Index in the current card list of the last card put on screen; 0 after a reset or a
     * single-card opening, 1 after the first pair.
     */
    private int pokerShowCount = 0;
    private Unbinder unbinder;
    private SeatUserAdapter seatAdapter;
    private LayoutInflater layoutInflater;


    @BindView(R.id.seat_recyclerview)
    RecyclerView seatRecyclerview;
    @BindView(R.id.dice_layout)
    RelativeLayout diceLayout;
    @BindView(R.id.first_dice_image_view)
    FramesImageView firstDiceImageView;
    @BindView(R.id.second_dice_image_view)
    FramesImageView secondDiceImageView;
    @BindView(R.id.third_dice_image_view)
    FramesImageView thirdDiceImageView;

    @BindView(R.id.player_card_select_layout)
    BlackJackPlayerSelectCardStateView blackJackPlayerSelectCardStateView;
    @BindView(R.id.coin_change_layout)
    RelativeLayout coinChangeLayout;
    @BindView(R.id.coin_change_text_layout)
    RelativeLayout coinChangeTextLayout;
    @BindView(R.id.bet_image_view)
    FramesImageView betImageView;
    @BindView(R.id.black_jack_poker_num_view)
    BlackJackPointNumView blackJackPokerNumView;
    @BindView(R.id.poker_layout)
    PaperCardView pokerLayout;
    @BindView(R.id.owner_explosion_view)
    ExplosionView ownerExplosionView;
    @BindView(R.id.viewer_explosion_view)
    ExplosionView viewerExplosionView;
    @BindView(R.id.poker_content)
    RelativeLayout pokerContent;
    @BindView(R.id.user_bet_text)
    NormalTypeFaceTextView userBetText;

    /**
     * Seat whose card choice is pending; set to -1 once the choice is resolved or hidden.
     */
    private int selectedSeatIndex;

    /**
     * Besides its name, this 3 is the divisor that picks every third flap message in
     * sendFlapMessage.
     */
    private static final int DEFAULT_DICE_COUNT = 3;
    private FlappyBirdState gameState;
    /**
     * Shared by every instance and created when the class loads; it plays up to 5 streams at once
     * on the music stream.
     */
    public static SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
    /**
     * Counts onTapCount calls; the 50th call marks the tap goal in gameState.
     */
    private int tapCount;

    @javax.inject.Inject
    GameHelper gameHelper;

    /**
     * gameState exists before the layout is inflated, and views are bound before bindListeners so
     * betImageView is non-null when its listener is set.
     */
    @Override
    @android.support.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gameState = new FlappyBirdState();
        View view = inflater.inflate(R.layout.live_game_flappy_bird, container, false);
        layoutInflater = inflater;
        unbinder = ButterKnife.bind(this, view);
        initGame();
        bindListeners();
        return view;
    }

    private void initGame() {
        // Injection has to come first, because presenter is null until this call fills it.
        ComponentBuilder.builder().fragmentModule(new FragmentModule(this)).build().inject(this);
        presenter.init(getArguments());
        // sendFlapMessage posts to this handler, so it must not run before onCreateView.
        messageHandler = new MessageHandler(LiveFlappyBirdGameFragment.this);
    }

    private void bindListeners() {
        betImageView.setOnClickListener(v -> this.onBetClick(v));
    }


    @javax.inject.Inject
    LiveGamePresenter presenter;

    private void onBetClick(View view) {
        presenter.bet();
    }

    /**
     * The first call builds the adapter and sets up the RecyclerView once; later calls push the
     * new data into the same adapter and redraw every row.
     */
    @Override
    public void updateSeats(List<SeatUser> seatUserList, SparseArray<BettingResponse> bettingResponseMap, GameType gameType, Map<String, DiceBetInfo> diceBetInfoMap, Map<String, BlackJackBetInfo> blackJackBetInfoMap, Map<String, BlackJackCardInfo> blackJackCardInfoMap, int currentUserId) {
        seatRecyclerview.setVisibility(View.VISIBLE);
        if(seatAdapter == null) {
            seatAdapter = new SeatUserAdapter(getActivity(), seatUserList, bettingResponseMap, gameType, diceBetInfoMap, blackJackBetInfoMap, blackJackCardInfoMap, currentUserId);
            seatRecyclerview.setAdapter(seatAdapter);
            seatRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            seatRecyclerview.setItemAnimator(new DefaultItemAnimator());
            seatRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            seatAdapter.setData(seatUserList, bettingResponseMap, gameType, diceBetInfoMap, blackJackBetInfoMap, blackJackCardInfoMap, currentUserId);
            seatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null card info clears all cards and resets pokerShowCount. Otherwise the card list is
     * comma-separated integers parsed with Integer.parseInt, so a non-numeric entry throws
     * NumberFormatException. Dealt example: "5,10" with nothing shown puts the pair 5 and 10 up
     * and sets pokerShowCount to 1, and a later "5,10,3" reveals only the 3 through showNextCard.
     */
    @Override
    public void showPlayerCards(BlackJackCardInfo blackJackCardInfo, boolean isDeal) {
        if (blackJackCardInfo != null) {
            String cardListString = blackJackCardInfo.getCardList();
            pokerLayout.setVisibility(View.VISIBLE);
            // prepare runs on every non-null call, before any card is shown.
            pokerLayout.prepare();
            if (!TextUtils.isEmpty(cardListString)) {
                List<String> cardList = Arrays.asList(cardListString.split(","));
                blackJackPokerNumView.setVisibility(View.VISIBLE);
                if (isDeal) {
                    // The first two cards are dealt together, later ones one by one
                    if (cardList.size() == 2 && pokerShowCount < 1) {
                        pokerShowCount = 1;
                        List<BlackJackPoint> pointList = Stream.of(cardList).map(card -> LiveFlappyBirdGameFragment.parseCardPoint(card)).collect(com.annimon.stream.Collectors.toList());
                        pokerLayout.showPokerPair(new Pair<>(pointList.get(0), pointList.get(1)), false);
                        blackJackPokerNumView.setPokerPointList(cardList);
                    } else {
                        showNextCard(cardList);
                    }
                } else {
                    // A non-dealt list opens with its first card next to a BlackJackPoint(0) when
                    // it holds one card, or two cards while nothing is on screen yet; any other
                    // case reveals the remaining cards one by one.
                    if (cardList.size() == 1 || (pokerLayout.getCurrentShowPokerSize() == 0 && cardList.size() == 2)) {
                        pokerShowCount = 0;
                        pokerLayout.showPokerPair(new Pair<>(new BlackJackPoint(Integer.parseInt(cardList.get(0))), new BlackJackPoint(0)), true);
                        blackJackPokerNumView.setPokerPointList(cardList);
                    } else {
                        showNextCard(cardList);
                    }
                }
            }
        } else {
            pokerShowCount = 0;
            pokerLayout.removeAllViews();
            pokerLayout.setVisibility(View.GONE);
            blackJackPokerNumView.reset();
            blackJackPokerNumView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns one entry of the card list into a point; a non-numeric string throws
     * NumberFormatException.
     */
    private static BlackJackPoint parseCardPoint(String card) {
        return new BlackJackPoint(Integer.parseInt(card));
    }

    /**
     * Reveals one card per call and chains itself through the animation-end listener until every
     * card past pokerShowCount is shown. Example: with pokerShowCount 1 and four cards, cards 2
     * and 3 are added one after the other, then the point view is updated. The second card (index
     * 1) uses showPoker and later ones use addPoker.
     */
    public void showNextCard(List<String> cardList) {
        if (cardList.size() > pokerShowCount + 1) {
            pokerShowCount++;
            // The listener is set before the card is shown so it fires when this card's animation
            // ends.
            pokerLayout.setOnAnimationEndListener(()->this.showNextCard(cardList));
            if (pokerShowCount == 1) {
                pokerLayout.showPoker(new BlackJackPoint(Integer.valueOf(cardList.get(pokerShowCount))));
            } else {
                pokerLayout.addPoker(new BlackJackPoint(Integer.valueOf(cardList.get(pokerShowCount))));
            }
        } else {
            // The point total is updated only after the last card has been revealed.
            blackJackPokerNumView.setPokerPointList(cardList);
        }
    }

    /**
     * Places the choice timer in the row below the last seat, centred in that row: topMargin = n*h
     * + (h - t)/2. For example, with seat_height 120, timer size 80 and 3 seats, the margin is 360
     * + 20 = 380.
     */
    @Override
    public void showSelectCard(boolean isDeal, int seatUserCount, int currentUserSeatIndex) {
        this.selectedSeatIndex = currentUserSeatIndex;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) blackJackPlayerSelectCardStateView.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.seat_height) * seatUserCount + (getResources().getDimensionPixelOffset(R.dimen.seat_height) - getResources().getDimensionPixelOffset(R.dimen.black_jack_select_type_timer_size)) / 2;
        blackJackPlayerSelectCardStateView.setupSelectState(isDeal);
        // Each call swaps in a fresh listener, so a choice reaches the presenter only once through
        // this path.
        blackJackPlayerSelectCardStateView.setOnBlackJackPlayerSelectCardStateChangeListener(state -> this.onSelectCardAction(state));
        blackJackPlayerSelectCardStateView.setVisibility(View.VISIBLE);
        blackJackPlayerSelectCardStateView.startCountdown();
    }

    /**
     * Hides the timer and sends the choice to the presenter: hit, double or stand. Any other state
     * only hides the timer.
     */
    private void onSelectCardAction(BlackJackPlayerSelectCardStateView.BlackJackPlayerSelectCardState state) {
        if (blackJackPlayerSelectCardStateView != null) {
            blackJackPlayerSelectCardStateView.setVisibility(View.GONE);
            selectedSeatIndex = -1;
            switch (state) {
                case ADD_CARD:
                    presenter.addCard();
                    break;
                case DOUBLE:
                    presenter.doubleDown();
                    break;
                case UN_ADD_CARD:
                    presenter.stand();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses the same placement as showSelectCard, but its listener only hides the view and sends
     * nothing to the presenter.
     */
    @Override
    public void showDoubleSelectState(int seatUserCount, int currentUserSeatIndex) {
        this.selectedSeatIndex = currentUserSeatIndex;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) blackJackPlayerSelectCardStateView.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.seat_height) * seatUserCount + (getResources().getDimensionPixelOffset(R.dimen.seat_height) - getResources().getDimensionPixelOffset(R.dimen.black_jack_select_type_timer_size)) / 2;
        blackJackPlayerSelectCardStateView.setOnBlackJackPlayerSelectCardStateChangeListener(state -> this.hideSelectCardState(state));
        blackJackPlayerSelectCardStateView.setupDoubleState(true);
        blackJackPlayerSelectCardStateView.setVisibility(View.VISIBLE);
        blackJackPlayerSelectCardStateView.startCountdown();
    }

    private void hideSelectCardState(BlackJackPlayerSelectCardStateView.BlackJackPlayerSelectCardState value) {
        if (blackJackPlayerSelectCardStateView != null) {
            blackJackPlayerSelectCardStateView.setVisibility(View.GONE);
            selectedSeatIndex = -1;
        }
    }

    /**
     * Only stops the countdown; the timer view keeps its current visibility.
     */
    @Override
    public void hideSelectCardButtons(int currentUserSeatIndex) {
        selectedSeatIndex = -1;
        blackJackPlayerSelectCardStateView.stopCountdown();
    }

    @Override
    public void onTurnChanged(boolean isMyTurn) {
    }

    /**
     * Hides the seat list, the dice and the bet button.
     */
    @Override
    public void hideBoard(boolean hasBanker) {
        seatRecyclerview.setVisibility(View.GONE);
        diceLayout.setVisibility(View.GONE);
        betImageView.setVisibility(View.GONE);
    }

    /**
     * Starts all three dice at once, each with the frames for its value. The first two dice get
     * empty listeners, which replace any earlier ones, so only the third die's end is reported to
     * the caller.
     */
    @Override
    public void rollDice(int firstDice, int secondDice, int thirdDice, FramesImageView.AnimationStateListener animationStateListener) {
        diceLayout.setVisibility(View.VISIBLE);
        firstDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });
        secondDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }
        });
        // The last die reports the end of the whole roll to the caller
        thirdDiceImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                animationStateListener.onEnd();
            }
        });

        firstDiceImageView.playFrames(DiceImageProvider.getInstance(gameHelper).getDiceFrames(firstDice), 41, getResources().getDimensionPixelOffset(R.dimen.dice_size), getResources().getDimensionPixelOffset(R.dimen.dice_size));
        secondDiceImageView.playFrames(DiceImageProvider.getInstance(gameHelper).getDiceFrames(secondDice), 41, getResources().getDimensionPixelOffset(R.dimen.dice_size), getResources().getDimensionPixelOffset(R.dimen.dice_size));
        thirdDiceImageView.playFrames(DiceImageProvider.getInstance(gameHelper).getDiceFrames(thirdDice), 41, getResources().getDimensionPixelOffset(R.dimen.dice_size), getResources().getDimensionPixelOffset(R.dimen.dice_size));
    }

    /**
     * resultMap maps a user id to the coin change of the round. Example: {7:+20, 9:-5, 11:0} with
     * seats [9, 7] needs one lose view, one drop view and three texts. User 11 is then skipped
     * because it is not seated, while a seated user with 0 would get a text but no coin view.
     * Nothing happens if either argument is null.
     */
    @Override
    public void showCoinChange(Map<Integer, Integer> resultMap, List<SeatUser> seatUserList, boolean lucky) {
        if (seatUserList == null || resultMap == null)
            return;
        List<Integer> seatUserIdList = Stream.of(seatUserList).map(seatUser -> LiveFlappyBirdGameFragment.getSeatUserId(seatUser)).collect(com.annimon.stream.Collectors.toList());
        int totalLoseSeatUserCount = Stream.of(resultMap).filter(entry -> LiveFlappyBirdGameFragment.isLoser(entry)).collect(com.annimon.stream.Collectors.toList()).size();
        int previousLoseSeatUserCount = loseCoinViews.size();
        int totalWinSeatUserCount = Stream.of(resultMap).filter(entry -> LiveFlappyBirdGameFragment.isWinner(entry)).collect(com.annimon.stream.Collectors.toList()).size();
        int previousWinSeatUserCount = dropCoinViews.size();
        // Views are reused between rounds; only the missing ones are created
        if (previousLoseSeatUserCount < totalLoseSeatUserCount) {
            for (int i = 0; i < totalLoseSeatUserCount - previousLoseSeatUserCount; i++) {
                LoseCoinView loseCoinView = new LoseCoinView(getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.coin_change_size), getResources().getDimensionPixelOffset(R.dimen.coin_change_size));
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                coinChangeLayout.addView(loseCoinView, params);
                loseCoinViews.add(loseCoinView);
            }
        }
        if (previousWinSeatUserCount < totalWinSeatUserCount) {
            for (int i = 0; i < totalWinSeatUserCount - previousWinSeatUserCount; i++) {
                DropCoinView dropCoinView = new DropCoinView(getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.coin_change_size), getResources().getDimensionPixelOffset(R.dimen.coin_change_size));
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                coinChangeLayout.addView(dropCoinView, params);
                dropCoinViews.add(dropCoinView);
            }
        }

        int previousTextViewCount = strokeTextViews.size();
        if (previousTextViewCount < resultMap.size()) {
            for (int i = 0; i < resultMap.size() - previousTextViewCount; i++) {
                // Inflated without a parent and then given WRAP_CONTENT parameters when added to
                // the text layout.
                StrokeTextView coinChangeTextView = (StrokeTextView) layoutInflater.inflate(R.layout.coin_change_stroked_view, null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                coinChangeTextLayout.addView(coinChangeTextView, params);
                strokeTextViews.add(coinChangeTextView);
            }
        }

        // Reset before the walk so each round fills the pools from index 0 in map iteration order.
        textIndex = 0;
        dropCoinIndex = 0;
        loseCoinIndex = 0;

        Stream.of(resultMap).forEach(entry -> this.applyCoinChange(seatUserIdList, lucky, entry));
    }

    private static Integer getSeatUserId(SeatUser seatUser) {
        return seatUser.getUserId();
    }

    private static boolean isLoser(Map.Entry<Integer, Integer> entry) {
        return entry.getValue() < 0;
    }

    private static boolean isWinner(Map.Entry<Integer, Integer> entry) {
        return entry.getValue() > 0;
    }

    /**
     * Only seated users are shown. textIndex moves on here, while the coin cursors move inside
     * placeCoinAnimation, so the text and coin pools advance at different rates.
     */
    private void applyCoinChange(List<Integer> seatUserIdList, boolean lucky, Map.Entry<Integer, Integer> m) {
        if (seatUserIdList.contains(m.getKey())) {
            placeCoinAnimation(seatUserIdList, m);
            showCoinText(seatUserIdList, m, lucky);
            textIndex++;
        }
    }

    /**
     * When must is true, the owner explosion plays where the layout put it. Otherwise the viewer
     * explosion is moved down to the row of seatUserId, and nothing happens if seatUserList is
     * null.
     */
    @Override
    public void showExplosion(List<SeatUser> seatUserList, int seatUserId, boolean must) {
        if (must) {
            ownerExplosionView.setVisibility(View.VISIBLE);
            ownerExplosionView.startExplosion(3000);
        } else {
            if (seatUserList != null) {
                List<Integer> seatUserIdList = Stream.of(seatUserList).map(seatUser -> LiveFlappyBirdGameFragment.getSeatUserIdValue(seatUser)).collect(com.annimon.stream.Collectors.toList());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewerExplosionView.getLayoutParams();
                int seatIndex = seatUserIdList.indexOf(seatUserId);
                layoutParams.topMargin = seatIndex * getResources().getDimensionPixelOffset(R.dimen.seat_height);

                viewerExplosionView.setVisibility(View.VISIBLE);
                viewerExplosionView.startExplosion(3000);
            }
        }
    }

    private static Integer getSeatUserIdValue(SeatUser seatUser) {
        return seatUser.getUserId();
    }

    /**
     * The coin view is placed a fixed offset above the top of its seat row: index*h -
     * reduce_coin_mt. For example, with index 2, h 120 and offset 30, the margin is 210. A change
     * of 0 takes neither branch and uses no view.
     */
    private void placeCoinAnimation(List<Integer> seatUserIdList, Map.Entry<Integer, Integer> m) {
        if (m.getValue() < 0) {
            LoseCoinView loseCoinView = loseCoinViews.get(loseCoinIndex);
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) loseCoinView.getLayoutParams();
            int seatUserIndex = seatUserIdList.indexOf(m.getKey());
            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParam.topMargin = seatUserIndex * getResources().getDimensionPixelOffset(R.dimen.seat_height) - getResources().getDimensionPixelOffset(R.dimen.reduce_coin_mt);
            loseCoinView.setVisibility(View.VISIBLE);
            loseCoinView.playLoseAnimation();
            loseCoinIndex++;
        } else if (m.getValue() > 0) {
            DropCoinView dropCoinView = dropCoinViews.get(dropCoinIndex);
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) dropCoinView.getLayoutParams();
            int seatUserIndex = seatUserIdList.indexOf(m.getKey());
            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParam.topMargin = seatUserIndex * getResources().getDimensionPixelOffset(R.dimen.seat_height) - getResources().getDimensionPixelOffset(R.dimen.reduce_coin_mt);
            dropCoinView.setVisibility(View.VISIBLE);
            dropCoinView.playDropAnimation();
            dropCoinIndex++;
        }
    }

    /**
     * The text's bottom is lined up with the bottom of its seat row: (index+1)*h -
     * change_coin_text_height. A positive change shows in yellow with "+"; anything else shows in
     * pink with "-" and the absolute value, and lucky adds a line above the amount.
     */
    private void showCoinText(List<Integer> seatUserIdList, Map.Entry<Integer, Integer> m, boolean lucky) {
        StrokeTextView textView = strokeTextViews.get(textIndex);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        int seatUserIndex = seatUserIdList.indexOf(m.getKey());
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParam.topMargin = (seatUserIndex + 1) * getResources().getDimensionPixelOffset(R.dimen.seat_height) - getResources().getDimensionPixelOffset(R.dimen.change_coin_text_height);

        if (m.getValue() > 0) {
            textView.setStrokeTextColor(getResources().getColor(R.color.yellow_505));
            if (lucky) {
                textView.setText(getString(R.string.lucky) + "\n+" + String.valueOf(m.getValue()));
            } else {
                textView.setText("+" + String.valueOf(m.getValue()));
            }
        } else {
            textView.setStrokeTextColor(getResources().getColor(R.color.main_pink));
            if (lucky) {
                textView.setText(getString(R.string.lucky) + "\n-" + Math.abs(m.getValue()));
            } else {
                textView.setText("-" + Math.abs(m.getValue()));
            }
        }

        // The text starts INVISIBLE and is then handed to CoinAnimationHelper.floatUp with the
        // add_coin_100_height dimension.
        textView.setVisibility(View.INVISIBLE);
        CoinAnimationHelper.floatUp(textView, getResources().getDimensionPixelOffset(R.dimen.add_coin_100_height));
    }

    /**
     * Runs only when the bet button is not already VISIBLE; it plays the bet frames sized at one
     * eighth of bet_image_view_width.
     */
    @Override
    public void showBetAnimation() {
        if (betImageView.getVisibility() != View.VISIBLE) {
            betImageView.setVisibility(View.INVISIBLE);
            betImageView.setOnAnimationStateChangeListener(new FramesImageView.AnimationStateListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {

                }
            });
            betImageView.playFrames(DiceImageProvider.getInstance(gameHelper).getBetFrames(), 31, getResources().getDimensionPixelOffset(R.dimen.bet_image_view_width) / 8, getResources().getDimensionPixelOffset(R.dimen.bet_image_view_width) / 8);
        }
    }

    @Override
    public void hideBetImage() {
        betImageView.setVisibility(View.GONE);
    }


    /**
     * The null checks cover a view that was never created; the presenter and countdown are stopped
     * before the bound views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.destroy();
        if (blackJackPlayerSelectCardStateView != null)
            blackJackPlayerSelectCardStateView.stopCountdown();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void exitGame() {
        getActivity().finish();
    }

    /**
     * Returns the host activity, so it is null while the fragment is detached; the coin views
     * created in showCoinChange use it.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Only the tick that reaches 0 is forwarded to the presenter.
     */
    @Override
    public void onCountdown(int time) {
        if (time == 0) {
            presenter.onCountdownFinished();
        }
    }

    @Override
    public FlappyBirdState getGameState() {
        return gameState;
    }

    @Override
    public void onRoundStart() {
        presenter.startRound();
    }

    /**
     * With must set, the button sits above the chat list plus the given margin; otherwise it uses
     * the default bottom margin. The change is applied through setLayoutParams.
     */
    @Override
    public void setBetImageMargin(boolean must, int chatContainerBottomMargin) {
        if (betImageView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) betImageView.getLayoutParams();
            if (must) {
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.chat_recyclerview_height) + chatContainerBottomMargin;
            } else {
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.bet_image_view_mb);
            }
            betImageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public LiveGamePresenter getPresenter() {
        return presenter;
    }

    /**
     * Reads the static tapCounter, which starts at 1: values 1 and 2 post MSG_COUNT and 3 posts
     * MSG_COUNT_ALT. The counter only rises when a message is handled, so sends made before
     * handling all see the same value.
     */
    @Override
    public void sendFlapMessage() {
        // Every third count is posted as the alternate message
        if ((tapCounter % DEFAULT_DICE_COUNT) == 0) {
            messageHandler.sendMessage(Message.obtain(messageHandler, MessageHandler.MSG_COUNT_ALT));
        } else {
            messageHandler.sendMessage(Message.obtain(messageHandler, MessageHandler.MSG_COUNT));
        }
    }

    /**
     * tapCount keeps rising past 50; the flag is only ever set, never cleared here.
     */
    @Override
    public void onTapCount() {
        if (++tapCount >= 50)
            if (!gameState.tapGoalReached)
                gameState.tapGoalReached = true;
    }

    /**
     * The score goes up by one per call, and each goal flag is set once the score reaches 10, 50
     * or 100. At 50, for example, the 10 flag is already set and the 50 flag is set now; nothing
     * here clears them.
     */
    @Override
    public void increaseScore() {
        gameState.score += 1;
        if (gameState.score >= 10) {
            if (!gameState.scoreGoal10Reached) {
                gameState.scoreGoal10Reached = true;
            }
            if (gameState.score >= 50) {
                if (!gameState.scoreGoal50Reached) {
                    gameState.scoreGoal50Reached = true;
                }
                if (gameState.score >= 100)
                    if (!gameState.scoreGoal100Reached) {
                        gameState.scoreGoal100Reached = true;
                    }
            }
        }
    }

    @Override
    public SoundPool getSoundPool() {
        return soundPool;
    }


    /**
     * Runs on the looper of the thread that created it and keeps a strong reference to its
     * fragment. Messages are dispatched by what: both count messages raise tapCounter, and
     * MSG_SHOW_TIP passes arg1 to MessageHelper.showMessage.
     */
    public static class MessageHandler extends Handler {
        public static final int MSG_COUNT = 0;
        public static final int MSG_SHOW_TIP = 1;
        public static final int MSG_COUNT_ALT = 2;
        private LiveFlappyBirdGameFragment fragment;

        public MessageHandler(LiveFlappyBirdGameFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNT:
                    countTap();
                    break;
                case MSG_SHOW_TIP:
                    MessageHelper.showMessage(msg.arg1);
                    break;
                case MSG_COUNT_ALT:
                    countTapAlter();
                    break;
                default:
                    break;
            }
        }

        /**
         * Both count handlers raise the same static counter, so every handled flap message adds
         * exactly one.
         */
        private void countTapAlter() {
            fragment.tapCounter++;
        }

        private void countTap() {
            fragment.tapCounter++;
        }
    }

    /**
     * Set in initGame from onCreateView.
     */
    public LiveFlappyBirdGameFragment.MessageHandler messageHandler;
    /**
     * Static, so it is shared by all instances and kept when the fragment is recreated.
     */
    private static int tapCounter = 1;

}
