/*
 * Looks up the child views of a BetGamePluginSeatItemView layout and stores them in the target's
 * own fields, then clears them again on unbind. The constructor does every lookup at once through
 * the supplied Finder, so the target's fields are filled when it returns. unbind undoes this and
 * may run only once per binder, because a second call throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BetGamePluginSeatItemViewBinder<T extends BetGamePluginSeatItemView> implements Unbinder {
  /**
   * The target whose fields are filled; unbind sets it to null, and a repeated unbind is detected
   * by that null.
   */
  protected T target;

  /**
   * The Finder searches source for each id. Every field below is required, so the layout behind
   * source must contain all of these ids.
   */
  public BetGamePluginSeatItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception when the id is missing or the view
    // found is not of the given class, and the quoted field description goes into that error. A
    // failure partway leaves the fields after it unset.
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SeatAvatarImageView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.diceNormalLayout = finder.findRequiredViewAsType(source, R.id.dice_normal_layout, "field 'diceNormalLayout'", LinearLayout.class);
    target.diceDetailItem = finder.findRequiredViewAsType(source, R.id.dice_detail_item, "field 'diceDetailItem'", SeatItemDiceImageView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", TextView.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.blackBetAllCoin = finder.findRequiredViewAsType(source, R.id.black_bet_all_coin, "field 'blackBetAllCoin'", TextView.class);
    target.blackJackPokerLayout = finder.findRequiredViewAsType(source, R.id.black_jack_poker_layout, "field 'blackJackPokerLayout'", RelativeLayout.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", ImageView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", NormalTypeFaceTextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", NormalTypeFaceTextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", SimpleDraweeView.class);
    target.nullSeatContentSeatIcon = finder.findRequiredViewAsType(source, R.id.null_seat_content_seat_icon, "field 'nullSeatContentSeatIcon'", SimpleDraweeView.class);
    // seatContentBackground is fetched with findRequiredView and no class check, so any View type
    // under this id is accepted.
    target.seatContentBackground = finder.findRequiredView(source, R.id.seat_content_background, "field 'seatContentBackground'");
    target.seatContentBorder = finder.findRequiredViewAsType(source, R.id.seat_content_border, "field 'seatContentBorder'", SimpleDraweeView.class);
    target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content, "field 'pokerNormalContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // After these lines the target holds no view from this binding. Any field added to the
    // constructor needs a matching null assignment here, or its reference stays behind.
    target.nullSeatContent = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.diceNormalLayout = null;
    target.diceDetailItem = null;
    target.contentLayout = null;
    target.betAllCoin = null;
    target.betting = null;
    target.blackBetAllCoin = null;
    target.blackJackPokerLayout = null;
    target.pokerNormalLayout = null;
    target.or = null;
    target.secondNum = null;
    target.firstNum = null;
    target.nullSeatContentBackground = null;
    target.nullSeatContentSeatIcon = null;
    target.seatContentBackground = null;
    target.seatContentBorder = null;
    target.pokerNormalContent = null;

    // Clearing the binder's own reference marks it as used, for the check above.
    this.target = null;
  }
}
