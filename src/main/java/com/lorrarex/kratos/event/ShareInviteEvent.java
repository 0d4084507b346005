/*
 * Holds one ShareUtils.ShareTarget, set in the constructor; the field is not final but has no
 * setter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.util.ShareUtils;

public class ShareInviteEvent {
    private ShareUtils.ShareTarget target;

    public ShareInviteEvent(ShareUtils.ShareTarget target) {
        this.target = target;
    }

    public ShareUtils.ShareTarget getTarget() {
        return target;
    }
}
