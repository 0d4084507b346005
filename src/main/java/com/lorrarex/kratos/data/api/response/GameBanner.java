/*
 * Holds a banner image URL and the id of the game it belongs to, and copies both to and from
 * RealmGameBanner, which also stores the ShowGameType code the banner was saved under.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.realm.RealmGameBanner;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameBanner implements Serializable {

    private static final long serialVersionUID = -513726926058330520L;
    /**
     * The JSON keys are "url" and "gameId"; the field names differ from them.
     */
    @SerializedName("url")
    private String bannerUrl;
    @SerializedName("gameId")
    private int bannerGameId;

    public GameBanner(String bannerUrl, int bannerGameId) {
        this.bannerUrl = bannerUrl;
        this.bannerGameId = bannerGameId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getBannerGameId() {
        return bannerGameId;
    }

    /**
     * Stores the code of the given type with the banner; type must not be null, since getCode is
     * called on it.
     */
    public RealmGameBanner getRealmData(ShowGameType type) {
        return new RealmGameBanner(type.getCode(), bannerUrl, bannerGameId);
    }

    public static GameBanner realmValueOf(RealmGameBanner banner) {
        // Returns null when isValid reports false, so callers must handle a null banner.
        return banner.isValid() ? new GameBanner(banner.getBannerUrl(), banner.getBannerGameId()) : null;
    }
}
