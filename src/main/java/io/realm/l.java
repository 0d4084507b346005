package io.realm;

import java.util.concurrent.Future;

/**
 * Handle used to cancel an asynchronous operation running as a {@link Future}.
 */
public final class l {
    private final Future<?> a;
    /**
     * Volatile so a flag set by a() on one thread is seen by b() on another.
     */
    private volatile boolean b = false;

    l(Future<?> a) {
        this.a = a;
    }

    /**
     * Cancels the operation, marks it as cancelled and removes it from the executor's queue.
     */
    public void a() {
        // Passing true lets an already running task be interrupted, not only a queued one.
        a.cancel(true);
        b = true;

        // Removes the future from the queue of g.c_3 after cancelling, so a task that has not
        // started leaves the queue now.
        g.c_3.getQueue().remove(a);
    }

    /**
     * Checks whether the operation was cancelled.
     *
     * @return {@code true} if {@link #a()} has been called, {@code false} otherwise.
     */
    public boolean b() {
        return b;
    }
}
