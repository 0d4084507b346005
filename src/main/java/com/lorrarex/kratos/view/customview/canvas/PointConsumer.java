/*
 * Adapts a ViewerCanvasView to the Stream library's Consumer interface so a stream of points can
 * be fed into it one at a time.
 */
package com.lorrarex.kratos.view.customview.canvas;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;

final class PointConsumer implements com.annimon.stream.function.Consumer {

    private final ViewerCanvasView view;

    private PointConsumer(ViewerCanvasView view) {
        this.view = view;
    }

    public static com.annimon.stream.function.Consumer create(ViewerCanvasView view) {
        return new PointConsumer(view);
    }

    @SuppressWarnings("unused")
    private static com.annimon.stream.function.Consumer createInternal(ViewerCanvasView view) {
        return new PointConsumer(view);
    }

    @Override
    public void accept(Object item) {
        // Items must be DrawGuessPoint instances; any other type fails the cast with a
        // ClassCastException.
        view.receivePoint((DrawGuessPoint) item);
    }

}
