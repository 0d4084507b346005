// Stand-in for the part of the old Tencent IM SDK (com.tencent.imsdk, not served by any registry)
// that the bundled com.tencent.imsdk pieces call: lists the log files, oldest first.
package com.tencent.imsdk;

import java.io.File;
import java.util.Arrays;

final class LogFileManager {
    File[] oldestFirst(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, new FileModifiedComparator(this));
        return files;
    }
}
