/*
 * Callback contract for a live session. The boolean methods return a result that LiveKitCallback
 * passes back to its caller, which gets false when no listener is set. The void methods receive
 * progress and plain stream notices.
 */
package com.lorrarex.kratos.live.kits;

public interface LiveSessionListener {

    boolean onSessionCheck(LiveStreamController controller, int code);

    boolean onSessionEvent(LiveStreamController controller, int code);

    void onSessionStart(LiveStreamController controller);

    boolean onSessionEnd(LiveStreamController controller);

    boolean onSessionPause(LiveStreamController controller);

    boolean onSessionResume(LiveStreamController controller);

    void onSessionProgress(LiveStreamController controller, int code, int progress);

    void onStreamStart();
    void onStreamStop();
    void onMute();
    void onResume();
    void onPause();
    void onRetry();
    void onFinish();
}
