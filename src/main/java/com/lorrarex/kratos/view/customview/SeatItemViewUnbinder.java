/*
 * Binds the nineteen child views of a SeatItemView-type target and releases them again under
 * ButterKnife's Unbinder contract. The constructor resolves every view from the Finder by layout
 * id and writes it straight into the target's fields. unbind sets each of those fields back to
 * null and drops the target, so the view tree can be collected even if the target object lives on.
 * Any field added to one method needs a matching line in the other.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.facebook.drawee.view.SimpleDraweeView;

public class SeatItemViewUnbinder<T extends SeatItemView> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    public SeatItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup throws if source lacks the id or the view has a different class, naming the
        // quoted field in the message.
        target.nullSeatContent = finder.findRequiredViewAsType(source, R.id.null_seat_content, "field 'nullSeatContent'",
                RelativeLayout.class);
        target.seatAvatarImageView = finder.findRequiredViewAsType(source, R.id.seat_avatar_image_view,
                "field 'seatAvatarImageView'", SeatAvatarImageView.class);
        target.seatContent = finder.findRequiredViewAsType(source, R.id.seat_content, "field 'seatContent'",
                RelativeLayout.class);
        target.diceNormalLayout = finder.findRequiredViewAsType(source, R.id.dice_normal_layout,
                "field 'diceNormalLayout'", LinearLayout.class);
        target.diceDetailItem = finder.findRequiredViewAsType(source, R.id.dice_detail_item, "field 'diceDetailItem'",
                SeatItemDiceImageView.class);
        target.contentLayout = finder.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'",
                RelativeLayout.class);
        target.betAllCoin = finder.findRequiredViewAsType(source, R.id.bet_all_coin, "field 'betAllCoin'",
                TextView.class);
        target.betting = finder.findRequiredViewAsType(source, R.id.betting, "field 'betting'", TextView.class);
        target.blackBetAllCoin = finder.findRequiredViewAsType(source, R.id.black_bet_all_coin, "field 'blackBetAllCoin'",
                TextView.class);
        target.blackJackPokerLayout = finder.findRequiredViewAsType(source, R.id.black_jack_poker_layout,
                "field 'blackJackPokerLayout'", RelativeLayout.class);
        target.pokerNormalLayout = finder.findRequiredViewAsType(source, R.id.poker_normal_layout,
                "field 'pokerNormalLayout'", PaperCardView.class);
        // The field is orImage while the id and error text say 'or', so a failure for this view
        // reports 'or'.
        target.orImage = finder.findRequiredViewAsType(source, R.id.or, "field 'or'", ImageView.class);
        target.secondNum = finder.findRequiredViewAsType(source, R.id.second_num, "field 'secondNum'",
                NormalTypeFaceTextView.class);
        target.firstNum = finder.findRequiredViewAsType(source, R.id.first_num, "field 'firstNum'",
                NormalTypeFaceTextView.class);
        target.nullSeatContentBackground = finder.findRequiredViewAsType(source, R.id.null_seat_content_background,
                "field 'nullSeatContentBackground'", SimpleDraweeView.class);
        target.nullSeatContentSeatIcon = finder.findRequiredViewAsType(source, R.id.null_seat_content_seat_icon,
                "field 'nullSeatContentSeatIcon'", SimpleDraweeView.class);
        // findRequiredView returns a plain View, so seatContentBackground is only checked to
        // exist, not checked for class.
        target.seatContentBackground = finder.findRequiredView(source, R.id.seat_content_background,
                "field 'seatContentBackground'");
        target.pokerNormalContent = finder.findRequiredViewAsType(source, R.id.poker_normal_content,
                "field 'pokerNormalContent'", RelativeLayout.class);
        target.seatContentBorder = finder.findRequiredViewAsType(source, R.id.seat_content_border,
                "field 'seatContentBorder'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields before dropping the target leaves no view reachable through it after
        // unbind.
        target.nullSeatContent = null;
        target.seatAvatarImageView = null;
        target.seatContent = null;
        target.diceNormalLayout = null;
        target.diceDetailItem = null;
        target.contentLayout = null;
        target.betAllCoin = null;
        target.betting = null;
        target.blackBetAllCoin = null;
        target.blackJackPokerLayout = null;
        target.pokerNormalLayout = null;
        target.orImage = null;
        target.secondNum = null;
        target.firstNum = null;
        target.nullSeatContentBackground = null;
        target.nullSeatContentSeatIcon = null;
        target.seatContentBackground = null;
        target.pokerNormalContent = null;
        target.seatContentBorder = null;

        this.target = null;
    }
}
