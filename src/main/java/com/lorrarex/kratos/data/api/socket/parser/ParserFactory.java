/*
 * Routes an incoming socket message to the parser for its type and returns the typed response. It
 * returns null for any type other than like, user entry, public message or excerpt. One factory
 * instance, made lazily, holds one parser of each kind and reuses them on every call.
 */
package com.lorrarex.kratos.data.api.socket.parser;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ParserFactory {

    private LikeParser likeParser;
    private UserEnterRoomParser userEnterRoomParser;
    private LiveChatParser liveChatParser;
    private RoomInfoParser roomInfoParser;
    private ExcerptParser excerptParser;

    private ParserFactory() {
        likeParser = new LikeParser();
        userEnterRoomParser = new UserEnterRoomParser();
        liveChatParser = new LiveChatParser();
        roomInfoParser = new RoomInfoParser();
        excerptParser = new ExcerptParser();
    }

    /**
     * The holder class is loaded on the first call, so the JVM creates INSTANCE once, on demand,
     * without locks.
     */
    public static ParserFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public SocketBaseResponse parseMessage(String type, SocketBaseResponse base, JsonObject jsonObject, Gson gson) {
        // Only EXCERPT goes through parseWithGson and so receives the gson argument; the other
        // types use parse and ignore it.
        return (MessageType.contentValueOf(type) == MessageType.LIKE)
                ? likeParser.parse(base, jsonObject)
                : (MessageType.contentValueOf(type) == MessageType.USER_ENTER_ROOM)
                ? userEnterRoomParser.parse(base, jsonObject)
                : (MessageType.contentValueOf(type) == MessageType.PUB_MESSAGE)
                ? liveChatParser.parse(base, jsonObject)
                : (MessageType.contentValueOf(type) == MessageType.EXCERPT)
                ? excerptParser.parseWithGson(base, jsonObject, gson)
                : null;
    }

    private static class InstanceHolder {
        private static final ParserFactory INSTANCE = new ParserFactory();
    }
}
