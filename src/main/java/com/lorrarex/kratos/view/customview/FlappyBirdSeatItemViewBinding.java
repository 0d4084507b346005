/*
 * Binds nineteen child views of a FlappyBirdSeatItemView, found by id in source, into its fields.
 * The views range from RelativeLayout and LinearLayout containers to text labels, custom seat and
 * dice views, and SimpleDraweeView images. Unbind sets every one of those fields back to null and
 * then clears target, so it may be called only once, after the constructor.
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

public class FlappyBirdSeatItemViewBinding<T extends FlappyBirdSeatItemView> implements Unbinder {
  protected T target;

  /**
   * Lookups run in the order listed; if an id is absent, the lookup throws with that field's
   * description and the fields after it stay unassigned.
   */
  public FlappyBirdSeatItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SeatAvatarImageView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.diceNormalLayout = finder.findRequiredViewAsType(source, R.id.dice_normal_layout, "field 'diceNormalLayout'", LinearLayout.class);
    // diceDetailItem and seatAvatarImageView must be SeatItemDiceImageView and SeatAvatarImageView
    // instances in the layout, since each lookup is typed.
    target.diceDetailItem = finder.findRequiredViewAsType(source, R.id.dice_detail_item, "field 'diceDetailItem'", SeatItemDiceImageView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", TextView.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.blackBetAllCoin = finder.findRequiredViewAsType(source, R.id.black_bet_all_coin, "field 'blackBetAllCoin'", TextView.class);
    target.blackJackPokerLayout = finder.findRequiredViewAsType(source, R.id.black_jack_poker_layout, "field 'blackJackPokerLayout'", RelativeLayout.class);
    // pokerNormalLayout is typed as PaperCardView from the animation game package, not as a plain
    // layout.
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", ImageView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", NormalTypeFaceTextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", NormalTypeFaceTextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", SimpleDraweeView.class);
    target.nullSeatContentSeatIcon = finder.findRequiredViewAsType(source, R.id.null_seat_content_seat_icon, "field 'nullSeatContentSeatIcon'", SimpleDraweeView.class);
    // seatContentBackground is the only view here fetched untyped with findRequiredView, so its
    // layout element may be any View.
    target.seatContentBackground = finder.findRequiredView(source, R.id.seat_content_background, "field 'seatContentBackground'");
    target.seatContentBorder = finder.findRequiredViewAsType(source, R.id.seat_content_border, "field 'seatContentBorder'", SimpleDraweeView.class);
    // pokerNormalContent is a RelativeLayout separate from pokerNormalLayout above, looked up
    // under its own id.
    target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content, "field 'pokerNormalContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind already ran, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Cleared last so that a later unbind call fails at the null check above.
    this.target = null;
  }
}
