/*
 * Runnable that MemoryMonitor posts to its main-looper handler so notifyListener, and so the
 * listener callback, runs on the main thread.
 */
package com.lorrarex.kratos.live;

final class NotifyTask implements Runnable {
    private final MemoryMonitor monitor;

    private NotifyTask(MemoryMonitor monitor){this.monitor=monitor;}

    public static Runnable of(MemoryMonitor monitor){return new NotifyTask(monitor);}

    private static Runnable ofInternal(MemoryMonitor monitor){return new NotifyTask(monitor);}

    @Override
    public void run(){this.monitor.notifyListener();}
}
