/*
 * Pairs a Story with an unread count, an attitudes list and the attitude_status flag. The
 * constructor wraps a story alone; unread and the flag can be changed afterwards through setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoryModle implements Serializable {

    private static final long serialVersionUID = -967063125574781671L;
    @SerializedName("unread")
    private int unread;

    @SerializedName("story")
    private Story story;

    @SerializedName("attitudes")
    private List<Attitudes> attitudesList;

    /**
     * Uses a snake_case JSON key, unlike the other keys here.
     */
    @SerializedName("attitude_status")
    private boolean attitudeStatus;

    public boolean isAttitudeStatus() {
        return attitudeStatus;
    }

    public void setAttitudeStatus(boolean attitudeStatus) {
        this.attitudeStatus = attitudeStatus;
    }

    public Story getStory() {
        return story;
    }

    public int getUnread() {
        return unread;
    }

    public StoryModle(Story story) {
        this.story = story;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Null when the key attitudes is absent, and also for instances built through the constructor
     * until something fills the field.
     */
    public List<Attitudes> getAttitudesList() {
        return attitudesList;
    }

}
