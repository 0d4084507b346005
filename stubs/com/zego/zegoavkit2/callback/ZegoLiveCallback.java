// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// what the SDK reports: login, publishing, playing, snapshots, sizes, quality, and the pull of aux audio.
package com.zego.zegoavkit2.callback;

import android.graphics.Bitmap;

import com.zego.zegoavkit2.AuxData;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import java.util.HashMap;

public interface ZegoLiveCallback {
    void onLoginChannel(String channelID, int errCode);

    void onPublishSucc(String streamID, String channelID, HashMap<String, Object> streamInfo);

    void onPublishStop(int errCode, String streamID, String channelID);

    void onMixStreamConfigUpdate(int errCode, String streamID, HashMap<String, Object> configInfo);

    void onPlaySucc(String streamID, String channelID);

    void onPlayStop(int errCode, String streamID, String channelID);

    void onVideoSizeChanged(String streamID, int width, int height);

    void onTakeRemoteViewSnapshot(Bitmap bitmap, ZegoAVKitCommon.ZegoRemoteViewIndex index);

    void onTakeLocalViewSnapshot(Bitmap bitmap);

    void onCaptureVideoSize(int width, int height);

    void onPlayQualityUpdate(String streamID, int quality, double videoFPS, double videoBitrate);

    void onPublishQulityUpdate(String streamID, int quality, double videoFPS, double videoBitrate);

    /** Asks for dataLen bytes of aux PCM while aux is on and a stream is published; null for none. */
    AuxData onAuxCallback(int dataLen);
}
