/*
 * Forwards click events from a view to the AtItemView it was created for, by calling that view's
 * onContentClick with the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class AtItemClickListener implements android.view.View.OnClickListener {
    private final AtItemView atItemView;

    private AtItemClickListener(AtItemView atItemView) {
        this.atItemView = atItemView;
    }

    @Override
    public void onClick(View view) {
        atItemView.onContentClick(view);
    }

    /**
     * Returns a new instance on each call; the private constructor leaves create as the only way
     * to obtain one.
     */
    public static View.OnClickListener create(AtItemView atItemView) {
        return new AtItemClickListener(atItemView);
    }

}
