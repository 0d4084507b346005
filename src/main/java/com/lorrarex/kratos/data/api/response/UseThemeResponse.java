package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to using a theme: the id of the theme now in use.
 */
public class UseThemeResponse {
    /**
     * The field is id but the JSON key is themeId. Keep the annotation when renaming.
     */
    @SerializedName(value = "themeId")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
