// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: the log queue and the file it is written to.
package com.tencent.imsdk;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

final class QLogImpl {
    static volatile Context context;
    static volatile boolean enabled;
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    static final BlockingQueue<String> logQueue = new LinkedBlockingQueue<String>();

    private QLogImpl() {
    }

    static File logFile() {
        return new File(new File(context.getFilesDir(), "imsdk-log"), "imsdk.log");
    }

    static void writeToFile(String line) {
        if (context == null) {
            return;
        }
        File file = logFile();
        file.getParentFile().mkdirs();
        try {
            FileWriter writer = new FileWriter(file, true);
            try {
                writer.write(line);
                writer.write('\n');
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            System.out.println("write log file error." + e);
        }
    }
}
