package com.lorrarex.kratos.live;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Samples the CPU share of this process between two calls of sample(), from /proc/stat and
 * /proc/self/stat; getProcessName gives the last share as text (e.g. "12.5%"), which the monitor
 * reports as the CPU usage.
 */
public class CpuSampler {
    /**
     * -1 marks that no sample has been taken yet, so the first sample() only records the totals
     * and leaves usage null.
     */
    private long lastTotalTime = -1;
    private long lastProcessTime = -1;
    private String usage;

    public void sample() {
        try {
            long totalTime = readTotalTime();
            long processTime = readProcessTime();
            // Needs an earlier sample and a grown total, so a zero or backwards tick count is
            // never divided by.
            if (lastTotalTime >= 0 && totalTime > lastTotalTime) {
                // E.g. the process gained 25 ticks while all CPUs gained 200: 100 * 25 / 200 =
                // 12.5, shown as "12.5%".
                float percent = 100f * (processTime - lastProcessTime) / (totalTime - lastTotalTime);
                usage = String.format(Locale.US, "%.1f%%", percent);
            }
            lastTotalTime = totalTime;
            lastProcessTime = processTime;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until two samples have been taken.
     */
    public String getProcessName() {
        return usage;
    }

    // first line of /proc/stat: "cpu  user nice system idle iowait irq softirq ..."
    private static long readTotalTime() throws IOException {
        String[] fields = readFirstLine("/proc/stat").trim().split("\\s+");
        long total = 0;
        // Starts at 1 to skip the "cpu" label.
        for (int i = 1; i < fields.length; i++) {
            total += Long.parseLong(fields[i]);
        }
        return total;
    }

    // /proc/self/stat: the name (field 2) is in parentheses; utime and stime are fields 14 and 15
    private static long readProcessTime() throws IOException {
        String line = readFirstLine("/proc/self/stat");
        // Fields are counted from after the last ")" plus its space, so a name holding spaces or
        // parentheses cannot shift them; index 0 is field 3, so 11 and 12 are fields 14 and 15.
        String[] fields = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
        return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
    }

    private static String readFirstLine(String path) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            return reader.readLine();
        } finally {
            reader.close();
        }
    }
}
