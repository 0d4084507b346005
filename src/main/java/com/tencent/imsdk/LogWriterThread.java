package com.tencent.imsdk;

final class LogWriterThread extends Thread {

    // Drains the pending log queue and writes each entry to the log file.
    @Override
    public final void run() {
        // Runs forever; an interrupt is logged and the loop keeps waiting instead of stopping.
        while (true)
            try {
                String pop = QLogImpl.logQueue.take();
                if (pop != null)
                    QLogImpl.writeToFile(pop);
            } catch (InterruptedException ex) {
                System.out.println("write log file error." + ex);
            }
    }

}
