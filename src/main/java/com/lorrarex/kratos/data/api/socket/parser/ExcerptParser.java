/*
 * Builds an ExcerptResponse from a socket JSON object through the Gson path of the base parser. It
 * copies scalar fields and, for draw-and-guess excerpts, a list of points from the data array.
 * Only parseExtra carries fields; fillFields is left empty, so this parser fills data only through
 * parseWithGson.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.ExcerptType;
import com.lorrarex.kratos.data.api.socket.response.ExcerptResponse;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

public class ExcerptParser extends ResponseParser<ExcerptResponse> {

    @Override
    ExcerptResponse createResponse() {
        return new ExcerptResponse();
    }

    @Override
    void parseExtra(JsonObject jsonObject, ExcerptResponse response, Gson gson) {
        super.parseExtra(jsonObject, response, gson);
        // Each key is read only when present; an absent key leaves the response's own default.
        if (jsonObject.get("p") != null) {
            response.setExcerptSendType(jsonObject.get("p").getAsInt());
        }
        if (jsonObject.get("rid") != null) {
            response.setRoomId(jsonObject.get("rid").getAsString());
        }
        if (jsonObject.get("uid") != null) {
            response.setUserId(jsonObject.get("uid").getAsInt());
        }
        if (jsonObject.get("bt") != null) {
            response.setExcerptType(jsonObject.get("bt").getAsInt());
        }
        // The switch reads the type just stored from bt, so the bt step must stay above it.
        switch (ExcerptType.valueOfCode(response.getExcerptType())) {
            case DRAW_GUESS:
                if (jsonObject.getAsJsonArray("data") != null) {
                    response.setDrawGuessPoints(gson.fromJson(jsonObject.getAsJsonArray("data"), new TypeToken<List<DrawGuessPoint>>() {
                    }.getType()));
                }
                break;
        }
    }

    @Override
    void fillFields(JsonObject jsonObject, ExcerptResponse response) {

    }
}
