/*
 * Handles uncaught exceptions by writing a timestamp and the throwable's stack trace to a fixed
 * file under external storage. It then passes the exception on to the default handler that was
 * installed when this reporter was constructed.
 */
package com.lorrarex.kratos.util;

import android.os.Environment;

import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final String logDir;
    static {
        String logDirTemp = Environment.getExternalStorageDirectory().getAbsolutePath();
        logDir = logDirTemp + "/blink_kratos/diagnosis/";
    }

    /**
     * Captured once in the constructor, so after logging, the crash still reaches whichever
     * handler was the default at that moment.
     */
    Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(){
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public void uncaughtException(Thread t, Throwable e) {
        writeCrashLog(e);
        defaultHandler.uncaughtException(t, e);
    }

    private void writeCrashLog(Throwable ex) {
        File f = new File(logDir);
        // The log is written only if the directory already exists or can be created; otherwise
        // nothing is written and no error is reported.
        if (f.exists() || f.mkdirs()) {
            PrintStream out = null;
            try{
                // PrintStream(String) truncates an existing file, so only the most recent crash is
                // kept.
                out = new PrintStream(logDir + "last_crash_log.txt");
                out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                ex.printStackTrace(out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }
}
