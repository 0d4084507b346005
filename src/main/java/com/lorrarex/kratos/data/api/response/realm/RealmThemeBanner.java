/*
 * Stores one banner image URL as a Realm object keyed by id, with a full constructor for creating
 * entries and a no-argument one for Realm to use when reading.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmThemeBanner extends RealmObject {

    /**
     * Realm primary key: the store keeps at most one banner per id.
     */
    @PrimaryKey
    private int id;
    private String bannerImageUrl;

    public RealmThemeBanner(int id, String bannerImageUrl) {
        this.id = id;
        this.bannerImageUrl = bannerImageUrl;
    }

    public RealmThemeBanner() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }
}
