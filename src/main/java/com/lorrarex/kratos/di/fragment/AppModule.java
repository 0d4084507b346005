/*
 * Builds app-wide singletons for injection and, only in the main process, does one-time startup:
 * crash handler, Fresco image pipeline, fonts, preferences, analytics, the bitmap cache and
 * TalkingData. The constructor must finish before any provider is used, because gameManager is
 * assigned only there. buildImagePipelineConfig sizes Fresco's memory cache from the heap limit
 * through computeMemoryCacheSize and sets up two disk caches with fixed sizes. Static helpers
 * expose a heap-derived byte budget that callers split through a shared counter.
 */
package com.lorrarex.kratos.di.fragment;

import android.app.Application;
import android.content.Context;

import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.image.LiveImageCache;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.util.CrashReporter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.StorageUtil;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

@Module
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
        // In any other process none of this setup runs, so gameManager stays null and
        // getGameManager returns null there.
        if (DisplayUtil.isMainProcess(application)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter());
            com.facebook.drawee.backends.pipeline.Fresco.initialize(application, buildImagePipelineConfig());
            FontUtils.init();
            // Preferences are initialized before the next line, which reads getChannelName for the
            // analytics config.
            AppPreferences.init(application);
            com.umeng.analytics.MobclickAgent.startWithConfigure(new com.umeng.analytics.MobclickAgent.UMAnalyticsConfig(application, com.umeng.analytics.AnalyticsConfig.getAppkey(application), AppPreferences.getChannelName()));
            com.umeng.analytics.MobclickAgent.enableEncrypt(true);
            com.umeng.analytics.MobclickAgent.setDebugMode(false);
            // The field is declared further down but has no initializer, so this assignment is not
            // overwritten.
            gameManager = GameBitmapCache.getInstance();
            LiveImageCache.getInstance(gameManager).start();
            // talking data
            TalkingDataAppCpa.init(application, "YOUR_TALKINGDATA_APP_ID", "yingyongbao");
            TalkingDataAppCpa.setVerboseLogDisable();
        }
    }

    /**
     * Shared by the constructor and getGameManager; it is null outside the main process.
     */
    private GameBitmapCache gameManager;

    @javax.inject.Singleton
    @Provides
    public Application getApplication() {
        return this.application;
    }

    @javax.inject.Singleton
    @Provides
    public GameBitmapCache getGameManager() {
        return gameManager;
    }

    @javax.inject.Singleton
    @Provides
    Context getContext() {
        return application;
    }

    @javax.inject.Singleton
    @Provides
    ActivityNavigator provideAppHelper() {
        return new ActivityNavigator();
    }

    private com.facebook.imagepipeline.core.ImagePipelineConfig buildImagePipelineConfig() {
        // Fresco's MemoryCacheParams order is: cache size (15% of max heap), unlimited entries,
        // eviction queue size (5% of heap), unlimited queue entries and unlimited entry size.
        com.facebook.common.internal.Supplier supplier =
                ImagePipelineSupplier.create(new com.facebook.imagepipeline.cache.MemoryCacheParams(
                        computeMemoryCacheSize(15),
                        Integer.MAX_VALUE,
                        computeMemoryCacheSize(5),
                        Integer.MAX_VALUE, Integer.MAX_VALUE));
        // Sizes are 20 MiB normally, 10 MiB on low disk and 5 MiB on very low disk, the same as
        // the MAIN_CACHE constants below; this config becomes the small-image disk cache.
        com.facebook.cache.disk.DiskCacheConfig mainDiskCacheConfig = com.facebook.cache.disk.DiskCacheConfig.newBuilder(application)
                .setBaseDirectoryPath(new File(StorageUtil.getCacheDirPath()))
                .setBaseDirectoryName(StorageUtil.MAIN_IMAGE_CACHE_NAME)
                .setMaxCacheSize(20971520L)
                .setMaxCacheSizeOnLowDiskSpace(10485760L)
                .setMaxCacheSizeOnVeryLowDiskSpace(5242880L)
                .build();
        // Sizes are 150 MiB, 30 MiB and 10 MiB, matching the LARGE_CACHE constants; this config is
        // passed as Fresco's main disk cache.
        com.facebook.cache.disk.DiskCacheConfig largtDiskCahceConfig = com.facebook.cache.disk.DiskCacheConfig.newBuilder(application)
                .setBaseDirectoryPath(new File(StorageUtil.getCacheDirPath()))
                .setBaseDirectoryName(StorageUtil.LARGE_IMAGE_CACHE_NAME)
                .setMaxCacheSize(157286400L)
                .setMaxCacheSizeOnLowDiskSpace(31457280L)
                .setMaxCacheSizeOnVeryLowDiskSpace(10485760L)
                .build();
        // A read timeout of Integer.MAX_VALUE milliseconds is about 24.8 days, so reads
        // practically never time out.
        okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient.Builder().readTimeout(Integer.MAX_VALUE, TimeUnit.MILLISECONDS).build();
        return com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory.newBuilder(application, okHttpClient)
                .setBitmapMemoryCacheParamsSupplier(supplier)
                .setProgressiveJpegConfig(new com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig())
                .setMainDiskCacheConfig(largtDiskCahceConfig)
                .setResizeAndRotateEnabledForNetwork(true)
                .setSmallImageDiskCacheConfig(mainDiskCacheConfig)
                .build();
    }

    // Returns the given memory cache params unchanged.
    static com.facebook.imagepipeline.cache.MemoryCacheParams passThroughPoolParams(com.facebook.imagepipeline.cache.MemoryCacheParams poolParams) {
        return poolParams;
    }

    /**
     * Static counter shared by every caller of nextMemoryCacheShare; nothing resets it.
     */
    private static int callCount = 0;

    // Each call gets a smaller share: the memory cache size divided by the number of calls so far.
    public static int nextMemoryCacheShare() {
        // The pre-increment makes the first call divide by 1. With a 40 MB budget, successive
        // calls return 40, 20 and about 13.3 MB; integer division rounds down.
        return MEMORY_CACHE_BYTES / ++callCount;
    }

    public static final int MAIN_CACHE_VERY_LOW_DISK_SIZE = 5 * 1024 * 1024;
    public static final int MAIN_CACHE_LOW_DISK_SIZE = 10 * 1024 * 1024;
    public static final int LARGE_CACHE_VERY_LOW_DISK_SIZE = 10 * 1024 * 1024;
    public static final int LARGE_CACHE_LOW_DISK_SIZE = 30 * 1024 * 1024;
    public static final int MAIN_CACHE_MAX_SIZE = 20 * 1024 * 1024;
    public static final int LARGE_CACHE_MAX_SIZE = 150 * 1024 * 1024;

    /**
     * Only 1 to 99 is accepted; 0, 100 and negative values throw. Example: 15 with a maxMemory of
     * 256 MiB gives 0.15f × 268435456, about 40265318 bytes. If maxMemory is huge, the
     * float-to-int narrowing clamps to Integer.MAX_VALUE.
     */
    private static int computeMemoryCacheSize(int availableMemoryPercent) {
        if (availableMemoryPercent <= 0 || availableMemoryPercent >= 100)
            throw new IllegalArgumentException("availableMemoryPercent must be in range (0 < % < 100)");
        return (int) (Runtime.getRuntime().maxMemory() * (availableMemoryPercent / 100.0f));
    }

    /**
     * Computed once when the class initializes, as 20% of max heap; a 256 MiB heap gives about
     * 51.2 MiB.
     */
    public static final int MEMORY_CACHE_BYTES = computeMemoryCacheSize(20);

}
