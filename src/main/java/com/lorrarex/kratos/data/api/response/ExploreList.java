/*
 * Serializable container for the banner, room, user and follow-history lists of an explore page.
 */
package com.lorrarex.kratos.data.api.response;

import java.io.Serializable;
import java.util.List;

public class ExploreList implements Serializable {

    private static final long serialVersionUID = -2529264771724564720L;
    /**
     * All four lists are null until they are set. Each setter stores the reference as given, and
     * each getter returns the stored list itself, so changes made through it are seen by this
     * object.
     */
    private List<Banner> banners;
    private List<Feed> rooms;
    private List<UserDetailInfo> users;
    private List<FollowHistory> history;


    public List<Feed> getRooms() {
        return rooms;
    }

    public void setRooms(List<Feed> rooms) {
        this.rooms = rooms;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<UserDetailInfo> getUsers() {
        return users;
    }

    public void setUsers(List<UserDetailInfo> users) {
        this.users = users;
    }

    public List<FollowHistory> getHistory() {
        return history;
    }

    public void setHistory(List<FollowHistory> history) {
        this.history = history;
    }
}
