/*
 * Pairs a list of banners with a list of room feeds, mapped from the "banners" and "rooms" JSON
 * keys. Both lists are stored exactly as given, and either stays null when its key is absent from
 * the payload.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentRoomWithBanner {

    @SerializedName("banners")
    private List<Banner> banners;
    @SerializedName("rooms")
    private List<Feed> rooms;

    public RecentRoomWithBanner(List<Banner> banners, List<Feed> rooms) {
        this.banners = banners;
        this.rooms = rooms;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Feed> getRooms() {
        return rooms;
    }

    public void setRooms(List<Feed> rooms) {
        this.rooms = rooms;
    }
}
