/*
 * Shows a roulette betting dialog with a 36-cell number grid, seven fixed bet areas and a running
 * coin balance. Each touch on an area stores a DiceBet in pendingBet and feeds one shared
 * GestureDetector. A tap places one bet, and a long press repeats placeBet every 200 ms while
 * GameBetPresenter reports success. Each successful bet marks the area selected, shows the count
 * the presenter returns and flies a coin image across the discoverContainerRl overlay. Submitting
 * sets confirmed before dismissal, and that flag decides whether detaching requests bet history.
 */
package com.lorrarex.kratos.view.customview.game.dice;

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
import com.lorrarex.kratos.data.api.socket.SocketDefine.OtherDiceBetType;
import com.lorrarex.kratos.game.BetResultInfo;
import com.lorrarex.kratos.game.BetResultType;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.presenter.GameBetPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.contract.TimerView;
import com.lorrarex.kratos.view.customview.BetNumView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.customDialog.CustomCenterDialog;

import java.util.ArrayList;
import java.util.List;

public class RussianBetDialog extends CustomCenterDialog implements TimerView {

    /**
     * What the handler is sent to drive repeated long-press bets; each up or cancel touch removes
     * any that are still queued.
     */
    private static final int LONG_PRESS_MESSAGE = 1001;

    /**
     * Collects the dialog settings. Any value left unset stays 0 or null, and cancelable starts as
     * true.
     */
    public static class Builder {

        private Context context;
        private int minBet;
        private String label;
        private int maxBet;
        private int maxCount;
        private int multiplier;
        private DialogInterface.OnCancelListener cancelListener;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.cancelListener = onCancelListener;
            return this;
        }

        public Builder setMinBet(int minBet) {
            this.minBet = minBet;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setMaxBet(int maxBet) {
            this.maxBet = maxBet;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setMultiplier(int multiplier) {
            this.multiplier = multiplier;
            return this;
        }

        public RussianBetDialog build() {
            RussianBetDialog dialog = new RussianBetDialog(context);
            // The one flag decides both back-key cancelling and cancelling by a touch outside the
            // dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setOnCancelListener(cancelListener);
            // This works here because the constructor has already created the presenter in
            // initViews.
            dialog.configureBet(label, minBet, maxBet, maxCount, multiplier);
            return dialog;
        }
    }

    @BindView(R.id.odd_number)
    View             oddNumber;
    @BindView(R.id.odd_number_select_count)
    BetNumView oddNumberSelectCount;
    @BindView(R.id.zero_odd_number)
    View             zeroOddNumber;
    @BindView(R.id.zero_odd_number_select_count)
    BetNumView zeroOddNumberSelectCount;
    @BindView(R.id.bet_button)
    TextView         betButton;
    @BindView(R.id.coin_balance)
    TextView         coinBalance;
    @BindView(R.id.russian_scroll)
    NestedScrollView russianScroll;
    /**
     * An overlay that holds the temporary coin views; initViews sets its height to three quarters
     * of the screen height.
     */
    @BindView(R.id.discover_container_rl)
    RelativeLayout   discoverContainerRl;

    /**
     * Created in initViews with this dialog attached as its TimerView, and detached again in
     * onDetachedFromWindow.
     */
    GameBetPresenter presenter;
    @BindView(R.id.het_recycler)
    RecyclerView                  betRecycler;
    private BetDialogAdapter betAdapter;
    /**
     * Holds the result of submitRussianBet. When it is false at window detach, bet history is
     * requested instead.
     */
    private boolean                 confirmed;
    private GestureDetector         gestureDetector;
    private    View.OnTouchListener  touchListener;
    /**
     * Runs on the main looper, so repeated bets touch the views on the UI thread.
     */
    private    Handler               longPressHandler;
    /**
     * Set only through the grid adapter's click callback, and read by the number-bet branch of
     * placeBet for the coin position and the count increase.
     */
    private    View                  pendingView;
    private    DiceBet               pendingBet;    // 下注类型
    @BindView(R.id.double_number)
    View                             doubleNumber;
    @BindView(R.id.double_number_select_count)
    BetNumView                       doubleNumberSelectCount;
    @BindView(R.id.zero_number)
    View                             zeroNumber;
    @BindView(R.id.zero_number_select_count)
    BetNumView                       zeroNumberSelectCount;
    @BindView(R.id.current_coin_balance)
    TextView                         currentCoinBalance;
    @BindView(R.id.game_header_des)
    NormalTypeFaceTextView           gameHeaderDes;
    @BindView(R.id.game_setting_cancel)
    NormalTypeFaceTextView           gameSettingCancel;
    @BindView(R.id.small)
    View                             small;
    @BindView(R.id.small_select_count)
    BetNumView                       smallSelectCount;
    @BindView(R.id.big)
    View                             big;
    @BindView(R.id.big_select_count)
    BetNumView                       bigSelectCount;
    @BindView(R.id.leopard)
    View                             leopard;
    @BindView(R.id.leopard_select_count)
    BetNumView                       leopardSelectCount;
    @BindView(R.id.reset_dice)
    TextView                         resetDice;

    public RussianBetDialog(Context context) {
        super(context);
        setContentView(R.layout.russian_bet_dialog);
        // Binding must come first because initViews and initListeners read the bound views.
        ButterKnife.bind(this);
        initViews();
        // Must run after initViews, since it wires listeners onto the betAdapter created there.
        initListeners();
    }

    private void initViews() {
        presenter = new GameBetPresenter();
        presenter.attachView(this);
        int innerWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.alert_dialog_width);
        int tinyMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
        int biggerMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.bigger_margin_size);
        // Two left-side items share the width left after the outer margins and one gap; for
        // example innerWidth 600, biggerMargin 20 and tinyMargin 10 give (600 - 40 - 10) / 2 =
        // 275.
        int itemWidth = (innerWidth - biggerMargin * 2 - tinyMargin) / 2;
        layoutLeftItem(doubleNumber, itemWidth, biggerMargin);
        layoutLeftItem(oddNumber, itemWidth, tinyMargin);
        layoutLeftItem(zeroNumber, itemWidth, biggerMargin);
        layoutLeftItem(zeroOddNumber, itemWidth, tinyMargin);

        // Three items share the width with two gaps; with the same numbers, (600 - 40 - 20) / 3 =
        // 180.
        int otherItemWidth = (innerWidth - biggerMargin * 2 - tinyMargin * 2) / 3;
        ViewGroup.LayoutParams vgp = discoverContainerRl.getLayoutParams();
        // Integer arithmetic, so for example a 1920 px screen gives an overlay 1440 px high.
        vgp.height = DisplayUtil.getScreenHeight() * 3 / 4;
        discoverContainerRl.setLayoutParams(vgp);
        layoutItem(small, otherItemWidth, biggerMargin);
        layoutItem(leopard, otherItemWidth, tinyMargin);
        layoutItem(big, otherItemWidth, tinyMargin);
        if (betAdapter == null) {
            List<BetResult> betResults = new ArrayList<>();
            // Builds one cell for each number from 1 to 36; on the 6-column grid below, that makes
            // 6 rows.
            for (int i = 1; i < 37; i++) {
                BetResult result = new BetResult(i, 35, 0);
                RussianBetUtils.selectByParity(result, i);
                betResults.add(result);
            }
            betAdapter = new BetDialogAdapter(betResults);
            betRecycler.setAdapter(betAdapter);
            betRecycler.setItemAnimator(new DefaultItemAnimator());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
            betRecycler.setLayoutManager(gridLayoutManager);
            betRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Posted so that the scroll reset runs after the first layout pass, and the dialog
            // opens at the top.
            betRecycler.post(this::scrollToTop);
        }

    }

    /**
     * Counts the repeats in the current press. It is passed to the presenter with each bet and
     * reset to 0 on down, up and cancel.
     */
    int pressCount = 0;

    final void scrollToTop() {
        if (russianScroll != null) {
            russianScroll.scrollTo(0, 0);
        }
    }

    private void configureBet(String label, int minBet, int maxBet, int maxCount, int multiplier) {
        presenter.initBetSession(label, minBet, maxBet, maxCount, multiplier);
    }

    private void initListeners() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new gesture restarts the repeat count.
                pressCount = 0;
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // onBetTouchEvent has already reset pressCount on ACTION_UP, so a tap always
                // places its bet with a count of 0.
                placeBet(pendingBet);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float
                    distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // With zero delay, the first repeat starts at once, and it takes the same handler
                // path as all later repeats.
                longPressHandler.sendEmptyMessageDelayed(LONG_PRESS_MESSAGE, 0);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float
                    velocityY) {
                return false;
            }
        });
        touchListener = this::onBetTouchEvent;
        longPressHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The count goes up before the bet is placed, so the first repeated bet is sent
                // with 1.
                pressCount++;
                BetResultInfo status = placeBet(pendingBet);
                // Only a SUCCESS schedules the next repeat; any other result ends the loop until a
                // new press starts.
                if (status.getResultType() == BetResultType.SUCCESS) {
                    longPressHandler.sendEmptyMessageDelayed(LONG_PRESS_MESSAGE, 200);
                }
            }
        };

        if (betAdapter != null) {
            // Grid cells share the fixed areas' touch path, and a cell click stores its bet and
            // view through setPendingBet.
            betAdapter.setTouchListener(touchListener);
            betAdapter.setOnBetClickListener(this::setPendingBet);
        }

        doubleNumber.setOnTouchListener(this::onDoubleNumberTouch);
        oddNumber.setOnTouchListener(this::onOddNumberTouch);
        zeroNumber.setOnTouchListener(this::onZeroNumberTouch);
        zeroOddNumber.setOnTouchListener(this::onZeroOddTouch);
        small.setOnTouchListener(this::onSmallTouch);
        big.setOnTouchListener(this::onBigTouch);
        leopard.setOnTouchListener(this::onLeopardTouch);
        resetDice.setOnClickListener(this::onResetClick);
        betButton.setOnClickListener(this::onBetClick);
        gameHeaderDes.setOnClickListener(this::onHeaderClick);
        gameSettingCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Stops the repeat loop before the detector sees an up or cancel. Returning true consumes the
     * whole touch stream, so the detector also gets later move and up events.
     */
    final boolean onBetTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pressCount = 0;
                longPressHandler.removeMessages(LONG_PRESS_MESSAGE);
                break;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    void setPendingBet(DiceBet bet, View view) {
        this.pendingBet = bet;
        this.pendingView = view;
    }

    /**
     * Like each fixed-area handler, this rebuilds pendingBet on every touch event and then hands
     * the event to the shared listener. It leaves pendingView as it was, because placeBet animates
     * from the fixed view itself.
     */
    final boolean onDoubleNumberTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.SHUANG_SHU)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onOddNumberTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.DAN_SHU)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onZeroNumberTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.ZERO)
                .build();
        return touchListener.onTouch(view, event);
    }

    final boolean onZeroOddTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.ZEROODD)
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

    boolean onLeopardTouch(View view, MotionEvent event) {
        pendingBet = new DiceBet.DiceBetBuilder()
                .setType(SelectBetType.OTHER)
                .setOtherBetType(OtherDiceBetType.BAOZI)
                .build();
        return touchListener.onTouch(view, event);
    }

    /**
     * Clears the presenter's bets, then the selected state and count badge of all seven fixed
     * areas, and then the grid cells.
     */
    final void onResetClick(View view) {
        presenter.resetBets();
        doubleNumber.setSelected(false);
        doubleNumberSelectCount.setVisibility(View.GONE);
        oddNumber.setSelected(false);
        zeroOddNumber.setSelected(false);
        zeroNumber.setSelected(false);
        oddNumberSelectCount.setVisibility(View.GONE);
        zeroOddNumberSelectCount.setVisibility(View.GONE);
        zeroNumberSelectCount.setVisibility(View.GONE);
        small.setSelected(false);
        smallSelectCount.setVisibility(View.GONE);
        big.setSelected(false);
        bigSelectCount.setVisibility(View.GONE);
        leopard.setSelected(false);
        leopardSelectCount.setVisibility(View.GONE);
        if (betAdapter != null) {
            betAdapter.resetAll();
        }
    }

    /**
     * confirmed is set before dismiss() so that onDetachedFromWindow sees the result of the
     * submit.
     */
    final void onBetClick(View view) {
        confirmed = presenter.submitRussianBet();
        dismiss();
    }

    final void onHeaderClick(View view) {
        presenter.openGameRules();
    }

    final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Plays the bet sound on every attempt, whether it succeeds or not. The presenter decides the
     * outcome, and on success status.getCode() is the count shown in the area's badge. The status
     * is returned so that the long-press handler can decide whether to repeat.
     */
    private BetResultInfo placeBet(DiceBet bet) {
        GameMusicManager.getInstance().playGameMusicFromPath(GameType.RUSSIAN_ROULETTE.getCode(), "slot_bet");
        BetResultInfo status = null;
        switch (bet.getType()) {
            case OTHER:
                switch (bet.getOtherBetType()) {
                    case DA:
                        status = presenter.placeOtherBet(OtherDiceBetType.DA, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            big.setSelected(true);
                            bigSelectCount.setVisibility(View.VISIBLE);
                            bigSelectCount.setNum(status.getCode());
                            showCoinAnimation(big);
                        }
                        break;
                    case XIAO:
                        status = presenter.placeOtherBet(OtherDiceBetType.XIAO, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            small.setSelected(true);
                            smallSelectCount.setVisibility(View.VISIBLE);
                            smallSelectCount.setNum(status.getCode());
                            showCoinAnimation(small);
                        }
                        break;
                    case BAOZI:
                        status = presenter.placeOtherBet(OtherDiceBetType.BAOZI, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            leopard.setSelected(true);
                            leopardSelectCount.setVisibility(View.VISIBLE);
                            leopardSelectCount.setNum(status.getCode());
                            showCoinAnimation(leopard);
                        }
                        break;
                    case DAN_SHU:
                        status = presenter.placeOtherBet(OtherDiceBetType.DAN_SHU, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            oddNumber.setSelected(true);
                            oddNumberSelectCount.setVisibility(View.VISIBLE);
                            oddNumberSelectCount.setNum(status.getCode());
                            showCoinAnimation(oddNumber);
                        }
                        break;
                    case SHUANG_SHU:
                        status = presenter.placeOtherBet(OtherDiceBetType.SHUANG_SHU, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            doubleNumber.setSelected(true);
                            doubleNumberSelectCount.setVisibility(View.VISIBLE);
                            doubleNumberSelectCount.setNum(status.getCode());
                            showCoinAnimation(doubleNumber);
                        }
                        break;
                    case ZERO:
                        status = presenter.placeOtherBet(OtherDiceBetType.ZERO, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            zeroNumber.setSelected(true);
                            zeroNumberSelectCount.setVisibility(View.VISIBLE);
                            zeroNumberSelectCount.setNum(status.getCode());
                            showCoinAnimation(zeroNumber);
                        }
                        break;
                    case ZEROODD:
                        status = presenter.placeOtherBet(OtherDiceBetType.ZEROODD, pressCount);
                        if (status.getResultType() == BetResultType.SUCCESS) {
                            zeroOddNumber.setSelected(true);
                            zeroOddNumberSelectCount.setVisibility(View.VISIBLE);
                            zeroOddNumberSelectCount.setNum(status.getCode());
                            showCoinAnimation(zeroOddNumber);
                        }
                        break;
                }
                break;
            case SUM:
            case POINT:
            default:
                // Every type except OTHER is placed as a bet on the number the DiceBet carries.
                status = presenter.placeNumberBet(bet.getNumber(), pressCount);
                // Grid feedback needs the cell view that was last clicked, so without one the bet
                // is still placed but shows no animation.
                if (status.getResultType() == BetResultType.SUCCESS && pendingView != null && betAdapter != null) {
                    showCoinAnimation(pendingView);
                    betAdapter.increaseBet(pendingView);
                }
                break;
        }
        return status;
    }

    /**
     * Builds a coin view over the target and, for 800 ms, fades it from 0.2 to full opacity,
     * scales it up from 30 % and raises it. The window coordinates of the target are used directly
     * as margins inside discoverContainerRl.
     */
    private void showCoinAnimation(View dst) {
        int[] positions = new int[2];
        dst.getLocationInWindow(positions);
        float x = positions[0];
        float y = positions[1];
        int width = dst.getWidth();
        int item_width = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_width);
        int item_height = getContext().getResources().getDimensionPixelOffset(R.dimen.add_coin_100_height);
        View view = new View(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(item_width, item_height);
        // This centres the coin horizontally on the target; for example x 100, width 200 and coin
        // width 60 give 100 + 70 = 170.
        layoutParams.leftMargin = (int) (x + (width - item_width) / 2);
        // Puts the coin's centre line on the target's top edge; with a coin height of 40,
        // topMargin is y - 20.
        layoutParams.topMargin = (int) (y - 1 * item_height / 2);
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.add_100_coin);
        // Stays hidden until CoinAnimationListener makes it visible when the animation starts.
        view.setVisibility(View.INVISIBLE);
        discoverContainerRl.addView(view);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAmount = ObjectAnimator.ofFloat(view, "alpha", 0.2f, 1);
        alphaAmount.setDuration(800);
        alphaAmount.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator alphaScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f);
        alphaScaleX.setDuration(800);
        alphaScaleX.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator alphaScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f);
        alphaScaleY.setDuration(800);
        alphaScaleY.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(
                view, "translationY", 0, -(int) (1.5 * item_height)
        );
        moveUp.setDuration(800);
        moveUp.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(alphaAmount, moveUp, alphaScaleX, alphaScaleY);
        // The listener goes on the alpha animator only. All four animators last 800 ms, so its end
        // marks the end of the whole set.
        alphaAmount.addListener(new CoinAnimationListener(this, view));
        animatorSet.start();

    }

    /**
     * Unlike layoutItem, this also clears rightMargin, so only the left margin sets the gap.
     */
    private void layoutLeftItem(View view,
                                int width,
                                int margin) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    private void layoutItem(View view,
                            int width,
                            int margin) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = margin;
        view.setLayoutParams(layoutParams);
    }


    /**
     * Makes the view a square with side width, leaving the other margins unchanged.
     */
    private void layoutSquareItem(View view,
                                  int width,
                                  int margin) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        layoutParams.leftMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the same two fields as layoutItem.
     */
    private void layoutItemWidth(View view,
                                 int width,
                                 int margin) {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = margin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Leaving without a confirmed submit requests bet history. The presenter is detached in either
     * case, so later callbacks no longer reach this dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!confirmed) {
            presenter.requestBetHistory();
        }
        presenter.detachView();
    }

    @Override
    public void updateDuration(long closedLiveTotal, long totalAmount) {
        if (coinBalance != null) {
            coinBalance.setText(String.valueOf(closedLiveTotal - totalAmount));
            currentCoinBalance.setText(String.valueOf(totalAmount));
        }
    }
}
