package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;

import java.util.List;

/**
 * Overrides the getter, which reads the parent's "data" field.
 */
public class DrawGuessExcerptResponse extends ExcerptResponse {

    private static final long serialVersionUID = 6668277708462628533L;

    @Override
    public List<DrawGuessPoint> getDrawGuessPoints() {
        return drawGuessPoints;
    }
}
