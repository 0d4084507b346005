/*
 * Loads the market commodity list from a memory cache, a disk copy and the server. loadCommodities
 * shows the memory copy when one exists; otherwise it starts a disk read through LoadCacheTask and
 * a server fetch together. The disk result comes back on the main looper through ShowMarketTask to
 * saveAndShow. A server success reaches showCommodities through MarketListCallback, which also
 * writes the list to disk with SaveCacheTask, and a server failure goes to ignoreFetchResult. All
 * three layers share MARKET_CACHE_KEY.
 */
package com.lorrarex.kratos.presenter;

import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.data.MemoryCache;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.CommodityCategory;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.CommodityCategoryView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MarketPresenter extends BasePresenter<CommodityCategoryView>{

    static final String MARKET_CACHE_KEY = "market_commodities";

    @Override
    public void attachView(CommodityCategoryView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadCommodities(int startIndex){
        List cache = MemoryCache.getInstance().get(MARKET_CACHE_KEY, ArrayList.class);
        if (cache == null) {
            loadCacheAsync();
            // Nothing orders the two results: whichever of saveAndShow and showCommodities runs
            // last decides what is cached and shown.
            fetchCommodities(startIndex);
        } else {
            if (getView() != null) {
                getView().showCategories(cache);
            }
        }
    }

    private void loadCacheAsync() {
        // 从磁盘中异步读取缓存数据
        TaskRunner.execute(LoadCacheTask.create(this));
    }

    final void readCache() {
        try {
            List commodities = AppPreferences.loadObject(MARKET_CACHE_KEY, ArrayList.class);
            // readCache runs from TaskRunner, so the view is touched only after posting to the
            // main looper; a read error is printed and nothing is shown.
            new Handler(Looper.getMainLooper()).post(ShowMarketTask.create(this,commodities));
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    final void saveAndShow(List commodities) {
        // A null list or a detached view leaves both the memory cache and the screen unchanged.
        if (commodities != null && getView() != null) {
            MemoryCache.getInstance().put(MARKET_CACHE_KEY,commodities);
            getView().showCategories(commodities);
        }
    }

    private void fetchCommodities(int startIndex) {
        DataClient.loadMarketCommodities(startIndex, MarketListCallback.create(this), EmptyMarketCallback
                .getInstance());
    }

    /**
     * Fresh server data is written to disk off the UI thread and is put into the memory cache
     * here.
     */
    final void showCommodities(List commodities) {
        if (commodities != null && getView() != null) {
            MemoryCache.getInstance().put(MARKET_CACHE_KEY,commodities);
            saveCacheAsync(commodities);
            getView().showCategories(commodities);
        }
    }

    static void ignoreFetchResult(DataClient.Code code, String response, List commodities) {
        // Do nothing
    }

    private void saveCacheAsync(List<CommodityCategory> categories) {
        TaskRunner.execute(SaveCacheTask.create(categories));
    }

    static void writeCache(List commodities) {
        try {
            AppPreferences.saveObject(MARKET_CACHE_KEY,commodities);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
