/*
 * Gson-mapped tag sets for nearby people: one flat list under "main" and a list of tag groups
 * under "other".
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NearbyPeopleTagResponse implements Serializable {

    private static final long serialVersionUID = -4309442665117628319L;
    @SerializedName("main")
    private List<NearbyItemTag> mainTags;
    @SerializedName("other")
    private List<List<NearbyItemTag>> otherTags;

    public List<List<NearbyItemTag>> getOtherTags() {
        return otherTags;
    }

    public List<NearbyItemTag> getMainTags() {
        return mainTags;
    }
}
