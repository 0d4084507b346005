/*
 * Keeps the live-room theme lists, the theme selected for display and the theme in use in one
 * process-wide instance. refresh and refreshTab first fill the lists from the Realm cache, then go
 * to the server: the full list arrives first and its handler chains the banner request, resource
 * preparation, a cache write and then the purchased-list request. Every change to a list, banner
 * or purchase or use status is pushed to the registered ThemeListener objects. Selecting a theme
 * prepares its files through ThemeCache, and an EventBus event is posted only if that theme is
 * still selected when its files are ready. Icons and animation frames for the selected theme are
 * read from its unpacked folder on disk.
 */
package com.lorrarex.kratos.live.theme;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.data.api.response.LiveThemePurchaseStatus;
import com.lorrarex.kratos.data.api.response.LiveThemeUseStatus;
import com.lorrarex.kratos.data.api.response.ThemeAnimationEffect;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmThemeBanner;
import com.lorrarex.kratos.event.BuyThemeEvent;
import com.lorrarex.kratos.event.UpdateLoadThemeAnimationSussEvent;
import com.lorrarex.kratos.event.UpdateShowThemeSussEvent;
import com.lorrarex.kratos.event.UseThemeEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import io.realm.Sort;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached only through getInstance. Its lists are cleared and refilled in place, so listeners get
 * the same list objects that later loads change.
 */
public class LiveThemeService {
    //排序后的居中主题列表
    private List<LiveTheme> centerThemes = new ArrayList<>();
    //购买的主题列表
    private List<LiveTheme> mineThemes = new ArrayList<>();
    //专题引用的主题，用来在主题列表中做居中展示使用
    private LiveTheme bannerTheme;
    //专题信息
    private LiveThemeBanner banner;

    /**
     * Created lazily by addTabListener and null until then, which is why every notify checks it
     * first.
     */
    private List<ThemeListener> tabListeners;
    /**
     * An Integer so that null (after clearSelection) differs from NO_THEME_ID, which means "no
     * theme" was chosen on purpose. Async callbacks compare a theme's id against it and drop
     * results for themes that are no longer selected.
     */
    private Integer selectedThemeId;
    /**
     * Drives loadIconInto, loadIconDrawable, preloadAnimation and isNoTheme. It stays null when
     * nothing or NO_THEME_ID is selected.
     */
    private LiveTheme selectedTheme;
    /**
     * Set from the cached purchased list, from the server's purchased list, or by markThemeUsed.
     * It is cleared when resetUsingTheme passes NO_THEME_ID.
     */
    private LiveTheme usingTheme;
    //没有主题的fake主题
    public static final int NO_THEME_ID = 0;
    /**
     * Becomes true only after a purchased-list response is handled. It stays false after a failed
     * full-list or purchased-list request, so the next refreshTab fetches again.
     */
    private boolean mineLoaded;

    /**
     * With the Holder class the instance is built on the first getInstance call, and JVM class
     * initialisation makes that happen once.
     */
    private LiveThemeService() {
    }

    public static LiveThemeService getInstance() {
        return LiveThemeService.Holder.INSTANCE;
    }

    private static class Holder {
        private static final LiveThemeService INSTANCE = new LiveThemeService();
    }

    /**
     * The cache is read first so listeners get data at once. The network result replaces it later.
     */
    public void refresh() {
        loadLocalThemes();
        fetchCenterThemes();
    }

    /**
     * An empty centerThemes means nothing has been loaded or cached yet, so the Realm cache is
     * read, which notifies both tabs. Otherwise only the requested tab gets the in-memory list
     * again.
     */
    public void refreshTab(boolean isRefresh, LiveThemeFragment.ThemeTabType tabType) {
        if (centerThemes.isEmpty()) {
            loadLocalThemes();
        } else {
            switch (tabType) {
                case CENTER:
                    notifyTabListeners(centerThemes, banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
                    break;
                case MINE:
                    notifyTabListeners(mineThemes, null, bannerTheme, LiveThemeFragment.ThemeTabType.MINE);
                    break;
            }
        }
        // The network is skipped only when the caller did not ask for a refresh and the purchased
        // list has already arrived. Example: isRefresh false and mineLoaded true, so nothing is
        // fetched.
        if (isRefresh || !mineLoaded) {
            fetchCenterThemes();
        }
    }

    /**
     * 根据主题Id来选中主题
     */
    public void selectThemeById(int themeId) {
        // Assigned before any lookup so that callbacks started by showTheme can match the id.
        selectedThemeId = themeId;
        if (selectedThemeId == NO_THEME_ID) {
            selectedTheme = null;
        } else {
            // Only the full list is searched. If the id is missing there, selectThemeFromCenter is
            // the fallback.
            selectedTheme = com.annimon.stream.Stream.of(centerThemes)
                    .filter(theme -> theme.getId() == themeId)
                    .findFirst()
                    .orElseGet(() -> null);
            if (selectedTheme != null) {
                showTheme(selectedTheme);
            } else {
                selectThemeFromCenter(themeId);
            }
        }
    }

    public void clearSelection() {
        selectedThemeId = null;
        selectedTheme = null;
    }

    /**
     * 根据主题实体来选中主题
     */
    public void selectTheme(LiveTheme theme) {
        // The given object is used as is, even when it is not an entry of centerThemes.
        selectedThemeId = theme.getId();
        if (selectedThemeId == NO_THEME_ID) {
            selectedTheme = null;
        } else {
            selectedTheme = theme;
            showTheme(selectedTheme);
        }
    }

    /**
     * When usingTheme is null the selection becomes null but selectedThemeId keeps its earlier
     * value.
     */
    public void selectUsingTheme() {
        selectedTheme = usingTheme;
        if (usingTheme != null) {
            selectedThemeId = usingTheme.getId();
            showTheme(selectedTheme);
        }
    }

    /**
     * Rebuilds every in-memory list from Realm in a fixed order: the full list, then the banner
     * and its theme, then the purchased subset, then the theme in use. Listeners are notified
     * after each list.
     */
    private void loadLocalThemes() {
        io.realm.Realm realmInstance = null;
        try {
            realmInstance = io.realm.Realm.getDefaultInstance();
            // Sorted by weight, highest first, with newer createTime first among equal weights.
            // Example: weights 5 and 3 put the 5 first, and two themes of weight 5 are ordered
            // newest first.
            RealmResults<RealmLiveTheme> results = realmInstance.where(RealmLiveTheme.class)
                    .findAllSorted("weight", Sort.DESCENDING, "createTime", Sort.DESCENDING);
            List<LiveTheme> cacheCenterThemes = com.annimon.stream.Stream.of(results)
                    .map(LiveTheme::realmValueOf).collect(com.annimon.stream.Collectors.toList());
            // The list is cleared and refilled from the cache. onCenterThemesLoaded later
            // replaces the whole list with the server result.
            centerThemes.clear();
            centerThemes.addAll(cacheCenterThemes);

            // Only the first banner row is read. saveBanner keeps at most one.
            RealmThemeBanner realmThemeBanner = realmInstance.where(RealmThemeBanner.class).findFirst();
            if (realmThemeBanner == null) {
                // With no cached banner, listeners still get whatever banner and bannerTheme are
                // already in memory.
                notifyTabListeners(centerThemes, this.banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
            } else {
                // Resolves to null when the banner's theme id is not in the cached list.
                bannerTheme = com.annimon.stream.Stream.of(centerThemes)
                        .filter(theme -> theme.getId() == realmThemeBanner.getId())
                        .findFirst()
                        .orElseGet(() -> null);
                banner = LiveThemeBanner.realmValueOf(realmThemeBanner);
                notifyTabListeners(centerThemes, banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
            }

            // A further query on the sorted results, so the purchased subset keeps the same weight
            // and createTime order.
            RealmResults<RealmLiveTheme> mineResults = results.where()
                    .equalTo("userPurchaseStatus", LiveThemePurchaseStatus.BUY.getCode())
                    .findAllSorted("weight", Sort.DESCENDING, "createTime", Sort.DESCENDING);
            List<LiveTheme> cacheMineThemes = com.annimon.stream.Stream.of(mineResults)
                    .map(LiveTheme::realmValueOf).collect(com.annimon.stream.Collectors.toList());
            mineThemes.clear();
            mineThemes.addAll(cacheMineThemes);
            notifyTabListeners(mineThemes, null, bannerTheme, LiveThemeFragment.ThemeTabType.MINE);

            // Searched only among purchased themes. If none is marked as in use, usingTheme keeps
            // its previous value.
            RealmLiveTheme realmLiveTheme = mineResults.where()
                    .equalTo("userStatus", LiveThemeUseStatus.USING.getCode()).findFirst();
            if (realmLiveTheme != null) {
                usingTheme = LiveTheme.realmValueOf(realmLiveTheme);
            }

        } catch (NullPointerException e) {
            // 读取本地缓存出错时忽略
        } finally {
            // Runs on both the normal path and the exception path. Each Realm instance from
            // getDefaultInstance must be closed on its own thread.
            if (realmInstance != null) {
                realmInstance.close();
            }
        }
    }

    /**
     * The false flag asks for the list handled by onCenterThemesLoaded. fetchMineThemes passes
     * true for the purchased list.
     */
    private void fetchCenterThemes() {
        DataClient.getLiveThemes(
                false,
                this::onCenterThemesLoaded,
                this::onCenterThemesFailed
        );
    }

    /**
     * The raw List is assumed to hold LiveTheme entries. The banner request is sent before the
     * resource preparation, cache write and purchased-list request that follow.
     */
    final void onCenterThemesLoaded(List centerThemes) {
        // Replaces the cache-loaded entries, so themes that are only in the cache disappear from
        // memory.
        this.centerThemes.clear();
        this.centerThemes.addAll(centerThemes);

        //居中主题列表加载结束后加载专题banner
        DataClient.getLiveThemeBanner(this::onBannerLoaded,
                this::onBannerFailed);

        // Starts ThemeCache.prepareTheme for every theme in the new list.
        updateCenterThemeStatus();
        // Hands the response list itself, not the field, to a background Realm write.
        cacheCenterThemes(centerThemes);

        //接下来加载我的主题列表
        fetchMineThemes();
    }

    private void cacheCenterThemes(List<LiveTheme> centerThemes) {
        TaskRunner.run(() -> saveCenterThemes(centerThemes));
    }

    /**
     * The purchased list is not requested on this path, so mineLoaded stays as it was. Resources
     * are still prepared for whatever list is in memory.
     */
    private void onCenterThemesFailed(DataClient.Code code, String msg, List data) {
        updateCenterThemeStatus();
    }

    /**
     * A null banner is accepted. bannerTheme is then left at its previous value, while saveBanner
     * removes the cached banner.
     */
    private void onBannerLoaded(LiveThemeBanner banner) {
        this.banner = banner;
        if (this.banner != null) {
            bannerTheme = com.annimon.stream.Stream.of(centerThemes)
                    .filter(theme -> theme.getId() == this.banner.getId())
                    .findFirst()
                    .orElseGet(() -> null);
        }
        notifyTabListeners(centerThemes, this.banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
        // Passes the banner even when null, so the cached banner row is deleted rather than kept.
        cacheBanner(banner);
    }

    private void onBannerFailed(DataClient.Code code, String msg, LiveThemeBanner liveThemeBanner) {
        //居中主题专题banner加载失败不做别的逻辑,只需要回调tab监听就行了
        notifyTabListeners(centerThemes, banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
    }

    /**
     * No failure callback is given, so a failed request leaves mineLoaded false and the old
     * purchased list in place.
     */
    private void fetchMineThemes() {
        DataClient.getLiveThemes(
                true,
                this::onMineThemesLoaded,
                null
        );
    }

    /**
     * Unlike the other MINE notifications, which pass null, this one passes the current banner.
     */
    final void onMineThemesLoaded(List mineThemes) {
        this.mineThemes.clear();
        this.mineThemes.addAll(mineThemes);
        notifyTabListeners(this.mineThemes, banner, bannerTheme, LiveThemeFragment.ThemeTabType.MINE);
        cacheMineThemes(mineThemes);
        // The theme in use is taken from the server's using status on the purchased list.
        // It is null when no purchased theme is current.
        usingTheme = com.annimon.stream.Stream.of(this.mineThemes).filter(LiveTheme::isUsing).findFirst()
                .orElseGet(() -> null);
        // Set last, after the list, the cache write and usingTheme have been handled.
        mineLoaded = true;
    }

    /**
     * Runs saveMineThemes through TaskRunner, off the calling thread.
     */
    private void cacheMineThemes(List<LiveTheme> centerThemes) {
        TaskRunner.run(() -> saveMineThemes(centerThemes));
    }

    /**
     * Inserts or updates each purchased theme's record without deleting others. It writes the same
     * RealmLiveTheme table that saveCenterThemes fills, and loadLocalThemes later finds purchased
     * rows by userPurchaseStatus.
     */
    static void saveMineThemes(List<LiveTheme> themes) {
        io.realm.Realm realmInstance = io.realm.Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        realmInstance.copyToRealmOrUpdate(com.annimon.stream.Stream.of(themes).map(LiveTheme::getRealmData).collect(com.annimon.stream.Collectors.toList()));
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    private void cacheBanner(LiveThemeBanner banner) {
        TaskRunner.run(() -> saveBanner(banner));
    }

    /**
     * Deleting and inserting happen in one transaction, so at most one RealmThemeBanner row exists
     * afterwards, and none when banner is null.
     */
    private static void saveBanner(LiveThemeBanner banner) {
        io.realm.Realm realmInstance = io.realm.Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        realmInstance.where(RealmThemeBanner.class).findAll().deleteAllFromRealm();
        if (banner != null) {
            realmInstance.copyToRealmOrUpdate(banner.getRealmData());
        }
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * Wipes the whole theme table before writing, so an empty list leaves the table empty.
     */
    static void saveCenterThemes(List<LiveTheme> themes) {
        io.realm.Realm realmInstance = io.realm.Realm.getDefaultInstance();
        realmInstance.beginTransaction();
        realmInstance.where(RealmLiveTheme.class).findAll().deleteAllFromRealm();
        realmInstance.copyToRealmOrUpdate(com.annimon.stream.Stream.of(themes).map(LiveTheme::getRealmData).collect(com.annimon.stream.Collectors.toList()));
        realmInstance.commitTransaction();
        realmInstance.close();
    }

    /**
     * Marks the bought theme as purchased in the full list and in bannerTheme. The full-list tab
     * is notified even when the id is not found.
     */
    public void onBuyTheme(BuyThemeEvent buyThemeEvent) {
        LiveTheme liveTheme = com.annimon.stream.Stream.of(centerThemes).filter(theme -> theme.getId() == buyThemeEvent.getBuyThemeResponse().getId()).findFirst().orElseGet(() -> null);
        if(liveTheme != null) {
            liveTheme.setUserPurchaseStatus(LiveThemePurchaseStatus.BUY.getCode());
        }

        if(bannerTheme != null){
            if (bannerTheme.getId() == buyThemeEvent.getBuyThemeResponse().getId()) {
                bannerTheme.setUserPurchaseStatus(LiveThemePurchaseStatus.BUY.getCode());
            }
        }
        notifyTabListeners(centerThemes, this.banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
        // The duplicate check is by id. A new purchase goes to index 0 so it shows first, and the
        // same object is then held by both lists. Example: buying id 7 when the purchased list has
        // ids 3 and 5 gives 7, 3, 5.
        if(liveTheme != null && com.annimon.stream.Stream.of(mineThemes).noneMatch(theme -> theme.getId() == liveTheme.getId())) {
            mineThemes.add(0, liveTheme);
            notifyTabListeners(mineThemes, null, bannerTheme, LiveThemeFragment.ThemeTabType.MINE);
        }
    }

    public  void onUseTheme(UseThemeEvent useThemeEvent){
        markThemeUsed(useThemeEvent.getUseThemeResponse().getId());
    }

    /**
     * The full list goes through applyUsingStatus, which also reassigns usingTheme. The purchased
     * list goes through setUsingStatus, which only changes the status. usingTheme therefore
     * changes only when the id is found in centerThemes.
     */
    private void markThemeUsed(int themeId){
        com.annimon.stream.Stream.of(centerThemes).forEach(theme -> applyUsingStatus(themeId, theme));
        com.annimon.stream.Stream.of(mineThemes).forEach(theme -> setUsingStatus(themeId, theme));
        if(bannerTheme != null) {
            if (bannerTheme.getId() == themeId) {
                bannerTheme.setUserStatus(LiveThemeUseStatus.USING.getCode());
            }
        }
        notifyTabListeners(centerThemes, this.banner, bannerTheme, LiveThemeFragment.ThemeTabType.CENTER);
        notifyTabListeners(mineThemes, null, bannerTheme, LiveThemeFragment.ThemeTabType.MINE);

        // For NO_THEME_ID every entry ends as NONE and usingTheme is cleared. Any other id gets
        // its files prepared and may be published.
        if(themeId != LiveThemeService.NO_THEME_ID){
            ensureUsingThemeReady();
        } else {
            usingTheme = null;
        }
    }

    /**
     * Reuses markThemeUsed with NO_THEME_ID, so both tabs are notified that no theme is in use.
     */
    public void resetUsingTheme() {
        markThemeUsed(LiveThemeService.NO_THEME_ID);
    }

    /**
     * Listeners run synchronously on the caller's thread in registration order. The third argument
     * is the banner's LiveTheme, not the banner info.
     */
    private void notifyTabListeners(List<LiveTheme> themes, LiveThemeBanner banner, LiveTheme theme, LiveThemeFragment.ThemeTabType type) {
        if (this.tabListeners != null) {
            com.annimon.stream.Stream.of(tabListeners)
                          .forEach(listener -> dispatchToListener(themes, banner, theme, type, listener));
        }
    }

    private static void dispatchToListener(List<LiveTheme> themes, LiveThemeBanner banner, LiveTheme theme, LiveThemeFragment.ThemeTabType type, ThemeListener listener) {
        listener.onThemesChanged(themes, banner, theme, type);
    }

    /**
     * Does nothing when no theme is in use. If either the resource or the animation files are
     * missing, ThemeCache.prepareTheme is given publishCurrentTheme as its callback. Otherwise
     * publishing happens at once, which posts only if the in-use theme is also the selected one.
     */
    public void ensureUsingThemeReady() {
        if(usingTheme != null) {
            if (!ThemeCache.isResourceDownloaded(usingTheme)
                    || !ThemeCache.isAnimationDownloaded(usingTheme)) {
                ThemeCache.prepareTheme(usingTheme, this::publishCurrentTheme);
            } else {
                publishCurrentTheme(usingTheme);
            }
        }
    }

    /**
     * Callback for ThemeCache.prepareTheme. It drops the result unless the theme's id still equals
     * the selection.
     */
    private void publishCurrentTheme(LiveTheme theme) {
        if (theme == null) {
            return;
        }
        // The null check must come first, because comparing the Integer with an int unboxes it.
        if (selectedThemeId != null && selectedThemeId == theme.getId()) {
            selectedTheme = theme;
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateShowThemeSussEvent(selectedThemeId));
        }
    }

    /**
     * Changes only the status. Used for the purchased list so that usingTheme is set from the full
     * list alone.
     */
    private static void setUsingStatus(int themeId, LiveTheme theme) {
        if (theme.getId() == themeId) {
            theme.setUserStatus(LiveThemeUseStatus.USING.getCode());
        } else {
            theme.setUserStatus(LiveThemeUseStatus.NONE.getCode());
        }
    }

    /**
     * Same status change as setUsingStatus, but a match also becomes usingTheme.
     */
    private void applyUsingStatus(int themeId, LiveTheme theme) {
        if (theme.getId() == themeId) {
            theme.setUserStatus(LiveThemeUseStatus.USING.getCode());
            usingTheme = theme;
        } else {
            theme.setUserStatus(LiveThemeUseStatus.NONE.getCode());
        }
    }

    /**
     * Each theme is prepared with publishCurrentTheme as the callback. Whichever one matches the
     * current selection when it finishes posts the show event.
     */
    private void updateCenterThemeStatus() {
        if (centerThemes != null)
            com.annimon.stream.Stream.of(centerThemes)
                          .forEach(this::loadThemeResources);
    }

    /**
     * Does not change selectedThemeId, so showTheme posts only if the selection already equals
     * this id.
     */
    public void selectThemeFromCenter(int themeId) {
        LiveTheme theme = com.annimon.stream.Stream.of(centerThemes).filter(t -> t.getId() == themeId).findFirst().orElseGet(() -> null);
        if (theme != null) {
            showTheme(theme);
        }
    }

    /**
     * When both resource and animation files are present, the event is posted right away if the
     * theme is still selected. Otherwise preparation starts and publishCurrentTheme makes the same
     * check later.
     */
    public void showTheme(LiveTheme theme) {
        if (ThemeCache.isResourceDownloaded(theme) && ThemeCache.isAnimationDownloaded(theme)) {
            if (theme == null)
                return;
            if (selectedThemeId == null)
                return;
            // Example: the user selects theme 4, then theme 9 before theme 4 is ready. Theme 4
            // then fails this check and no event is posted.
            if (selectedThemeId == theme.getId()) {
                selectedTheme = theme;
                org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateShowThemeSussEvent(selectedThemeId));
            } else {
                return;//下载好的主题不是用户依然选中的主题，这是可能的
            }
        } else {
            ThemeCache.prepareTheme(theme, this::publishCurrentTheme);
        }
    }

    public boolean loadIconInto(SimpleDraweeView target, IconType iconType, int defaultResId) {

        if (selectedTheme == null) {
            return defaultLoad(target, defaultResId);
        }

        // The folder name comes from DisplayUtil.getFileName applied to the theme's resource zip
        // URL.
        String fileName = DisplayUtil.getFileName(selectedTheme.getResourceZipPathUrl());
        String iconPath = ThemeCache.getThemeDir(String.valueOf(selectedTheme.getId())) +
                "/" + fileName + "/icon_set/";
        File file = new File(iconPath);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                List<File> result = com.annimon.stream.Stream.of(files)
                        .filter(file1 -> file1.getName().startsWith(iconType.getFileName()))
                        .collect(com.annimon.stream.Collectors.toList());
                if (result != null && result.size() > 0) {
                    File fileIcon = com.annimon.stream.Stream.of(result)
                            .filter(icon -> icon.getName().contains(".9."))
                            .findFirst()
                            .orElseGet(() -> result.get(0));
                    if (fileIcon != null) {
                        // Removes any background a previous defaultLoad set, so it does not show
                        // behind the themed image. defaultResId becomes the failure image instead.
                        target.setBackgroundDrawable(null);
                        target.setHierarchy(
                                new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(
                                        KratosApplication.getAppContext().getResources())
                                        .setFailureImage(defaultResId)
                                        .setBackground((Drawable) null)
                                        .build());
                        ImageRequest imageRequest =
                                ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + fileIcon.getAbsolutePath()))
                                        .setLocalThumbnailPreviewsEnabled(true)
                                        .setProgressiveRenderingEnabled(true)
                                        .build();
                        // Reusing the old controller lets Fresco recycle it, and autoplay starts
                        // animated images without further calls.
                        target.setController(com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().
                                setImageRequest(imageRequest).
                                setAutoPlayAnimations(true).
                                setOldController(target.getController()).
                                build());
                        return true;
                    }
                }
            }
        }
        return defaultLoad(target, defaultResId);
    }

    /**
     * Returns without any callback when nothing is selected, NO_THEME_ID is selected or the theme
     * has no animation effect.
     */
    public void preloadAnimation() {
        LogUtil.log("theme preLoadAnimationBitmaps");
        if (selectedTheme == null || selectedTheme.getId() == NO_THEME_ID
                ||selectedTheme.getAnimationEffect() == ThemeAnimationEffect.NONE ) return;
        LogUtil.log("theme loadAnimationBitmaps");
        ThemeCache.loadAnimationBitmaps(selectedTheme, this::notifyAnimationLoaded);
    }

    /**
     * Callback for ThemeCache.loadAnimationBitmaps. An event is posted only when the frames belong
     * to the still-selected theme and the list is non-empty.
     */
    private void notifyAnimationLoaded(LiveTheme targetTheme, List bitmapFiles) {
        LogUtil.log("theme preShowAnimationBitmaps");
        if (targetTheme == null) return;
        if (selectedThemeId == null) return;
        if (selectedThemeId == targetTheme.getId() && bitmapFiles != null && !bitmapFiles.isEmpty()) {
            LogUtil.log("theme showAnimationBitmaps");
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateLoadThemeAnimationSussEvent(targetTheme, bitmapFiles));
        }
    }

    /**
     * Clears the image and shows the resource as background. It always returns false so callers
     * can return its value directly.
     */
    private boolean defaultLoad(SimpleDraweeView target, int defaultResId) {
        target.setImageDrawable(null);
        target.setBackgroundResource(defaultResId);
        return false;
    }

    /**
     * Used for each full-list theme by updateCenterThemeStatus.
     */
    private void loadThemeResources(LiveTheme theme) {
        ThemeCache.prepareTheme(theme, this::publishCurrentTheme);
    }

    /**
     * Duplicates are allowed, so a listener added twice is called twice per change.
     */
    public void addTabListener(ThemeListener listener) {
        if (tabListeners == null) tabListeners = new ArrayList<>();
        tabListeners.add(listener);
    }

    /**
     * List.remove removes one occurrence, so a listener added twice must be removed twice.
     */
    public void removeTabListener(ThemeListener listener) {
        if (tabListeners == null) return;
        tabListeners.remove(listener);
    }

    /**
     * Keeps the list object, unlike the null state before the first addTabListener.
     */
    public void clearTabListeners() {
        if (tabListeners != null) tabListeners.clear();
    }

    /**
     * Uses the same file lookup as loadIconInto but delivers a Bitmap and its scale and nine-patch
     * flags to the callback on the main thread. true means delivery is still pending. false means
     * the callback has already been called synchronously with nulls, which also happens whenever
     * no file is found.
     */
    public boolean loadIconDrawable(View target, IconType iconType, BitmapCallback callback) {
        if (selectedTheme != null) {
            String fileName = DisplayUtil.getFileName(selectedTheme.getResourceZipPathUrl());
            String iconPath = ThemeCache.getThemeDir(String.valueOf(selectedTheme.getId())) +
                    "/" + fileName + "/icon_set/";
            File file = new File(iconPath);
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    List<File> querys = com.annimon.stream.Stream.of(files)
                                                      .filter(mFile -> mFile.getName().startsWith(iconType.getFileName()))
                                                      .collect(com.annimon.stream.Collectors.toList());
                    if (querys != null && querys.size() > 0) {
                        File icon = com.annimon.stream.Stream.of(querys)
                                                  .filter(mFile-> mFile.getName().contains(".9."))
                                                  .findFirst()
                                                  .orElseGet( () -> querys.get(0));
                        if (icon != null) {
                            // Nine-patch files are decoded with BitmapFactory on a TaskRunner
                            // thread. Other files go through ImageLoader with a Fresco subscriber.
                            if (icon.getAbsolutePath().contains(".9.")) {
                                TaskRunner.run(() -> decodeIcon(icon, callback));
                            } else {
                                ImageLoader.loadWithListener("file://" + icon.getAbsolutePath(), new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
                                                                @Override
                                                                protected void onNewResultImpl(Bitmap bitmap) {
                                                                    // The pipeline releases the bitmap when this returns, so post a copy.
                                                                    final Bitmap copy = bitmap != null ? bitmap.copy(bitmap.getConfig() != null
                                                                            ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false) : null;
                                                                    if (copy != null) {
                                                                        new Handler(Looper.getMainLooper()).post(() -> deliverIcon(callback, copy, icon));
                                                                    } else {
                                                                        new Handler(Looper.getMainLooper()).post(() -> deliverNoIcon(callback));
                                                                    }
                                                                }

                                                                @Override
                                                                protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                                                                    // Failures are also posted to the main thread, so
                                                                    // the callback always runs there on this path.
                                                                    new Handler(Looper.getMainLooper()).post(() -> deliverNoIcon(callback));
                                                                }
                                                            }, target
                                );
                            }
                            // Returned before the decode or load finishes, since both deliver
                            // later.
                            return true;
                        } else {
                            if (callback != null) {
                                callback.onBitmapReady(null, null)
                                ;
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onBitmapReady(null, null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onBitmapReady(null, null);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onBitmapReady(null, null);
                }
            }
        } else {
            if (callback != null)
                callback.onBitmapReady(null, null);
        }
        return false;
    }

    /**
     * Runs off the main thread. BitmapFactory.decodeFile returns null for a file it cannot decode,
     * and that is reported as no icon.
     */
    private static void decodeIcon(File file, BitmapCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> deliverIcon(callback, bitmap, file));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliverNoIcon(callback));
        }
    }

    private static void deliverIcon(BitmapCallback callback, Bitmap bitmap, File file) {
        if (callback != null) {
            ImageSaver.BitmapCallback imageInfo = new ImageSaver.BitmapCallback(bitmap.getWidth(),
                    bitmap.getHeight());
            //根据文件名中的@3x/@2x确定缩放倍数
            if (file.getAbsolutePath().contains("@3x")) {
                imageInfo.setScale(3);
            } else if (file.getAbsolutePath().contains("@2x")) {
                imageInfo.setScale(2);
            } else {
                imageInfo.setScale(1);
            }
            if (file.getAbsolutePath().contains(".9.")) {
                imageInfo.setNinePatch(true);
            }
            callback.onBitmapReady(bitmap, imageInfo);
        }
    }

    /**
     * Reports "no icon" as a null bitmap and null info.
     */
    private static void deliverNoIcon(BitmapCallback callback) {
        if (callback != null) {
            callback.onBitmapReady(null, null);
        }
    }


    /**
     * True both when nothing is selected and when NO_THEME_ID was chosen.
     */
    public boolean isNoTheme() {
        return selectedTheme == null || selectedTheme.getId() == NO_THEME_ID;
    }

    /**
     * Each constant holds a file-name prefix searched in the theme's icon_set folder. LIKE_ICON
     * and BOTTOM_THUMB share "bottom_thumb" and so resolve to the same file.
     */
    public enum IconType {
        ADDON_CENTER("bottom_addon_center"),
        CLOSE_GAME("bottom_close_game"),
        CLOSE_VOICE("bottom_close_voice"),
        COMMENT("bottom_comment"),
        FOLD("bottom_fold"),
        GAME_START_CARD("bottom_game_start_card"),
        GAME_START_DICE("bottom_game_start_dice"),
        GAME_START("bottom_game_start"),
        GIFT("bottom_gift"),
        MESSAGE("bottom_message"),
        RED_ENVELOP("bottom_redenvelope"),
        SCREEN_SHOT("bottom_screenshot"),
        SHARE("bottom_share"),
        UNFOLD("bottom_unfold"),
        SEAT_BACKGROUND("chair_background"),
        SEAT_ICON("chair_icon"),
        SEAT_FILL("chair_layer"),
        SEAT_BORDER("chair_border"),
        INCOME_BACKGROUND("income_background"),
        TOP_AVATAR_BACKGROUND("top_avatar_background"),
        AVATAR_DECORATION("top_avatar_decoration"),
        CLOSE_ROOM("top_close_room"),
        GAME_WAITING("bottom_game_waiting_bet"),
        LIKE_ICON("bottom_thumb"),
        BOTTOM_THUMB("bottom_thumb"),
        HISTORY_PLAY("history_play"),
        HISTORY_PAUSE("history_pause"),
        BACKGROUND_TOP_LEFT("background_top_left"),
        BACKGROUND_TOP_RIGHT("background_top_right"),
        BACKGROUND_TOP_BACK("background_top_back"),
        BACKGROUND_BOTTOM_LEFT("background_bottom_left"),
        BACKGROUND_BOTTOM_RIGHT("background_bottom_right"),
        BACKGROUND_BOTTOM_BACK("background_bottom_back"),
        BOTTOM_PRIVITE_INVITE("bottom_private_invite");

        private String fileName;

        IconType(String fileName) {
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * Both arguments are null when no themed icon is available.
     */
    public interface BitmapCallback {

        void onBitmapReady(Bitmap bitmap, ImageSaver.BitmapCallback imageCallback);
    }

    /**
     * The parameter named banner receives the banner's LiveTheme, and liveThemeBanner the banner
     * info. liveThemeBanner is null for most MINE notifications.
     */
    public interface ThemeListener {
        void onThemesChanged(List<LiveTheme> liveThemes, LiveThemeBanner liveThemeBanner, LiveTheme banner, LiveThemeFragment.ThemeTabType themeType);
    }
}
