/*
 * Shows a right-hand column of five seat views and five matching result views, each a square the
 * width of the live preview rect, plus a separate own-seat overlay on gameContent that copies
 * whichever seat holds the current user. The injected presenter drives the fragment through the
 * BaijialeView callbacks. renderTable binds seat data and records the user's seat in
 * selectedIndex. showNewRound and showWinnerAnimation move and update the overlay at that index.
 * showSettlement fills the per-seat results, and showResult deals the round's cards from
 * surplusPokerJackView. Seat taps become EventBus events, and binding waits until the seat column
 * has been measured.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.annimon.stream.Collectors;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BettingResponse;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeResultDetailItem;
import com.lorrarex.kratos.game.baijiale.data.response.BaijialeSeatItemView;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.di.component.LiveBetGamePluginFragmentComponent;
import com.lorrarex.kratos.di.fragment.LiveBetGamePluginModule;
import com.lorrarex.kratos.presenter.GameRoomPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.contract.BaijialeView;
import com.lorrarex.kratos.view.customview.BaijialePointNumView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LiveBetGamePluginFragment extends BaseLiveGameFragment implements BaijialeView {
    private Unbinder unbinder;
    @Inject
    GameBitmapCache betGameData;
    @Inject
    GameRoomPresenter presenter;
    @BindView(R.id.game_content)
    RelativeLayout gameContent;
    @BindView(R.id.poker_content)
    RelativeLayout pokerContent;
    @BindView(R.id.seat_recyclerview)
    RelativeLayout seatRecyclerview;
    @BindView(R.id.game_seat_result_container)
    RelativeLayout gameSeatResultContainer;
    /**
     * Preview rect taken from LiveActivity: its width is the side of every seat cell and its top
     * is the vertical offset of both columns.
     */
    private Rect contentRect;
    private BaijialeSeatItemView ownSeatView;
    /**
     * Seat views ordered so that position k sits at topMargin k times the cell width; built lazily
     * in renderTable.
     */
    private ArrayList<BaijialeSeatItemView> seatViews;
    @BindView(R.id.poker_layout)
    PaperCardView pokerLayout;
    @BindView(R.id.owner_explosion_view)
    ExplosionView ownerExplosionView;
    @BindView(R.id.surplus_poker_jack_view)
    CastCardView surplusPokerJackView;
    private boolean seatShowing;
    /**
     * Handed to the own-seat overlay in showNewRound; a tap on it opens the bet dialog through the
     * presenter.
     */
    private View.OnClickListener seatClickListener;
    @BindView(R.id.baijiale_poker_num_view)
    BaijialePointNumView baijialePointNumView;
    /**
     * Position in seatViews of the current user's seat, or -1 when the user holds none; it can
     * only become non -1 after seatViews exists.
     */
    private int selectedIndex = -1;
    /**
     * True when the last renderTable found the user at a different position than the render
     * before.
     */
    private boolean positionChanged;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.live_bet_game_plugin_fragment, container, false);
        // Views are bound before initSeatViews because that method reads gameContent and the other
        // bound containers.
        unbinder = ButterKnife.bind(this, contentView);
        initSeatViews();
        initClickListener();
        return contentView;
    }

    @Override
    public GameRoomPresenter getPresenter() {
        return presenter;
    }


    private void initSeatViews() {
        // Injection happens here, so presenter and betGameData are null until initSeatViews runs;
        // initData is called before the early return, so the presenter is set up even when no
        // seats get built.
        LiveBetGamePluginFragmentComponent.builder()
                .module(new LiveBetGamePluginModule(this))
                .build()
                .inject(this);
        presenter.initData(getArguments());
        // On this early return contentRect stays null and the seat column stays empty;
        // updateOwnSeatPosition checks for the null rect.
        if (getActivity() == null || gameContent == null) {
            return;
        }
        contentRect = ((LiveActivity) getActivity()).getPreviewRect();
        seatRecyclerview.setPadding(0, contentRect.top, 0, 0);
        // Children are added bottom-up: with a width of 120, the first child goes at topMargin 480
        // with index 0 and the last goes at 0 with index 4. renderTable walks the children in
        // reverse so that seatViews[k] sits at k times 120.
        for (int i = 4; i >=0 ; i--) {
            BaijialeSeatItemView seatItemView = new BaijialeSeatItemView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.topMargin = contentRect.width() * i;
            seatItemView.setSize(contentRect.width());
            seatItemView.setIndex(4-i);
            seatRecyclerview.addView(seatItemView, params);
        }
        seatRecyclerview.setVisibility(View.VISIBLE);
        // The own seat sits on gameContent, outside the seat column, so it can be moved over
        // whichever seat belongs to the user. It stays hidden until showNewRound.
        ownSeatView = new BaijialeSeatItemView(getContext());
        RelativeLayout.LayoutParams ownSeatViewParams = new RelativeLayout.LayoutParams(
                contentRect.width(),
                contentRect.width());
        ownSeatView.setSize(contentRect.width());
        ownSeatView.setIsShowAnim(false);
        ownSeatViewParams.topMargin = contentRect.top;
        ownSeatViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gameContent.addView(ownSeatView,ownSeatViewParams);
        ownSeatView.setVisibility(View.GONE);

        // Result views are added top-down, so result child i lines up with seatViews[i];
        // showSettlement relies on this through getChildAt(i).
        gameSeatResultContainer.setPadding(0, contentRect.top, 0, 0);
        for (int i=0;i<5;i++){
            GameSeatResultView view = new GameSeatResultView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.topMargin = contentRect.width() * i;
            params.width = contentRect.width();
            params.height = contentRect.width();
            gameSeatResultContainer.addView(view, params);
        }
        gameSeatResultContainer.setVisibility(View.VISIBLE);
    }

    final void onRetryClick(View view) {
        presenter.showBaijialeBetDialog();
    }

    private void initClickListener() {
        this.seatClickListener = this::onRetryClick;
    }

    @Override
    public void renderTable(List<SeatUser> seats, SparseArray<BettingResponse> numberOfBet,
                            GameType type, Map<String, Object> betInfo,
                            Map<String, BlackJackCardInfo> roundCard,
                            Map<String, BaijialeResultDetailItem> resultDetails) {

        // The height is 0 before the first layout pass, and binding is skipped until then.
        int seatHeight = seatRecyclerview.getHeight();
        User user = getPresenter().getUser();
        if (seatViews == null) {
            this.seatViews = new ArrayList<>();
        }
        // If the column does not hold all five seats it is emptied and seatViews is cleared, so
        // nothing is bound until the views are added again.
        if(seatRecyclerview.getChildCount() < 5){
            seatRecyclerview.removeAllViews();
            this.seatViews.clear();
        }
        if(seatViews.isEmpty()){
            for (int index = seatRecyclerview.getChildCount() - 1; index >= 0; index--) {
                seatViews.add((BaijialeSeatItemView)seatRecyclerview.getChildAt(index));
            }
        }
        if(seatHeight != 0){
            // selectedIndex is reset before binding so that a user who has left a seat ends up at
            // -1, while previousIndex keeps the old value for the comparison below.
            int previousIndex = selectedIndex;
            selectedIndex = -1;
            for (int index = 0; index < seatRecyclerview.getChildCount(); index++) {
                bindSeat(seats, betInfo, resultDetails, numberOfBet, user, index);
            }
            positionChanged = selectedIndex != previousIndex;
            // The own seat is hidden when the user holds no seat, and only moved when bindSeat
            // found the user at a different index than last time.
            if (selectedIndex == -1) {
                if (ownSeatView != null) {
                    ownSeatView.setVisibility(View.GONE);
                }
            } else if (positionChanged) {
                updateOwnSeatPosition(selectedIndex);
            }
        }
    }

    /**
     * Seat list position index maps to seatViews[index]. A list shorter than the position clears
     * that seat and makes it an add-seat button. A null entry leaves the view as it was.
     */
    private void bindSeat(List<SeatUser> seats, Map<String, Object> betInfo,
                          Map<String, BaijialeResultDetailItem> resultDetails,
                          SparseArray<BettingResponse> betArray, User user, int index) {
        if (index < seatRecyclerview.getChildCount()) {
            BaijialeSeatItemView seatView = seatViews.get(index);
            if (seats != null && seats.size() >= index + 1) {
                SeatUser seat = seats.get(index);
                if (seat != null) {
                    // A seat counts as having bet when betArray holds an entry keyed by that
                    // user's id.
                    boolean isBet = betArray != null &&
                            betArray.get(seat.getUserId()) != null;
                    // Bet info and result details are looked up by the user id converted to a
                    // String; bet info is cast to BaijialeBetInfo.
                    seatView.bindSeat(seat,
                            betInfo == null ? null : (BaijialeBetInfo) betInfo.get(String.valueOf(seat.getUserId())),
                            resultDetails ==null? null: resultDetails.get(String.valueOf(seat.getUserId())),
                            isBet, surplusPokerJackView,index);
                    seatView.setOnClickListener(v -> postSeatClickEvent(seat, v));
                    if (user != null && seat.getUserId() == user.getUserId()) {
                        // renderTable recomputes this against the previous index once all seats
                        // are bound.
                        positionChanged = selectedIndex != index;
                        selectedIndex = index;
                        // The overlay copies seatView.seatInfo, which seatView.bindSeat has just
                        // filled, so both views show the same seat data.
                        ownSeatView.bindSeat(seatView.seatInfo.getSeatUser(), seatView.seatInfo.getBetInfo()
                                , seatView.seatInfo.getResultItem(), seatView.seatInfo.isBetting(),
                                seatView.seatInfo.getView(), seatView.seatInfo.getSeatIndex());
                    }
                }
            } else {
                seatView.clearSeat();
                seatView.setOnClickListener(LiveBetGamePluginFragment::onPreAddSeatClick);
            }
        }
    }

    private static void onPreAddSeatClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new PreAddSeatEvent());
    }

    static void postSeatClickEvent(SeatUser seat, View userView) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ClickSeatUserEvent(seat));
    }

    private void updateOwnSeatPosition(int selectedIndex) {
        // The overlay is only moved when the preview is narrower than the screen; otherwise it
        // stays at contentRect.top.
        if (contentRect != null && contentRect.width() < DisplayUtil.screenWidth()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ownSeatView.getLayoutParams();
            // Example: a top of 100, a width of 120 and index 2 give a topMargin of 340, which
            // matches seatViews[2].
            params.topMargin = contentRect.top + contentRect.width() * selectedIndex;
            ownSeatView.setLayoutParams(params);
        }
    }

    @Override
    public void setGameEnabled(boolean isShow) {
        // Both columns are hidden whatever isShow is.
        seatRecyclerview.setVisibility(View.GONE);
        gameSeatResultContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSettlement(Map<Integer, Integer> mapResult, List<SeatUser> seats, String resultImage) {
        // Seat i gets result child i; a seat with no entry in mapResult is skipped. A result of 50
        // calls show(0, 50), while -20 and 0 both pass 1 as the first argument.
        if(seats == null || mapResult == null) return;
        int size = seats.size();
        for (int i = 0;i < size;i++){
            SeatUser seat = seats.get(i);
            if(seat == null)continue;
            GameSeatResultView seatResultView = (GameSeatResultView)gameSeatResultContainer.getChildAt(i);
            Integer result = mapResult.get(seat.getUserId());
            if(result != null && seatResultView != null){
                seatResultView.show(result>0?0:1,result);
            }
        }
    }

    @Override
    public void showNewRound() {
        // Does nothing when the user has no seat; the size check keeps the index inside seatViews.
        if (selectedIndex != -1 && selectedIndex < seatViews.size()) {
            updateOwnSeatPosition(selectedIndex);
            ownSeatView.setVisibility(View.VISIBLE);
            ownSeatView.setSeatClickListener(getPresenter().getUser().
                    getUserId(), seatClickListener);
            seatShowing = true;

        }

    }

    @Override
    public void showWinnerAnimation() {
        if (selectedIndex != -1 && selectedIndex < seatViews.size()) {
            updateOwnSeatPosition(selectedIndex);

            // Only the overlay's status is updated here; its visibility is left as it was.
            ownSeatView.setSeatStatus(getPresenter().getUser().getUserId());
            seatShowing = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void hideGameLoading() {
        // Ending the loading state closes the whole hosting activity.
        this.getActivity().finish();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void setGameState(boolean isShow, int translateDy) {

    }

    @Override
    public void showCountdown(int time) {
        // A countdown of 0 makes the presenter check whether betting is still available.
        if (time == 0) {
            presenter.checkBetAvailability();
        }
    }

    @Override
    public void resetBetting() {
        // After the presenter resets the round, the own-seat overlay is shown again at the user's
        // seat.
        presenter.resetRound();
        showNewRound();
    }

    @Override
    public void showBetTips() {
        // The shuffle only starts when the deck becomes visible, so repeated calls do not restart
        // it.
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
    public void showResult(BaijialeResultDetailItem info, boolean isGame) {
        if (info != null) {
            // getCardList is a comma-separated list of integers such as "12,3", each parsed into a
            // PokerCard; a part that is not a number throws NumberFormatException. With an empty
            // list the poker layout is shown but no cards are dealt.
            String cards = info.getCardList();
            pokerLayout.setVisibility(View.VISIBLE);
            pokerLayout.setOwner();
            if (!TextUtils.isEmpty(cards)) {
                List<String> roundHandPoker = Arrays.asList(cards.split(","));
                baijialePointNumView.setVisibility(View.VISIBLE);
                List<PokerCard> pokerCards = com.annimon.stream.Stream.of(roundHandPoker).map(LiveBetGamePluginFragment::toPokerCard)
                        .collect(Collectors.toList());
                pokerLayout.showCardsFrom(pokerCards, surplusPokerJackView);
                baijialePointNumView.showPoints(roundHandPoker, info.getDigit());
            }
        } else {
            // A null info clears the dealt cards and hides both the card and point views.
            pokerLayout.removeAllViews();
            pokerLayout.setVisibility(View.GONE);
            baijialePointNumView.reset();
            baijialePointNumView.setVisibility(View.GONE);
        }
    }

    private static PokerCard toPokerCard(String card) {
        return new PokerCard(Integer.parseInt(card));
    }

}
