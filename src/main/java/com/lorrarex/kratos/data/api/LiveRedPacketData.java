/*
 * Comment entry, tagged RECEIVE_RED_PACKET, holding only a String user id and nickname in public
 * fields without accessors.
 */
package com.lorrarex.kratos.data.api;

import java.io.Serializable;

public class LiveRedPacketData extends LiveCommentData implements Serializable {
    public static final long serialVersionUID = -2162381374355940890L;
    public String userId;
    public String userNick;

    public LiveRedPacketData(String userId, String userNick) {
        super(CommentType.RECEIVE_RED_PACKET);
        this.userId = userId;
        this.userNick = userNick;
    }
}
