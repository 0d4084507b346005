/*
 * Maps the home page's top banners and its row of function entries from JSON through Gson. Both
 * are lists of the same Banner type.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The home page's top banners and the row of function entries under them.
 */
public class HomeBanner implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "banners")
    private List<Banner> banners;
    /**
     * Uses the same Banner type as banners, and stays null when the key is missing.
     */
    @SerializedName(value = "funcs")
    private List<Banner> funcs;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Banner> getFuncs() {
        return funcs;
    }

    public void setFuncs(List<Banner> funcs) {
        this.funcs = funcs;
    }
}
