/*
 * Controls one stream: start, pause, resume and stop it, publish or republish it under a stream
 * id, switch streams, mute, take snapshots, set a quality level and handle app foreground and
 * background notices. Width and height report the stream size.
 */
package com.lorrarex.kratos.live.kits;

import android.graphics.Bitmap;

/**
 * 直播流管理
 */
public interface LiveStreamController {

    void startLive();

    void startPreviewView();

    /**
     * 推流
     */
    void publish(LiveKitCallback callback, int width, final String streamId, boolean isMix);

    void republish(LiveKitCallback callback, int width, final String streamId, boolean isMix);

    void stopLive();

    void pauseLive();

    void switchStream(LiveKitCallback callback, int width, final String streamId, boolean force);

    void resumeLive();

    /**
     * 静音
     */
    void toggleMute();

    boolean isMuted();

    int getWidth();

    int getHeight();

    void onAppBackground();

    void onAppForeground();

    void destroy();

    /**
     * 截图
     */
    Bitmap takeSnapshot(boolean isCard);

    void setQuality(int level);

    void stopPreviewView();
}
