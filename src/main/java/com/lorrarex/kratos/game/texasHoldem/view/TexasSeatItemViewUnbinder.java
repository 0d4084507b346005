package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SeatAvatarImageView;
import com.lorrarex.kratos.view.customview.StrokeTextView;

/**
 * Binds the view fields of TexasSeatItemView from its layout and clears them again on unbind.
 */
public class TexasSeatItemViewUnbinder<T extends TexasSeatItemView> implements Unbinder {
  protected T target;

  public TexasSeatItemViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SeatAvatarImageView.class);
    target.blackBetAllCoin = finder.findRequiredViewAsType(source, R.id.black_bet_all_coin, "field 'blackBetAllCoin'", StrokeTextView.class);
    target.texasCardSum = finder.findRequiredViewAsType(source, R.id.texas_card_sum, "field 'texasCardSum'", StrokeTextView.class);
    target.userType = finder.findRequiredViewAsType(source, R.id.user_type, "field 'userType'", NormalTypeFaceTextView.class);
    target.userStatus = finder.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", NormalTypeFaceTextView.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", StrokeTextView.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seatAvatarImageView = null;
    target.blackBetAllCoin = null;
    target.texasCardSum = null;
    target.userType = null;
    target.userStatus = null;
    target.pokerNormalLayout = null;
    target.nullSeatContent = null;
    target.seatContent = null;
    target.betting = null;
    target.contentLayout = null;

    this.target = null;
  }
}
