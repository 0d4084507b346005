package com.lorrarex.kratos.event;

/**
 * Description: socket链接事件
 */

public class SocketConnectionEvent {


    /**
     * Marker event with no payload; only its type carries meaning.
     */
    public SocketConnectionEvent() {
        //no code
    }
}
