/*
 * Copies a material's sound file into the app's save directory and reports the local file through
 * AddressDownloadCallback. download passes a MaterialDetailRunnable, built from this downloader,
 * the material and the callback, to TaskRunner.execute. The file is named by the md5 of the sound
 * link, so a second request for the same link returns the existing file without fetching again.
 * Materials with group id zero and a nonzero id are copied from a raw resource, and all others are
 * fetched through DataClient. getInstance returns one shared instance.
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

public class AddressDownloader {

    private float ratio;

    private static AddressDownloader instance;

    public static AddressDownloader getInstance() {
        if (instance == null) {
            instance = new AddressDownloader();
        }

        return instance;
    }

    public void download(final MaterialDetailResponse material, AddressDownloadCallback callback) {
        TaskRunner.execute(MaterialDetailRunnable.create(this, material, callback));
    }

    final void downloadInternal(final MaterialDetailResponse material, final AddressDownloadCallback callback) {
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

                // Here the material id is used as a raw resource id, so id 0 always takes the
                // network branch, even when group id is 0.
                if (material.getGroupId() == 0 && material.id != 0) {
                    InputStream stream = KratosApplication.getAppContext().getResources().openRawResource(material.getId());
                    StorageUtil.saveStream(stream, directory + md5);

                    if (callback != null) {
                        callback.onSuccess(new File(directory + md5));
                    }
                } else {
                    // The listener only relays progress; onSuccess is sent after downloadToFile
                    // returns, with the path it gives back.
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
                    if (callback != null) {
                        callback.onSuccess(new File(resultPath));
                    }
                }
            } catch (IOException e) {
                // An IOException from either branch is logged, and the runnable from
                // MaterialNoNetworkToast.getInstance() is posted to the main looper; the callback
                // gets no call.
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(MaterialNoNetworkToast.getInstance());
            }
        }
    }

    /**
     * Shows the no-address string as a short toast; it is package-private, so only code in this
     * package can call it.
     */
    static void showNoAddressToast() {
        AppToast.showShortRes(R.string.no_address_message);
    }

    public interface AddressDownloadCallback {
        void onSuccess(File file);

        void onProgress(int current);
    }

}
