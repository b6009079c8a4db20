/*
 * Gson target for the server's response envelope: code decides success, while data and result stay
 * as raw JSON text. Callers parse that text later or pull single keys through getDataStr and
 * getResultStr.
 */
package com.priveria.framework.net;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.JsonAdapter;
import com.priveria.framework.gson.StringTypeAdapter;

/**
 * 接口返回的数据外壳：{"code":200,"message":"...","data":...}，上传接口的结果在result里。
 * data与result保存为JSON文本，由调用方再解析成具体的模型。
 */
public class Result {

    public static final int CODE_OK = 200;

    private int code;

    private String message;

    @JsonAdapter(StringTypeAdapter.class)
    private String data;

    @JsonAdapter(StringTypeAdapter.class)
    private String result;

    public Result() {
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isOk() {
        // Success means exactly 200; any other code counts as failure, including 0 when the field
        // is missing.
        return code == CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    /**
     * data对象里某个键的值，字符串原样返回，对象/数组返回JSON文本，没有时返回""
     */
    public String getDataStr(String key) {
        return valueOf(data, key);
    }

    /**
     * result对象里某个键的值（上传接口的file_path、file_name等）
     */
    public String getResultStr(String key) {
        return valueOf(result, key);
    }

    private static String valueOf(String json, String key) {
        // Covers null and "" alike.
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        // Malformed text makes parseString throw JsonSyntaxException.
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            // Arrays and bare values have no keys, so they give "".
            return "";
        }
        JsonElement value = root.getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        // Example: data {"id":5,"user":{"n":"a"}} gives "5" for id and {"n":"a"} for user.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
