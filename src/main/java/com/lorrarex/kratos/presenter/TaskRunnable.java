/*
 * Runnable that calls onSaveSuccess on a captured GifSaveCallback when it runs, so that call can
 * be posted for later execution.
 */
package com.lorrarex.kratos.presenter;

final class TaskRunnable implements Runnable {
    private final GifSaveCallback runner;

    private TaskRunnable(GifSaveCallback taskRunner) {
        this.runner = taskRunner;
    }

    public static Runnable create(GifSaveCallback taskRunner) {
        return new TaskRunnable(taskRunner);
    }

    @Override
    public void run() {
        this.runner.onSaveSuccess();
    }
}
