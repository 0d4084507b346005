/*
 * Stores one banner per showGameType as a Realm row: an image address and the id of the game it
 * refers to.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RealmGameBanner extends RealmObject {
    @PrimaryKey
    private int showGameType;

    private String bannerUrl;
    /**
     * Stored as a plain int rather than a link to a RealmGame, so Realm neither checks that a game
     * with this id exists nor updates it when games change.
     */
    private int bannerGameId;

    public RealmGameBanner(int showGameType, String bannerUrl, int bannerGameId) {
        this.showGameType = showGameType;
        this.bannerUrl = bannerUrl;
        this.bannerGameId = bannerGameId;
    }

    public RealmGameBanner() {
    }

    public int getShowGameType() {
        return showGameType;
    }

    public void setShowGameType(int showGameType) {
        this.showGameType = showGameType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getBannerGameId() {
        return bannerGameId;
    }

    public void setBannerGameId(int bannerGameId) {
        this.bannerGameId = bannerGameId;
    }
}
