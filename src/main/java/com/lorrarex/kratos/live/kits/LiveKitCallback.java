/*
 * Abstract bridge from a live kit to one LiveSessionListener: package-level hooks forward session
 * progress, checks, events and lifecycle to the listener given to setListener, while subclasses
 * supply views, QoS handling and release. Every hook does nothing when no listener is set.
 */
package com.lorrarex.kratos.live.kits;

import android.view.View;

import com.lorrarex.kratos.data.lcoal.QosEntry;
import com.lorrarex.kratos.data.lcoal.QosType;

import java.util.Map;

public abstract class LiveKitCallback {
    private LiveSessionListener listener;
    /*
    *   进度回调
    * */
    public void setListener(LiveSessionListener listener) {
        this.listener = listener;
    }

    void onSessionProgress(LiveStreamController controller, int code, int progress) {
        if (listener != null) {
            listener.onSessionProgress(controller, code, progress);
        }
    }

    boolean onSessionCheck(LiveStreamController controller, int code) {
        // Short-circuit evaluation means a missing listener yields false without any call, and the
        // same holds for each boolean hook below.
        return listener != null && listener.onSessionCheck(controller, code);
    }

    boolean onSessionEvent(LiveStreamController controller, int code) {
        return listener != null && listener.onSessionEvent(controller, code);
    }

    /*
    *   Stream 开始停止回调
    * */
    void onSessionStart(LiveStreamController controller) {
        if (listener != null) {
            listener.onSessionStart(controller);
        }
    }

    boolean onSessionEnd(LiveStreamController controller) {
        return listener != null && listener.onSessionEnd(controller);
    }

    boolean onSessionPause(LiveStreamController controller) {
        return listener != null && listener.onSessionPause(controller);
    }

    boolean onSessionResume(LiveStreamController controller) {
        return listener != null && listener.onSessionResume(controller);
    }

    /*
    *   房间进行推流狀態回调
    * */
    void onStart() {
        if (listener != null) {
            listener.onPause();
        }
    }

    void onStop() {
        if (listener != null) {
            listener.onStreamStart();
        }
    }

    void onMute() {
        if (listener != null) {
            listener.onStreamStop();
        }
    }

    public void onResume() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void onPause() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    void onRetry() {
        if (listener != null) {
            listener.onMute();
        }
    }

    void onFinish() {
        if (listener != null) {
            listener.onResume();
        }
    }
    /*
     *   音视频view
     */
    public abstract View createView(LiveKitType liveKitType, String streamId, boolean main);

    /**
     * Subclasses receive QoS maps keyed by QosType, one method for updates and one for reports.
     */
    public abstract void onQosUpdate(Map<QosType, QosEntry> qosMap);

    public abstract void onQosReport(Map<QosType, QosEntry> qosMap);

    /**
     * Subclasses free their own resources here.
     */
    public abstract void release();
}
