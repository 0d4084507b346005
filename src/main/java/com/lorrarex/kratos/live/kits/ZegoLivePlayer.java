/*
 * Plays remote streams through a ZegoAVKit and tracks each stream's ZegoLiveView in playerViews.
 * publish, switchStream and republish all go through startStream, which asks the LiveKitCallback
 * for a view, binds it to the kit and appends it to the list. The kit is told to play only while
 * playEnabled is set; until then views just queue up, and setPlayEnabled(true) replays the whole
 * list once if nothing has started yet. The pause path stops streams in the kit but keeps their
 * views, while stopStream and stopPreviewView also drop them. onVideoSizeChanged and onStreamEnded
 * relay engine events to the mediator stored by publish.
 */
package com.lorrarex.kratos.live.kits;

import android.graphics.Bitmap;

import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.util.LogUtil;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import java.util.Iterator;
import java.util.LinkedList;

public class ZegoLivePlayer implements LiveStreamController {
    private ZegoAVKit zegoKit;
    private final String appKey;
    private boolean playEnabled;// 是否可以拉流

    /**
     * Set once any startPlayStream call has gone out and never reset in this class; it keeps
     * setPlayEnabled from replaying the list a second time.
     */
    private boolean hasStarted;

    /**
     * Stored only by publish; switchStream and republish leave it as it was.
     */
    private LiveKitCallback mediator;

    /**
     * Compared with flvUrl in onStreamEnded to decide whether the ended stream is the published
     * one.
     */
    private String streamUrl;
    /**
     * Kept in the order views were added; toggleMute treats index 1 as the second stream.
     * Duplicates of the same stream ID are allowed.
     */
    private LinkedList<ZegoLiveView> playerViews = new LinkedList<ZegoLiveView>();

    public ZegoLivePlayer(ZegoAVKit zegoKit, String appKey) {
        this.zegoKit = zegoKit;
        this.appKey = appKey;
    }

    @Override
    public void publish(LiveKitCallback playerMediator, int index, String url, boolean isAudioOnly) {
        if (playerMediator == null) {
            // The check runs before any field is changed, so a rejected call leaves the earlier
            // url and mediator in place.
            throw new NullPointerException("livePlayerMediator not null");
        }
        this.streamUrl = url;
        this.mediator = playerMediator;

        startStream(playerMediator, url, ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill, true);
        // onStop fires right after the view is queued, whether or not the kit actually began
        // playing.
        playerMediator.onStop();
    }

    @Override
    public void switchStream(LiveKitCallback playerMediator, int index, String url, boolean isAudioOnly) {
        startStream(playerMediator, url, ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill, true);
    }

    @Override
    public Bitmap takeSnapshot(boolean isAudioOnly) {
        if (zegoKit == null) {
            return null;
        }
        // Audio-only snapshots target the First remote view and all others target the Second.
        ZegoAVKitCommon.ZegoRemoteViewIndex index = isAudioOnly ?
                ZegoAVKitCommon.ZegoRemoteViewIndex.First : ZegoAVKitCommon.ZegoRemoteViewIndex.Second;
        zegoKit.takeRemoteViewSnapshot(index);
        return null;
    }

    @Override
    public void republish(LiveKitCallback playerMediator, int index, String url, boolean isAudioOnly) {
        // republish passes autoStart false to createView and then notifies onPause instead of
        // onStop.
        startStream(playerMediator, url, ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill, false);
        playerMediator.onPause();
    }

    @Override
    public void startLive() {
        resumeAllStreams();
    }

    @Override
    public void stopLive() {
        resumeAllStreams();
    }

    @Override
    public void pauseLive() {
        stopAllStreams();
    }

    @Override
    public void resumeLive() {
        resumeAllStreams();
    }

    @Override
    public void toggleMute() {
        // At least two views are needed; with zero or one, nothing happens.
        if (zegoKit == null || playerViews.size() <= 1) {
            return;
        }
        ZegoLiveView liveView = playerViews.get(1);
        String streamId = liveView.getStreamID();

        // The second view's stream is stopped by ID, so if an earlier view shares that ID, the
        // first match (index 0) is the one stopped and removed.
        stopStream(streamId);
    }

    @Override
    public void startPreviewView() {

    }

    @Override
    public void stopPreviewView() {
        // Streams are stopped in the kit only when a kit exists, but the list is cleared either
        // way.
        if (zegoKit != null) {
            Iterator<ZegoLiveView> iterator = playerViews.iterator();
            while (iterator.hasNext()) {
                ZegoLiveView liveView = iterator.next();
                zegoKit.stopPlayStream(liveView.getStreamID());
            }
        }
        playerViews.clear();
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public void onAppForeground() {

    }

    @Override
    public void onAppBackground() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void setQuality(int quality) {
    }

    private void startStream(LiveKitCallback playerMediator, String streamId, ZegoAVKitCommon.ZegoVideoViewMode viewMode, boolean autoStart) {
        // The callback must return a ZegoLiveView for LiveKitType.ZEGO, otherwise the cast throws.
        // The url serves as the stream ID here.
        ZegoLiveView liveView = (ZegoLiveView) playerMediator.createView(LiveKitType.ZEGO, streamId, autoStart);
        ZegoAVKitCommon.ZegoRemoteViewIndex zegoRemoteViewIndex = liveView.getZegoRemoteViewIndex();
        liveView.setZegoAVKit(zegoKit);
        liveView.setStream(zegoRemoteViewIndex.code, streamId);

        LogUtil.log("ZEGO LIVE: startPlayStream(" + streamId + ")  zegoRemoteViewIndex:" + zegoRemoteViewIndex);

        // While play is disabled, the kit is not contacted; the view is still queued below, so
        // resumeAllStreams can start it later.
        if (playEnabled) {
            zegoKit.setRemoteViewMode(zegoRemoteViewIndex, viewMode);
            zegoKit.setRemoteView(zegoRemoteViewIndex, liveView.getTextureView());
            LogUtil.log("ZEGO LIVE: startPlayStream(" + streamId + ")  zegoRemoteViewIndex:" + zegoRemoteViewIndex);
            zegoKit.startPlayStream(streamId, zegoRemoteViewIndex);
            hasStarted = true;
        }
        playerViews.add(liveView);
    }

    // 停止拉流
    public void stopStream(String streamId) {
        ZegoLiveView liveView = null;
        // Only the first view with a matching ID is handled; with no match, nothing is stopped or
        // removed.
        Iterator<ZegoLiveView> iterator = playerViews.iterator();
        while (iterator.hasNext()) {
            ZegoLiveView zegoLiveView = iterator.next();
            if (zegoLiveView.getStreamID().equals(streamId)) {
                liveView = zegoLiveView;
                // zegoKit is not null-checked here, unlike toggleMute.
                zegoKit.stopPlayStream(streamId);
                zegoKit.setRemoteView(liveView.getZegoRemoteViewIndex(), null);
                break;
            }
        }

        if (liveView != null) {
            playerViews.remove(liveView);
        }
    }

    private void stopAllStreams() {
        Iterator<ZegoLiveView> iterator = playerViews.iterator();
        while (iterator.hasNext()) {
            ZegoLiveView zegoLiveView = iterator.next();
            // Views stay in the list, so a later resumeAllStreams can restart every one of them.
            zegoKit.stopPlayStream(zegoLiveView.getStreamID());
            zegoKit.setRemoteView(zegoLiveView.getZegoRemoteViewIndex(), null);
        }
    }

    private void resumeAllStreams() {
        // Does nothing while play is disabled, so startLive and resumeLive are no-ops until
        // setPlayEnabled(true).
        if (!playEnabled) {
            return;
        }
        Iterator<ZegoLiveView> iterator = playerViews.iterator();
        while (iterator.hasNext()) {
            ZegoLiveView zegoLiveView = iterator.next();
            // Each view's own stored view mode is reapplied, not the ScaleAspectFill used by
            // startStream.
            zegoKit.setRemoteViewMode(zegoLiveView.getZegoRemoteViewIndex(), zegoLiveView.getZegoVideoViewMode());
            zegoKit.setRemoteView(zegoLiveView.getZegoRemoteViewIndex(), zegoLiveView.getTextureView());
            zegoKit.startPlayStream(zegoLiveView.getStreamID(), zegoLiveView.getZegoRemoteViewIndex());
            hasStarted = true;
        }
    }

    public void setPlayEnabled(boolean isPlayEnable) {
        playEnabled = isPlayEnable;
        // Replays only when play is first enabled before anything has started; enabling again
        // afterwards does not restart stopped streams.
        if (playEnabled && !hasStarted) {
            resumeAllStreams();
        }
    }

    public void onPlayInfo(int i, String s, String s1) {

    }

    public void onVideoSizeChanged(String streamId, int width, int height) {
        if (mediator != null) {
            // The size is reported for any stream ID, even one that has no view in the list.
            mediator.onSessionProgress(this, width, height);
            // 查找该流对应的view，按其显示模式通知mediator
            ZegoLiveView liveView = (ZegoLiveView) com.annimon.stream.Stream.of(playerViews).filter(StreamIdPredicate.of(streamId)).findFirst().orElseGet(LiveViewSupplier.instance());
            // An unknown ID yields null through LiveViewSupplier, so only the size report above is
            // sent. Fill mode maps to onMute, and every other mode maps to onResume.
            if (liveView != null) {
                if (liveView.getZegoVideoViewMode() == ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill) {
                    mediator.onMute();
                } else {
                    mediator.onResume();
                }
            }
        }
    }

    public void onStreamEnded(String flvUrl, String rtmp) {
        // flvUrl must be non-null; only the end of the most recently published url triggers
        // onStop.
        if (mediator != null && flvUrl.equals(streamUrl)) {
            mediator.onStop();
        }
    }

    static boolean isSameStream(String streamId, ZegoLiveView liveView) {
        // Throws NullPointerException if the view has no stream ID.
        return liveView.getStreamID().equals(streamId);
    }

    static ZegoLiveView createEmptyView() {
        return null;
    }
}
