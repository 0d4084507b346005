/*
 * Groups explore channels under one parent heading, as Gson reads them from the keys parent and
 * child.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A group of explore channels under one parent title.
 */
public class ExploreTabs {
    @SerializedName(value = "parent")
    private String parent;
    /**
     * Stays null, not empty, when the JSON has no child key.
     */
    @SerializedName(value = "child")
    private List<ExploreTab> child;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public List<ExploreTab> getChild() {
        return child;
    }

    public void setChild(List<ExploreTab> child) {
        this.child = child;
    }
}
