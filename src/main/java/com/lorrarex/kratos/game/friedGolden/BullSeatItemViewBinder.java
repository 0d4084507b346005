/*
 * Connects a BullSeatItemView to the child views of its layout and later disconnects it, in the
 * ButterKnife binder shape. The constructor finds each child by resource id under source through
 * the Finder, casts it to the declared class and stores it straight into a package-visible field
 * of the target. unbind sets each of those same 24 fields back to null. The binder must be built
 * before the view's fields are read, and it is single-use: after unbind it holds no target, so a
 * second unbind throws.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class BullSeatItemViewBinder<T extends BullSeatItemView> implements Unbinder {
  /**
   * Holds the bound seat view until unbind sets it to null; that null is how unbind recognises a
   * binder that was already cleared.
   */
  protected T seatItemView;

  public BullSeatItemViewBinder(T target, Finder finder, Object source) {
    this.seatItemView = target;

    // Every lookup is required: if the id is absent under source or the view is of another class,
    // Finder throws and names the quoted field in its message. The constructor then stops part
    // way, and the fields assigned before that point stay set.
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", ImageView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", HappyBullPointNumView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", HappyBullPointNumView.class);
    target.operateContent = finder.findRequiredViewAsType(source, R.id.operate_content, "field 'operateContent'", FrameLayout.class);
    target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
    target.turnContent = finder.findRequiredViewAsType(source, R.id.turn_content, "field 'turnContent'", RelativeLayout.class);
    target.noRob = finder.findRequiredViewAsType(source, R.id.no_rob, "field 'noRob'", TextView.class);
    target.twoMultiple = finder.findRequiredViewAsType(source, R.id.two_multiple, "field 'twoMultiple'", TextView.class);
    target.threeMultiple = finder.findRequiredViewAsType(source, R.id.three_multiple, "field 'threeMultiple'", TextView.class);
    target.foreMultiple = finder.findRequiredViewAsType(source, R.id.fore_multiple, "field 'foreMultiple'", TextView.class);
    // The seat's CountDownView is stored in timer; it is the only child here typed as
    // CountDownView.
    target.timer = finder.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CountDownView.class);
    target.bullPokerBg = finder.findRequiredViewAsType(source, R.id.bull_poker_bg, "field 'bullPokerBg'", ImageView.class);
    // Field names do not always follow the ids: bull_poker_iv is stored as bullPokerView, while
    // most other ids map word for word to the camel-case field.
    target.bullPokerView = finder.findRequiredViewAsType(source, R.id.bull_poker_iv, "field 'bullPokerView'", ImageView.class);
    target.betAllContent = finder.findRequiredViewAsType(source, R.id.bet_all_content, "field 'betAllContent'", LinearLayout.class);
    // The seat's two animation views; the fragment binder uses the same view classes for its own
    // owner_card_fried and owner_coin_fried.
    target.friedCardAnim = finder.findRequiredViewAsType(source, R.id.fried_card_anim, "field 'friedCardAnim'", GameJHSeatView.class);
    target.friedCoinAnim = finder.findRequiredViewAsType(source, R.id.fried_coin_anim, "field 'friedCoinAnim'", GameSeatResultView.class);
  }

  @Override
  public void unbind() {
    T target = this.seatItemView;
    // Checked before any field is touched, so a second call fails with this message instead of
    // writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the same 24 fields the constructor set, so after unbind every bound child field of
    // the seat view reads null.
    target.nullSeatContent = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.betting = null;
    target.nullSeatContentBackground = null;
    target.betAllCoin = null;
    target.pokerNormalLayout = null;
    target.firstNum = null;
    target.secondNum = null;
    target.operateContent = null;
    target.betContent = null;
    target.betButton = null;
    target.leaveSeat = null;
    target.turnContent = null;
    target.noRob = null;
    target.twoMultiple = null;
    target.threeMultiple = null;
    target.foreMultiple = null;
    target.timer = null;
    target.bullPokerBg = null;
    target.bullPokerView = null;
    target.betAllContent = null;
    target.friedCardAnim = null;
    target.friedCoinAnim = null;
    // Cleared last, so the null check above rejects any later call. A newly bound field needs both
    // a lookup in the constructor and a reset in this method.
    this.seatItemView = null;
  }
}
