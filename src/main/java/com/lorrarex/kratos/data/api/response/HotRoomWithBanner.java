/*
 * Pairs a list of banners with a list of room feeds, filled by Gson from the banners and rooms
 * keys or built directly through the constructor.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotRoomWithBanner {

    @SerializedName("banners")
    private List<Banner> banners;

    @SerializedName("rooms")
    private List<Feed> rooms;

    /**
     * Stores the given list references as they are; either may be null.
     */
    public HotRoomWithBanner(List<Banner> banners, List<Feed> rooms) {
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
