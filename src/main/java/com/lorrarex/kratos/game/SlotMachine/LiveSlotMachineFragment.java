/*
 * Hosts the slot-machine overlay of a live screen and serves as the view the injected presenter
 * drives. It lays out a column of square seat views and a matching column of result views, each
 * sized to the width of the live preview rectangle. renderGameState binds each seat view to the
 * seat at the same position and records which position holds the current user. showEmptySeats and
 * hideEmptySeats then move a separate, right-aligned copy of that user's slot to the same row,
 * showing it or switching it to seat status. The column layout and the copy exist only when the
 * preview is narrower than the screen.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.di.component.LiveSlotMachineComponent;
import com.lorrarex.kratos.di.fragment.LiveSlotMachineFragmentModule;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.ClickSeatUserEvent;
import com.lorrarex.kratos.event.PreAddSeatEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.fragment.BaseLiveGameFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveSlotMachineFragment extends BaseLiveGameFragment implements SlotMachineView{

    @Inject SlotMachinePresenter presenter;
    @Inject com.lorrarex.kratos.game.GameBitmapCache gameSession;

    private Unbinder unbinder;

    private View.OnClickListener seatClickListener;

    @BindView(R.id.seat_recyclerview) RelativeLayout seatRecyclerview;
    @BindView(R.id.game_seat_result_container) RelativeLayout gameSeatResultContainer;
    @BindView(R.id.game_content)RelativeLayout gameContent;
    @BindView(R.id.owner_explosion_view) ExplosionView ownerExplosionView;
    @BindView(R.id.coin_change_layout)RelativeLayout coinChangeLayout;

    /**
     * Seat views taken from the children of seatRecyclerview, indexed by seat position;
     * renderGameState fills it lazily.
     */
    private List<SlotMachineItemView> seatItemViews = new ArrayList<>();
    private SlotMachineItemView mySlotItem;
    /**
     * Seat position of the current user; stays -1 until bindSeat finds the user.
     */
    private int mySeatIndex = -1;
    private Rect liveRect;
    /**
     * Set by bindSeat when the current user's position differs from the one last recorded.
     */
    private boolean seatChanged;
    private boolean seatShowing;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_slot_machine_game_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind because it uses the bound views. The presenter is injected
        // inside it, so the presenter is null before this point.
        applyLayout();
        initListeners();
        return view;
    }

    private void applyLayout() {
        // Injection must come before presenter.loadArguments below.
        LiveSlotMachineComponent.builder()
                .liveSlotMachineFragmentModule(new LiveSlotMachineFragmentModule(this))
                .build()
                .inject(this);
        presenter.loadArguments(getArguments());

        if (getActivity() != null && gameContent != null) {
            // The host activity is cast to LiveActivity.
            liveRect = ((LiveActivity) getActivity()).getPreviewRect();
            // Only a preview narrower than the screen gets the column layout. With a preview 300
            // px wide and top 120, seats sit at top margins 0, 300, 600 and so on inside a
            // container padded 120 from the top.
            if (liveRect != null && liveRect.width() < DisplayUtil.screenWidth()) {
                seatRecyclerview.setPadding(0, liveRect.top, 0, 0);

                ViewGroup.LayoutParams coinChangeLayoutParams = coinChangeLayout.getLayoutParams();
                coinChangeLayoutParams.width = liveRect.width();
                coinChangeLayoutParams.height = liveRect.width();
                coinChangeLayout.setLayoutParams(coinChangeLayoutParams);

                for (int i = 0; i < seatRecyclerview.getChildCount(); i++){
                    // Every child is cast to SlotMachineItemView. The margin is set on the child's
                    // existing params object.
                    SlotMachineItemView slotMachineItemView = (SlotMachineItemView) seatRecyclerview.getChildAt(i);
                    slotMachineItemView.setIndex(i);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) slotMachineItemView.getLayoutParams();
                    layoutParams.topMargin = liveRect.width() * i;
                    slotMachineItemView.setSize(liveRect.width());
                }

                seatRecyclerview.setVisibility(View.VISIBLE);

                // The current user's own slot copy sits at the preview top against the right edge,
                // hidden until showEmptySeats places it.
                mySlotItem =  new SlotMachineItemView(getContext());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(liveRect.width(), liveRect.width());
                mySlotItem.setSize(liveRect.width());
                mySlotItem.setIsShowAnim(false);
                layoutParams.topMargin = liveRect.top;
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                gameContent.addView(mySlotItem, layoutParams);
                mySlotItem.setVisibility(View.GONE);

                // Result views copy the seat column's padding, so result row i lines up with seat
                // row i.
                gameSeatResultContainer.setPadding(0, liveRect.top, 0, 0);
                for (int i = 0; i < gameSeatResultContainer.getChildCount(); i++) {
                    GameSeatResultView gameSeatResultView = (GameSeatResultView) gameSeatResultContainer.getChildAt(i);
                    RelativeLayout.LayoutParams gameSeatResultViewLayoutParams = (RelativeLayout.LayoutParams) gameSeatResultView.getLayoutParams();
                    gameSeatResultViewLayoutParams.topMargin = liveRect.width() * i;
                    gameSeatResultViewLayoutParams.width = liveRect.width();
                    gameSeatResultViewLayoutParams.height = gameSeatResultViewLayoutParams.width;
                }
                gameSeatResultContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initListeners() {
        // Clicking the user's slot copy opens the bet dialog through the presenter.
        seatClickListener = view -> presenter.showBetDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-check because injection happens only inside onCreateView.
        if (presenter != null) presenter.detachView();
        seatItemViews.clear();
        if (unbinder != null) unbinder.unbind();
    }



    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void hideGameLoading() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void setGameState(boolean isOpen, int countDown) {

    }

    @Override
    public void setGameEnabled(boolean enabled) {
        seatRecyclerview.setVisibility(View.GONE);
        gameSeatResultContainer.setVisibility(View.GONE);
    }

    @Override
    public void showEmptySeats() {
        // Acts only after bindSeat has found the current user in a seat; mySeatIndex stays -1
        // until then, and when applyLayout never created mySlotItem.
        if(mySeatIndex != -1 && mySeatIndex < seatItemViews.size() && mySlotItem != null){
            positionMySlot(mySeatIndex);

            mySlotItem.setVisibility(View.VISIBLE);
            mySlotItem.setSeatClickListener(presenter.getCurrentUser().getUserId(), seatClickListener);
            seatShowing = true;
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void positionMySlot(int mySeatIndex) {
        if (liveRect != null && liveRect.width() < DisplayUtil.screenWidth()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mySlotItem.getLayoutParams();
            layoutParams.topMargin = liveRect.top + (liveRect.width() * mySeatIndex);
            mySlotItem.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void hideEmptySeats() {
        if(mySeatIndex != -1 && mySeatIndex < seatItemViews.size() && mySlotItem != null){
            positionMySlot(mySeatIndex);

            mySlotItem.setSeatStatus(presenter.getCurrentUser().getUserId());
            seatShowing = false;
        }
    }

    @Override
    public void clearBets() {

    }

    @Override
    public void refreshSeats(SparseIntArray coinAward, List<SeatUser> seatUserList, boolean isOpen) {
        // Result views are matched to seats by list position, and each award is looked up by user
        // id. SparseIntArray returns 0 for an absent id. An award of 500 shows state 0 with 500,
        // while 0 or an absent id shows state 1 with 0.
        if(seatUserList == null || coinAward == null) return;

        for(int i = 0, ii = seatUserList.size(); i < ii; i++){
            SeatUser seatUser = seatUserList.get(i);
            if(seatUser != null){
                // getChildAt returns null past the last child, hence the check below.
                GameSeatResultView gameSeatResultView = (GameSeatResultView) gameSeatResultContainer.getChildAt(i);
                int coin = coinAward.get(seatUser.getUserId());
                if (gameSeatResultView != null)
                    gameSeatResultView.show(coin > 0 ? 0 : 1, coin);
            }
        }
    }

    @Override
    public void showWinAmount(int winAmount) {
        // Only a zero win makes the presenter try to start the next bet here.
        if (winAmount == 0) presenter.tryStartBet();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void renderGameState(SlotGameState gameState) {
        User currentUser = presenter.getCurrentUser();
        int seatRecyclerViewHeight = seatRecyclerview.getHeight();
        // With fewer than five children the column is emptied and the cache cleared, so the loops
        // below bind nothing.
        if(seatRecyclerview.getChildCount() < 5){
            seatRecyclerview.removeAllViews();
            seatItemViews.clear();
        }

        // The cache is rebuilt only when empty, so later calls reuse the views collected the first
        // time.
        if (seatItemViews.isEmpty())
            for (int i = 0; i < seatRecyclerview.getChildCount(); i++)
                seatItemViews.add((SlotMachineItemView) seatRecyclerview.getChildAt(i));

        // A height of zero means the column is not measured yet, so binding waits for a later
        // call.
        if(seatRecyclerViewHeight != 0){
            for (int i = 0; i < seatRecyclerview.getChildCount(); i++) {
                bindSeat(gameState, currentUser, i);
            }

            // Moves the copy only when bindSeat found the user at a new position.
            if(seatChanged) positionMySlot(mySeatIndex);
        }
    }

    /**
     * Seats beyond the state's seat list are cleared. A present seat is filled, and if it belongs
     * to the current user, its position is recorded and the slot copy is refreshed with the same
     * data.
     */
    private void bindSeat(SlotGameState gameState, User current, int position) {
        if(position < seatRecyclerview.getChildCount()){
            SlotMachineItemView seatItemView = seatItemViews.get(position);

            // A cleared seat's click posts PreAddSeatEvent.
            if(gameState == null || gameState.getSeats() == null || gameState.getSeats().size() < position + 1) { // 该位置没有座位数据，设置该座位为空
                seatItemView.clearSeat();
                seatItemView.setOnClickListener(view -> EventBus.getDefault().post(new PreAddSeatEvent()));
            }else{
                SeatUser seatUser = gameState.getSeats().get(position);
                if(seatUser != null) {
                    // A seat counts as having bet when the bettings map holds an entry for its
                    // user id.
                    boolean isBet = gameState.getBettings() != null && gameState.getBettings().get(seatUser.getUserId()) != null;
                    seatItemView.updateSeat(seatUser, gameState, isBet);
                    seatItemView.setOnClickListener(view -> EventBus.getDefault().post(new ClickSeatUserEvent(seatUser)));

                    if(current != null && seatUser.getUserId() == current.getUserId()) {
                        // Compared before mySeatIndex is overwritten, so the flag reflects a move
                        // from the previous position.
                        seatChanged = mySeatIndex != position;

                        mySeatIndex = position;
                        if (mySlotItem != null) mySlotItem.updateSeat(seatUser, gameState, isBet);
                    }
                }
            }
        }
    }

}
