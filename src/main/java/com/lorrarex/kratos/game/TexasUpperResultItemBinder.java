/*
 * Butter Knife binder for a TexasUpperResultItem: the constructor assigns ten child views found by
 * resource id to the target's fields, and unbind() sets the same ten fields and the target
 * reference back to null.
 */
package com.lorrarex.kratos.game;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

public class TexasUpperResultItemBinder<T extends TexasUpperResultItem> implements Unbinder {
    protected T target;

    public TexasUpperResultItemBinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or, for the typed calls, the view is
        // not of the named class; the quoted field name appears in that error.
        target.allCoin = finder.findRequiredViewAsType(source, R.id.all_coin, "field 'allCoin'", TextView.class);
        target.winnerCardContent = finder.findRequiredViewAsType(source, R.id.winner_card_content, "field 'winnerCardContent'", LinearLayout.class);
        target.winnerCard = finder.findRequiredViewAsType(source, R.id.winner_card, "field 'winnerCard'", PaperCardView.class);
        target.myCardContent = finder.findRequiredViewAsType(source, R.id.my_card_content, "field 'myCardContent'", LinearLayout.class);
        target.myCard = finder.findRequiredViewAsType(source, R.id.my_card, "field 'myCard'", PaperCardView.class);
        target.youWin = finder.findRequiredViewAsType(source, R.id.you_win, "field 'youWin'", ImageView.class);
        // These four use findRequiredView, which checks only that the view exists, not its class.
        target.myCardTypeBg = finder.findRequiredView(source, R.id.my_card_type_bg, "field 'myCardTypeBg'");
        target.myCardType = finder.findRequiredView(source, R.id.my_card_type, "field 'myCardType'");
        target.winnerCardTypeBg = finder.findRequiredView(source, R.id.winner_card_type_bg, "field 'winnerCardTypeBg'");
        target.winnerCardType = finder.findRequiredView(source, R.id.winner_card_type, "field 'winnerCardType'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allCoin = null;
        target.winnerCardContent = null;
        target.winnerCard = null;
        target.myCardContent = null;
        target.myCard = null;
        target.youWin = null;
        target.myCardTypeBg = null;
        target.myCardType = null;
        target.winnerCardTypeBg = null;
        target.winnerCardType = null;

        // Dropping the target lets the item be collected while this binder is still held.
        this.target = null;
    }
}
