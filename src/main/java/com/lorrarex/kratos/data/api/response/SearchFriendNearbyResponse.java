/*
 * Serializable, Gson-mapped entry for a nearby-user search that pairs a user's basic info with a
 * relation code and a distance, all mutable through setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchFriendNearbyResponse implements Serializable{
    private static final long serialVersionUID = 2775076444888364571L;
    @SerializedName("userBasicInfo")
    private User userBasicInfo;

    /**
     * Both relation and distance stay raw ints as sent, with no unit conversion or mapping to an
     * enum.
     */
    @SerializedName("relation")
    private int relation;

    @SerializedName("distance")
    private int distance;

    /**
     * The no-arg constructor supports deserialization and building an instance step by step
     * through the setters.
     */
    public SearchFriendNearbyResponse(){}

    public SearchFriendNearbyResponse(User userBasicInfo, int relation, int distance) {
        this.userBasicInfo = userBasicInfo;
        this.relation = relation;
        this.distance = distance;
    }

    public User getUserBasicInfo() {
        return userBasicInfo;
    }

    public void setUserBasicInfo(User userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
