/*
 * Forwards every click to shareLive on the SpecialAndLaststItemView given to create, passing the
 * clicked view; it behaves the same as SpecialItemSendClickListener and
 * SpecialItemSendClickListenerStyled.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpecialItemSendClickListenerAttrs implements android.view.View.OnClickListener {
    private final SpecialAndLaststItemView specialAndLaststItemView;

    private SpecialItemSendClickListenerAttrs(SpecialAndLaststItemView specialAndLaststItemView) {
        this.specialAndLaststItemView = specialAndLaststItemView;
    }

    @Override
    public void onClick(View view) {
        specialAndLaststItemView.shareLive(view);
    }

    public static View.OnClickListener create(SpecialAndLaststItemView specialAndLaststItemView) {
        return new SpecialItemSendClickListenerAttrs(specialAndLaststItemView);
    }
}
