/*
 * Wraps a ChatSelectPhotoItemView so that a click calls its onSelectStateClicked with the clicked
 * view. The wrapper keeps no other state and is obtained only through create, which calls
 * createInternal.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SelectPhotoClickListener implements View.OnClickListener {
    private final ChatSelectPhotoItemView itemView;

    private SelectPhotoClickListener(ChatSelectPhotoItemView itemView) {
        this.itemView = itemView;
    }

    public static View.OnClickListener create(ChatSelectPhotoItemView itemView) {
        return createInternal(itemView);
    }

    private static View.OnClickListener createInternal(ChatSelectPhotoItemView itemView) {
        return new SelectPhotoClickListener(itemView);
    }

    @Override
    public void onClick(View view) {
        itemView.onSelectStateClicked(view);
    }
}
