/*
 * Binds a DiceBetHisItemView's description text, three dice images each inside its own layout, and
 * the content container, then clears all eight fields on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DiceBetHisItemViewBinding<T extends DiceBetHisItemView> implements Unbinder {
    protected T target;

    public DiceBetHisItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // des is requested as NormalTypeFaceTextView, so the view at R.id.des must be that class
        // or a subclass, or the finder throws.
        target.des = finder.findRequiredViewAsType(source, R.id.des, "field 'des'", NormalTypeFaceTextView.class);
        // The dice are bound third, second, first; each image is followed by its RelativeLayout
        // wrapper under a matching layout id.
        target.thirdDicePoint = finder.findRequiredViewAsType(source, R.id.third_dice_point, "field 'thirdDicePoint'", ImageView.class);
        target.thirdDicePointLayout = finder.findRequiredViewAsType(source, R.id.third_dice_point_layout, "field 'thirdDicePointLayout'", RelativeLayout.class);
        target.secondDicePoint = finder.findRequiredViewAsType(source, R.id.second_dice_point, "field 'secondDicePoint'", ImageView.class);
        target.secondDicePointLayout = finder.findRequiredViewAsType(source, R.id.second_dice_point_layout, "field 'secondDicePointLayout'", RelativeLayout.class);
        target.firstDicePoint = finder.findRequiredViewAsType(source, R.id.first_dice_point, "field 'firstDicePoint'", ImageView.class);
        target.firstDicePointLayout = finder.findRequiredViewAsType(source, R.id.first_dice_point_layout, "field 'firstDicePointLayout'", RelativeLayout.class);
        // content is a RelativeLayout here, while DiceHistoryItemViewBinding expects a
        // LinearLayout under the same id, so each item's own layout decides the type.
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.des = null;
        target.thirdDicePoint = null;
        target.thirdDicePointLayout = null;
        target.secondDicePoint = null;
        target.secondDicePointLayout = null;
        target.firstDicePoint = null;
        target.firstDicePointLayout = null;
        target.content = null;

        this.target = null;
    }
}
