/*
 * Marker event with no fields, so only its type carries information.
 */
package com.lorrarex.kratos.event;

public class RecUnReadMessageEvent {

    public RecUnReadMessageEvent() {
    }
}
