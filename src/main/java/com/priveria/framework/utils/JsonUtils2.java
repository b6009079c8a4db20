/*
 * Thin static layer over one shared Gson instance. Every alias calls toJson, fromJson or
 * parseArray, so those three decide the behavior.
 */
package com.priveria.framework.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON工具（Gson）。同一功能的几个名字：
 * 对象 fromJson / fromJson2 / parse / parseObject / toObject，
 * 列表 parseArray / parseList / fromJsonList / toList，
 * 序列化 toJson / toJSONString / gsonString。
 * 空串或null输入得到null。
 */
public class JsonUtils2 {

    /**
     * Gson instances are thread-safe, so one default-configured instance serves all callers.
     */
    private static final Gson gson = new Gson();

    private JsonUtils2() {
    }

    public static String toJson(Object object) {
        // null gives the text null.
        return gson.toJson(object);
    }

    public static String toJSONString(Object object) {
        return toJson(object);
    }

    public static String gsonString(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // A null input gives null; malformed JSON throws JsonSyntaxException.
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * JSON数组转成ArrayList
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        // The parameterized type keeps the element class; with a raw List, the elements would come
        // back as maps instead of T. Example: [{"id":1}] with a class that has an id field gives a
        // one-element ArrayList of that class.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }
}
