/*
 * Holds one material group as Gson reads it: its id, its name and the SoundEffect list under
 * assistMaterialDetail.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.lorrarex.kratos.data.api.SoundEffect;
import java.util.List;

/**
 * One material group with its sound effects.
 */
public class AllSoundEffects {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "name")
    private String name;
    /**
     * Left null when the JSON has no assistMaterialDetail key. The getter returns the held list
     * itself, so changes made through it change this object.
     */
    @SerializedName(value = "assistMaterialDetail")
    private List<SoundEffect> assistMaterialDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SoundEffect> getAssistMaterialDetail() {
        return assistMaterialDetail;
    }

    public void setAssistMaterialDetail(List<SoundEffect> assistMaterialDetail) {
        this.assistMaterialDetail = assistMaterialDetail;
    }
}
