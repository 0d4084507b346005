/*
 * Holds one catalog sound effect as Gson reads it: ids, a name, two links, the button's size,
 * colour and sort, and a selected flag. The id, size, color and sort keys match
 * SimpleSoundEffect's.
 */
package com.lorrarex.kratos.data.api;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One sound effect from the material catalog, with the size and colour its button shows.
 */
public class SoundEffect implements Serializable {
    /**
     * Fixed at 1, so saved Java-serialized instances stay readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "groupId")
    private int groupId;
    @SerializedName(value = "name")
    private String name;
    /**
     * soundLink and pcmLink are separate keys, each kept as a plain string with no checking here.
     */
    @SerializedName(value = "soundLink")
    private String soundLink;
    @SerializedName(value = "pcmLink")
    private String pcmLink;
    @SerializedName(value = "size")
    private int size;
    @SerializedName(value = "color")
    private int color;
    @SerializedName(value = "sort")
    private int sort;
    /**
     * selected is read from JSON like the other fields, and setSelected changes the same value
     * that Gson would write out again.
     */
    @SerializedName(value = "selected")
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSoundLink() {
        return soundLink;
    }

    public void setSoundLink(String soundLink) {
        this.soundLink = soundLink;
    }

    public String getPcmLink() {
        return pcmLink;
    }

    public void setPcmLink(String pcmLink) {
        this.pcmLink = pcmLink;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
