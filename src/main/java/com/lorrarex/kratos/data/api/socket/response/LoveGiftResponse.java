package com.lorrarex.kratos.data.api.socket.response;

import java.io.Serializable;
import java.util.List;

/**
 * One step of the love-guardian gift show. type picks the step's state (0 to 6); desc holds the
 * step's text lines and countNum the numbers it counts up to.
 */
public class LoveGiftResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * No SerializedName on any field, so each JSON key must match the field name exactly,
     * subImageURL's casing included.
     */
    private int type;
    private List<String> desc;
    /**
     * JSON numbers land here as Double, so a count of 100 reads 100.0; round before showing it.
     * Null when absent.
     */
    private List<Double> countNum;
    private String subImageURL;
    private String userAvatar;
    private String ownerAvatar;

    public int getType() {
        return type;
    }

    public List<String> getDesc() {
        return desc;
    }

    public List<Double> getCountNum() {
        return countNum;
    }

    public String getSubImageURL() {
        return subImageURL;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }
}
