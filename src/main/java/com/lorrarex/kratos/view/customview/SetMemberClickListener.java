/*
 * Passes each click, with the clicked view, to onSwiperContentClick of the captured
 * ChatGroupSetMemberItemView. SetMemberSecondClickListener and SetMemberThirdClickListener forward
 * to that same method, and create, via createInternal, is the only way to build one.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SetMemberClickListener implements View.OnClickListener {
    private final ChatGroupSetMemberItemView itemView;

    private SetMemberClickListener(ChatGroupSetMemberItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ChatGroupSetMemberItemView itemView) {
        return createInternal(itemView);
    }

    private static View.OnClickListener createInternal(ChatGroupSetMemberItemView itemView) {
        return new SetMemberClickListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onSwiperContentClick(view);
    }
}
