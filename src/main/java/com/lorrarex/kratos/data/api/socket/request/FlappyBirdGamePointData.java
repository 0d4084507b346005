/*
 * Pipe layout for a flappy-bird round: a width value and a list of integer offsets, one per
 * obstacle door. It is sent nested inside FlappyBirdBeginDealRequest.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FlappyBirdGamePointData implements Serializable {
    private static final long serialVersionUID = -4017961577164612903L;
    @SerializedName("w")
    private int screedWidth;
    @SerializedName("list")
    private List<Integer> obstacleDoorMarginBottomList;

    public FlappyBirdGamePointData(int screedWidth, List<Integer> obstacleDoorMarginBottomList) {
        this.screedWidth = screedWidth;
        // The list reference is stored as given, so later changes the caller makes to it show in
        // this object and in its getter.
        this.obstacleDoorMarginBottomList = obstacleDoorMarginBottomList;
    }

    public int getScreedWidth() {
        return screedWidth;
    }

    public List<Integer> getObstacleDoorMarginBottomList() {
        return obstacleDoorMarginBottomList;
    }
}
