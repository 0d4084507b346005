/*
 * Shows a centered betting dialog whose tiles each stand for one bet option: six POINT tiles,
 * fourteen SUM tiles for totals 4 to 17, and five OTHER tiles keyed by OtherDiceBetType. Touching
 * a tile records a DiceBet in pendingBet and hands the event to one shared gesture pipeline. A tap
 * applies the bet once; a long press starts repeatHandler, which reapplies it every 200 ms until
 * the finger lifts or a bet does not succeed. applyBet forwards each bet to GameBetPresenter along
 * with pressCount, and on success marks the tile, shows the returned code as its count and plays a
 * rising coin animation. Builder.build starts the presenter's bet session after construction, and
 * detaching from the window requests bet history unless submitDiceBet returned true, then detaches
 * the presenter.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.SocketDefine.OtherDiceBetType;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.GameBetPresenter;
import com.lorrarex.kratos.view.contract.TimerView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.customDialog.CustomCenterDialog;

/**
 * Implements TimerView so the attached presenter can push balance figures through updateDuration;
 * the presenter is created and attached in setupLayout and detached in onDetachedFromWindow.
 */
public class DiceBetDialog extends CustomCenterDialog implements TimerView {

    /**
     * Message code shared by every repeat post and by removeMessages in onGestureTouch, so lifting
     * the finger cancels whichever repeat is still queued.
     */
    private static final int REPEAT_BET_MESSAGE = 1001;
    GameBetPresenter presenter;
    /**
     * Repeat index sent to the presenter with each bet: onDown and finger-up reset it to 0, and
     * the repeat handler increments it before each bet. A tap therefore sends 0, the first
     * long-press repeat sends 1, the next 2, and so on.
     */
    int pressCount = 0;
    /**
     * Parent layout that receives each temporary coin view from playCoinAnimation; the coin's
     * margins are set as RelativeLayout.LayoutParams within it, and the view is removed again once
     * its fade ends.
     */
    @BindView(R.id.discover_container_rl)
    RelativeLayout discoverContainerRl;
    @BindView(R.id.current_coin_balance)
    TextView currentCoinBalance;
    @BindView(R.id.coin_balance)
    TextView coinBalance;
    @BindView(R.id.game_header_des)
    NormalTypeFaceTextView gameHeaderDes;
    @BindView(R.id.game_setting_cancel)
    NormalTypeFaceTextView gameSettingCancel;
    @BindView(R.id.bet_point_1)
    View betPoint1;
    @BindView(R.id.double_number)
    View doubleNumber;
    @BindView(R.id.double_num_name)
    TextView doubleNumName;
    @BindView(R.id.odd_number)
    View oddNumber;
    @BindView(R.id.small)
    View small;
    @BindView(R.id.leopard)
    View leopard;
    @BindView(R.id.big)
    View big;
    @BindView(R.id.bet_point_2)
    View betPoint2;
    @BindView(R.id.bet_point_3)
    View betPoint3;
    @BindView(R.id.bet_point_4)
    View betPoint4;
    @BindView(R.id.bet_point_5)
    View betPoint5;
    @BindView(R.id.bet_point_6)
    View betPoint6;
    @BindView(R.id.sum_4)
    View sum4;
    @BindView(R.id.sum_5)
    View sum5;
    @BindView(R.id.sum_6)
    View sum6;
    @BindView(R.id.sum_7)
    View sum7;
    @BindView(R.id.sum_8)
    View sum8;
    @BindView(R.id.sum_9)
    View sum9;
    @BindView(R.id.sum_10)
    View sum10;
    @BindView(R.id.sum_11)
    View sum11;
    @BindView(R.id.sum_12)
    View sum12;
    @BindView(R.id.sum_13)
    View sum13;
    @BindView(R.id.sum_14)
    View sum14;
    @BindView(R.id.sum_15)
    View sum15;
    @BindView(R.id.sum_16)
    View sum16;
    @BindView(R.id.sum_17)
    View sum17;
    @BindView(R.id.reset_dice)
    TextView resetDice;
    @BindView(R.id.bet_button)
    TextView betButton;
    /**
     * Each count label starts in whatever state the layout gives it, is made VISIBLE showing the
     * presenter's returned code after a successful bet on its tile, and is set to GONE again by
     * clearAllBets.
     */
    @BindView(R.id.bet_point_1_select_count)
    TextView betPoint1SelectCount;
    @BindView(R.id.double_number_select_count)
    TextView doubleNumberSelectCount;
    @BindView(R.id.odd_number_select_count)
    TextView oddNumberSelectCount;
    @BindView(R.id.small_select_count)
    TextView smallSelectCount;
    @BindView(R.id.leopard_select_count)
    TextView leopardSelectCount;
    @BindView(R.id.big_select_count)
    TextView bigSelectCount;
    @BindView(R.id.bet_point_2_select_count)
    TextView betPoint2SelectCount;
    @BindView(R.id.bet_point_3_select_count)
    TextView betPoint3SelectCount;
    @BindView(R.id.bet_point_4_select_count)
    TextView betPoint4SelectCount;
    @BindView(R.id.bet_point_5_select_count)
    TextView betPoint5SelectCount;
    @BindView(R.id.bet_point_6_select_count)
    TextView betPoint6SelectCount;
    @BindView(R.id.sum_4_select_count)
    TextView sum4SelectCount;
    @BindView(R.id.sum_5_select_count)
    TextView sum5SelectCount;
    @BindView(R.id.sum_6_select_count)
    TextView sum6SelectCount;
    @BindView(R.id.sum_7_select_count)
    TextView sum7SelectCount;
    @BindView(R.id.sum_8_select_count)
    TextView sum8SelectCount;
    @BindView(R.id.sum_9_select_count)
    TextView sum9SelectCount;
    @BindView(R.id.sum_10_select_count)
    TextView sum10SelectCount;
    @BindView(R.id.sum_11_select_count)
    TextView sum11SelectCount;
    @BindView(R.id.sum_12_select_count)
    TextView sum12SelectCount;
    @BindView(R.id.sum_13_select_count)
    TextView sum13SelectCount;
    @BindView(R.id.sum_14_select_count)
    TextView sum14SelectCount;
    @BindView(R.id.sum_15_select_count)
    TextView sum15SelectCount;
    @BindView(R.id.sum_16_select_count)
    TextView sum16SelectCount;
    @BindView(R.id.sum_17_select_count)
    TextView sum17SelectCount;

    /**
     * Turns the raw events passed in by onGestureTouch into tap and long-press callbacks; created
     * once in setupListeners and shared by all tiles.
     */
    private GestureDetector gestureDetector;
    /**
     * Common entry point that every tile handler calls after storing its pendingBet; holds a
     * reference to onGestureTouch.
     */
    private View.OnTouchListener touchListener;
    /**
     * Runs on the main looper, so repeated bets touch views on the UI thread.
     */
    private Handler repeatHandler;
    /**
     * Bet for the tile most recently touched. Every tile handler rebuilds it on each motion event
     * before delegating, so taps and repeats always act on the tile currently under the finger.
     */
    private DiceBet pendingBet;
    /**
     * Result of the last submitDiceBet call; stays false when the dialog closes any other way,
     * which makes onDetachedFromWindow request bet history.
     */
    private boolean settled;

    /**
     * setContentView must run before ButterKnife.bind so the bound views exist, and binding must
     * happen before setupLayout and setupListeners, which read those fields.
     */
    public DiceBetDialog(Context context) {
        super(context);
        setContentView(R.layout.dice_bet_dialog);
        ButterKnife.bind(this);
        setupLayout();
        setupListeners();
    }

    /**
     * Creates and attaches the presenter, then sizes the tile rows so each row fills the dialog
     * width: outer margins on both sides and a small gap between neighbours, with integer division
     * dropping any leftover pixels.
     */
    private void setupLayout() {
        presenter = new GameBetPresenter();
        presenter.attachView(this);
        int totalWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width);
        int smallMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
        int mediumMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.bigger_margin_size);
        // Width left for the two-tile row after two outer margins and one gap. With totalWidth
        // 600, mediumMargin 20 and smallMargin 6 this is 600 - 40 - 6 = 554, giving pairWidth 277.
        int availableWidth = totalWidth - mediumMargin * 2 - smallMargin;

        // Layout pairs
        int pairWidth = availableWidth / 2;
        layoutPairItem(doubleNumber, pairWidth, mediumMargin);
        layoutPairItem(oddNumber, pairWidth, smallMargin);

        // Layout small, leopard and big
        int bigWidth = (totalWidth - mediumMargin * 2 - smallMargin * 2) / 3;
        layoutTripleItem(small, bigWidth, mediumMargin);
        layoutTripleItem(leopard, bigWidth, smallMargin);
        layoutTripleItem(big, bigWidth, smallMargin);

        // Layout points
        int pointWidth = (totalWidth - mediumMargin * 2 - smallMargin * 5) / 6;
        layoutSquareItem(betPoint1, pointWidth, mediumMargin);
        layoutSquareItem(betPoint2, pointWidth, smallMargin);
        layoutSquareItem(betPoint3, pointWidth, smallMargin);
        layoutSquareItem(betPoint4, pointWidth, smallMargin);
        layoutSquareItem(betPoint5, pointWidth, smallMargin);
        layoutSquareItem(betPoint6, pointWidth, smallMargin);

        // Layout sums
        int sumWidth = (totalWidth - mediumMargin * 2 - smallMargin * 6) / 7;
        layoutSumItem(sum4, sumWidth, mediumMargin);
        layoutSumItem(sum5, sumWidth, smallMargin);
        layoutSumItem(sum6, sumWidth, smallMargin);
        layoutSumItem(sum7, sumWidth, smallMargin);
        layoutSumItem(sum8, sumWidth, smallMargin);
        layoutSumItem(sum9, sumWidth, smallMargin);
        layoutSumItem(sum10, sumWidth, smallMargin);
        // sum11 is the first tile of the second row of sums, so it gets the outer margin rather
        // than the small gap used between neighbours.
        layoutSumItem(sum11, sumWidth, mediumMargin);
        layoutSumItem(sum12, sumWidth, smallMargin);
        layoutSumItem(sum13, sumWidth, smallMargin);
        layoutSumItem(sum14, sumWidth, smallMargin);
        layoutSumItem(sum15, sumWidth, smallMargin);
        layoutSumItem(sum16, sumWidth, smallMargin);
        layoutSumItem(sum17, sumWidth, smallMargin);
    }

    /**
     * Called only from Builder.build, after the constructor, so the presenter already exists when
     * the session values reach initBetSession.
     */
    private void placeBet(String title, int count, int maxCount, int step, int limit) {
        presenter.initBetSession(title, count, maxCount, step, limit);
    }

    /**
     * Shows total - current in coinBalance and current in currentCoinBalance; for total 100 and
     * current 30 the labels read 70 and 30. Only coinBalance is checked for null before both
     * labels are written.
     */
    @Override
    public void updateDuration(long total, long current) {
        if (coinBalance != null) {
            coinBalance.setText(String.valueOf(total - current));
            currentCoinBalance.setText(String.valueOf(current));
        }
    }

    /**
     * Wires the shared gesture pipeline, the repeat handler, the per-tile touch handlers and the
     * four buttons. touchListener and repeatHandler are assigned here and used by handlers that
     * run only on later touches.
     */
    private void setupListeners() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Each new press starts counting from 0. Returning false here does not stop the
                // gesture, because onGestureTouch returns true to the view itself.
                pressCount = 0;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // A quick tap applies the current pendingBet exactly once, using the pressCount of
                // 0 set in onDown.
                applyBet(pendingBet);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                // A long press posts the first repeat with no delay; going through repeatHandler
                // puts every repeat, including the first, under the same removeMessages
                // cancellation in onGestureTouch.
                repeatHandler.sendEmptyMessageDelayed(REPEAT_BET_MESSAGE, 0);
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                return false;
            }
        });

        touchListener = this::onGestureTouch;
        // Repeats the pending bet every 200 ms while the long press lasts and bets succeed
        repeatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Incremented before the bet so repeats are numbered from 1, apart from the 0 used
                // by a plain tap.
                pressCount++;
                // The next repeat is queued only after a SUCCESS result, so the first rejected bet
                // stops the chain even while the finger is still down.
                if (applyBet(pendingBet).getResultType() == BetResultType.SUCCESS) {
                    repeatHandler.sendEmptyMessageDelayed(REPEAT_BET_MESSAGE, 200);
                }
            }
        };

        // Every tile listener follows one pattern: build that tile's DiceBet into pendingBet, then
        // forward the event to touchListener.
        betPoint1.setOnTouchListener(this::onBetPoint1Touch);
        betPoint2.setOnTouchListener(this::onBetPoint2Touch);
        betPoint3.setOnTouchListener(this::onBetPoint3Touch);
        betPoint4.setOnTouchListener(this::onBetPoint4Touch);
        betPoint5.setOnTouchListener(this::onBetPoint5Touch);
        betPoint6.setOnTouchListener(this::onBetPoint6Touch);
        doubleNumber.setOnTouchListener(this::onEvenTouch);
        oddNumber.setOnTouchListener(this::onOddTouch);
        small.setOnTouchListener(this::onSmallTouch);
        big.setOnTouchListener(this::onBigTouch);
        leopard.setOnTouchListener(this::onLeopardTouch);
        sum4.setOnTouchListener(this::onSum4Touch);
        sum5.setOnTouchListener(this::onSum5Touch);
        sum6.setOnTouchListener(this::onSum6Touch);
        sum7.setOnTouchListener(this::onSum7Touch);
        sum8.setOnTouchListener(this::onSum8Touch);
        sum9.setOnTouchListener(this::onSum9Touch);
        sum10.setOnTouchListener(this::onSum10Touch);
        sum11.setOnTouchListener(this::onSum11Touch);
        sum12.setOnTouchListener(this::onSum12Touch);
        sum13.setOnTouchListener(this::onSum13Touch);
        sum14.setOnTouchListener(this::onSum14Touch);
        sum15.setOnTouchListener(this::onSum15Touch);
        sum16.setOnTouchListener(this::onSum16Touch);
        sum17.setOnTouchListener(this::onSum17Touch);
        // The reset and confirm buttons and the header text use plain click listeners, so they
        // take no part in the gesture pipeline and never repeat.
        resetDice.setOnClickListener(this::clearAllBets);
        betButton.setOnClickListener(this::confirmBet);
        gameHeaderDes.setOnClickListener(this::rebet);
        gameSettingCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Shared touch handler for every tile. Finger-up or cancel resets pressCount and removes
     * queued repeats before the detector sees the event; down and move need no work here. It
     * always returns true, so the view keeps receiving the rest of the gesture.
     */
    final boolean onGestureTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressCount = 0;
                // Without this removal a long-press chain would keep placing bets after the finger
                // lifts, for as long as results stayed SUCCESS.
                repeatHandler.removeMessages(REPEAT_BET_MESSAGE);
                break;
        }
        // Every event, including up and cancel, still reaches the detector, which needs the full
        // sequence to recognise taps and long presses.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * POINT tiles carry their face value 1 to 6 through setNumber, which applyBet reads back with
     * getNumber.
     */
    final boolean onBetPoint1Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(1)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBetPoint2Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(2)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBetPoint3Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(3)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBetPoint4Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(4)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBetPoint5Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(5)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBetPoint6Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.POINT)
                .setNumber(6)
                .build();
        return touchListener.onTouch(view, event);
    }

    /**
     * The doubleNumber view is bound to SHUANG_SHU; applyBet maps that type back to the same view
     * when it updates the UI.
     */
    final boolean onEvenTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.SHUANG_SHU)
                .build();
        return touchListener.onTouch(view, event);
    }

    /**
     * The oddNumber view is bound to DAN_SHU.
     */
    final boolean onOddTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.DAN_SHU)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSmallTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.XIAO)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onBigTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.DA)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onLeopardTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.BAOZI)
                .build();
        return touchListener.onTouch(view, event);
    }

    /**
     * SUM tiles carry their total through setAmount, read back in applyBet with getAmount; the
     * fourteen handlers cover totals 4 through 17.
     */
    final boolean onSum4Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(4)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum5Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(5)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum6Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(6)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum7Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(7)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum8Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(8)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum9Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(9)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum10Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(10)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum11Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(11)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum12Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(12)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum13Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(13)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum14Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(14)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum15Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(15)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onSum16Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(16)
                .build();
        return touchListener.onTouch(view, event);
    }

    private boolean onSum17Touch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.SUM)
                .setAmount(17)
                .build();
        return touchListener.onTouch(view, event);
    }

    /**
     * Tells the presenter to reset its bets, then deselects every tile and hides every count
     * label. pendingBet and pressCount are left unchanged, since the next touch overwrites or
     * resets them anyway.
     */
    final void clearAllBets(View view) {
        presenter.resetBets();

        doubleNumber.setSelected(false);
        doubleNumberSelectCount.setVisibility(View.GONE);
        oddNumber.setSelected(false);
        oddNumberSelectCount.setVisibility(View.GONE);
        small.setSelected(false);
        smallSelectCount.setVisibility(View.GONE);
        big.setSelected(false);
        bigSelectCount.setVisibility(View.GONE);
        leopard.setSelected(false);
        leopardSelectCount.setVisibility(View.GONE);
        betPoint1.setSelected(false);
        betPoint1SelectCount.setVisibility(View.GONE);
        betPoint2.setSelected(false);
        betPoint2SelectCount.setVisibility(View.GONE);
        betPoint3.setSelected(false);
        betPoint3SelectCount.setVisibility(View.GONE);
        betPoint4.setSelected(false);
        betPoint4SelectCount.setVisibility(View.GONE);
        betPoint5.setSelected(false);
        betPoint5SelectCount.setVisibility(View.GONE);
        betPoint6.setSelected(false);
        betPoint6SelectCount.setVisibility(View.GONE);
        sum4.setSelected(false);
        sum4SelectCount.setVisibility(View.GONE);
        sum5.setSelected(false);
        sum5SelectCount.setVisibility(View.GONE);
        sum6.setSelected(false);
        sum6SelectCount.setVisibility(View.GONE);
        sum7.setSelected(false);
        sum7SelectCount.setVisibility(View.GONE);
        sum8.setSelected(false);
        sum8SelectCount.setVisibility(View.GONE);
        sum9.setSelected(false);
        sum9SelectCount.setVisibility(View.GONE);
        sum10.setSelected(false);
        sum10SelectCount.setVisibility(View.GONE);
        sum11.setSelected(false);
        sum11SelectCount.setVisibility(View.GONE);
        sum12.setSelected(false);
        sum12SelectCount.setVisibility(View.GONE);
        sum13.setSelected(false);
        sum13SelectCount.setVisibility(View.GONE);
        sum14.setSelected(false);
        sum14SelectCount.setVisibility(View.GONE);
        sum15.setSelected(false);
        sum15SelectCount.setVisibility(View.GONE);
        sum16.setSelected(false);
        sum16SelectCount.setVisibility(View.GONE);
        sum17.setSelected(false);
        sum17SelectCount.setVisibility(View.GONE);
    }

    /**
     * settled is stored before dismiss so onDetachedFromWindow, which runs as the dialog leaves
     * the window, sees the outcome and skips the bet-history request when submission returned
     * true.
     */
    final void confirmBet(View view) {
        settled = presenter.submitDiceBet();
        dismiss();
    }

    /**
     * The header description's click only asks the presenter to open the game rules; no bet state
     * changes here.
     */
    final void rebet(View view) {
        presenter.openGameRules();
    }

    /**
     * Closes the dialog without touching settled, so unless a submission already returned true,
     * onDetachedFromWindow will request bet history.
     */
    final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Places one bet for the given DiceBet by dispatching on its type and then on its number,
     * amount or other type, and returns the presenter's result. On SUCCESS the matching tile is
     * selected, its count label shows result.getCode() and a coin animation plays; any other
     * result leaves the UI as it was. result stays null when the inner value matches no case, and
     * that null is what is returned.
     */
    private BetResultInfo applyBet(DiceBet bet) {
        // The bet sound plays before the presenter is asked, so every attempt makes a sound,
        // including one the presenter rejects.
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.DICE.getCode(), "slot_bet");

        BetResultInfo result = null;
        switch (bet.getType()) {
            case POINT:
                switch (bet.getNumber()) {
                    case 1: {
                        // The point value goes to the presenter together with pressCount; a tap on
                        // betPoint1 sends (1, 0), the second long-press repeat on it sends (1, 2).
                        result = presenter.placePointBet(1, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint1.setSelected(true);
                            betPoint1SelectCount.setVisibility(View.VISIBLE);
                            // The label shows the presenter's returned code as text, so its
                            // meaning as a count comes entirely from GameBetPresenter.
                            betPoint1SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint1);
                        }
                        break;
                    }
                    case 2: {
                        result = presenter.placePointBet(2, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint2.setSelected(true);
                            betPoint2SelectCount.setVisibility(View.VISIBLE);
                            betPoint2SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint2);
                        }
                        break;
                    }
                    case 3: {
                        result = presenter.placePointBet(3, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint3.setSelected(true);
                            betPoint3SelectCount.setVisibility(View.VISIBLE);
                            betPoint3SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint3);
                        }
                        break;
                    }
                    case 4: {
                        result = presenter.placePointBet(4, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint4.setSelected(true);
                            betPoint4SelectCount.setVisibility(View.VISIBLE);
                            betPoint4SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint4);
                        }
                        break;
                    }
                    case 5: {
                        result = presenter.placePointBet(5, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint5.setSelected(true);
                            betPoint5SelectCount.setVisibility(View.VISIBLE);
                            betPoint5SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint5);
                        }
                        break;
                    }
                    case 6: {
                        result = presenter.placePointBet(6, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            betPoint6.setSelected(true);
                            betPoint6SelectCount.setVisibility(View.VISIBLE);
                            betPoint6SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(betPoint6);
                        }
                        break;
                    }
                }
                break;
            case SUM:
                // SUM bets go to placeNumberBet with the total from getAmount, not getNumber; only
                // totals 4 to 17 have a case.
                switch (bet.getAmount()) {
                    case 4: {
                        result = presenter.placeNumberBet(4, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum4.setSelected(true);
                            sum4SelectCount.setVisibility(View.VISIBLE);
                            sum4SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum4);
                        }
                        break;
                    }
                    case 5: {
                        result = presenter.placeNumberBet(5, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum5.setSelected(true);
                            sum5SelectCount.setVisibility(View.VISIBLE);
                            sum5SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum5);
                        }
                        break;
                    }
                    case 6: {
                        result = presenter.placeNumberBet(6, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum6.setSelected(true);
                            sum6SelectCount.setVisibility(View.VISIBLE);
                            sum6SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum6);
                        }
                        break;
                    }
                    case 7: {
                        result = presenter.placeNumberBet(7, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum7.setSelected(true);
                            sum7SelectCount.setVisibility(View.VISIBLE);
                            sum7SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum7);
                        }
                        break;
                    }
                    case 8: {
                        result = presenter.placeNumberBet(8, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum8.setSelected(true);
                            sum8SelectCount.setVisibility(View.VISIBLE);
                            sum8SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum8);
                        }
                        break;
                    }
                    case 9: {
                        result = presenter.placeNumberBet(9, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum9.setSelected(true);
                            sum9SelectCount.setVisibility(View.VISIBLE);
                            sum9SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum9);
                        }
                        break;
                    }
                    case 10: {
                        result = presenter.placeNumberBet(10, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum10.setSelected(true);
                            sum10SelectCount.setVisibility(View.VISIBLE);
                            sum10SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum10);
                        }
                        break;
                    }
                    case 11: {
                        result = presenter.placeNumberBet(11, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum11.setSelected(true);
                            sum11SelectCount.setVisibility(View.VISIBLE);
                            sum11SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum11);
                        }
                        break;
                    }
                    case 12: {
                        result = presenter.placeNumberBet(12, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum12.setSelected(true);
                            sum12SelectCount.setVisibility(View.VISIBLE);
                            sum12SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum12);
                        }
                        break;
                    }
                    case 13: {
                        result = presenter.placeNumberBet(13, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum13.setSelected(true);
                            sum13SelectCount.setVisibility(View.VISIBLE);
                            sum13SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum13);
                        }
                        break;
                    }
                    case 14: {
                        result = presenter.placeNumberBet(14, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum14.setSelected(true);
                            sum14SelectCount.setVisibility(View.VISIBLE);
                            sum14SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum14);
                        }
                        break;
                    }
                    case 15: {
                        result = presenter.placeNumberBet(15, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum15.setSelected(true);
                            sum15SelectCount.setVisibility(View.VISIBLE);
                            sum15SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum15);
                        }
                        break;
                    }
                    case 16: {
                        result = presenter.placeNumberBet(16, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum16.setSelected(true);
                            sum16SelectCount.setVisibility(View.VISIBLE);
                            sum16SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum16);
                        }
                        break;
                    }
                    case 17: {
                        result = presenter.placeNumberBet(17, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            sum17.setSelected(true);
                            sum17SelectCount.setVisibility(View.VISIBLE);
                            sum17SelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(sum17);
                        }
                        break;
                    }
                }
                break;
            case OTHER:
                // OTHER bets pass their OtherDiceBetType straight through to placeOtherBet; each
                // case updates the view whose touch handler built that type, such as DAN_SHU with
                // oddNumber and SHUANG_SHU with doubleNumber.
                switch (bet.getOtherBetType()) {
                    case DAN_SHU: {
                        result = presenter.placeOtherBet(OtherDiceBetType.DAN_SHU, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            oddNumber.setSelected(true);
                            oddNumberSelectCount.setVisibility(View.VISIBLE);
                            oddNumberSelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(oddNumber);
                        }
                        break;
                    }
                    case DA: {
                        result = presenter.placeOtherBet(OtherDiceBetType.DA, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            big.setSelected(true);
                            bigSelectCount.setVisibility(View.VISIBLE);
                            bigSelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(big);
                        }
                        break;
                    }
                    case XIAO: {
                        result = presenter.placeOtherBet(OtherDiceBetType.XIAO, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            small.setSelected(true);
                            smallSelectCount.setVisibility(View.VISIBLE);
                            smallSelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(small);
                        }
                        break;
                    }
                    case SHUANG_SHU: {
                        result = presenter.placeOtherBet(OtherDiceBetType.SHUANG_SHU, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            doubleNumber.setSelected(true);
                            doubleNumberSelectCount.setVisibility(View.VISIBLE);
                            doubleNumberSelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(doubleNumber);
                        }
                        break;
                    }
                    case BAOZI: {
                        result = presenter.placeOtherBet(OtherDiceBetType.BAOZI, pressCount);
                        if (result.getResultType() == BetResultType.SUCCESS) {
                            leopard.setSelected(true);
                            leopardSelectCount.setVisibility(View.VISIBLE);
                            leopardSelectCount.setText(String.valueOf(result.getCode()));
                            playCoinAnimation(leopard);
                        }
                        break;
                    }
                }
                break;
        }
        return result;
    }

    /**
     * Adds a coin view centred above the target tile, grows and raises it while it fades in over
     * 800 ms, then after a 150 ms pause fades it out over 400 ms and removes it from
     * discoverContainerRl. Each successful bet therefore keeps one extra child in the container
     * for roughly 1.35 s, so a long press repeating every 200 ms can have several coins on screen
     * at once.
     */
    private void playCoinAnimation(View target) {
        int[] location = new int[2];
        // The tile's position comes from getLocationInWindow, and those coordinates are then used
        // directly as margins inside discoverContainerRl.
        target.getLocationInWindow(location);
        float startX = (float) location[0];
        float startY = (float) location[1];
        int targetWidth = target.getWidth();

        int coinWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_width);
        int coinHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_height);

        View coinView = new View(getContext());
        LayoutParams params = new LayoutParams(coinWidth, coinHeight);
        // Centres the coin horizontally over the tile; with x 100, tile width 80 and coin width 40
        // the left margin is 100 + 20 = 120.
        params.leftMargin = (int) (startX + (targetWidth - coinWidth) / 2);
        // Half the coin sits above the tile's top edge: with y 300 and coin height 40 the top
        // margin is 280.
        params.topMargin = (int) (startY - coinHeight / 2);
        coinView.setLayoutParams(params);

        coinView.setBackgroundResource(R.drawable.add_100_coin);
        // Kept invisible until the alpha animation starts, so the coin never shows at full size
        // and full opacity before the animators take over.
        coinView.setVisibility(View.INVISIBLE);
        discoverContainerRl.addView(coinView);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(coinView, "alpha", new float[]{0.2F, 1.0F});
        alphaAnimator.setDuration(800);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(coinView, "scaleX", new float[]{0.3F, 1.0F});
        scaleXAnimator.setDuration(800);
        scaleXAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(coinView, "scaleY", new float[]{0.3F, 1.0F});
        scaleYAnimator.setDuration(800);
        scaleYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Moves the coin up by one and a half coin heights; a 40 px coin rises 60 px, with the
        // double product cast to int before negation.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(coinView, "translationY",
                new float[]{0.0F, (float) (-(int) (1.5D * (double) coinHeight))});
        translationAnimator.setDuration(800);
        translationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // All four animators share the 800 ms duration and interpolator, so the listener attached
        // to the alpha animator alone can stand for the whole set's start and end.
        animatorSet.playTogether(new Animator[]{alphaAnimator, translationAnimator, scaleXAnimator, scaleYAnimator});
        alphaAnimator.addListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                coinView.setVisibility(View.VISIBLE);
            }

            // When the grow finishes, the fade-out is posted on the main looper 150 ms later,
            // leaving the coin at full size briefly before it disappears.
            @Override
            public void onAnimationEnd(Animator animation) {
                (new Handler(Looper.getMainLooper())).postDelayed(() -> fadeOut(coinView), 150L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            // Fades the coin from opaque to transparent over 400 ms and removes it from the
            // container when the fade ends, so each coin view is detached after use.
            final void fadeOut(View view) {
                if (view != null) {
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F});
                    fadeAnimator.setDuration(400);
                    fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                    fadeAnimator.addListener(new AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The container is checked before removal since the fade can end after
                            // the dialog has been dismissed.
                            if (view != null && discoverContainerRl != null) {
                                discoverContainerRl.removeView(view);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    fadeAnimator.start();
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Sizes one tile of the two-tile row; the cast requires the view's parent in the layout to be
     * a RelativeLayout. Unlike the other helpers it also zeroes the right margin, so only the
     * computed left margin separates the pair.
     */
    private void layoutPairItem(View view, int width, int leftMargin) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.rightMargin = 0;
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }

    /**
     * Sets width and left margin for one of the three middle tiles, keeping whatever height and
     * right margin the layout gives it.
     */
    private void layoutTripleItem(View view, int width, int leftMargin) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }

    /**
     * Makes a point tile square by giving it the same computed value for height as for width.
     */
    private void layoutSquareItem(View view, int width, int leftMargin) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = width;
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }

    /**
     * Sets width and left margin for one sum tile; the caller decides whether that margin is the
     * outer one that starts a row or the small gap between neighbours.
     */
    private void layoutSumItem(View view, int width, int leftMargin) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = width;
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
    }

    /**
     * Runs as the dialog leaves the window, whichever way it was closed. Bet history is requested
     * only when settled is false, and the presenter is detached afterwards so it stops calling
     * back into this dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!this.settled) {
            presenter.requestBetHistory();
        }
        presenter.detachView();
    }

    /**
     * Collects the session values and cancel behaviour, then applies them in build after the
     * dialog and its presenter exist.
     */
    public static class Builder {
        private String title;
        private int count;
        private int maxCount;
        private int step;
        private int limit;
        private DialogInterface.OnCancelListener cancelListener;
        /**
         * Cancelable by default; the numeric session values default to 0 and the title to null
         * when their setters are not called.
         */
        private boolean cancelable = true;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setStep(int step) {
            this.step = step;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Constructs the dialog, applies the cancel settings, then starts the bet session.
         */
        public DiceBetDialog build() {
            DiceBetDialog dialog = new DiceBetDialog(context);
            // One flag governs both the back button and outside touches, so a non-cancelable
            // dialog can be closed only through its own buttons.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // Runs last, after construction has created and attached the presenter in setupLayout,
            // and hands the title, count, maxCount, step and limit to initBetSession unchanged.
            dialog.placeBet(title, count, maxCount, step, limit);
            return dialog;
        }
    }
}
