/*
 * Runs a slot machine betting dialog. The Builder supplies slot data; the constructor binds views,
 * sizes the two side-bet views and wires listeners; then setUpBetList builds a four-column grid of
 * the entries open for betting. Touches from grid rows and side bets reach a GestureDetector,
 * where a tap places one bet and a long press starts a main-thread handler loop that repeats the
 * bet every 200 ms while it succeeds. Every bet goes through SlotMachineBetPresenter, and a
 * success updates the shown count and plays a rising coin animation. Submitting sets keepAlive
 * before dismissing, and onDetachedFromWindow uses it to decide whether to load history before
 * detaching the presenter.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.api.socket.SocketDefine;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.SlotMachineBetPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.TimerView;
import com.lorrarex.kratos.view.customview.BetNumView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.decoration.ItemSpacingDecoration;
import com.lorrarex.kratos.view.customview.customDialog.CustomCenterDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SlotMachineBetDialog extends CustomCenterDialog implements TimerView {
    @BindView(R.id.current_coin_balance)
    TextView currentCoinBalance;

    @BindView(R.id.game_setting_cancel)
    NormalTypeFaceTextView gameSettingCancel;
    @BindView(R.id.game_header_des)
    NormalTypeFaceTextView gameHeaderDes;
    @BindView(R.id.coin_balance)
    TextView coinBalance;
    @BindView(R.id.double_num)
    TextView doubleNum;
    @BindView(R.id.odd_num)
    TextView oddNum;
    @BindView(R.id.bet_button)
    TextView betButton;
    @BindView(R.id.bet_recycler)
    RecyclerView betRecycler;
    @BindView(R.id.reset_dice)
    TextView resetDice;
    @BindView(R.id.double_number)
    View doubleNumber;
    @BindView(R.id.double_number_select_count)
    BetNumView doubleNumberSelectCount;
    @BindView(R.id.odd_number)
    View oddNumber;
    @BindView(R.id.odd_number_select_count)
    BetNumView oddNumberSelectCount;
    @BindView(R.id.discover_container_rl)
    RelativeLayout discoverContainerRl;
    @BindView(R.id.russian_scroll)
    NestedScrollView russianScroll;

    /**
     * This is the only message code repeatHandler is sent. onBetTouch removes pending messages by
     * this code when the finger lifts.
     */
    private static final int MESSAGE_REPEAT_BET = 1001;
    private GestureDetector gestureDetector;
    /**
     * This is the bet the next tap or repeat places. setSelectedBet sets it for grid rows, and
     * onDoubleTouch or onOddTouch replace it for the side bets.
     */
    private DiceBet currentBet;
    /**
     * This is the row view last reported through setSelectedBet. Point bets animate and update the
     * adapter only when it is non-null.
     */
    private View selectedView;
    private SlotBetAdapter betAdapter;
    private View.OnTouchListener betTouchListener;
    SlotMachineBetPresenter presenter;
    /**
     * Passed to the presenter with each bet. A single tap sends 0, and bets from the long-press
     * loop send 1, 2, 3 and so on. It is reset on down, up and cancel.
     */
    private int repeatCount = 0;
    private Handler repeatHandler;
    private SlotListData slotData;
    /**
     * Stays false unless submitBets returns true from the bet button; onDetachedFromWindow reads
     * it.
     */
    private boolean keepAlive;

    /**
     * The order matters. Views must be bound before layoutViews sizes them, and initListeners
     * creates betTouchListener, which setUpBetList later hands to the adapter.
     */
    public SlotMachineBetDialog(Context context) {
        super(context);
        setContentView(R.layout.slot_bet_dialog);
        ButterKnife.bind(this);
        layoutViews();
        initListeners();
    }

    private void layoutViews() {
        // The presenter is attached here at construction and detached in onDetachedFromWindow.
        presenter = new SlotMachineBetPresenter();
        presenter.attachView(this);

        int dialogWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width);
        int leftWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
        int rightWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.bigger_margin_size);

        // Splits the width left after the margins between the two side-bet views. For a 600 px
        // dialog with a 10 px tiny margin and a 30 px bigger margin, (600 - 60 - 10) / 2 gives 265
        // px each.
        int width = (dialogWidth - rightWidth * 2 - leftWidth) / 2;

        // doubleNumber takes the bigger margin as its left margin and oddNumber takes the tiny
        // one. Right margins are cleared so that only the left margins position them.
        setLayoutWithRightMarginReset(doubleNumber, width, rightWidth);
        setLayoutWithRightMarginReset(oddNumber, width, leftWidth);

        ViewGroup.LayoutParams layoutParams = discoverContainerRl.getLayoutParams();
        // The container also hosts the coin animations. It is fixed at three quarters of the
        // screen height, for example 1440 px on a 1920 px screen.
        layoutParams.height = DisplayUtil.getScreenHeight() * 3 / 4;
        discoverContainerRl.setLayoutParams(layoutParams);
    }

    /**
     * Builder.build calls this after setSlotData. presenter.init always runs, but the grid is
     * built only when there is no adapter yet and both the slot data and its list are non-null, so
     * a second call leaves the grid as it is.
     */
    private void setUpBetList(String tag, int width, int xOffset, int yOffset, int spacing) {
        presenter.init(tag, width, xOffset, yOffset, spacing);
        if (betAdapter == null && slotData != null && slotData.getList() != null) {
            doubleNum.setText(String.format(Locale.CHINA, "X%d", slotData.getAnyPairOdds()));
            oddNum.setText(String.format(Locale.CHINA, "X%d", slotData.getAnyTripleOdds()));
            List<SlotBet> bets = new ArrayList<>();
            for (SlotListData.ListEntity raceBet : slotData.getList()) {
                // Skips null entries and any entry whose isBet is not 1. enabledEntryAt applies
                // the same filter, so adapter positions map back to these entries.
                if (raceBet == null || raceBet.getIsBet() != 1) {
                    continue;
                }
                SlotBet bet = new SlotBet(raceBet.getId(), raceBet.getPic());
                SlotBet.SlotBetCell oddsOriginally = new SlotBet.SlotBetCell();
                oddsOriginally.setCount(raceBet.getOdds());

                SlotBet.SlotBetCell pairOdds = new SlotBet.SlotBetCell();
                pairOdds.setCount(raceBet.getPairOdds());

                SlotBet.SlotBetCell tripleOdds = new SlotBet.SlotBetCell();
                tripleOdds.setCount(raceBet.getTripleOdds());

                // Cell 0 holds the plain odds, cell 1 the pair odds and cell 2 the triple odds,
                // each stored as the cell's count.
                bet.getSlots()[0] = oddsOriginally;
                bet.getSlots()[1] = pairOdds;
                bet.getSlots()[2] = tripleOdds;

                bets.add(bet);
            }
            betAdapter = new SlotBetAdapter(bets);
            betRecycler.setAdapter(betAdapter);
            betRecycler.setItemAnimator(new DefaultItemAnimator());
            // Lays out four items per row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            betRecycler.setItemAnimator(new DefaultItemAnimator());
            betRecycler.addItemDecoration(new ItemSpacingDecoration(
                    getContext().getResources().getDimensionPixelOffset(R.dimen.live_btn_mb),
                    getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size)));
            betRecycler.setLayoutManager(layoutManager);
            betRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Posting to the recycler's queue makes SlotMachineBetRunnable run later on the UI
            // thread rather than during this setup.
            betRecycler.post(SlotMachineBetRunnable.create(this));
            if (betAdapter != null) {
                // betTouchListener already exists because initListeners ran in the constructor, so
                // rows share it with the side-bet views.
                betAdapter.setTouchListener(betTouchListener);
                betAdapter.setSelectListener(SlotBetSelectForwarder.create(this));
            }
        }
    }

    /**
     * Scrolls back to the top, and does nothing if the scroll view was not bound.
     */
    final void scrollToTop() {
        if (russianScroll != null) {
            russianScroll.scrollTo(0, 0);
        }
    }

    /**
     * Records the bet and the row view that the next tap or long-press repeat acts on.
     */
    void setSelectedBet(DiceBet bet, View v) {
        LogUtil.d("slotData setOnSelectChange");
        this.currentBet = bet;
        this.selectedView = v;
    }

    private void initListeners() {
        // The detector's return values do not affect what it detects, because onBetTouch feeds it
        // every event and returns true itself.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override public boolean onDown(MotionEvent e) {
                // Each new press starts from a repeat count of 0.
                repeatCount = 0;
                return false;
            }

            @Override public void onShowPress(MotionEvent e) {}

            @Override public boolean onSingleTapUp(MotionEvent e) {
                // A tap bets once with repeatCount 0, since both down and the up that triggers
                // this callback reset the count.
                placeBet(currentBet);
                return false;
            }

            @Override public boolean onScroll(
                    MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override public void onLongPress(MotionEvent e) {
                // A delay of 0 fires the first repeated bet immediately, and the handler keeps the
                // loop going from there.
                repeatHandler.sendEmptyMessageDelayed(MESSAGE_REPEAT_BET, 0);
            }

            @Override public boolean onFling(
                    MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        betTouchListener = SlotMachineBetTouchListener.create(this);

        // Uses the main looper, so bets placed by the loop run on the UI thread just as taps do.
        repeatHandler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The count goes up before betting, so the first looped bet sends 1. The loop
                // re-arms only on SUCCESS, so a failure or a release ends it. Holding for one
                // second after the long press places about five bets, with counts 1 to 5.
                repeatCount++;
                BetResultInfo result = placeBet(currentBet);
                if (result.getResultType() == BetResultType.SUCCESS) {
                    repeatHandler.sendEmptyMessageDelayed(MESSAGE_REPEAT_BET, 200);
                }
            }
        };

        doubleNumber.setOnTouchListener(SlotMachineBetTouchHandler.create(this));
        oddNumber.setOnTouchListener(SlotMachineBetTouchDelegate.create(this));
        resetDice.setOnClickListener(SlotMachineBetResetClickForwarder.create(this));
        betButton.setOnClickListener(SlotMachineBetButtonClickForwarder.create(this));
        gameHeaderDes.setOnClickListener(SlotMachineBetHeaderClickForwarder.create(this));
        gameSettingCancel.setOnClickListener(SlotMachineBetCancelClickForwarder.create(this));
    }

    /**
     * Clears the repeat state before passing the event on, so lifting or cancelling stops the loop
     * whatever the detector reports. It always returns true, so the view keeps receiving the whole
     * gesture.
     */
    final boolean onBetTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                repeatCount = 0;
                repeatHandler.removeMessages(MESSAGE_REPEAT_BET);
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Replaces currentBet with a SHUANG_SHU side bet before handing the event to the shared bet
     * listener, so the tap or repeat that follows acts on this bet.
     */
    final boolean onDoubleTouch(View v, MotionEvent event) {
        currentBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(SocketDefine.OtherDiceBetType.SHUANG_SHU)
                .build();
        return betTouchListener.onTouch(v, event);
    }

    /**
     * Works like onDoubleTouch but sets up a DAN_SHU bet.
     */
    boolean onOddTouch(View v, MotionEvent event) {
        currentBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(SocketDefine.OtherDiceBetType.DAN_SHU)
                .build();
        return betTouchListener.onTouch(v, event);
    }

    /**
     * Resets the presenter, hides both side-bet counts and clears the grid amounts, so the UI and
     * the presenter start from zero together.
     */
    final void onResetClick(View v) {
        presenter.reset();
        doubleNumber.setSelected(false);
        doubleNumberSelectCount.setVisibility(View.GONE);
        oddNumber.setSelected(false);
        oddNumberSelectCount.setVisibility(View.GONE);
        if (betAdapter != null) {
            betAdapter.clearAllBets();
        }
    }

    /**
     * keepAlive must be set before dismiss, because dismissal leads to onDetachedFromWindow, which
     * reads it.
     */
    final void onBetButtonClick(View v) {
        keepAlive = presenter.submitBets();
        dismiss();
    }

    final void onHeaderClick(View v) {
        presenter.openRules();
    }

    final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Plays the bet sound on every attempt, then routes by type. OTHER goes to placeOtherDiceBet,
     * and POINT or any other type goes to presenter.placeBet with the entry id, amount and
     * repeatCount. The result is returned so the repeat loop can test it.
     */
    private BetResultInfo placeBet(DiceBet bet) {
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.SLOT_MACHINE.getCode(), "slot_bet");
        BetResultInfo resultInfo = null;
        switch (bet.getType()) {
            case POINT:
            default:
                LogUtil.d("slotData selectBet");
                // bet.getNumber() is the adapter position, mapped to the matching enabled entry.
                resultInfo = presenter.placeBet(
                        enabledEntryAt(bet.getNumber()).getId(), bet.getAmount(),repeatCount);
                // When the bet failed, or no row view or adapter is set, it stops after the
                // presenter call, with no animation and no count update.
                if (resultInfo.getResultType() != BetResultType.SUCCESS || selectedView == null || betAdapter == null) {
                    break;
                }
                showAddCoinAnimation(selectedView);
                // On success the result code is the count to display, so a code of 3 makes the row
                // show 3.
                int selectNum = resultInfo.getCode();
                LogUtil.d("slotData selectNum="+selectNum);
                betAdapter.updateBetAmount(bet, selectedView, selectNum);
                break;
            case OTHER:
                switch (bet.getOtherBetType()) {
                    case DAN_SHU:
                        // DAN_SHU results update oddNumber and its count, while the SHUANG_SHU
                        // branch below updates doubleNumber.
                        resultInfo = presenter.placeOtherDiceBet(SocketDefine.OtherDiceBetType.DAN_SHU,repeatCount);
                        if (resultInfo.getResultType() == BetResultType.SUCCESS) {
                            oddNumber.setSelected(true);
                            oddNumberSelectCount.setVisibility(View.VISIBLE);
                            oddNumberSelectCount.setNum(resultInfo.getCode());
                            showAddCoinAnimation(oddNumber);
                        }
                        break;
                    case SHUANG_SHU:
                        resultInfo = presenter.placeOtherDiceBet(SocketDefine.OtherDiceBetType.SHUANG_SHU,repeatCount);
                        if (resultInfo.getResultType() == BetResultType.SUCCESS) {
                            doubleNumber.setSelected(true);
                            doubleNumberSelectCount.setVisibility(View.VISIBLE);
                            doubleNumberSelectCount.setNum(resultInfo.getCode());
                            showAddCoinAnimation(doubleNumber);
                        }
                        break;
                }
                break;
        }

        return resultInfo;
    }

    /**
     * Walks the list with the same skip rule as setUpBetList and counts only the entries it keeps.
     * For A (isBet 1), B (isBet 0) and C (isBet 1), position 1 returns C. It returns null when the
     * position is past the last kept entry.
     */
    private SlotListData.ListEntity enabledEntryAt(int position) {
        int index = 0;
        for (SlotListData.ListEntity entry : slotData.getList()) {
            if (entry == null || entry.getIsBet() != 1) {
                continue;
            }
            if (index++ == position) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Adds a coin view to the container above the target, then fades it in, grows it and moves it
     * up. After a pause it fades out and removes the coin, so repeated bets do not leave coins
     * behind.
     */
    private void showAddCoinAnimation(View view) {

        int[] location = new int[2];
        view.getLocationInWindow(location);
        float viewX = location[0];
        float viewY = location[1];


        int viewWidth = view.getWidth();
        int coinViewWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_width);
        int coinViewHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_height);
        final View coinView = new View(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(coinViewWidth, coinViewHeight);
        // Centres the coin horizontally over the target and puts its middle on the target's top
        // edge, using window coordinates as container margins. A target at x=100, y=500, 80 px
        // wide, with a 40x40 coin gives margins of 120 and 480.
        layoutParams.leftMargin = (int) (viewX + (viewWidth - coinViewWidth) / 2);
        layoutParams.topMargin = (int) (viewY - coinViewHeight / 2);
        coinView.setLayoutParams(layoutParams);
        coinView.setBackgroundResource(R.drawable.add_100_coin);
        // The coin stays hidden until the alpha animator starts.
        coinView.setVisibility(View.INVISIBLE);
        discoverContainerRl.addView(coinView);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator viewObjectAnimator = ObjectAnimator.ofFloat(coinView, "alpha", 0.2f, 1);
        viewObjectAnimator.setDuration(800);
        viewObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleXObjectAnimator = ObjectAnimator.ofFloat(coinView, "scaleX", 0.3f, 1);
        scaleXObjectAnimator.setDuration(800);
        scaleXObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleYObjectAnimator = ObjectAnimator.ofFloat(coinView, "scaleY", 0.3f, 1);
        scaleYObjectAnimator.setDuration(800);
        scaleYObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Rises by 1.5 coin heights, which is 60 px for a 40 px coin. Over the same 800 ms it
        // fades in from 0.2 and grows from 30% size.
        ObjectAnimator verupObject = ObjectAnimator.ofFloat(coinView, "translationY", 0, -(int) (coinViewHeight * 1.5));
        verupObject.setDuration(800);
        verupObject.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(viewObjectAnimator, verupObject, scaleXObjectAnimator, scaleYObjectAnimator);

        // Only the alpha animator has a listener. All four animators share one duration, so its
        // end marks the end of the whole set.
        viewObjectAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                coinView.setVisibility(View.VISIBLE);

            }

            @Override public void onAnimationEnd(Animator animation) {
                // Waits 150 ms before the 400 ms fade-out, and the coin is removed from the
                // container when that fade ends.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> fadeOut(coinView), 150);

            }

            final void fadeOut(final View coinView) {
                if (null != coinView) {
                    ObjectAnimator coinAlphaAnimator = ObjectAnimator.ofFloat(coinView, "alpha", 1, 0);
                    coinAlphaAnimator.setDuration(400);
                    coinAlphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    coinAlphaAnimator.addListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) {
                        }

                        @Override public void onAnimationEnd(Animator animation) {
                            if (coinView != null && discoverContainerRl != null) {
                                discoverContainerRl.removeView(coinView);
                            }
                        }

                        @Override public void onAnimationCancel(Animator animation) {}

                        @Override public void onAnimationRepeat(Animator animation) {}
                    });
                    coinAlphaAnimator.start();
                }
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Sets the width and left margin and sets the right margin to zero, so only the left margin
     * places the view.
     */
    private void setLayoutWithRightMarginReset(View view, int width, int leftMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    private void setWidthAndLeftMargin(View view, int width, int leftMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the height equal to the width, which makes the view square.
     */
    private void setSquareSizeAndLeftMargin(View view, int width, int leftMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    private void setWidthAndLeftMarginKeep(View view, int width, int leftMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Unless a submit returned true, the presenter loads history first. detachView runs last,
     * after any history load.
     */
    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!keepAlive) {
            presenter.loadHistory();
        }
        presenter.detachView();
    }

    /**
     * coinBalance shows total minus duration and currentCoinBalance shows duration. With 30000 and
     * 12000 they show 18000 and 12000.
     */
    @Override public void updateDuration(long totalDuration, long duration) {
        if (coinBalance != null) {
            coinBalance.setText(String.valueOf(totalDuration - duration));
            currentCoinBalance.setText(String.valueOf(duration));
        }
    }

    public void setSlotData(SlotListData data) {
        slotData = data;
    }

    /**
     * Collects the settings and slot data. build applies slot data before setUpBetList because the
     * grid is built from it.
     */
    public static class Builder {
        private Context context;
        private String tag;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * Defaults to true. build applies it both to cancelling the dialog and to touching outside
         * it.
         */
        private boolean cancelable = true;
        /**
         * This value, like the offsets and spacing below, reaches presenter.init unchanged through
         * setUpBetList.
         */
        private int width;
        private int xOffset;
        private int yOffset;
        private int spacing;
        private SlotListData slotData;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            cancelListener = onCancelListener;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setXOffset(int xOffset) {
            this.xOffset = xOffset;
            return this;
        }

        public Builder setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public SlotMachineBetDialog build() {
            SlotMachineBetDialog dialog = new SlotMachineBetDialog(context);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            dialog.setSlotData(slotData);
            dialog.setUpBetList(tag, width, xOffset, yOffset, spacing);
            return dialog;
        }

        public Builder setSlotData(SlotListData data) {
            slotData = data;
            return this;
        }
    }
}
