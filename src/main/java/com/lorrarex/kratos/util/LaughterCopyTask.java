/*
 * Runnable that copies the bundled laughter sound into the sound directory away from the caller's
 * thread. MaterialManager.getDefaultMaterials schedules it through TaskRunner, and run only calls
 * MaterialManager.copyLaughterSound with the captured context.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

/**
 * Task for copying laughter sound to the sound dir
 */
final class LaughterCopyTask implements Runnable {
    private final Context context;

    private LaughterCopyTask(Context context) {
        this.context = context;
    }

    public static Runnable create(Context context) {
        return new LaughterCopyTask(context);
    }

    private static Runnable createTask(Context context) {
        return new LaughterCopyTask(context);
    }

    @Override
    public void run() {
        MaterialManager.copyLaughterSound(context);
    }
}
