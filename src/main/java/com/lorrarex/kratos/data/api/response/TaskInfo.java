/*
 * Serializable Gson model that pairs an image URL with a list of task items; setters let callers
 * replace either one after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskInfo implements Serializable {

    private static final long serialVersionUID = -8056414437921736719L;

    @SerializedName(value = "imgurl")
    private String imgurl;

    /**
     * Parsed from the JSON key "list"; it is null, not empty, when the key is absent.
     */
    @SerializedName(value = "list")
    private List<TaskItem> list;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public List<TaskItem> getList() {
        return list;
    }

    public void setList(List<TaskItem> list) {
        this.list = list;
    }
}
