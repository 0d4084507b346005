/*
 * Pairs a user's details with an optional room feed, both parsed by Gson, and converts the pair to
 * and from a RealmNearbyData record. getRealmData builds the record's id from the getStartId
 * prefix plus the user id, and realmValueOf maps a stored record back, keeping the feed null when
 * none was stored.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmNearbyData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbyData implements Serializable {

    private static final long serialVersionUID = 7458622352712279375L;

    @SerializedName("userDetail")
    private UserDetailInfo userDetailInfo;
    @SerializedName("room")
    private Feed feed;

    public NearbyData(UserDetailInfo userDetailInfo, Feed feed) {
        this.userDetailInfo = userDetailInfo;
        this.feed = feed;
    }

    public Feed getFeed() {
        return feed;
    }

    public UserDetailInfo getUserDetailInfo() {
        return userDetailInfo;
    }

    /**
     * Builds the id as prefix plus user id, so radia 500, cursor "abc" and user id 42 give
     * "500:abc:42". userDetailInfo must be set, while a null feed is stored as a null Realm feed.
     */
    public RealmNearbyData getRealmData(int radia, String cursor, int sex) {
        return new RealmNearbyData(
                getStartId(radia, cursor) + userDetailInfo.getUserBasicInfo().getUserId(),
                sex,
                radia,
                cursor,
                userDetailInfo.getRealmData(),
                feed != null ? feed.getRealmData() : null
        );
    }

    /**
     * The trailing colon divides the prefix from the user id appended by getRealmData. A null
     * cursor is written as the text "null", giving "500:null:".
     */
    public static String getStartId(int radia, String cursor) {
        return radia + ":" + cursor + ":";
    }

    /**
     * Returns null for a null record. A record without a feed yields a NearbyData whose feed is
     * null.
     */
    public static NearbyData realmValueOf(RealmNearbyData data) {
        return data != null ? new NearbyData(
                UserDetailInfo.realmValueOf(data.getUserDetailInfo()),
                data.getRealmFeed() != null ? Feed.realmValueOf(data.getRealmFeed()) : null
        ) : null;
    }
}
