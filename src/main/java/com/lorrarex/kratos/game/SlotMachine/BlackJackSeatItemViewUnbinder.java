/*
 * Binds the blackjack seat item view's widget fields to views found by id in a source, and clears
 * them again on unbind. The constructor looks up each required view through the ButterKnife
 * Finder, casts it to the field's type and stores it straight into the target's package-visible
 * fields. unbind sets those same fields back to null and then drops the target reference. The
 * constructor must have run before unbind, and unbind works only once per instance.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic in T, so the same bindings serve BlackJackSeatItemView and any subclass of it.
 */
public class BlackJackSeatItemViewUnbinder<T extends BlackJackSeatItemView> implements Unbinder {
  /**
   * The view whose fields are bound; it becomes null once unbind has run, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each quoted description names the field in ButterKnife's error when the id is missing from
   * source or the view has a different class, so one bad id stops construction partway through the
   * list.
   */
  public BlackJackSeatItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", ImageView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content, "field 'pokerNormalContent'", RelativeLayout.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", StrokeTextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", StrokeTextView.class);
    target.operateContent = finder.findRequiredViewAsType(source, R.id.operate_content, "field 'operateContent'", FrameLayout.class);
    target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
    target.turnContent = finder.findRequiredViewAsType(source, R.id.turn_content, "field 'turnContent'", LinearLayout.class);
    target.doubleCard = finder.findRequiredViewAsType(source, R.id.double_card, "field 'doubleCard'", TextView.class);
    target.addCard = finder.findRequiredViewAsType(source, R.id.add_card, "field 'addCard'", TextView.class);
    target.unAdd = finder.findRequiredViewAsType(source, R.id.un_add, "field 'unAdd'", TextView.class);
    // CountDownView needs no import because it lives in this same package.
    target.timer = finder.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CountDownView.class);
    target.betAllContent = finder.findRequiredViewAsType(source, R.id.bet_all_content, "field 'betAllContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local makes the null check and every clear below act on the same
    // reference.
    T target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nullSeatContent = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.betting = null;
    target.nullSeatContentBackground = null;
    target.betAllCoin = null;
    target.pokerNormalContent = null;
    target.pokerNormalLayout = null;
    target.or = null;
    target.secondNum = null;
    target.firstNum = null;
    target.operateContent = null;
    target.betContent = null;
    target.betButton = null;
    target.leaveSeat = null;
    target.turnContent = null;
    target.doubleCard = null;
    target.addCard = null;
    target.unAdd = null;
    target.timer = null;
    target.betAllContent = null;

    // Dropping the reference lets the view be garbage-collected and arms the repeat-unbind check
    // above.
    this.target = null;
  }
}
