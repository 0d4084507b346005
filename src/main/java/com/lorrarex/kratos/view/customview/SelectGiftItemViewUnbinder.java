/*
 * Binds seven child views of a SelectGiftItemView-type target by layout id and clears them in
 * unbind, under ButterKnife's Unbinder contract. Construction fills every field at once; unbind
 * nulls them and the target, so it may run only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelectGiftItemViewUnbinder<T extends SelectGiftItemView> implements Unbinder {
    protected T target;

    public SelectGiftItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // Every lookup here checks class, so a layout id holding a different view type throws at
        // construction.
        target.cover = finder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", SimpleDraweeView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", StrokeTextView.class);
        target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", StrokeTextView.class);
        target.selectStateIcon = finder.findRequiredViewAsType(source, R.id.select_state_icon,
                "field 'selectStateIcon'", ImageView.class);
        target.continueStateIcon = finder.findRequiredViewAsType(source, R.id.continue_state_icon,
                "field 'continueStateIcon'", ImageView.class);
        target.mLevelIcon = finder.findRequiredViewAsType(source, R.id.level_icon, "field 'mLevelIcon'",
                LevelIcon.class);
        target.giftDouble = finder.findRequiredViewAsType(source, R.id.gift_double, "field 'giftDouble'",
                SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.cover = null;
        target.name = null;
        target.num = null;
        target.selectStateIcon = null;
        target.continueStateIcon = null;
        target.mLevelIcon = null;
        target.giftDouble = null;

        this.target = null;
    }
}
