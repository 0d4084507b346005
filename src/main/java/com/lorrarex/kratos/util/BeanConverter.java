/*
 * Converts between JSON and objects through one shared Gson instance with default settings; parse
 * and convert are plain aliases of fromJson.
 */
package com.lorrarex.kratos.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON 与对象之间的转换，共用一个 Gson
 */
public class BeanConverter {
    /**
     * One Gson instance is shared by every caller; Gson instances are thread-safe, so this needs
     * no locking.
     */
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * 泛型类型（如 TypeToken 的 getType()）
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Alias of fromJson(String, Class), so it gives the same result and the same exceptions.
     */
    public static <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T convert(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }
}
