package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ac;
import io.realm.annotations.c;

/**
 * Realm model for one explore section. It has a localized and an English title and a list of
 * RealmFeed rooms, keyed by did.
 */
public class RealmExploreList extends RealmObject implements ac{

    @c
    private int did;
    private String title;
    private String enTitle;
    private RealmList<RealmFeed> rooms;

    public RealmExploreList() {
    }

    /**
     * The rooms list is stored as passed, and a null argument is kept as null.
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

    public RealmList<RealmFeed> getRooms() {
        return realmGet$rooms();
    }

    public void setRooms(RealmList<RealmFeed> rooms) {
        realmSet$rooms(rooms);
    }

    @Override
    public int realmGet$did() {
        return did;
    }

    @Override
    public String realmGet$enTitle() {
        return enTitle;
    }

    @Override
    public RealmList realmGet$rooms() {
        return rooms;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$did(int did) {
        this.did = did;
    }

    @Override
    public void realmSet$enTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    @Override
    public void realmSet$rooms(RealmList rooms) {
        this.rooms = rooms;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
