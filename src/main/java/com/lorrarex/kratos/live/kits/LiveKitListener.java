/*
 * Callbacks a kit owner receives when streaming starts or stops, when mute state changes and on
 * errors with a message.
 */
package com.lorrarex.kratos.live.kits;

public interface LiveKitListener {
    void onStart();
    void onStop();
    void onMuteChanged(boolean muted);

    void onError(String msg);
}
