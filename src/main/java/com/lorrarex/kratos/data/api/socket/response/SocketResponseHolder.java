/*
 * Pairs a SocketBaseResponse with a message string; both are set in the constructor and no method
 * here changes them.
 */
package com.lorrarex.kratos.data.api.socket.response;

public class SocketResponseHolder {
    private SocketBaseResponse response;
    private String message;

    public SocketResponseHolder(SocketBaseResponse response, String message) {
        this.response = response;
        this.message = message;
    }

    public SocketBaseResponse getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
