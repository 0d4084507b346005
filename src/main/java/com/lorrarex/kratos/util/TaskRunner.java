/*
 * Runs background work on one shared cached thread pool and hands results back to the main thread.
 * Every execute, submit and run variant submits to the same pool and returns its Future. post runs
 * a task at once when already on the main thread, or queues it through a main-looper handler
 * otherwise.
 */
package com.lorrarex.kratos.util;

import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台任务：在共享的线程池中执行，post 回到主线程
 */
public class TaskRunner {
    /**
     * Idle threads are reused and new ones are made on demand. The threads are daemons named
     * TaskRunner-1, TaskRunner-2 and so on, so they never keep the process alive.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "TaskRunner-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Same pool under a second name; shutting down either one stops both.
     */
    public static final ExecutorService executor = EXECUTOR;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * An exception thrown by the task is stored in the returned Future and only comes out of its
     * get().
     */
    public static Future<?> execute(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static <T> Future<T> execute(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static Future<?> submit(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static Future<?> run(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static Future<?> runAsync(Runnable task) {
        return EXECUTOR.submit(task);
    }

    public static Future<?> runInBackground(Runnable task) {
        return EXECUTOR.submit(task);
    }

    /**
     * 在主线程执行
     */
    public static void post(Runnable task) {
        // On the main thread the task finishes before post returns. From any other thread it runs
        // later, in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    /**
     * 通知媒体库扫描新文件
     */
    public static void scanFile(String path) {
        // Null MIME types let the scanner infer the type from the file extension. The null
        // callback means no completion is reported.
        MediaScannerConnection.scanFile(KratosApplication.getAppContext(), new String[]{path}, null, null);
    }
}
