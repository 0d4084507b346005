/*
 * A single shared click listener that forwards every click to
 * LocalPhotoAdapter.postTakePhotoEvent, which posts a TakePhotoEvent; LocalPhotoAdapter attaches
 * it to the camera tile.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class TakePhotoClickListener implements View.OnClickListener {
    private static final TakePhotoClickListener INSTANCE = new TakePhotoClickListener();

    private TakePhotoClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        LocalPhotoAdapter.postTakePhotoEvent(view);
    }
}
