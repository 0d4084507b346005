/*
 * Pairs a ShareUtils.ShareTarget with the BannerShareData, so a receiver gets both the target and
 * the banner data from one object; both fields are final.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.BannerShareData;
import com.lorrarex.kratos.util.ShareUtils;

public class ShareBannerEvent {
    private final ShareUtils.ShareTarget target;
    private final BannerShareData bannerShareData;

    public ShareBannerEvent(ShareUtils.ShareTarget target, BannerShareData bannerShareData) {
        this.target = target;
        this.bannerShareData = bannerShareData;
    }

    public BannerShareData getBannerShareData() {
        return bannerShareData;
    }

    public ShareUtils.ShareTarget getTarget() {
        return target;
    }
}
