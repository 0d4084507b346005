/*
 * Template for turning a socket JSON object into a typed response. A subclass supplies the empty
 * response object and one or both hooks, and the base first copies code and type from an already
 * parsed base response.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public abstract class ResponseParser<R extends SocketBaseResponse> {
    abstract R createResponse();

    abstract void fillFields(JsonObject jsonObject, R response);

    R parse(SocketBaseResponse base, JsonObject jsonObject) {
        R response = createResponse();
        copyBaseFields(base, response);
        fillFields(jsonObject, response);
        return response;
    }

    /**
     * Same steps as parse, but it runs parseExtra, which receives Gson, instead of fillFields.
     */
    R parseWithGson(SocketBaseResponse base, JsonObject jsonObject, Gson gson) {
        R response = createResponse();
        copyBaseFields(base, response);
        parseExtra(jsonObject, response, gson);
        return response;
    }

    void parseExtra(JsonObject jsonObject, R response, Gson gson) {
    };

    /**
     * A null base, or a null code or type on it, leaves those fields unset; code and type are
     * stored as their getCode and getContent values.
     */
    private void copyBaseFields(SocketBaseResponse base, R response) {
        if (base != null) {
            if (base.getCode() != null) {
                response.setCode(base.getCode().getCode());
            }
            if (base.getType() != null) {
                response.setType(base.getType().getContent());
            }
        }
    }
}
