/*
 * Parses one JSON value and converts it recursively. Objects become HashMaps and arrays become
 * ArrayLists, JSONObject.NULL becomes Java null, and strings, booleans and numbers pass through
 * unchanged.
 */
package com.by.yuquan.base;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * JSON 文本转为 HashMap / ArrayList；整数为 Integer（过大时为 Long），null 为 null
 */
public class JsonUtils {

    public static Object stringToJsonObject(String json) throws JSONException {
        // Only the first value is read, and text that is not JSON makes nextValue throw
        // JSONException. Example: {"a":[1,null]} gives a map whose a is a list holding 1 and null.
        return toJava(new JSONTokener(json).nextValue());
    }

    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        // Compared by identity because JSONObject.NULL is one shared instance. This puts real null
        // entries into the maps and lists.
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
