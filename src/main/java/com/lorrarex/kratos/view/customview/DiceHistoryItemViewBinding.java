/*
 * Binds a DiceHistoryItemView's type and number texts, three dice images and content container
 * from its source, and clears them all on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DiceHistoryItemViewBinding<T extends DiceHistoryItemView> implements Unbinder {
    protected T target;

    public DiceHistoryItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Both texts are requested as NormalTypeFaceTextView; a plain TextView at type_tv or
        // num_tv would fail the type check and throw.
        target.tvType = finder.findRequiredViewAsType(source, R.id.type_tv, "field 'tvType'", NormalTypeFaceTextView.class);
        target.tvNum = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'tvNum'", NormalTypeFaceTextView.class);
        // Unlike the bet-history item, the dice here are bound as images alone, with no wrapper
        // layouts.
        target.thirdDicePoint = finder.findRequiredViewAsType(source, R.id.third_dice_point, "field 'thirdDicePoint'", ImageView.class);
        target.secondDicePoint = finder.findRequiredViewAsType(source, R.id.second_dice_point, "field 'secondDicePoint'", ImageView.class);
        target.firstDicePoint = finder.findRequiredViewAsType(source, R.id.first_dice_point, "field 'firstDicePoint'", ImageView.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once unbound, a second call throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvType = null;
        target.tvNum = null;
        target.thirdDicePoint = null;
        target.secondDicePoint = null;
        target.firstDicePoint = null;
        target.content = null;

        this.target = null;
    }
}
