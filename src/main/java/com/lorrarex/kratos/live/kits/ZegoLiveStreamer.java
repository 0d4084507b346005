/*
 * Drives the local push through a ZegoAVKit: camera preview, publishing, background-music mixing
 * and a bitrate figure derived from publish quality. Publishing starts only from startStream via
 * publishIfReady, which needs the kit, login success and state STOP. setLoginSucceeded(true) must
 * therefore come before startStream, because nothing in this class retries later. startPreview
 * requires bindHost first; stopStream and destroy tear preview and publish down, and destroy
 * leaves the state at DESTROY. Music comes from readAuxData, which reads the file chosen in
 * startBgm in buffer-sized chunks and either loops or stops at end of file.
 */
package com.lorrarex.kratos.live.kits;

import android.text.TextUtils;
import android.view.View;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.live.kits.zego.ZegoRemoteIndexMapper;
import com.lorrarex.kratos.live.kits.zego.view.ZegoLiveView;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.contract.PositionProvider;
import com.zego.zegoavkit2.AuxData;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ZegoLiveStreamer implements LiveStreamer, PositionProvider {
    private ZegoAVKit zegoKit;

    private LiveHost streamerMediator;
    /**
     * Moves from STOP to START when publishing begins, back to STOP in stopStream, and to DESTROY
     * in destroy. Both publish paths require STOP.
     */
    private LiveKit.LiveStreamState streamState = LiveKit.LiveStreamState.STOP;

    /**
     * True while the preview is not running; startPreview and resumeLive clear it, and stopStream
     * and destroy set it again.
     */
    private boolean livePaused = true;
    /**
     * Toggled by onHidden and onShown; only startPreview consults it.
     */
    private boolean inForeground = true;
    private boolean frontCamera = true;

    /**
     * Set by setQualityLevel and mapped to a bitrate in getPosition.
     */
    private int qualityLevel;
    private int bitrate;

    private String pushPath;//直播流
    /**
     * Stored by startPreview, startStreamAt and updatePushUrl, but publishing always uses
     * pushPath.
     */
    private String livePushPath;
    private String auxPath;
    /**
     * Opened lazily by readAuxData and closed and nulled by stopBgm or at end of file.
     */
    private InputStream auxStream;
    private boolean auxLoop;
    private String liveTitle = "";
    private String roomId = "";

    private boolean previewFlag = true;

    private boolean cameraEnabled;
    private boolean isConnected;
    private boolean loginSucceeded;// zegoliveKit是否已经登录初始化
    /**
     * Set by startStream and never cleared in this class.
     */
    private boolean preStarted;

    private boolean previewReady; //是否看到预览画面

    private ZegoLiveView previewView;

    public ZegoLiveStreamer(ZegoAVKit zegoKit) {
        this.zegoKit = zegoKit;
    }

    @Override
    public void bindHost(LiveHost liveStreamerMediator) {
        //防呆, 初始化的时候即不能为null
        if (liveStreamerMediator == null) {
            throw new NullPointerException("liveStreamerMediator not null");
        }
        streamerMediator = liveStreamerMediator;
    }

    @Override
    public void startPreview(Integer viewWidth, Integer viewHeight, Integer frameRate, Integer bitrateKbps, String livePushPath) {
        // 防呆, 初始化的时候即不能为null
        if (streamerMediator == null) {
            throw new NullPointerException("liveStreamerMediator not null,before the preview to init");
        }

        // If the host returns no view, nothing is configured and the preview does not start.
        previewView = (ZegoLiveView) streamerMediator.createView(LiveKitType.ZEGO, previewFlag);
        if (previewView != null) {
            this.livePushPath = livePushPath;
            // pushPath is still null here unless setLiveInfo ran before.
            previewView.setStream(100, pushPath);
            previewView.setZegoAVKit(zegoKit);
            zegoKit.setLocalView(previewView.getTextureView());
            zegoKit.setLocalViewMode(ZegoAVKitCommon.ZegoVideoViewMode.ScaleAspectFill);
            zegoKit.setFrontCam(true);
            zegoKit.enableTorch(false);
            zegoKit.enableCamera(cameraEnabled);
            previewView.setVisibility(cameraEnabled ? View.VISIBLE : View.GONE);
            zegoKit.enableBeautifying(ZegoRemoteIndexMapper.toIndex(4));
            previewReady = true;
            // The preview starts only while paused and in the foreground; otherwise the view is
            // configured and waits for initPreview.
            if (livePaused && inForeground) {
                zegoKit.startPreview();
                livePaused = false;
                streamerMediator.onAudioOnlyChanged(true);
            }
        }
    }

    @Override
    public void startStream() {
        preStarted = true;
        publishIfReady();
    }

    private void publishIfReady() {
        LogUtil.log("ZEGO startPublish pushPath:" + pushPath + "  isPreStart:" + preStarted + "  liveStreamState:" + streamState.name() + "   isLoginSucc:" + loginSucceeded);
        // Requiring STOP prevents a second publish while one is running, and after destroy the
        // state stays DESTROY, so this never publishes again.
        if (zegoKit != null && streamState == LiveKit.LiveStreamState.STOP && loginSucceeded && preStarted) {
            zegoKit.startPublish("jjdjgjdkajglk", pushPath);
            streamState = LiveKit.LiveStreamState.START;
            // Registers this instance so DataClient can read the bitrate from getPosition.
            DataClient.setPositionProvider(this);
        }
    }

    @Override
    public void startStreamAt(String livePushPath) {
        // Unlike publishIfReady, this skips the login and preStarted checks and does not register
        // the position provider. The given path is stored, but pushPath is what gets published.
        if (zegoKit != null && streamState == LiveKit.LiveStreamState.STOP && !TextUtils.isEmpty(livePushPath)) {
            this.livePushPath = livePushPath;
            zegoKit.startPublish("jjdjgjdkajglk", pushPath);
            streamState = LiveKit.LiveStreamState.START;
        }
    }

    @Override
    public void updatePushUrl(String newLivePushPath) {
        LogUtil.log("updatePlayerLiveUrl newLivePushPath:" + newLivePushPath + "   livePath:" + livePushPath);
        // A null argument throws NullPointerException; an equal path leaves the field unchanged.
        if (!newLivePushPath.equals(livePushPath)) {
            livePushPath = newLivePushPath;
        }
    }

    @Override
    public boolean switchCamera() {
        // Without a kit, the flag is not flipped and its current value is returned.
        if (zegoKit != null) {
            frontCamera = !frontCamera;
            zegoKit.setFrontCam(frontCamera);
        }
        return frontCamera;
    }

    @Override
    public boolean isFrontCamera() {
        return frontCamera;
    }

    @Override
    public boolean toggleFrontCameraMirror() {
        return false;
    }

    @Override
    public boolean toggleReverb() {
        return false;
    }

    @Override
    public boolean isFrontCameraMirror() {
        return false;
    }

    @Override
    public void onHidden() {
        inForeground = false;
    }

    @Override
    public void onShown() {
        inForeground = true;
    }

    @Override
    public void initPreview() {
        resumeLive();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void dismissErrorDialog() {

    }

    // 继续直播
    private void resumeLive(){
        // Restarts the preview only after login, while paused and with a non-empty pushPath;
        // unlike startPreview, it ignores inForeground.
        if (loginSucceeded) {
            LogUtil.log("ZEGO create pushPath:"+pushPath+"  isLivePaused:"+livePaused);
            if (livePaused && !TextUtils.isEmpty(pushPath)) {
                zegoKit.startPreview();
                livePaused = false;
                streamerMediator.onAudioOnlyChanged(true);
            }
        }
    }
    @Override
    public void destroy() {
        dismissErrorDialog();
        // Any exception during teardown is caught and printed, so destroy never throws. With a
        // null kit, no state changes at all.
        try {
            if (zegoKit != null) {
                LogUtil.log("destroyLive");
                DataClient.clear();
                this.stopBgm();
                // stopPreview runs before the state is set to DESTROY, because it acts only while
                // the state is START or the preview runs.
                stopStream();
                streamState = LiveKit.LiveStreamState.DESTROY;
                livePaused = true;
                // Emptying pushPath means resumeLive cannot restart the preview until setLiveInfo
                // supplies a new one.
                pushPath = "";
                roomId = "";
                liveTitle = "";
                bitrate = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startBgm(String filePath, boolean isLoop) {
        // Any current track is stopped first, so a file that fails the check below leaves music
        // disabled.
        stopBgm();
        File auxFile = new File(filePath);
        // A missing path or a directory leaves auxPath null, so readAuxData returns null.
        if (auxFile.exists() && auxFile.isFile()) {
            auxPath = filePath;
            auxLoop = isLoop;
            zegoKit.enableAux(true);
        }
    }

    @Override
    public void stopBgm() {
        auxPath = null;
        auxLoop = false;
        if (auxStream != null) {
            try {
                auxStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            auxStream = null;
        }
        zegoKit.enableAux(false);
    }

    /**
     * Returns null when no track is set or the requested length is not positive. Otherwise it
     * fills a new buffer of exactly that size, for example 4096 bytes for a request of 4096. A
     * short read leaves the tail zero-filled.
     */
    public AuxData readAuxData(int expectedDataLength) {

        AuxData auxData = null;
        if (!TextUtils.isEmpty(auxPath) && expectedDataLength > 0) {
            auxData = new AuxData();
            auxData.dataBuf = new byte[expectedDataLength];
            try {
                if (auxStream == null && !TextUtils.isEmpty(auxPath)) {
                    auxStream = new FileInputStream(auxPath);
                }
                // At end of file, the stream is closed. A looping track reopens from the start in
                // refillAuxBuffer; a non-looping one calls stopBgm, and the caller still gets the
                // zero-filled buffer this time.
                if (auxStream.read(auxData.dataBuf) <= 0) {
                    auxStream.close();
                    auxStream = null;
                    if (auxLoop) {
                        refillAuxBuffer(auxData);
                    } else {
                        stopBgm();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The format fields are set on every returned buffer, even after an IOException.
            auxData.channelCount = 2;
            auxData.sampleRate = 44100;

        }
        return auxData;
    }

    private void refillAuxBuffer(AuxData auxData) throws IOException {
        // Reopens the file from its start; if it yields nothing again, the stream is closed and
        // the buffer stays zero.
        if (auxStream == null && !TextUtils.isEmpty(auxPath)) {
            auxStream = new FileInputStream(auxPath);
        }
        if (auxStream.read(auxData.dataBuf) <= 0) {
            auxStream.close();
            auxStream = null;
        }
    }

    // 停止推流预览
    @Override
    public void stopStream() {
        // Preview and publish are both stopped here, when either of them runs.
        if (zegoKit != null && (streamState == LiveKit.LiveStreamState.START || !livePaused)) {
            zegoKit.stopPreview();
            zegoKit.stopPublish();
            zegoKit.setLocalView(null);
            // Returning to STOP lets a later startStream or startStreamAt publish again.
            streamState = LiveKit.LiveStreamState.STOP;
            livePaused = true;
        }
    }

    @Override
    public int getPosition() {
        int videoBitrate;
        LogUtil.log("ZEGO LIVE: onPublishQulityUpdate(" + pushPath + ") --quality:" + qualityLevel);
        // Example: qualityLevel 1 gives 560. Any value outside 0 to 2, including negatives, falls
        // to 360.
        switch (qualityLevel) {
            case 0://优秀
                videoBitrate = 660;
                break;
            case 1:// 良
                videoBitrate = 560;
                break;
            case 2:// 中
                videoBitrate = 460;
                break;
            default:// 差
                videoBitrate = 360;
                break;
        }
        return videoBitrate;
    }

    public void setBitrate(int videoBitrate) {
        bitrate = videoBitrate;
    }

    @Override
    public void setLiveInfo(String pushPath, String roomId, String liveTitle, int videoBitrate, boolean cameraEnabled, boolean previewFlag) {
        this.pushPath = pushPath;
        this.roomId = roomId;
        this.liveTitle = liveTitle;
        this.bitrate = videoBitrate;
        this.previewFlag = previewFlag;
        this.cameraEnabled = cameraEnabled;
    }

    public void setLoginSucceeded(boolean loginSucceeded) {
        this.loginSucceeded = loginSucceeded;
    }

    //推流结果回调
    public void onPublishError(int streamId, String pushPath, String s1) {
        // Marks the push as disconnected and hands the pushPath argument to the host; bindHost
        // must have run first.
        isConnected = false;
        streamerMediator.onUrlChanged(pushPath);
    }

    public void onPublishSuccess(String pushPath, String streamId, HashMap<String, Object> hashMap) {
        // Marks the push as connected and tells the host through onPreviewReady.
        isConnected = true;
        streamerMediator.onPreviewReady();
    }


    public void setQualityLevel(int qualityLevel) {
        // Takes effect on the next getPosition call.
        this.qualityLevel = qualityLevel;
    }
}
