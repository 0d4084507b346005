// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: runs timed tasks on a
// background thread.
package com.tm.sdk.schedule;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduleManager {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "tm-sdk-schedule");
            thread.setDaemon(true);
            return thread;
        }
    });

    public ScheduledHandle schedule(final TimedTask task) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        };
        long delay = Math.max(0L, task.getDelay());
        long period = task.getPeriod();
        Future<?> future = period > 0
                ? executor.scheduleAtFixedRate(run, delay, period, TimeUnit.MILLISECONDS)
                : executor.schedule(run, delay, TimeUnit.MILLISECONDS);
        return new ScheduledHandle(task, future);
    }
}
