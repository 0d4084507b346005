/*
 * Maps the live task center from JSON through Gson: one background picture URL and a list of
 * LiveTaskItem.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The live task center: its background picture and the tasks.
 */
public class LiveTaskInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "imgurl")
    private String imgurl;
    /**
     * Stays null, not empty, when the JSON has no taskList key.
     */
    @SerializedName(value = "taskList")
    private List<LiveTaskItem> taskList;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public List<LiveTaskItem> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<LiveTaskItem> taskList) {
        this.taskList = taskList;
    }
}
