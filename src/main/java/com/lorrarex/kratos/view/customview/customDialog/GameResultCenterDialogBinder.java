/*
 * Binds the game-result dialog's views into the target's fields by resource ID, then clears them
 * again. The constructor looks up every view at once through Butterknife's Finder against the
 * given source. unbind nulls the same fields and drops the target, so the constructor must come
 * first and unbind may run only once.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameResultCenterDialogBinder<T extends GameResultCenterDialog> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * source is whatever the Finder searches, such as a view or a dialog. The lookups run in field
   * order, and the first missing or wrongly typed view throws, leaving the fields before it
   * already assigned.
   */
  public GameResultCenterDialogBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted string only names the field in the error raised when this lookup fails.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.game_result_avatar, "field 'imgAvatar'", SimpleDraweeView.class);
    target.imgWinOrLose = finder.findRequiredViewAsType(source, R.id.game_result_win_or_lose, "field 'imgWinOrLose'", ImageView.class);
    target.tvCoins = finder.findRequiredViewAsType(source, R.id.game_result_coins, "field 'tvCoins'", StrokeTextView.class);
    target.integral = finder.findRequiredViewAsType(source, R.id.game_result_integral, "field 'integral'", StrokeTextView.class);
    target.vgWinText = finder.findRequiredViewAsType(source, R.id.game_result_win, "field 'vgWinText'", ViewGroup.class);
    target.vgWinContent = finder.findRequiredViewAsType(source, R.id.game_result_win_content, "field 'vgWinContent'", LinearLayout.class);
    target.vgLoseText = finder.findRequiredViewAsType(source, R.id.game_result_lose_text, "field 'vgLoseText'", ViewGroup.class);
    target.vgLoseContent = finder.findRequiredViewAsType(source, R.id.game_result_lose_content, "field 'vgLoseContent'", LinearLayout.class);
    target.tvConfirm = finder.findRequiredViewAsType(source, R.id.game_result_confirm, "field 'tvConfirm'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'content'", ViewGroup.class);
    target.gameResultWinOrLoseContent = finder.findRequiredViewAsType(source, R.id.game_result_win_or_lose_content, "field 'gameResultWinOrLoseContent'", ImageView.class);
    target.gameResultWinOrLoseLight = finder.findRequiredViewAsType(source, R.id.game_result_win_or_lose_light, "field 'gameResultWinOrLoseLight'", ImageView.class);
    target.gameResultFireworkView = finder.findRequiredViewAsType(source, R.id.firework_view, "field 'gameResultFireworkView'", ImageView.class);
    target.rewordContent = finder.findRequiredViewAsType(source, R.id.reward_content, "field 'rewordContent'", LinearLayout.class);
    // The RecyclerView is only assigned here; this binder sets no adapter or layout manager on it.
    target.recyclerGift = finder.findRequiredViewAsType(source, R.id.recycler_gift, "field 'recyclerGift'", RecyclerView.class);
    target.giftContent = finder.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", LinearLayout.class);
    target.splitLinear = finder.findRequiredViewAsType(source, R.id.split_linear, "field 'splitLinear'", LinearLayout.class);
    target.iconSplit = finder.findRequiredViewAsType(source, R.id.icon_split, "field 'iconSplit'", TextView.class);
    target.gameResultBullBg = finder.findRequiredViewAsType(source, R.id.game_result_bull_bg, "field 'gameResultBullBg'", ImageView.class);
    target.gameResultBull = finder.findRequiredViewAsType(source, R.id.game_result_bull, "field 'gameResultBull'", ImageView.class);
    target.winnerLabel = finder.findRequiredViewAsType(source, R.id.winner_label, "field 'winnerLabel'", ImageView.class);
    target.loserLabel = finder.findRequiredViewAsType(source, R.id.loser_label, "field 'loserLabel'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the target stops holding these views
    // after unbinding; a field added to the constructor needs a matching line here.
    target.imgAvatar = null;
    target.imgWinOrLose = null;
    target.tvCoins = null;
    target.integral = null;
    target.vgWinText = null;
    target.vgWinContent = null;
    target.vgLoseText = null;
    target.vgLoseContent = null;
    target.tvConfirm = null;
    target.content = null;
    target.gameResultWinOrLoseContent = null;
    target.gameResultWinOrLoseLight = null;
    target.gameResultFireworkView = null;
    target.rewordContent = null;
    target.recyclerGift = null;
    target.giftContent = null;
    target.splitLinear = null;
    target.iconSplit = null;
    target.gameResultBullBg = null;
    target.gameResultBull = null;
    target.winnerLabel = null;
    target.loserLabel = null;

    // Cleared last, so the check above fires on any later call.
    this.target = null;
  }
}
