/*
 * Gson-mapped explore section holding an id, two titles and a list of Feed rooms, with conversion
 * to and from RealmExploreList. Each direction builds a new container and converts the rooms one
 * by one through Feed's own getRealmData or realmValueOf, keeping their order.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.response.realm.RealmExploreList;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ExploreItem {
    @SerializedName(value = "did")
    private int did;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "enTitle")
    private String enTitle;
    @SerializedName(value = "rooms")
    private List<Feed> rooms;

    public ExploreItem(int did, String title, String enTitle, List<Feed> rooms) {
        this.did = did;
        this.title = title;
        this.enTitle = enTitle;
        this.rooms = rooms;
    }

    public int getDid() {
        return did;
    }

    public String getTitle() {
        return title;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public List<Feed> getRooms() {
        return rooms;
    }

    public RealmExploreList getRealmExploreList() {
        // A new RealmList is filled here, so the returned record holds the RealmFeed objects made
        // by getRealmData, not the Feed objects in rooms.
        RealmList<RealmFeed> realmFeeds = new RealmList<>();
        Stream.of(rooms).forEach(feed -> {
            realmFeeds.add(feed.getRealmData());
        });
        return new RealmExploreList(did, title, enTitle, realmFeeds);
    }

    public static ExploreItem getValueByRealm(RealmExploreList realmExploreList) {
        // Rebuilds the rooms into a fresh ArrayList, turning each stored RealmFeed back into a
        // Feed in the stored order.
        ArrayList<Feed> rooms = new ArrayList<>();
        Stream.of(realmExploreList.getRooms()).forEach(feed -> {
            rooms.add(Feed.realmValueOf(feed));
        });
        return new ExploreItem(
                realmExploreList.getDid(),
                realmExploreList.getTitle(),
                realmExploreList.getEnTitle(), rooms);
    }

}
