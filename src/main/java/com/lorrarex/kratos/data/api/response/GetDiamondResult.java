/*
 * Holds two int values, inviteUserId and praise, with a getter and setter for each and no further
 * logic.
 */
package com.lorrarex.kratos.data.api.response;

public class GetDiamondResult {

    private int inviteUserId;
    private int praise;

    public int getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
