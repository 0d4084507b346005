/*
 * Field-less event object; only its type carries meaning to receivers.
 */
package com.lorrarex.kratos.event;

public class LiveConnectCancelEvent {
    public LiveConnectCancelEvent() {
    }
}
