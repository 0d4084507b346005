/*
 * Click listener that calls selectShare on its SpecialAndLaststItemView for each click, passing
 * the clicked view. Like the other two selectShare listeners, it keeps no state beyond that one
 * view reference.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpecialItemSelfClickListenerStyled implements android.view.View.OnClickListener {
    private final SpecialAndLaststItemView specialAndLaststItemView;

    private SpecialItemSelfClickListenerStyled(SpecialAndLaststItemView specialAndLaststItemView) {
        this.specialAndLaststItemView = specialAndLaststItemView;
    }

    @Override
    public void onClick(View view) {
        specialAndLaststItemView.selectShare(view);
    }

    public static View.OnClickListener create(SpecialAndLaststItemView specialAndLaststItemView) {
        return new SpecialItemSelfClickListenerStyled(specialAndLaststItemView);
    }
}
