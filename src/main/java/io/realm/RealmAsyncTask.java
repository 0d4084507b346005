package io.realm;

import java.util.concurrent.Future;

/**
 * Handle used to cancel an asynchronous operation running as a {@link Future}.
 */
public final class RealmAsyncTask {
    private final Future<?> pendingQuery;
    /**
     * Volatile so a flag set by cancel() on one thread is seen by isCancelled() on another.
     */
    private volatile boolean isCancelled = false;

    /**
     * pendingQuery must not be null, because cancel() calls it without a check.
     */
    RealmAsyncTask(Future<?> pendingQuery) {
        this.pendingQuery = pendingQuery;
    }

    /**
     * Cancels the operation, marks it as cancelled and removes it from the executor's queue.
     */
    public void cancel() {
        // Passing true lets an already running task be interrupted, not only a queued one.
        pendingQuery.cancel(true);
        // The flag is set whatever cancel(true) returns, so isCancelled() reports true even for a
        // Future that had already finished.
        isCancelled = true;

        // Removes the future from the queue of Realm.asyncTaskExecutor after cancelling, so a task that has not
        // started leaves the queue now.
        Realm.asyncTaskExecutor.getQueue().remove(pendingQuery);
    }

    /**
     * Checks whether the operation was cancelled.
     *
     * @return {@code true} if {@link #cancel()} has been called, {@code false} otherwise.
     */
    public boolean isCancelled() {
        return isCancelled;
    }
}
