// Stand-in for the Zego live SDK (com.zego.zegoavkit2), which no registry serves:
// the user that logs into a channel.
package com.zego.zegoavkit2.entity;

public class ZegoUser {
    public final String userID;
    public final String userName;

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
