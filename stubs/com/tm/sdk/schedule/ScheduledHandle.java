// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: a scheduled task, which can be
// cancelled.
package com.tm.sdk.schedule;

import java.util.concurrent.Future;

public final class ScheduledHandle {
    private final TimedTask task;
    private final Future<?> future;

    ScheduledHandle(TimedTask task, Future<?> future) {
        this.task = task;
        this.future = future;
    }

    public TimedTask getTask() {
        return task;
    }

    public void cancel() {
        future.cancel(false);
    }
}
