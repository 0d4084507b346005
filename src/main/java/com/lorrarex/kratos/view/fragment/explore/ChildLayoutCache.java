/*
 * Keeps one pool per kind of explore tab child view, so tabs can reuse views that are no longer
 * attached instead of building new ones. Each obtain method first calls dropStaleLayouts to drop
 * pooled views made with a different context than the caller's. It then treats a pooled view with
 * no parent as free: it reloads a free view with the tab data, or creates a new view and adds it
 * to the pool. Hot layouts are always created new and only tracked. The single shared instance
 * holds all four pools, and releaseLayout takes a layout back out of them.
 */
package com.lorrarex.kratos.view.fragment.explore;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.ExploreTab;
import com.lorrarex.kratos.view.customview.explore.BaseRefreshLayout;
import com.lorrarex.kratos.view.customview.explore.ExploreItemLayout;
import com.lorrarex.kratos.view.customview.explore.LiveInHotLayout;
import com.lorrarex.kratos.view.customview.explore.LivePlaybackLayout;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

import java.util.ArrayList;
import java.util.List;

public class ChildLayoutCache {

    private static ChildLayoutCache instance;

    /**
     * Created lazily on the first call and then kept in a static field, so the cache outlives
     * any single screen. Layouts built with another context are dropped on the next request.
     */
    public static ChildLayoutCache getInstance() {
        if (instance == null) {
            instance = new ChildLayoutCache();
        }
        return instance;
    }

    private ChildLayoutCache() {
        exploreItemLayouts = new ArrayList<>();
        liveInHotLayouts = new ArrayList<>();
        livePlaybackLayouts = new ArrayList<>();
        popularUsersLayouts = new ArrayList<>();
    }

    /**
     * Each list holds every view of its type handed out for the current context, whether attached
     * or not; a view with a parent counts as in use.
     */
    private List<ExploreItemLayout> exploreItemLayouts;
    private List<LiveInHotLayout> liveInHotLayouts;
    private List<LivePlaybackLayout> livePlaybackLayouts;
    private List<PopularUsersLayout> popularUsersLayouts;

    /**
     * With three or fewer pooled views, a new view is always created even if some are free. With
     * more, a free view is reused. For example, a pool of 4 with 2 free reuses the first and keeps
     * the other. A pool of 5 with 3 free reuses the first, calls release2 on the other two and
     * removes them, leaving 3.
     */
    public ExploreItemLayout obtainExploreItemLayout(Context context, ExploreTab tabData) {
        dropStaleLayouts(exploreItemLayouts, context, ChildLayoutCache::recycleExploreItemLayout);
        ExploreItemLayout layout;
        // Below this size the pool is allowed to grow, so free views are not looked for.
        if (exploreItemLayouts.size() > 3) {
            List<ExploreItemLayout> unused = new ArrayList<>();
            for (ExploreItemLayout itemLayout : exploreItemLayouts) {
                if (itemLayout.getParent() == null) {
                    unused.add(itemLayout);
                }
            }
            if (unused.isEmpty()) {
                layout = ExploreItemLayout.create(context, tabData);
                exploreItemLayouts.add(layout);
            } else if (unused.size() == 1) {
                layout = unused.get(0);
                layout.loadTab(tabData);
            } else {
                layout = unused.get(0);
                layout.loadTab(tabData);
                // Extra free views are trimmed only once the pool holds at least five views.
                if (exploreItemLayouts.size() > 4) {
                    unused.remove(layout);
                    Stream.of(unused).forEach(ChildLayoutCache::recycleExploreItemLayout);
                    // Extras are recycled before they leave the pool, so each one is released
                    // exactly once.
                    exploreItemLayouts.removeAll(unused);
                    unused.clear();
                }
            }
        } else {
            layout = ExploreItemLayout.create(context, tabData);
            exploreItemLayouts.add(layout);
        }
        return layout;
    }

    private static void recycleExploreItemLayout(ExploreItemLayout layout) {
        layout.release2();
    }

    /**
     * Context is compared by identity. A stale view that still has a parent is removed from the
     * pool but not recycled, because it is still on screen.
     */
    private static <T extends View> void dropStaleLayouts(List<T> pool, Context context,
                                                          Consumer<T> recycle) {
        List<T> stale = new ArrayList<>();
        for (T pooled : pool) {
            if (pooled.getContext() != context) {
                stale.add(pooled);
                if (pooled.getParent() == null) {
                    recycle.accept(pooled);
                }
            }
        }
        // Removal happens after the loop, because removing during the for-each would throw
        // ConcurrentModificationException.
        pool.removeAll(stale);
    }

    public LiveInHotLayout obtainLiveInHotLayout(Context context, ExploreTab tabData) {
        // Hot layouts get an empty recycler, so stale ones are only forgotten, never released.
        dropStaleLayouts(liveInHotLayouts, context, hotLayout -> { });
        // The hot layout's presenter reads its tag as the discover id.
        LiveInHotLayout layout = LiveInHotLayout.create(context, tabData.getDiscoverId());
        liveInHotLayouts.add(layout);
        return layout;
    }

    /**
     * Unlike explore items, this has no minimum pool size, and at most one free view survives a
     * call. For example, 3 free views means the first is reloaded, the other two are released and
     * removed.
     */
    public LivePlaybackLayout obtainLivePlaybackLayout(Context context, ExploreTab tabData) {
        dropStaleLayouts(livePlaybackLayouts, context, ChildLayoutCache::recycleLivePlaybackLayout);
        List<LivePlaybackLayout> unused = new ArrayList<>();
        for (LivePlaybackLayout playbackLayout : livePlaybackLayouts) {
            if (playbackLayout.getParent() == null) {
                unused.add(playbackLayout);
            }
        }
        LivePlaybackLayout layout;
        if (unused.isEmpty()) {
            layout = LivePlaybackLayout.newInstance(context, tabData);
            livePlaybackLayouts.add(layout);
        } else if (unused.size() == 1) {
            layout = unused.get(0);
            layout.loadTab(tabData);
        } else {
            layout = unused.get(0);
            layout.loadTab(tabData);
            unused.remove(layout);
            Stream.of(unused).forEach(ChildLayoutCache::recycleLivePlaybackLayout);
            livePlaybackLayouts.removeAll(unused);
        }
        return layout;
    }

    private static void recycleLivePlaybackLayout(LivePlaybackLayout layout) {
        layout.release();
    }

    /**
     * Uses the same reuse-and-trim policy as obtainLivePlaybackLayout, releasing the extra free
     * views through recyclePopularUsersLayout.
     */
    public PopularUsersLayout obtainPopularUsersLayout(Context context, ExploreTab tabData) {
        dropStaleLayouts(popularUsersLayouts, context, ChildLayoutCache::recyclePopularUsersLayout);
        List<PopularUsersLayout> unused = new ArrayList<>();
        for (PopularUsersLayout popularUsersLayout : popularUsersLayouts) {
            if (popularUsersLayout.getParent() == null) {
                unused.add(popularUsersLayout);
            }
        }
        PopularUsersLayout layout;
        if (unused.isEmpty()) {
            layout = PopularUsersLayout.newInstance(context, tabData);
            popularUsersLayouts.add(layout);
        } else if (unused.size() == 1) {
            layout = unused.get(0);
            layout.loadTab(tabData);
        } else {
            layout = unused.get(0);
            layout.loadTab(tabData);
            unused.remove(layout);
            Stream.of(unused).forEach(ChildLayoutCache::recyclePopularUsersLayout);
            popularUsersLayouts.removeAll(unused);
        }
        return layout;
    }


    private static void recyclePopularUsersLayout(PopularUsersLayout layout) {
        layout.release();
    }

    /**
     * This only removes the layout from its pool and calls no release method. There is no branch
     * for ExploreItemLayout, so those leave their pool only through trimming or a context change.
     */
    public void releaseLayout(BaseRefreshLayout layout) {
        if (layout instanceof LiveInHotLayout) {
            liveInHotLayouts.remove(layout);
        } else if (layout instanceof LivePlaybackLayout) {
            livePlaybackLayouts.remove(layout);
        } else if (layout instanceof PopularUsersLayout) {
            popularUsersLayouts.remove(layout);
        }
    }
}
