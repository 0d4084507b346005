// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: runs queued jobs one after
// another on a background thread.
package com.tm.sdk.job;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class JobRunner {
    private JobRunner() {
    }

    public static final class TaskQueue {
        private final ExecutorService executor;

        /** Both arguments are accepted as the SDK passes them; the queue keeps one thread. */
        public TaskQueue(int minThreads, int maxThreads) {
            executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "tm-sdk-jobs");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }

        public void enqueue(final BaseJob job) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    job.run();
                }
            });
        }
    }
}
