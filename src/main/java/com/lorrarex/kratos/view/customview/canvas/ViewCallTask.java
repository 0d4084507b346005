/*
 * Runnable that holds a CanvasView and a path string and, when run, passes the path to the view's
 * loadBitmap, letting that call be scheduled rather than made at once.
 */
package com.lorrarex.kratos.view.customview.canvas;

final class ViewCallTask implements Runnable {

    private final CanvasView view;
    private final String path;

    private ViewCallTask(CanvasView view, String path) {
        this.view = view;
        this.path = path;
    }

    public static Runnable create(CanvasView view, String path) {
        return new ViewCallTask(view, path);
    }

    @SuppressWarnings("unused")
    private static Runnable createInternal(CanvasView view, String path) {
        return new ViewCallTask(view, path);
    }

    @Override
    public void run() {
        view.loadBitmap(path);
    }

}
