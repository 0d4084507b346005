/*
 * Single shared progress handler for Qiniu uploads; each progress report, with its key and percent
 * value, is forwarded to DataClient.onUploadProgress, and uploads are told apart only by that key.
 */
package com.lorrarex.kratos.data.api;

import com.qiniu.android.storage.UpProgressHandler;

final class UploadProgressListener implements UpProgressHandler {
    private static final UploadProgressListener INSTANCE;

    static {
        INSTANCE = new UploadProgressListener();
    }

    private UploadProgressListener() {
    }

    public static UpProgressHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void progress(final String key, final double percent) {
        DataClient.onUploadProgress(key, percent);
    }
}
