package com.lorrarex.kratos.presenter;

/**
 * Defers scanning of the given path until the runnable is executed.
 */
final class TaskStartRunnable implements Runnable {
    private final String path;

    private TaskStartRunnable(String str) {
        this.path = str;
    }

    public static Runnable create(String str) {
        return new TaskStartRunnable(str);
    }

    @Override
    public void run() {
        GifSaveCallback.scanFile(this.path);
    }
}
