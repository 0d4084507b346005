/*
 * Like SetMemberClickListener, forwards each click with its view to onSwiperContentClick on the
 * captured ChatGroupSetMemberItemView. Instances come only from create, through createInternal,
 * and the class holds no other state.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SetMemberSecondClickListener implements View.OnClickListener {
    private final ChatGroupSetMemberItemView itemView;

    private SetMemberSecondClickListener(ChatGroupSetMemberItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ChatGroupSetMemberItemView itemView) {
        return createInternal(itemView);
    }

    private static View.OnClickListener createInternal(ChatGroupSetMemberItemView itemView) {
        return new SetMemberSecondClickListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onSwiperContentClick(view);
    }
}
