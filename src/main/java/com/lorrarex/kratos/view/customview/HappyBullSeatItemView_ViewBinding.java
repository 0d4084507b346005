package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

/**
 * Binds the view fields of HappyBullSeatItemView from its layout and clears them again on unbind.
 */
public class HappyBullSeatItemView_ViewBinding<T extends HappyBullSeatItemView> implements Unbinder {
  protected T target;

  public HappyBullSeatItemView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
    target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
    target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
    target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background, "field 'nullSeatContentBackground'", SimpleDraweeView.class);
    target.nullSeatContentSeatIcon = finder.findRequiredViewAsType(source, R.id.null_seat_content_seat_icon, "field 'nullSeatContentSeatIcon'", SimpleDraweeView.class);
    target.blackBetAllCoin = finder.findRequiredViewAsType(source, R.id.black_bet_all_coin, "field 'blackBetAllCoin'", TextView.class);
    target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", ImageView.class);
    target.bullPokerBg = finder.findRequiredViewAsType(source, R.id.bull_poker_bg, "field 'bullPokerBg'", ImageView.class);
    target.bullPokerView = finder.findRequiredViewAsType(source, R.id.bull_poker_iv, "field 'bullPokerView'", ImageView.class);
    target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
    target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content, "field 'pokerNormalContent'", RelativeLayout.class);
    target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", ImageView.class);
    target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SeatAvatarImageView.class);
    target.seatContentBackground = finder.findRequiredView(source, R.id.seat_content_background, "field 'seatContentBackground'");
    target.seatContentBorder = finder.findRequiredViewAsType(source, R.id.seat_content_border, "field 'seatContentBorder'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seatContent = null;
    target.contentLayout = null;
    target.nullSeatContent = null;
    target.betting = null;
    target.nullSeatContentBackground = null;
    target.nullSeatContentSeatIcon = null;
    target.blackBetAllCoin = null;
    target.firstNum = null;
    target.bullPokerBg = null;
    target.bullPokerView = null;
    target.pokerNormalLayout = null;
    target.pokerNormalContent = null;
    target.secondNum = null;
    target.seatAvatarImageView = null;
    target.seatContentBackground = null;
    target.seatContentBorder = null;

    this.target = null;
  }
}
