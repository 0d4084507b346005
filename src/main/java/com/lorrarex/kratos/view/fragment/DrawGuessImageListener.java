/*
 * Adapts LiveFragment to PlayerDrawGuessPopup's DrawFinishListener: create binds the fragment, and
 * each onFinish forwards the finished Bitmap to onPlayerImageFinish.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Bitmap;

import com.lorrarex.kratos.view.customview.customDialog.PlayerDrawGuessPopup;

final class DrawGuessImageListener implements PlayerDrawGuessPopup.DrawFinishListener {

    private final LiveFragment fragment;

    private DrawGuessImageListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static PlayerDrawGuessPopup.DrawFinishListener create(final LiveFragment fragment) {
        return new DrawGuessImageListener(fragment);
    }

    private static PlayerDrawGuessPopup.DrawFinishListener newInstance(final LiveFragment fragment) {
        return new DrawGuessImageListener(fragment);
    }

    @Override
    public void onFinish(final Bitmap bitmap) {
        // The bitmap is forwarded as received, with no null check or copy here, so
        // onPlayerImageFinish has to handle both.
        fragment.onPlayerImageFinish(bitmap);
    }
}
