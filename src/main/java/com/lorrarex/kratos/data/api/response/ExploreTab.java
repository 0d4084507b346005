/*
 * Maps one explore channel from JSON through Gson: its id, title, ordering number and whether it
 * is selected. It is Serializable, so a tab can be passed whole through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One explore channel (discover tag).
 */
public class ExploreTab implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "discoverId")
    private int discoverId;
    @SerializedName(value = "title")
    private String title;
    /**
     * Ordering key sent by the server; this class does not sort by it.
     */
    @SerializedName(value = "sortNum")
    private int sortNum;
    /**
     * Defaults to false when the key is missing, and it can be changed locally through setSelected
     * after parsing.
     */
    @SerializedName(value = "selected")
    private boolean selected;

    public int getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(int discoverId) {
        this.discoverId = discoverId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
