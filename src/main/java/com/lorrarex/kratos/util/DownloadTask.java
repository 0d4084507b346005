/*
 * A Runnable that carries one material and its callback to a MaterialDownloader and, when run,
 * calls downloadInternal. MaterialDownloader.download creates one per request and hands it to
 * TaskRunner.execute, so caching, copying and fetching all happen wherever TaskRunner runs the
 * task.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;

final class DownloadTask implements Runnable {

    private final MaterialDownloader owner;
    private final MaterialDetailResponse response;
    private final MaterialDownloader.DownloadCallback callback;

    private DownloadTask(MaterialDownloader owner, MaterialDetailResponse response, MaterialDownloader.DownloadCallback callback) {
        this.owner = owner;
        this.response = response;
        this.callback = callback;
    }

    public static Runnable create(MaterialDownloader owner, MaterialDetailResponse response, MaterialDownloader.DownloadCallback callback) {
        return new DownloadTask(owner, response, callback);
    }

    @Override
    public void run() {
        owner.downloadInternal(response, callback);
    }
}
