package com.lorrarex.kratos.live.kits;

/**
 * The pushing side of a live kit (KsyLiveStreamer, ZegoLiveStreamer): the kits drive the preview,
 * the publish state, the camera, the background music and the live info through it.
 */
public interface LiveStreamer {

    /**
     * KsyLiveKit calls this right after creating a streamer, before any other call.
     */
    void bindHost(LiveHost host);

    void startPreview(Integer defaultBitrate, Integer maxBitrate, Integer minBitrate, Integer defaultDimension, String pushUrl);

    void initPreview();

    void onShown();

    void onResume();

    void onHidden();

    void onPause();

    void stopStream();

    void startStream();

    /**
     * KsyLiveKit passes its filter path here.
     */
    void startStreamAt(String pushUrl);

    void updatePushUrl(String newPushUrl);

    boolean switchCamera();

    boolean isFrontCamera();

    boolean toggleFrontCameraMirror();

    boolean toggleReverb();

    boolean isFrontCameraMirror();

    void startBgm(String bgmPath, boolean loop);

    void stopBgm();

    /**
     * KsyLiveKit calls this from release.
     */
    void destroy();

    void setQualityLevel(int qualityLevel);

    void setLiveInfo(String roomId, String liveTitle, String livePath, int qualityLevel, boolean visitorMode, boolean isConnect);

    /**
     * KsyLiveKit calls this from stopLive.
     */
    void dismissErrorDialog();
}
