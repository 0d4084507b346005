/*
 * Pairs a theme id, read from the JSON key themeId, with a banner image link, and converts to and
 * from RealmThemeBanner by copying both values. Only getters are offered, so code outside the
 * class changes the values only by building a new instance.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmThemeBanner;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveThemeBanner implements Serializable {
    private static final long serialVersionUID = -4744782186080448885L;
    @SerializedName("themeId")
    private int id;
    @SerializedName("img")
    private String bannerImageUrl;

    public LiveThemeBanner(int id, String bannerImageUrl) {
        this.id = id;
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public int getId() {
        return id;
    }

    public RealmThemeBanner getRealmData() {
        return new RealmThemeBanner(id, bannerImageUrl);
    }

    public static LiveThemeBanner realmValueOf(RealmThemeBanner banner) {
        return new LiveThemeBanner(banner.getId(), banner.getBannerImageUrl());
    }

}
