/*
 * Stores one discover category as a Realm row keyed by did, holding a title, an enTitle and the
 * RealmFeed entries in rooms. All accessors pass through realmGet$ and realmSet$ methods, so a
 * managed Realm proxy can serve the stored values instead of the fields.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmExploreList extends RealmObject {

    /**
     * Primary key, so each did maps to at most one stored category.
     */
    @PrimaryKey
    private int did;
    private String title;
    private String enTitle;
    private RealmList<RealmFeed> rooms;

    /**
     * No-argument constructor for Realm; did starts at 0, and the titles and rooms start at null.
     */
    public RealmExploreList() {
    }

    /**
     * Assigns the given rooms list by reference, with no copy made here.
     */
    public RealmExploreList(int did, String title, String enTitle, RealmList<RealmFeed> rooms) {
        this.did = did;
        this.title = title;
        this.enTitle = enTitle;
        this.rooms = rooms;
    }

    public int getDid() {
        return realmGet$did();
    }

    public void setDid(int did) {
        realmSet$did(did);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getEnTitle() {
        return realmGet$enTitle();
    }

    public void setEnTitle(String enTitle) {
        realmSet$enTitle(enTitle);
    }

    /**
     * Converts the raw RealmList from the accessor to RealmList<RealmFeed> without a check; a list
     * holding other types would fail only when an element is read.
     */
    public RealmList<RealmFeed> getRooms() {
        return realmGet$rooms();
    }

    public void setRooms(RealmList<RealmFeed> rooms) {
        realmSet$rooms(rooms);
    }

    public int realmGet$did() {
        return did;
    }

    public String realmGet$enTitle() {
        return enTitle;
    }

    public RealmList realmGet$rooms() {
        return rooms;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$did(int did) {
        this.did = did;
    }

    public void realmSet$enTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void realmSet$rooms(RealmList rooms) {
        this.rooms = rooms;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
