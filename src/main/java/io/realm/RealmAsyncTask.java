package io.realm;

import java.util.concurrent.Future;

/**
 * Handle used to cancel an asynchronous operation running as a {@link Future}.
 */
public final class RealmAsyncTask {
    private final Future<?> a;
    /**
     * Volatile so a flag set by cancel() on one thread is seen by isCancelled() on another.
     */
    private volatile boolean b = false;

    RealmAsyncTask(Future<?> a) {
        this.a = a;
    }

    /**
     * Cancels the operation, marks it as cancelled and removes it from the executor's queue.
     */
    public void cancel() {
        // Passing true lets an already running task be interrupted, not only a queued one.
        a.cancel(true);
        b = true;

        // Removes the future from the queue of Realm.asyncTaskExecutor after cancelling, so a task that has not
        // started leaves the queue now.
        Realm.asyncTaskExecutor.getQueue().remove(a);
    }

    /**
     * Checks whether the operation was cancelled.
     *
     * @return {@code true} if {@link #cancel()} has been called, {@code false} otherwise.
     */
    public boolean isCancelled() {
        return b;
    }
}
