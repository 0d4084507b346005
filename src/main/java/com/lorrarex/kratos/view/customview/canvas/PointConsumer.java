package com.lorrarex.kratos.view.customview.canvas;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;

final class PointConsumer implements com.a.a.a.d {

    private final ViewerCanvasView view;

    private PointConsumer(ViewerCanvasView view) {
        this.view = view;
    }

    public static com.a.a.a.d create(ViewerCanvasView view) {
        return new PointConsumer(view);
    }

    @SuppressWarnings("unused")
    private static com.a.a.a.d createInternal(ViewerCanvasView view) {
        return new PointConsumer(view);
    }

    /**
     * Items are cast without a check, so anything that is not a DrawGuessPoint throws
     * ClassCastException.
     */
    @Override
    public void accept(Object item) {
        view.receivePoint((DrawGuessPoint) item);
    }

}
