package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.StrokeTextView;

/**
 * Binds the view fields of LiveGameTexasView.TexasGameResultItemView from its layout and clears them again on unbind.
 */
public class LiveGameTexasView_TexasGameResultItemView_Unbinder<T extends LiveGameTexasView.TexasGameResultItemView> implements Unbinder {
  protected T target;

  public LiveGameTexasView_TexasGameResultItemView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.gameResultItemAvatar = finder.findRequiredViewAsType(source, R.id.game_result_item_avatar, "field 'gameResultItemAvatar'", SimpleDraweeView.class);
    target.gameResultItemCoins = finder.findRequiredViewAsType(source, R.id.game_result_item_coins, "field 'gameResultItemCoins'", StrokeTextView.class);
    target.gameResultItemName = finder.findRequiredViewAsType(source, R.id.game_result_item_name, "field 'gameResultItemName'", TextView.class);
    target.cardContent = finder.findRequiredViewAsType(source, R.id.card_content, "field 'cardContent'", StrokeTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gameResultItemAvatar = null;
    target.gameResultItemCoins = null;
    target.gameResultItemName = null;
    target.cardContent = null;

    this.target = null;
  }
}
