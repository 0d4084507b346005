// Stand-in for the missing rest of the carrier free-data proxy SDK (com.tm.*, not served by any
// registry), written from the bundled com.tm.sdk files that call it: whether a marker file exists
// in the app's files folder.
package com.tm.sdk.utils;

import android.content.Context;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean exists(Context context, String name) {
        return new File(context.getFilesDir(), name).exists();
    }
}
