/*
 * Binds the views of a seat item layout to the fields of a BaijialeSeatItemView, following
 * Butterknife's Unbinder contract. The constructor looks up each view id in the source through the
 * Finder and casts it to the field's declared type. unbind then nulls those same fields and the
 * stored target, so each binding can be released only once.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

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

public class BaijialeSeatItemViewBinding<T extends BaijialeSeatItemView> implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already released.
   */
  protected T target;

  public BaijialeSeatItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view has a different
    // type. The quoted text names the field in that failure message.
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", ImageView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content, "field 'pokerNormalContent'", RelativeLayout.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.or = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", TextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", TextView.class);
    target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
    target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
    target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
    target.betAllContent = finder.findRequiredViewAsType(source, R.id.bet_all_content, "field 'betAllContent'", LinearLayout.class);
  }

  @Override public void unbind() {
    // The target is read into a local so the null check and the clearing use one reference. A
    // second unbind finds null and throws.
    T target = this.target;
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
    target.betContent = null;
    target.betButton = null;
    target.leaveSeat = null;
    target.betAllContent = null;

    // The target is cleared last, so a repeated unbind throws instead of nulling fields on a view
    // that is no longer bound.
    this.target = null;
  }
}
