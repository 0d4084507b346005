/*
 * Socket response that groups unread message batches in a map keyed by an Integer.
 */
package com.lorrarex.kratos.data.api.socket.response;

import java.util.Map;

public class UnReadMessageResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -823029024533741013L;
    private Map<Integer, UnReadMessageData> unReadMessageDataMap;

    public Map<Integer, UnReadMessageData> getUnReadMessageDataMap() {
        return unReadMessageDataMap;
    }
}
