/*
 * Abstract seat widget for a bull-style card table: each constructor inflates the seat layout,
 * binds views and runs initViews, and after that bindSeat redraws the seat from the latest user,
 * bet, card and result data. bindSeat first hands that data to seatBetController, then switches
 * between the empty and occupied layouts, showing the avatar, multiplier badges via showMultiple,
 * the pot total, face-down or dealt cards and results through the subclass hooks. On a player's
 * turn, showTurnOptions slides an operate panel out beside the seat and starts a countdown; an
 * option click or the timer running out reports a BET_MULTIPLE value through BetCallback and then
 * calls onTurnEnd. The show and hide animations share animState, seatSize and the root layout
 * params, and setSize supplies the seatSize they use.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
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

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BeginRaiseResponse;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.game.happyBull.HappyBullSeatState;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

public abstract class BullSeatItemView extends LinearLayout {

  public @interface BetMultiple {
  }

  /**
   * Values delivered to BetCallback: NONE comes from a non-forced no-rob click, ZERO is the
   * timeout default from finishTurn, 1 to 4 come from forced (rob) mode, and 5, 10 and 25 come
   * from the other mode's second to fourth buttons.
   */
  public static final int BET_MULTIPLE_NONE = -1;
  public static final int BET_MULTIPLE_ZERO = 0;
  public static final int BET_MULTIPLE_1 = 1;
  public static final int BET_MULTIPLE_2 = 2;
  public static final int BET_MULTIPLE_3 = 3;
  public static final int BET_MULTIPLE_4 = 4;
  public static final int BET_MULTIPLE_5 = 5;
  public static final int BET_MULTIPLE_6 = 6;
  public static final int BET_MULTIPLE_10 = 10;
  public static final int BET_MULTIPLE_25 = 25;

  /**
   * Called by the four option handlers and by timer expiry, each passing one BET_MULTIPLE value.
   */
  public interface BetCallback {
    void onBetSelected(@BetMultiple int quantity);
  }

  /**
   * 底池总金额
   */
  @BindView(R.id.bet_all_coin)
  StrokeTextView betAllCoin;

  @BindView(R.id.bull_poker_bg)
  public ImageView bullPokerBg;

  @BindView(R.id.bull_poker_iv)
  public ImageView bullPokerView;

  @BindView(R.id.fried_card_anim)
  protected GameJHSeatView friedCardAnim;

  @BindView(R.id.fried_coin_anim)
  protected GameSeatResultView friedCoinAnim;


  /**
   * 显示总注码的布局
   */
  @BindView(R.id.bet_all_content)
  LinearLayout betAllContent;

  /**
   * 当前正在下注的状态
   */
  @BindView(R.id.betting)
  TextView betting;

  @BindView(R.id.bet_button)
  TextView betButton;

  /**
   * 抢庄倍数第一个数字
   */
  @BindView(R.id.first_num)
  public HappyBullPointNumView firstNum;

  /**
   * 抢庄倍数第二个数字
   */
  @BindView(R.id.second_num)
  public HappyBullPointNumView secondNum;

  @BindView(R.id.null_seat_content_background)
  ImageView nullSeatContentBackground;
  @BindView(R.id.seat_avatar_image_view)
  SimpleDraweeView seatAvatarImageView;
  @BindView(R.id.timer)
  CountDownView timer;
  @BindView(R.id.leave_seat)
  TextView leaveSeat;
  @BindView(R.id.seat_content)
  RelativeLayout seatContent;
  @BindView(R.id.null_seat_content)
  RelativeLayout nullSeatContent;
  @BindView(R.id.bet_content)
  LinearLayout betContent;
  @BindView(R.id.poker_normal_layout)
  PaperCardView pokerNormalLayout;
  @BindView(R.id.operate_content)
  FrameLayout operateContent;
  @BindView(R.id.turn_content)
  RelativeLayout turnContent;
  @BindView(R.id.no_rob)
  TextView noRob;
  @BindView(R.id.two_multiple)
  TextView twoMultiple;
  @BindView(R.id.three_multiple)
  TextView threeMultiple;
  @BindView(R.id.fore_multiple)
  TextView foreMultiple;

  /**
   * Created after initViews in every constructor, so it is still null inside onSeatReady; bindSeat
   * hands it the full seat data before touching any view.
   */
  public HappyBullSeatState seatBetController;

  /**
   * Passed to PaperCardView.showStartCards whenever a hand is first laid out face down.
   */
  protected int seatPosition;

  private static final int STATE_IDLE = 0;
  private static final int STATE_RUNNING = 1;
  private AnimatorSet showAnimator;
  private AnimatorSet hideAnimator;
  /**
   * STATE_RUNNING from startShowAnim until stopShowAnim or resetSeatView sets it back, which stops
   * a second show animation from starting on top of the first.
   */
  private int animState;
  /**
   * When false, bindSeat places cards without the fly-in and skips results, and setSize sizes the
   * card layout directly.
   */
  private boolean showAnim = true;
  protected SeatUser seatUser;
  private HappyBullBetInfo betInfo;
  /**
   * Last comma-separated card string drawn, so repeated binds with the same hand don't replay the
   * deal; cleared whenever the hand is removed or the seat empties.
   */
  private String lastCards;
  /**
   * Side length in px set by setSeatSize; the animations use it for the seat square and as the
   * root width beside the panel.
   */
  private int seatSize;
  LinearLayout rootView;

  /**
   * Every constructor repeats the same steps; initViews calls the abstract onSeatReady while the
   * superclass constructor is still running, so subclass field initializers have not run yet.
   */
  public BullSeatItemView(Context context) {
    super(context);
    ((LayoutInflater) getContext()
        .getSystemService(Service.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.happy_bull_card_item_view, this, true);
    ButterKnife.bind(this);
    rootView = this;
    initViews();
    betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    seatBetController = new HappyBullSeatState();
  }

  public BullSeatItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((LayoutInflater) getContext()
        .getSystemService(Service.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.happy_bull_card_item_view, this, true);
    ButterKnife.bind(this);
    rootView = this;
    initViews();
    betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    seatBetController = new HappyBullSeatState();
  }

  public BullSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((LayoutInflater) getContext()
        .getSystemService(Service.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.happy_bull_card_item_view, this, true);
    ButterKnife.bind(this);
    rootView = this;
    initViews();
    betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    seatBetController = new HappyBullSeatState();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public BullSeatItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    ((LayoutInflater) getContext()
        .getSystemService(Service.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.happy_bull_card_item_view, this, true);
    ButterKnife.bind(this);
    rootView = this;
    initViews();
    betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    seatBetController = new HappyBullSeatState();
  }

  private void initViews() {
    nullSeatContentBackground.setImageResource(R.drawable.game_seat_nomal);
    // Lets the scaled-up seat and its children draw outside their bounds.
    setClipChildren(false);
    leaveSeat.setOnClickListener(this::onLeaveSeatClicked);
    onSeatReady();
  }

  /**
   * Does nothing on an empty seat; seatUser stays set, and only the view is reset and hidden after
   * the event is posted.
   */
  private void onLeaveSeatClicked(View v) {
    if (seatUser != null) {
      org.greenrobot.eventbus.EventBus.getDefault().post(new PreLeaveSeatUserEvent(seatUser.getUserId()));
      resetSeatView();
      setVisibility(GONE);
    }
  }

  public abstract void onSeatReady();

  /**
   * 坐下
   *
   * @param seatUser 座位上的用户信息
   * @param betInfo 下注、抢庄等信息
   * @param cardsInfo 手牌信息
   * @param isBanker 没有下注信息时是否显示下注中状态
   * @param startRaise 开始抢庄结果
   * @param bullResultItemSparseArray 斗牛结果
   */
  public void bindSeat(SeatUser seatUser, HappyBullBetInfo betInfo, SparseArray<String> cardsInfo,
      boolean isBanker, BeginRaiseResponse startRaise,
      SparseArray<BullResultItem> bullResultItemSparseArray, View seatView) {
    this.seatUser = seatUser;
    // The controller gets the raw arguments, nulls included, before any view is updated.
    seatBetController
        .setSeatState(seatUser, betInfo, cardsInfo, isBanker, startRaise, bullResultItemSparseArray,
            seatView);
    if (seatUser != null) {
      nullSeatContent.setVisibility(GONE);
      seatContent.setVisibility(VISIBLE);
      seatAvatarImageView.setImageURI(Uri.parse(seatUser.getAvatarUri()));
      // No raise result hides both multiplier digits; otherwise this seat's entry in the map,
      // keyed by the user id as a string, is shown, flagged true when this seat is the raise
      // winner.
      if ((startRaise == null) || (startRaise.getMul() == null)) {
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
      } else {
        Integer mult = startRaise.getMul().get(String.valueOf(seatUser.getUserId()));
        if (mult != null) {
          showMultiple(startRaise.getUserId() == seatUser.getUserId(), mult);
        }
      }

      if (betInfo != null) {
        if (this.betInfo != betInfo) this.betInfo = betInfo;
        // Either multiplier present means bidding has happened, so face-down cards are dealt once,
        // only while the card layout is empty. Example: raiseMul 2 and baseBankerMul null gives
        // showMultiple(true, 2); raiseMul null and baseBankerMul 3 gives showMultiple(false, 3).
        if ((betInfo.getRaiseMul() != null) || (betInfo.getBaseBankerMul() != null)) {
          if (pokerNormalLayout.getChildCount() == 0) {
            pokerNormalLayout.setVisibility(VISIBLE);
            pokerNormalLayout.showStartCards(seatPosition);
          }
          showMultiple(betInfo.getBaseBankerMul() == null,
              betInfo.getRaiseMul() == null ? betInfo.getBaseBankerMul() : betInfo.getRaiseMul());
        }
        betAllContent.setVisibility(VISIBLE);
        Integer totalCoins = betInfo.getTotalCoins();
        // lastTotalCoins caches the drawn value, so an unchanged total, including 0 before the
        // first update, leaves the text alone. Totals above 10000 go through NumberFormatUtil;
        // 10000 itself prints as "10000".
        if (totalCoins != null && totalCoins.intValue() != lastTotalCoins) {
          String coinsText;
          if (totalCoins > 10000) {
            coinsText = NumberFormatUtil.formatNumber(totalCoins);
          } else {
            coinsText = String.valueOf(totalCoins);
          }
          betAllCoin.setText(coinsText);
          lastTotalCoins = totalCoins.intValue();
        }
        betting.setVisibility(GONE);
        // Three card cases: a non-empty string for this user is dealt face up, an empty or missing
        // entry shows face-down backs once, and a null map clears the hand.
        if (cardsInfo != null) {
          String cardsText = cardsInfo.get(seatUser.getUserId());
          if (!TextUtils.isEmpty(cardsText)) {
            if (TextUtils.isEmpty(cardsText) || !cardsText.equals(lastCards)) {
              pokerNormalLayout.setVisibility(VISIBLE);
              lastCards = cardsText;
              // Example: "12,3,40" becomes three PokerCards with ids 12, 3 and 40; a non-numeric
              // or space-padded piece makes Integer.parseInt throw NumberFormatException.
              List cards = (List) com.annimon.stream.Stream.of(Arrays.asList(cardsText.split(",")))
                  .map(BullSeatItemView::parseCard)
                  .collect(com.annimon.stream.Collectors.toList());
              // With animation the cards fly in from seatView; otherwise they are placed straight
              // at their offsets.
              if (showAnim) {
                pokerNormalLayout.showCardsFrom(cards, seatView);
              } else {
                pokerNormalLayout.showCardsOffset(cards);
              }
            }
          } else {
            if (pokerNormalLayout.getChildCount() == 0) {
              pokerNormalLayout.setVisibility(VISIBLE);
              pokerNormalLayout.showStartCards(seatPosition);
            }
          }
        } else {
          lastCards = null;
          pokerNormalLayout.removeAllViews();
          pokerNormalLayout.setVisibility(GONE);
        }
      } else {
        // No bet yet: the betting label shows only when isBanker is true, and the hand, pot and
        // multiplier views are all cleared.
        if (isBanker) {
          betting.setVisibility(VISIBLE);
        } else {
          betting.setVisibility(GONE);
        }
        this.betInfo = null;
        betAllContent.setVisibility(GONE);
        if (pokerNormalLayout.getChildCount() > 0) {
          pokerNormalLayout.removeAllViews();
        }
        pokerNormalLayout.setVisibility(GONE);
        firstNum.setVisibility(GONE);
        secondNum.setVisibility(GONE);
        bullPokerBg.setVisibility(GONE);
        bullPokerView.setVisibility(GONE);
      }

      // Results are drawn only while showAnim is true; card type takes priority, and the plain
      // result shows only when card type is off and isResultShow is on.
      if (bullResultItemSparseArray == null) {
        bullPokerBg.setVisibility(GONE);
        bullPokerView.setVisibility(GONE);
      } else {
        BullResultItem bullResultItem = bullResultItemSparseArray.get(seatUser.getUserId());
        if ((bullResultItem != null) && showAnim) {
          if (bullResultItem.isCardTypeShow()) {
            showCardType(bullResultItem);
          } else {
            if (bullResultItem.isResultShow()) showResult(bullResultItem);
          }
        }
      }
    } else {
      // Empty seat: alpha is restored to full; unlike clearSeat, the operate panel and animation
      // state are left as they are.
      seatAvatarImageView.setImageURI(Uri.EMPTY);
      rootView.setAlpha(1f);
      seatContent.setVisibility(GONE);
      nullSeatContent.setVisibility(VISIBLE);
      lastCards = null;
    }
  }

  /**
   * Package-level so the method reference in bindSeat can map each split piece; throws on
   * non-numeric input.
   */
  static PokerCard parseCard(String cards) {
    int cardId = Integer.parseInt(cards);
    return new PokerCard(cardId);
  }

  /**
   * 清空座位
   */
  public void clearSeat() {
    // Same empty-seat layout as bindSeat with a null user, plus resetSeatView to collapse any open
    // operate panel.
    seatUser = null;
    seatAvatarImageView.setImageURI(Uri.EMPTY);
    rootView.setAlpha(1f);
    seatContent.setVisibility(GONE);
    nullSeatContent.setVisibility(VISIBLE);
    resetSeatView();
  }

  /**
   * Only the seat holding userId reacts and the others ignore the call, so it can be sent to every
   * seat.
   */
  public void setBetListenerForUser(int userId, OnClickListener listener) {
    if ((seatUser != null) && (seatUser.getUserId() == userId)) setBetListener(listener);
  }

  @Override
  protected void onDetachedFromWindow() {
    GameResultAnimator.cancelAnimation();
    super.onDetachedFromWindow();
  }

  /**
   * Opens the 66 dp bet panel unless a show animation is already running; the listener is wired
   * either way.
   */
  public void setBetListener(OnClickListener listener) {
    startShowAnim(true);
    betButton.setOnClickListener(listener);
  }

  private void startShowAnim(boolean isBet) {
    if (animState == STATE_IDLE) {
      animState = STATE_RUNNING;
      // The state flag is set before posting, so a second call made before the posted work runs is
      // ignored; posting defers the layout-param changes to a later turn of the UI thread's queue.
      rootView.post(() -> showSeatAnim(isBet));
    }
  }

  void showSeatAnim(boolean isBet) {
    setVisibility(VISIBLE);
    cancelAnim(hideAnimator);
    cancelAnim(showAnimator);
    ViewGroup.LayoutParams params = rootView.getLayoutParams();
    int endWidth = seatSize;
    int distance = seatSize;
    // seatContent is made a seatSize square before the panel grows.
    ViewGroup.LayoutParams childParams = seatContent.getLayoutParams();
    childParams.width = endWidth;
    childParams.height = distance;

    ViewGroup.LayoutParams opParams = operateContent.getLayoutParams();
    // Stays hidden until the animator's start listener makes it visible.
    operateContent.setVisibility(INVISIBLE);
    buildShowAnim(isBet, params, endWidth, distance, opParams);
    showAnimator.start();
  }

  private void buildShowAnim(boolean isBet, ViewGroup.LayoutParams params, int endWidth,
      int distance, ViewGroup.LayoutParams opParams) {
    // Panel width grows from 0 to 66 dp for the bet panel or to 100 dp for the rob/multiplier
    // panel.
    final ValueAnimator animator =
        ValueAnimator.ofInt(0, isBet ? DisplayUtil.dpToPx(66) : DisplayUtil.dpToPx(100));
    animator.addUpdateListener(
        animation -> applyShowWidth(opParams, params, endWidth, distance, animation));
    // AnimatorSet.setDuration below applies 500 ms to every child, which replaces this 3000 ms.
    animator.setDuration(3000);

    // Scales the whole seat from 1.0 to 1.2 while shifting it up to 20 dp left.
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 1.2f);
    scaleAnim.addUpdateListener(this::applyShowScale);

    showAnimator = new AnimatorSet();
    showAnimator.setDuration(500);
    showAnimator.playTogether(animator, scaleAnim);
    // The start callback hides both option rows so only the empty panel grows; the end callback
    // reveals the row chosen by isBet through setAnimEnd.
    showAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        setVisibility(VISIBLE);
        operateContent.setVisibility(VISIBLE);
        betContent.setVisibility(GONE);
        turnContent.setVisibility(GONE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        setAnimEnd(isBet);
        operateContent.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
      }
    });
  }

  /**
   * Both size arguments receive seatSize from showSeatAnim, so the root becomes panel width plus
   * seatSize wide and seatSize tall. Example: seatSize 150 px and a panel value of 99 px give a
   * root 249 px wide and 150 px tall.
   */
  void applyShowWidth(ViewGroup.LayoutParams opParams, ViewGroup.LayoutParams params,
      int distance, int endWidth, ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    opParams.width = value;
    opParams.height = seatSize;
    operateContent.setLayoutParams(opParams);
    params.width = opParams.width + distance;
    params.height = endWidth;
    rootView.setLayoutParams(params);
  }

  void applyShowScale(ValueAnimator animation) {
    float value = (float) animation.getAnimatedValue();
    float radio = animation.getAnimatedFraction();
    rootView.setScaleX(value);
    rootView.setScaleY(value);
    // The shift follows the animated fraction, so halfway through the seat sits 10 dp left.
    rootView.setTranslationX(radio * DisplayUtil.dpToPx(-20));
  }

  /**
   * isBet true shows the bet button row with short labels; false shows the turn row with all four
   * multiplier buttons visible.
   */
  private void setAnimEnd(boolean isBet) {
    if (isBet) {
      betButton.setText(getContext().getString(R.string.bet));
      leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
      betContent.setVisibility(VISIBLE);
      turnContent.setVisibility(GONE);
    } else {
      twoMultiple.setVisibility(VISIBLE);
      threeMultiple.setVisibility(VISIBLE);
      foreMultiple.setVisibility(VISIBLE);
      noRob.setVisibility(VISIBLE);
      turnContent.setVisibility(VISIBLE);
      betContent.setVisibility(GONE);
    }
  }

  /**
   * 设置当前view的宽度
   */
  public void setSize(int size) {
    setSeatSize(size, nullSeatContent, operateContent, seatContent);
    if (!showAnim) {
      ViewGroup.LayoutParams params = pokerNormalLayout.getLayoutParams();
      params.width = size;
      params.height = getResources().getDimensionPixelOffset(R.dimen.seat_poker_view_height);
      pokerNormalLayout.setLayoutParams(params);
    }
    timer.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.game_timer_width));
  }

  /**
   * Stores modSize for the animations and makes each given view a modSize square; with no views it
   * only updates seatSize.
   */
  public void setSeatSize(int modSize, View... views) {
    seatSize = modSize;
    for (View view : views) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = modSize;
      layoutParams.height = modSize;
      view.setLayoutParams(layoutParams);
    }
  }

  /**
   * Acts only for the given user and only while a show is marked running; setting idle first lets
   * a later startShowAnim run again.
   */
  public void stopShowAnim(int userId) {
    if ((seatUser != null) && (seatUser.getUserId() == userId) && animState == STATE_RUNNING) {
      animState = STATE_IDLE;
      cancelAnim(showAnimator);
      cancelAnim(hideAnimator);
      // Posted like the show, so the hide reads the layout params after pending layout work.
      rootView.post(this::startHideAnim);
    }
  }

  private void startHideAnim() {
    ViewGroup.LayoutParams pm = rootView.getLayoutParams();
    ViewGroup.LayoutParams childParams = operateContent.getLayoutParams();
    buildHideAnim(pm, childParams);
    hideAnimator.start();
  }

  private void buildHideAnim(ViewGroup.LayoutParams pm, ViewGroup.LayoutParams childParams) {
    // Collapses from 66 dp to 0 while scaling 1.2 back to 1.0, and the end callback then hides the
    // whole seat with GONE.
    final ValueAnimator animator = ValueAnimator.ofInt(DisplayUtil.dpToPx(66), 0);
    animator.addUpdateListener(animation -> applyHideWidth(childParams, pm, animation));
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.2f, 1.0f);
    scaleAnim.addUpdateListener(this::applyHideScale);
    hideAnimator = new AnimatorSet();
    hideAnimator.setDuration(500);
    hideAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        operateContent.setVisibility(VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        operateContent.setVisibility(GONE);
        setVisibility(GONE);
      }
    });
    hideAnimator.playTogether(animator, scaleAnim);
  }

  void applyHideWidth(ViewGroup.LayoutParams childParams, ViewGroup.LayoutParams pm,
      ValueAnimator animation) {
    int value = (int) animation.getAnimatedValue();
    childParams.width = value;
    childParams.height = seatSize;
    operateContent.setLayoutParams(childParams);

    // Keeps the root as wide as panel plus seat while shrinking, and seatSize tall.
    pm.width = childParams.width + seatSize;
    pm.height = seatSize;
    rootView.setLayoutParams(pm);
  }

  void applyHideScale(ValueAnimator animation) {
    float value = (float) animation.getAnimatedValue();
    float radio = animation.getAnimatedFraction();
    rootView.setScaleX(value);
    rootView.setScaleY(value);
    // Reverse of the show shift: -20 dp at the start, 0 at the end.
    rootView.setTranslationX((1 - radio) * DisplayUtil.dpToPx(-20));
  }

  /**
   * Ignores a null set or one that is not running.
   */
  private void cancelAnim(AnimatorSet animator) {
    if ((animator != null) && (animator.isRunning())) animator.cancel();
  }

  public void resetSeatView() {
    // First, since a running show's end listener shows the operate panel again.
    cancelAnim(showAnimator);
    // The scale check also catches a seat still scaled by a hide animation after stopShowAnim has
    // already set animState idle. Scale, translation and root width are put back to the plain seat
    // without animating.
    if ((animState == STATE_RUNNING) || (rootView.getScaleX() > 1.0f)) {
      animState = STATE_IDLE;
      rootView.setScaleX(1.0f);
      rootView.setScaleY(1.0f);
      ViewGroup.LayoutParams pm = rootView.getLayoutParams();
      if (pm != null) pm.width = seatSize;
      rootView.setTranslationX(0);
      operateContent.setVisibility(GONE);
    }
  }
  /**
   * 请求轮到一个玩家，接受点击事件
   */
  public void showTurnOptions(int userId, boolean isSelf, boolean isForceChange, int lastMul,
      BetCallback callback) {
    // Non-matching user ids are ignored; for the matching seat, another player's view is hidden
    // instead of showing options.
    if ((seatUser != null) && (seatUser.getUserId() == userId)) {
      if (isSelf) {
        startShowAnim(false);
        showTimer();
        // Timer expiry answers BET_MULTIPLE_ZERO through finishTurn unless a click has already
        // hidden the timer.
        timer.setOnTimerFinish(() -> finishTurn(callback, userId, isSelf));
        // isForceChange picks the rob panel; otherwise the bet panel is trimmed by lastMul to
        // options no higher than it: 25 keeps all, 10 hides the 25 button, 5 keeps no-rob and 5,
        // and 1 keeps only no-rob. Other values leave whatever showBetOptions set.
        if (isForceChange) {
          showRobOptions();
        } else {
          showBetOptions();
          if (lastMul == 10) {
            foreMultiple.setVisibility(GONE);
            threeMultiple.setVisibility(VISIBLE);
            twoMultiple.setVisibility(VISIBLE);
            noRob.setVisibility(VISIBLE);
          } else {
            if (lastMul == 5) {
              foreMultiple.setVisibility(GONE);
              threeMultiple.setVisibility(GONE);
              twoMultiple.setVisibility(VISIBLE);
              noRob.setVisibility(VISIBLE);
            } else {
              if (lastMul == 1) {
                foreMultiple.setVisibility(GONE);
                threeMultiple.setVisibility(GONE);
                twoMultiple.setVisibility(GONE);
                noRob.setVisibility(VISIBLE);
              } else {
                if (lastMul == 25) {
                  foreMultiple.setVisibility(VISIBLE);
                  threeMultiple.setVisibility(VISIBLE);
                  twoMultiple.setVisibility(VISIBLE);
                  noRob.setVisibility(VISIBLE);
                }
              }
            }
          }
        }
        // Each button's value depends on isForceChange: forced gives 1, 2, 3, 4 in button order;
        // otherwise none, 5, 10, 25.
        noRob.setOnClickListener(
            v -> onMultipleOneClick(callback, isSelf, isForceChange, userId, v));
        twoMultiple.setOnClickListener(
            v -> onMultipleTwoClick(callback, isSelf, isForceChange, userId, v));
        threeMultiple.setOnClickListener(
            v -> onMultipleThreeClick(callback, isSelf, isForceChange, userId, v));
        foreMultiple.setOnClickListener(
            v -> onMultipleFourClick(callback, isSelf, isForceChange, userId, v));
      } else {
        setVisibility(GONE);
      }
    }
  }

  void finishTurn(BetCallback callback, int userId, boolean isSelf) {
    // Timer visibility acts as the turn-still-open flag: onTurnEnd hides it, so a click that
    // already ended the turn suppresses this default.
    if (timer == null || callback == null || timer.getVisibility() != VISIBLE) return;
    callback.onBetSelected(BET_MULTIPLE_ZERO);
    onTurnEnd(userId, isSelf);
  }

  final void onMultipleOneClick(BetCallback callback, boolean isSelf, boolean isForceChange,
      int userId, View v) {
    // Ignored once the turn is over or on another player's seat, which also blocks a second click.
    if ((callback == null) || (!isSelf) || (timer.getVisibility() != VISIBLE)) return;
    if (isForceChange) {
      callback.onBetSelected(BET_MULTIPLE_1);
    } else {
      callback.onBetSelected(BET_MULTIPLE_NONE);
    }
    onTurnEnd(userId, isSelf);
  }

  final void onMultipleTwoClick(BetCallback callback, boolean isSelf, boolean isForceChange,
      int userId, View v) {
    if ((callback == null) || (!isSelf) || (timer.getVisibility() != VISIBLE)) return;
    if (isForceChange) {
      callback.onBetSelected(BET_MULTIPLE_2);
    } else {
      callback.onBetSelected(BET_MULTIPLE_5);
    }
    onTurnEnd(userId, isSelf);
  }

  final void onMultipleThreeClick(BetCallback callback, boolean isSelf, boolean isForceChange,
      int userId, View v) {
    if ((callback == null) || (!isSelf) || (timer.getVisibility() != VISIBLE)) return;
    if (isForceChange) {
      callback.onBetSelected(BET_MULTIPLE_3);
    } else {
      callback.onBetSelected(BET_MULTIPLE_10);
    }
    onTurnEnd(userId, isSelf);
  }

  void onMultipleFourClick(BetCallback callback, boolean isSelf, boolean isForceChange,
      int userId, View v) {
    if ((callback == null) || (!isSelf) || (timer.getVisibility() != VISIBLE)) return;
    if (isForceChange) {
      callback.onBetSelected(BET_MULTIPLE_4);
    } else {
      callback.onBetSelected(BET_MULTIPLE_25);
    }
    onTurnEnd(userId, isSelf);
  }

  protected abstract void showBetOptions();

  protected abstract void showRobOptions();

  protected abstract void showCardType(BullResultItem bullResultItem);

  /**
   * Arguments are string resource ids, applied in order to the no-rob button and then the second,
   * third and fourth multiplier buttons.
   */
  protected void setMultipleTexts(int not, int one, int two, int three) {
    noRob.setText(not);
    twoMultiple.setText(one);
    threeMultiple.setText(two);
    foreMultiple.setText(three);
  }

  /**
   * 显示计时器等
   */
  public void showTimer() {
    // Starts the countdown from 20; showTurnOptions sets its finish callback.
    timer.setVisibility(VISIBLE);
    timer.start(20);
  }

  /**
   * 当前用户操作结束，收起操作面板并隐藏计时器
   */
  public void onTurnEnd(int userId, boolean isSelf) {
    // Self seats collapse with the hide animation and other seats reset at once; hiding the timer
    // in both cases closes the click and timeout paths.
    if ((seatUser != null) && (userId == seatUser.getUserId())) {
      if (isSelf) {
        stopShowAnim(userId);
      } else {
        resetSeatView();
      }
      hideTimer();
    }
  }

  public void hideTimer() {
    timer.skipToEnd();
    timer.requestRedraw();
    timer.setVisibility(GONE);
  }

  /**
   * Pot total last written to betAllCoin; starts at 0.
   */
  private int lastTotalCoins;

  public void setIsShowAnim(boolean isShowAnim) {
    showAnim = isShowAnim;
    if (!isShowAnim) {
      // This is seatContent's first child, not the betButton field; its left and bottom margins
      // are dropped when animation is off.
      View betButton = seatContent.getChildAt(0);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) betButton.getLayoutParams();
      layoutParams.leftMargin = 0;
      layoutParams.bottomMargin = 0;
      betButton.setLayoutParams(layoutParams);
    }
  }

  protected abstract void showResult(BullResultItem bullResultItem);

  public void setIndex(int index) {
    // Only index 0 changes anything: the first child of both the empty and the occupied layout
    // loses its bottom margin.
    if (index == 0) {
      clearBottomMargin(nullSeatContent.getChildAt(0));
      clearBottomMargin(seatContent.getChildAt(0));
    }
  }

  public void clearBottomMargin(View btn) {
    // The view must sit in a RelativeLayout; any other parent's params make this cast throw
    // ClassCastException.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) btn.getLayoutParams();
    layoutParams.bottomMargin = 0;
    btn.setLayoutParams(layoutParams);
  }

  public abstract void showMultiple(boolean showType, Integer multiple);
}
