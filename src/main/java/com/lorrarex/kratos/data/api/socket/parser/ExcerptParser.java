package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.request.DrawGuessPoint;
import com.lorrarex.kratos.data.api.socket.request.ExcerptType;
import com.lorrarex.kratos.data.api.socket.response.ExcerptResponse;
import com.google.gson.b.a;
import com.google.gson.e;
import com.google.gson.m;

import java.util.List;

/**
 * Reached only through parseWithGson, so all parsing lives in parseExtra and fillFields stays
 * empty.
 */
public class ExcerptParser extends ResponseParser<ExcerptResponse> {

    @Override
    ExcerptResponse createResponse() {
        return new ExcerptResponse();
    }

    @Override
    void parseExtra(m jsonObject, ExcerptResponse response, e gson) {
        super.parseExtra(jsonObject, response, gson);
        if (jsonObject.d("p") != null) {
            response.setExcerptSendType(jsonObject.d("p").j());
        }
        if (jsonObject.d("rid") != null) {
            response.setRoomId(jsonObject.d("rid").d());
        }
        if (jsonObject.d("uid") != null) {
            response.setUserId(jsonObject.d("uid").j());
        }
        if (jsonObject.d("bt") != null) {
            response.setExcerptType(jsonObject.d("bt").j());
        }
        // The switch runs on the excerpt type even when "bt" is missing. In that case it uses
        // whatever default getExcerptType returns.
        switch (ExcerptType.valueOfCode(response.getExcerptType())) {
            case DRAW_GUESS:
                // The points list is read only for DRAW_GUESS. Other excerpt types keep only the
                // scalar fields above.
                if (jsonObject.e("data") != null) {
                    // The anonymous subclass keeps the generic List<DrawGuessPoint> type at
                    // runtime, so Gson builds DrawGuessPoint elements rather than raw maps.
                    response.setDrawGuessPoints(gson.a(jsonObject.e("data"), new a<List<DrawGuessPoint>>() {
                    }.b()));
                }
                break;
        }
    }

    @Override
    void fillFields(m jsonObject, ExcerptResponse response) {

    }
}
