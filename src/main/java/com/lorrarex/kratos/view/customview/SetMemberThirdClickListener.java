/*
 * Forwards each click, with the clicked view, to onSwiperContentClick on the
 * ChatGroupSetMemberItemView captured by create through createInternal. SetMemberClickListener and
 * SetMemberSecondClickListener call the same target method.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SetMemberThirdClickListener implements View.OnClickListener {
    private final ChatGroupSetMemberItemView itemView;

    private SetMemberThirdClickListener(ChatGroupSetMemberItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ChatGroupSetMemberItemView itemView) {
        return createInternal(itemView);
    }

    private static View.OnClickListener createInternal(ChatGroupSetMemberItemView itemView) {
        return new SetMemberThirdClickListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onSwiperContentClick(view);
    }
}
