/*
 * Picks result and background images for a finished hand in two game types, optionally animates
 * them, and maps result codes to sound resources. playResult dispatches on the game type code to
 * showBullResult or showFriedGoldenResult. Each sets imgResult from the result code and
 * imgResultBg from isWin, and then playWinAnimation chains a background fade-and-slide with a
 * scale pop of the result image. The running AnimatorSet lives in one static field so
 * cancelAnimation can stop it; starting a new animation replaces that reference without cancelling
 * the earlier set.
 */
package com.lorrarex.kratos.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.GameType;

/**
 * Game result animation helper.
 */
public class GameResultAnimator {
  /**
   * Holds only the most recently started set; cancelAnimation cancels it and resets the field to
   * null.
   */
  private static AnimatorSet animatorSet;
  private static int defaultGameType = GameType.HAPPY_BULL.getCode();

  /**
   * Any negative code fails this check, including the -1 case that both show methods still draw.
   */
  public static boolean isValidCode(int resultCode) {
    return resultCode >= 0;
  }

  public static boolean isValidLevel(int resultLevel) {
    return resultLevel >= 0;
  }

  /**
   * A game type matching neither code leaves both views untouched and starts no animation.
   */
  public static void playResult(
      int gameType,
      int resultCode,
      ImageView imgResultBg,
      ImageView imgResult,
      boolean animate,
      boolean isWin,
      boolean foldCard
  ) {
    if (gameType == GameType.HAPPY_BULL.getCode()) {
      showBullResult(resultCode, imgResultBg, imgResult, animate, isWin, foldCard);
    } else if (gameType == GameType.FRIED_GOLDEN.getCode()) {
      showFriedGoldenResult(resultCode, imgResultBg, imgResult, animate, isWin, foldCard);
    }
  }

  /**
   * Levels 1 to 4 each have a sound; 0, negatives and anything above 4 fall back to the default
   * sound.
   */
  public static int getBullSoundRes(int resultLevel) {
    switch (resultLevel) {
      case 1:
        return R.raw.baozi;
      case 2:
        return R.raw.tonghuashun;
      case 3:
        return R.raw.tonghua;
      case 4:
        return R.raw.shunzi;
      default:
        return R.raw.danzhang;
    }
  }


  /**
   * Codes 1 to 9 pick the matching numbered image, and 10 has its own image and win background.
   * For -1, foldCard forces the loss images even when isWin is true. Any other code, such as 0 or
   * 11, leaves both images as they were but still animates when asked.
   */
  public static void showBullResult(
      int resultCode,
      ImageView imgResultBg,
      ImageView imgResult,
      boolean animate,
      boolean isWin,
      boolean foldCard
  ) {
    switch (resultCode) {
      case -1:
        imgResult.setImageResource(foldCard ? R.drawable.bull_no_loss : (isWin ? R.drawable.bull_no_win : R.drawable.bull_no_loss));
        imgResultBg.setImageResource(foldCard ? R.drawable.bull_bg_loss : (isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss));
        break;
      case 1:
        imgResult.setImageResource(isWin ? R.drawable.bull_1_win : R.drawable.bull_1_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 2:
        imgResult.setImageResource(isWin ? R.drawable.bull_2_win : R.drawable.bull_2_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 3:
        imgResult.setImageResource(isWin ? R.drawable.bull_3_win : R.drawable.bull_3_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 4:
        imgResult.setImageResource(isWin ? R.drawable.bull_4_win : R.drawable.bull_4_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 5:
        imgResult.setImageResource(isWin ? R.drawable.bull_5_win : R.drawable.bull_5_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 6:
        imgResult.setImageResource(isWin ? R.drawable.bull_6_win : R.drawable.bull_6_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 7:
        imgResult.setImageResource(isWin ? R.drawable.bull_7_win : R.drawable.bull_7_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 8:
        imgResult.setImageResource(isWin ? R.drawable.bull_8_win : R.drawable.bull_8_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 9:
        imgResult.setImageResource(isWin ? R.drawable.bull_9_win : R.drawable.bull_9_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_09_win : R.drawable.bull_bg_loss);
        break;
      case 10:
        imgResult.setImageResource(isWin ? R.drawable.bull_double_win : R.drawable.bull_double_loss);
        imgResultBg.setImageResource(isWin ? R.drawable.bull_double_bg_win : R.drawable.bull_bg_loss);
        break;
    }
    if (animate) {
      playWinAnimation(imgResultBg, imgResult);
    }
  }

  /**
   * Every code maps to some result image: -1 and 1 to 5 have their own, and all others use the
   * default. foldCard is not read, and the background depends only on isWin.
   */
  private static void showFriedGoldenResult(int resultCode, ImageView imgResultBg, ImageView imgResult, boolean animate, boolean isWin, boolean foldCard) {
    switch (resultCode) {
      case -1:
        imgResult.setImageResource(R.drawable.jh_qp_1);
        break;
      case 1:
        imgResult.setImageResource(R.drawable.jh_bao_1);
        break;
      case 2:
        imgResult.setImageResource(R.drawable.jh_ths_1);
        break;
      case 3:
        imgResult.setImageResource(R.drawable.jh_tong_1);
        break;
      case 4:
        imgResult.setImageResource(R.drawable.jh_shun_1);
        break;
      case 5:
        imgResult.setImageResource(R.drawable.jh_dui_1);
        break;
      default:
        imgResult.setImageResource(R.drawable.jh_dan_1);
        break;
    }
    imgResultBg.setImageResource(!isWin ? R.drawable.bull_bg_loss : R.drawable.bull_09_win);
    if (animate) {
      playWinAnimation(imgResultBg, imgResult);
    }
  }

  /**
   * Plays the background for 500 ms and then the result scale for 1000 ms. The background is made
   * visible only when the set starts.
   */
  private static void playWinAnimation(ImageView imgBg, ImageView imgResult) {
    final ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 100);
    alphaAnimator.setDuration(500);
    alphaAnimator.addUpdateListener(AlphaUpdateListener.create(imgBg));

    // The four equal keyframe spans are 250 ms each. The scale overshoots to 2.0 before settling
    // at 1.0.
    final ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1.5f, 2.0f, 1.5f, 1.0f);
    scaleAnimator.setDuration(1000);
    scaleAnimator.addUpdateListener(ScaleUpdateListener.create(imgResult));

    animatorSet = new AnimatorSet();
    animatorSet.playSequentially(alphaAnimator, scaleAnimator);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        imgBg.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
      }
    });
    animatorSet.start();
  }

  /**
   * Maps 0..100 to alpha 0..1 and translationX -100..0 pixels, so the background fades in while
   * sliding in from the left. For example, value 50 gives alpha 0.5 and translationX -50.
   */
  static void updateAlphaAnimation(ImageView itemView, ValueAnimator valueAnimator) {
    int value = (int) valueAnimator.getAnimatedValue();
    itemView.setAlpha(value / 100f);
    itemView.setTranslationX(value - 100);
  }

  static void updateScaleAnimation(ImageView itemView, ValueAnimator valueAnimator) {
    float value = (float) valueAnimator.getAnimatedValue();
    // Alpha is set only while the value is at most 1. The image fades in during roughly the first
    // 167 ms, the point where 0 reaches 1 on the way to 1.5, and then stays opaque while it grows
    // to 2.0 and shrinks back.
    if (value <= 1) {
      itemView.setAlpha(value);
    }
    itemView.setScaleX(value);
    itemView.setScaleY(value);
  }

  /**
   * Does nothing when no set is held; afterwards the field stays null until the next
   * playWinAnimation.
   */
  public static void cancelAnimation() {
    if (animatorSet != null) {
      animatorSet.cancel();
      animatorSet = null;
    }
  }

  /**
   * Codes 1 to 10 each select a sound; any other code, including 0 and -1, falls through to the
   * default after the switch.
   */
  public static int getPokerSoundRes(int resultCode) {
    switch (resultCode) {
      case 1:
        return R.raw.huang_jia_tong_hua_shun;
      case 2:
        return R.raw.tonghuashun;
      case 3:
        return R.raw.si_tiao;
      case 4:
        return R.raw.hu_lu;
      case 5:
        return R.raw.tonghua;
      case 6:
        return R.raw.shunzi;
      case 7:
        return R.raw.san_tiao;
      case 8:
        return R.raw.liang_dui;
      case 9:
        return R.raw.dui_zi;
      case 10:
        return R.raw.gao_pai;
    }
    return R.raw.qi_pai;
  }
}
