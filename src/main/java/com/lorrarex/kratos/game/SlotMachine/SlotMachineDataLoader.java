/*
 * Loads the slot list in two steps. A cached copy from AppPreferences is reported at once if
 * present, and a fresh request through DataClient is always made. A response with a non-null list
 * is stored, and each entry's picture plus the pairs and three images are prefetched to Fresco's
 * disk cache. The caller gets at most one onLoadFinish per loadData call, so a fresh result that
 * arrives behind a cache hit shows up only on the next load.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.net.Uri;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SlotListData;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SlotMachineDataLoader {
    public void loadData(LoadFinishCallback callback) {
        SlotListData cachedData = AppPreferences.getSlotListData();
        if (cachedData != null && callback != null) {
            callback.onLoadFinish(cachedData);
        }

        // The request is made even after a cache hit, so the stored copy is refreshed for later
        // loads.
        loadDataWithCallback(callback, cachedData);
    }

    public void loadDataWithCallback(LoadFinishCallback callback, SlotListData cachedData) {
        DataClient.getSlotList(SlotListDataCallback.lambdaFactory$(this, cachedData, callback), null);
    }

    final void onDataReceived(SlotListData cachedData, LoadFinishCallback callback, SlotListData data) {
        // A null response, or one whose list is null, is dropped: nothing is stored, prefetched or
        // reported.
        if (data == null || data.getList() == null) {
            return;
        }
        // Overwrites the stored copy that the next loadData call will read.
        AppPreferences.setSlotListData(data);
        for (SlotListData.ListEntity entity : data.getList()) {
            preloadImage(entity.getPic());
        }
        preloadImage(data.getPairsUrl());
        preloadImage(data.getThreeUrl());

        // Example: with a cached list, loadData has already reported it, so this step is skipped;
        // with no cache, this is the only report. The check uses the captured cachedData rather
        // than reading preferences again, because the store just above has already replaced the
        // stored value.
        if (cachedData == null && callback != null) {
            callback.onLoadFinish(data);
        }
    }

    private void preloadImage(String url) {
        // Entries or images without a URL are skipped rather than passed to Uri.parse.
        if (url == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .build();
        // Fetches the image into the disk cache only, without decoding it, so that later displays
        // can load it from disk.
        Fresco.getImagePipeline()
                .prefetchToDiskCache(imageRequest, KratosApplication.getAppContext());
    }

    public interface LoadFinishCallback {
        /**
         * The data is never null here: loadData checks the cache first, and onDataReceived returns
         * early on a null response.
         */
        void onLoadFinish(@android.support.annotation.NonNull SlotListData data);
    }
}
