/*
 * Presents the home hot list and its top banner. loadHotFeed adds a listener to the shared HOT
 * FeedList, shows the banner saved in AppPreferences with tracking off, refreshes the feed, and
 * then requests banners from DataClient. A successful banner is displayed, stored again through
 * TaskRunner, and sets bannerLoaded, so refresh re-requests banners only until one arrives. The
 * EventBus registration lasts from attachView to detachView.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.HomeBanner;
import com.lorrarex.kratos.event.HasReceiveTaskEvent;
import com.lorrarex.kratos.event.LiveCloseEvent;
import com.lorrarex.kratos.event.ReadLiveStoryEvent;
import com.lorrarex.kratos.event.ReceiveLiveStoryEvent;
import com.lorrarex.kratos.event.RedeemEvent;
import com.lorrarex.kratos.live.FeedList;
import com.lorrarex.kratos.live.FeedManagerRegistry;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.contract.HomeLiveView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshLevel;
import com.lorrarex.kratos.view.fragment.LiveInHotFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间列表数据接口
 */
public class HotLivePresenter extends BasePresenter<HomeLiveView> {

    private boolean loading;
    /**
     * Time of the last feed delivery; it stays zero until the first delivery, so refreshIfStale
     * refreshes whenever a view is attached.
     */
    private long mExplodeTime;
    private static final long TWO_MIN_MILLS = 2 * 60 * 1000L;
    /**
     * Set by the first successful banner and never cleared here; it stops refresh from requesting
     * banners again.
     */
    private boolean bannerLoaded;

    @Override
    public void attachView(HomeLiveView mvpView) {
        super.attachView(mvpView);
        EventBus.getDefault().register(this);

    }

    public void bindFragment(LiveInHotFragment liveModel) {
    }

    private FeedList liveFeed;
    private FeedList.HotListener feedListener;

    /**
     * The listener is added before refresh so the first page reaches onFeedLoaded, and the cached
     * banner is shown first, then replaced when showBanner gets the network result.
     */
    public void loadHotFeed() {
        liveFeed = FeedManagerRegistry.getInstance().getFeedManager(FeedType.HOT);

        liveFeed.addHotListener(feedListener = HotFeedListener.create(this));

        loadCachedBanner();

        liveFeed.refresh();

        requestBanners();
    }

    /**
     * Stamps the data time and passes the list straight to the view, with -1 as the last argument.
     */
    final void onFeedLoaded(List hotFeedList, boolean hasData, int start, int end) {
        mExplodeTime = System.currentTimeMillis();
        if (getView() != null) {
            getView().showHotLives(hotFeedList, hasData, start, end, -1);
        }
    }

    private void requestBanners() {
        DataClient.getHomeBanner(HomeBannerLoadCallback.create(this), HomeBannerRequestCallback.create(this));
    }

    /**
     * The banner is handed to TaskRunner for storing even when no view is attached.
     */
    void showBanner(HomeBanner data) {
        bannerLoaded = true;
        TaskRunner.execute(BannerStoreTask.create(data));
        if (getView() != null) {
            getView().showBanner(data);
            if (liveFeed != null) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RedeemEvent event) {
        if (getView() != null) {
            getView().setSigned(event.getSigned());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceiveLiveStoryEvent event) {
        if (getView() != null) {
            getView().refreshHome();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReadLiveStoryEvent event) {
        if (getView() != null) {
            getView().hideHomeLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HasReceiveTaskEvent event) {
        if (getView() != null) {
            getView().setLoading(event.isHasTaskReceive());
        }
    }


    /**
     * Runs when TaskRunner runs a BannerStoreTask.
     */
    static void storeBanner(HomeBanner banner) {
        AppPreferences.setHomeTopBanner(banner);
    }

    final void onBannerResponse(DataClient.Code code, String message, HomeBanner data) {
        if (getView() != null) {
            if (liveFeed != null) {

            }
        }
    }


    /**
     * Nothing is shown if there is no cached banner or it has no funcs; otherwise every func's
     * track point is turned off on the object read from AppPreferences before it is displayed.
     */
    private void loadCachedBanner() {
        HomeBanner data = AppPreferences.getHomeTopBanner();
        if (data != null && data.getFuncs() != null) {
            com.annimon.stream.Stream.of(data.getFuncs()).forEach(BannerTrackingConsumer.instance());
            if (getView() != null) {
                getView().showBanner(data);
            }
        }
    }

    static void disableTrackPoint(Banner banner) {
        banner.setTrackPoint(false);
    }

    /**
     * The first argument is true only when the level is FIRST; with the default SECOND it is
     * false.
     */
    public void refresh(boolean isRefresh) {
        if (liveFeed != null) {
            liveFeed.requestPage(refreshLevel == RefreshLevel.FIRST, isRefresh);
        }
        if (!bannerLoaded) {
            requestBanners();
        }
    }

    private RefreshLevel refreshLevel = RefreshLevel.SECOND;

    public void setRefreshLevel(RefreshLevel level) {
        this.refreshLevel = level;
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
        if (liveFeed != null && feedListener != null) {
            liveFeed.removeHotListener(feedListener);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Calls refresh(true) once the last delivery is more than 120000 ms old.
     */
    public void refreshIfStale() {
        if ((System.currentTimeMillis() - mExplodeTime > TWO_MIN_MILLS)
                && getView() != null) {
            refresh(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCloseEvent event) {
        if (getView() != null) {
            getView().onLiveClosed(event);
        }
    }


}
