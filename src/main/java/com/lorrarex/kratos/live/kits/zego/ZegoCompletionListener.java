/*
 * Callback with a single method, called with no arguments on completion.
 */
package com.lorrarex.kratos.live.kits.zego;

public interface ZegoCompletionListener {

    void onComplete();
}
