/*
 * Butter Knife binding for a Texas seat item. The constructor first runs the
 * PokerSeatItemViewBinder binding, then looks up by resource id the six card text views, the raise
 * and call layouts, the two multiple labels, the fold-card and coin animation views and the
 * operation-type view, and stores them in the target's fields. unbind reverses this by clearing
 * the same fields after the superclass has unbound.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.PokerSeatItemViewBinder;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;

/**
 * 德州扑克座位的UI
 */

public class TexasItemViewBinding<T extends TexasItemView> extends PokerSeatItemViewBinder<T> {
    @Override
    public void unbind() {
        // Read into a local before super.unbind() runs, so the field clears below do not depend on
        // what the superclass does with this.target.
        T target = this.target;

        super.unbind();

        // Nulling each bound view drops the target's references into the view hierarchy; this list
        // must cover every field the constructor assigns, or that view stays referenced after
        // unbind.
        target.oneCard = null;
        target.twoCard = null;
        target.threeCard = null;
        target.foreCard = null;
        target.fiveCard = null;
        target.sixCard = null;
        target.raiseContentOne = null;
        target.raiseContentTwo = null;
        target.callContent = null;
        target.oneMultiple = null;
        target.twoMultiple = null;
        target.foldCardAnim = null;
        target.texasCoinAnim = null;
        target.operationType = null;
    }

    public TexasItemViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class; the quoted string names the field in that message.
        target.oneCard = finder.findRequiredViewAsType(source, R.id.one_card, "field 'oneCard'", TextView.class);
        target.twoCard = finder.findRequiredViewAsType(source, R.id.two_card, "field 'twoCard'", TextView.class);
        target.threeCard = finder.findRequiredViewAsType(source, R.id.three_card, "field 'threeCard'", TextView.class);
        target.foreCard = finder.findRequiredViewAsType(source, R.id.fore_card, "field 'foreCard'", TextView.class);
        target.fiveCard = finder.findRequiredViewAsType(source, R.id.five_card, "field 'fiveCard'", TextView.class);
        target.sixCard = finder.findRequiredViewAsType(source, R.id.six_card, "field 'sixCard'", TextView.class);
        target.raiseContentOne = finder.findRequiredViewAsType(source, R.id.raise_content_one, "field 'raiseContentOne'", LinearLayout.class);
        target.raiseContentTwo = finder.findRequiredViewAsType(source, R.id.raise_content_two, "field 'raiseContentTwo'", LinearLayout.class);
        target.callContent = finder.findRequiredViewAsType(source, R.id.call_content, "field 'callContent'", LinearLayout.class);
        target.oneMultiple = finder.findRequiredViewAsType(source, R.id.one_multiple, "field 'oneMultiple'", TextView.class);
        target.twoMultiple = finder.findRequiredViewAsType(source, R.id.two_multiple, "field 'twoMultiple'", TextView.class);
        target.foldCardAnim = finder.findRequiredViewAsType(source, R.id.fold_card_anim, "field 'foldCardAnim'", GameTexasSeatView.class);
        target.texasCoinAnim = finder.findRequiredViewAsType(source, R.id.texas_coin_anim, "field 'texasCoinAnim'", GameSeatResultView.class);
        // Uses findRequiredView, so operationType is bound as a plain View with no class check.
        target.operationType = finder.findRequiredView(source, R.id.operation_type, "field 'operationType'");
    }
}
