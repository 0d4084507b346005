/*
 * Butter Knife binder for a PokerSeatItemView. The constructor looks up fifteen child views by
 * resource id and stores them in the target's fields. unbind() sets those same fields back to null
 * and drops the target. Binding must happen before view code reads any of these fields, and after
 * unbind they are null again.
 */
package com.lorrarex.kratos.game;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T is a PokerSeatItemView or a subclass, and the fields assigned here must be reachable from this
 * class in the same package.
 */
public class PokerSeatItemViewBinder<T extends PokerSeatItemView> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * source is the object the Finder searches, such as a view or activity. Each lookup throws if
     * the id is missing or the view is not of the given class, and the quoted field name goes into
     * that error message.
     */
    public PokerSeatItemViewBinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.leaveSeat = finder.findRequiredViewAsType(source, R.id.leave_seat, "field 'leaveSeat'", TextView.class);
        target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view, "field 'seatAvatarImageView'", SimpleDraweeView.class);
        target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'", RelativeLayout.class);
        target.turnContent = finder.findRequiredViewAsType(source, R.id.turn_content, "field 'turnContent'", LinearLayout.class);
        target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'", RelativeLayout.class);
        target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout, "field 'pokerNormalLayout'", PaperCardView.class);
        target.timer = finder.findRequiredViewAsType(source, R.id.timer, "field 'timer'", CountDownView.class);
        target.betButton = finder.findRequiredViewAsType(source, R.id.bet_button, "field 'betButton'", TextView.class);
        target.operateContent = finder.findRequiredViewAsType(source, R.id.operate_content, "field 'operateContent'", FrameLayout.class);
        target.betContent = finder.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", LinearLayout.class);
        target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
        target.betAllContent = finder.findRequiredViewAsType(source, R.id.bet_all_content, "field 'betAllContent'", LinearLayout.class);
        target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'", StrokeTextView.class);
        target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'", HappyBullPointNumView.class);
        target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'", HappyBullPointNumView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leaveSeat = null;
        target.seatAvatarImageView = null;
        target.nullSeatContent = null;
        target.turnContent = null;
        target.seatContent = null;
        target.pokerNormalLayout = null;
        target.timer = null;
        target.betButton = null;
        target.operateContent = null;
        target.betContent = null;
        target.betting = null;
        target.betAllContent = null;
        target.betAllCoin = null;
        target.firstNum = null;
        target.secondNum = null;

        // Dropping the target lets the view be collected even while this binder is still
        // referenced.
        this.target = null;
    }
}
