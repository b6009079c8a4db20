/*
 * Lets a String field accept whatever JSON value arrives, so one field can hold a scalar or a
 * whole nested JSON document.
 */
package com.priveria.framework.gson;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * String字段的适配器：null读写为""，数字/布尔读成文本，对象/数组读成其JSON文本
 */
public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value == null ? "" : value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
            // nextString returns a number's literal text, so 12.50 stays "12.50".
            return in.nextString();
        }
        // Objects and arrays are parsed whole and written back compactly, so {"a": 1} becomes
        // {"a":1}.
        return JsonParser.parseReader(in).toString();
    }
}
