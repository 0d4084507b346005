package com.tencent.imsdk;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator implements Comparator {

    FileModifiedComparator(LogFileManager manager) {
    }

    // Orders files from oldest to newest by modification time.
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        File file2 = (File) o2;
        // Long.compare avoids the overflow that subtracting timestamps could cause; files whose
        // time is unknown return 0 and sort first.
        return Long.compare(file1.lastModified(), file2.lastModified());
    }

}
