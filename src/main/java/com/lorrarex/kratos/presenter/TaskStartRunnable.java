/*
 * Runnable that captures a file path and passes it to the static GifSaveCallback.scanFile when
 * run, so the scan can be scheduled for later.
 */
package com.lorrarex.kratos.presenter;

final class TaskStartRunnable implements Runnable {
    private final String path;

    private TaskStartRunnable(String path) {
        this.path = path;
    }

    public static Runnable create(String path) {
        return new TaskStartRunnable(path);
    }

    @Override
    public void run() {
        GifSaveCallback.scanFile(this.path);
    }
}
