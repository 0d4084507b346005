package com.lorrarex.kratos.game.SlotMachine;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.SeatAvatarImageView;
import com.lorrarex.kratos.view.customview.SeatItemDiceImageView;
import com.lorrarex.kratos.view.customview.StrokeTextView;

/**
 * Binds the view fields of SlotMachineSeatItemView from its layout and clears them again on unbind.
 */
public class SeatItemUnbinder<T extends SlotMachineSeatItemView> implements Unbinder {
  protected T target;

  public SeatItemUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", SimpleDraweeView.class);
    target.nullSeatContentSeatIcon = finder.findRequiredViewAsType(source, R.id.null_seat_content_seat_icon, "field 'nullSeatContentSeatIcon'", SimpleDraweeView.class);
    target.seatContentBackground = finder.findRequiredView(source, R.id.seat_content_background, "field 'seatContentBackground'");
    target.seatContentBorder = finder.findRequiredViewAsType(source, R.id.seat_content_border, "field 'seatContentBorder'", SimpleDraweeView.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SeatAvatarImageView.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
    target.diceNormalLayout = finder.findRequiredViewAsType(source, R.id.dice_normal_layout, "field 'diceNormalLayout'", LinearLayout.class);
    target.diceDetailItem = finder.findRequiredViewAsType(source, R.id.dice_detail_item, "field 'diceDetailItem'", SeatItemDiceImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLayout = null;
    target.nullSeatContent = null;
    target.nullSeatContentBackground = null;
    target.nullSeatContentSeatIcon = null;
    target.seatContentBackground = null;
    target.seatContentBorder = null;
    target.seatAvatarImageView = null;
    target.seatContent = null;
    target.betting = null;
    target.betAllCoin = null;
    target.diceNormalLayout = null;
    target.diceDetailItem = null;

    this.target = null;
  }
}
