/*
 * Copies a material's sound file into the app's save directory and reports the local file through
 * DownloadCallback. download wraps the request in a DownloadTask for TaskRunner.execute, and that
 * task calls downloadInternal. The file is named by the md5 of the sound link, so an existing file
 * is returned without fetching again. Materials with group id zero and a nonzero id are copied
 * from a raw resource, and all others are fetched through DataClient with progress relayed.
 * getInstance returns one shared instance.
 */
package com.lorrarex.kratos.util;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.MaterialDetailResponse;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class MaterialDownloader {

    private float ratio;

    private static MaterialDownloader instance;

    public static MaterialDownloader getInstance() {
        if (instance == null) {
            instance = new MaterialDownloader();
        }

        return instance;
    }

    public void download(final MaterialDetailResponse material, DownloadCallback callback) {
        TaskRunner.execute(DownloadTask.create(this, material, callback));
    }

    final void downloadInternal(final MaterialDetailResponse material, final DownloadCallback callback) {
        String md5 = GameBitmapCache.getInstance().md5(material.getSoundLink());
        String directory = StorageUtil.saveDir + File.separator;
        File temp = new File(directory + md5);

        if (temp.exists()) {
            if (callback != null) {
                // On a cached file, onSuccess comes before onProgress(100), so callers should not
                // wait for 100 before treating the file as ready.
                callback.onSuccess(temp);
                callback.onProgress(100);
            }
        } else {
            try {
                File dir = new File(directory);

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Here the material id serves as a raw resource id; id 0 always takes the network
                // branch.
                if (material.getGroupId() == 0 && material.id != 0) {
                    InputStream stream = KratosApplication.getAppContext().getResources().openRawResource(material.getId());
                    StorageUtil.saveStream(stream, directory + md5);

                    if (callback != null) {
                        callback.onSuccess(new File(directory + md5));
                    }
                } else {
                    String resultPath = DataClient.downloadToFile(material.getSoundLink(), directory, md5, new DataClient.DownloadListener2() {
                        @Override
                        public void progress(int progress) {
                            if (callback != null)
                                callback.onProgress(progress);
                        }

                        @Override
                        public void downloadSucc() {
                        }
                    });
                    // onSuccess fires only after downloadToFile returns, with the path it reports;
                    // downloadSucc does nothing.
                    if (callback != null) {
                        callback.onSuccess(new File(resultPath));
                    }
                }
            } catch (IOException e) {
                // Failures are logged and NoNetworkToastTask is posted to the main looper, where
                // it shows the no-network toast; the callback gets no call.
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(NoNetworkToastTask.getInstance());
            }
        }
    }

    /**
     * NoNetworkToastTask calls this once it runs on the main looper.
     */
    static void showNoNetworkToast() {
        AppToast.showShortRes(R.string.no_network);
    }

    public interface DownloadCallback {
        void onSuccess(File file);

        void onProgress(int current);
    }

}
