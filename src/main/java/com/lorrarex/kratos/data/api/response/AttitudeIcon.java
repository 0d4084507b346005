/*
 * Network model of an icon, an id plus an image URL, which can be copied into its Realm
 * counterpart for local storage.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmAttitudeIcon;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttitudeIcon implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("url")
    private String url;

    public AttitudeIcon() {
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds a new RealmAttitudeIcon from the current id and url on every call; it is not yet
     * managed by Realm until the caller writes it.
     */
    public RealmAttitudeIcon getRealmData() {
        return new RealmAttitudeIcon(this.id, this.url);
    }
}
