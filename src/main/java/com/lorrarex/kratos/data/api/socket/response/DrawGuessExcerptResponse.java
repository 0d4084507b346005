package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Redeclares "data" and overrides the getter, so reads go to the field of this subclass.
 */
public class DrawGuessExcerptResponse extends ExcerptResponse {

    private static final long serialVersionUID = 6668277708462628533L;
    /**
     * Hides the parent's field of the same name. Setting it through the parent's setter does not
     * change this field.
     */
    @SerializedName("data")
    protected List<DrawGuessPoint> drawGuessPoints;

    @Override
    public List<DrawGuessPoint> getDrawGuessPoints() {
        return drawGuessPoints;
    }
}
