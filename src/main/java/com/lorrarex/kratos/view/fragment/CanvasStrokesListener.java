/*
 * Adapts LiveFragment to CanvasView's strokes callback: create binds the fragment, and each
 * onStrokes call hands the received list to onCanvasUpdate.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.canvas.CanvasView;

import java.util.List;

final class CanvasStrokesListener implements CanvasView.CanvasStrokesCallback {

    private final LiveFragment fragment;

    private CanvasStrokesListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static CanvasView.CanvasStrokesCallback create(final LiveFragment fragment) {
        return new CanvasStrokesListener(fragment);
    }

    private static CanvasView.CanvasStrokesCallback newInstance(final LiveFragment fragment) {
        return new CanvasStrokesListener(fragment);
    }

    @Override
    public void onStrokes(final List strokes) {
        // The raw list is passed through unchanged, so its element type, null handling and any
        // copying are left to onCanvasUpdate.
        fragment.onCanvasUpdate(strokes);
    }
}
