package com.lorrarex.kratos.game.texasHoldem.view;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.BlackJackPlayerSelectCardStateView;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;
import com.lorrarex.kratos.view.customview.FramesImageView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

/**
 * Binds the view fields of LiveFlappyBirdGameFragment from its layout and clears them again on unbind.
 */
public class LiveFlappyBirdGameFragment_ViewBinding<T extends LiveFlappyBirdGameFragment> implements Unbinder {
  protected T target;

  public LiveFlappyBirdGameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.seatRecyclerview = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatRecyclerview'", RecyclerView.class);
    target.diceLayout = finder.findRequiredViewAsType(source, R.id.dice_layout, "field 'diceLayout'", RelativeLayout.class);
    target.firstDiceImageView = finder.findRequiredViewAsType(source, R.id.first_dice_image_view, "field 'firstDiceImageView'", FramesImageView.class);
    target.secondDiceImageView = finder.findRequiredViewAsType(source, R.id.second_dice_image_view, "field 'secondDiceImageView'", FramesImageView.class);
    target.thirdDiceImageView = finder.findRequiredViewAsType(source, R.id.third_dice_image_view, "field 'thirdDiceImageView'", FramesImageView.class);
    target.blackJackPlayerSelectCardStateView = finder.findRequiredViewAsType(source, R.id.player_card_select_layout, "field 'blackJackPlayerSelectCardStateView'", BlackJackPlayerSelectCardStateView.class);
    target.coinChangeLayout = finder.findRequiredViewAsType(source, R.id.coin_change_layout, "field 'coinChangeLayout'", RelativeLayout.class);
    target.coinChangeTextLayout = finder.findRequiredViewAsType(source, R.id.coin_change_text_layout, "field 'coinChangeTextLayout'", RelativeLayout.class);
    target.betImageView = finder.findRequiredViewAsType(source, R.id.bet_image_view, "field 'betImageView'", FramesImageView.class);
    target.blackJackPokerNumView = finder.findRequiredViewAsType(source, R.id.black_jack_poker_num_view, "field 'blackJackPokerNumView'", BlackJackPointNumView.class);
    target.pokerLayout = finder.findRequiredViewAsType(source, R.id.poker_layout, "field 'pokerLayout'", PaperCardView.class);
    target.ownerExplosionView = finder.findRequiredViewAsType(source, R.id.owner_explosion_view, "field 'ownerExplosionView'", ExplosionView.class);
    target.viewerExplosionView = finder.findRequiredViewAsType(source, R.id.viewer_explosion_view, "field 'viewerExplosionView'", ExplosionView.class);
    target.pokerContent = finder.findRequiredViewAsType(source, R.id.poker_content, "field 'pokerContent'", RelativeLayout.class);
    target.userBetText = finder.findRequiredViewAsType(source, R.id.user_bet_text, "field 'userBetText'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seatRecyclerview = null;
    target.diceLayout = null;
    target.firstDiceImageView = null;
    target.secondDiceImageView = null;
    target.thirdDiceImageView = null;
    target.blackJackPlayerSelectCardStateView = null;
    target.coinChangeLayout = null;
    target.coinChangeTextLayout = null;
    target.betImageView = null;
    target.blackJackPokerNumView = null;
    target.pokerLayout = null;
    target.ownerExplosionView = null;
    target.viewerExplosionView = null;
    target.pokerContent = null;
    target.userBetText = null;

    this.target = null;
  }
}
