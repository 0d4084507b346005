// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: prepares the log folder, then starts the writer.
package com.tencent.imsdk;

final class LogInitThread extends Thread {
    LogInitThread(QLogInitTask task, String name) {
        super(name);
    }

    @Override
    public void run() {
        if (QLogImpl.context == null) {
            return;
        }
        QLogImpl.logFile().getParentFile().mkdirs();
        if (QLogImpl.initialized.compareAndSet(false, true)) {
            LogWriterThread writer = new LogWriterThread();
            writer.setDaemon(true);
            writer.start();
        }
    }
}
