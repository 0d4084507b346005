/*
 * Connects LiveGameTexasFragment's view fields to their views in the layout after the base binder
 * has bound its own fields, and sets the same fields back to null on unbind. The constructor looks
 * up fifteen views in source through the Finder. unbind() runs the base unbind first and then
 * clears this class's fields.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.PokerGameViewUnbinder;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

/**
 * Binds the view fields of LiveGameTexasFragment from its layout and clears them again on unbind.
 */
public class LiveGameTexasFragment_ViewBinding<T extends LiveGameTexasFragment> extends PokerGameViewUnbinder<T> {
  public LiveGameTexasFragment_ViewBinding(T target, Finder finder, Object source) {
    // The base binder binds its fields before this class's lookups run.
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is missing from source or its view is not of the
    // given class; the quoted field name appears in that error.
    target.seatListView = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatListView'", FrameLayout.class);
    target.publicCard = finder.findRequiredViewAsType(source, R.id.public_card, "field 'publicCard'", PaperCardView.class);
    target.ownerBet = finder.findRequiredViewAsType(source, R.id.owner_bet, "field 'ownerBet'", LinearLayout.class);
    target.potNum = finder.findRequiredViewAsType(source, R.id.pot_num, "field 'potNum'", TextView.class);
    target.ownerCoinChange = finder.findRequiredViewAsType(source, R.id.owner_coin_change, "field 'ownerCoinChange'", GameSeatResultView.class);
    target.ownerCardFold = finder.findRequiredViewAsType(source, R.id.owner_card_fold, "field 'ownerCardFold'", GameTexasSeatView.class);
    target.pointNumView = finder.findRequiredViewAsType(source, R.id.poker_num_view, "field 'pointNumView'", HappyBullPointNumView.class);
    target.pointSecondNum = finder.findRequiredViewAsType(source, R.id.poker_second_num, "field 'pointSecondNum'", HappyBullPointNumView.class);
    target.noRob = finder.findRequiredViewAsType(source, R.id.no_rob, "field 'noRob'", TextView.class);
    target.twoMultiple = finder.findRequiredViewAsType(source, R.id.two_multiple, "field 'twoMultiple'", TextView.class);
    target.threeMultiple = finder.findRequiredViewAsType(source, R.id.three_multiple, "field 'threeMultiple'", TextView.class);
    target.foreMultiple = finder.findRequiredViewAsType(source, R.id.fore_multiple, "field 'foreMultiple'", TextView.class);
    target.fiveMultiple = finder.findRequiredViewAsType(source, R.id.five_multiple, "field 'fiveMultiple'", TextView.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
    // This view is looked up without a type, so a view of any View class fits.
    target.operationTypeView = finder.findRequiredView(source, R.id.operation_type, "field 'operationTypeView'");
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the clearing below, whatever super.unbind()
    // does with this.target.
    T target = this.target;

    super.unbind();

    // Clearing every bound field drops the fragment's references to the old view hierarchy.
    target.seatListView = null;
    target.publicCard = null;
    target.ownerBet = null;
    target.potNum = null;
    target.ownerCoinChange = null;
    target.ownerCardFold = null;
    target.pointNumView = null;
    target.pointSecondNum = null;
    target.noRob = null;
    target.twoMultiple = null;
    target.threeMultiple = null;
    target.foreMultiple = null;
    target.fiveMultiple = null;
    target.gameContent = null;
    target.operationTypeView = null;
  }
}
