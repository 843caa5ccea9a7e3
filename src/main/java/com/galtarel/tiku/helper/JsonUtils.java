/*
 * Wraps org.json parsing and the opt getters so that callers never handle JSONException or a null
 * object.
 */
package com.galtarel.tiku.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient JSON reading: no checked exception, null for text that does not parse, and a default
 * ("", 0, null) for an absent key, a JSON null or a null object.
 */
public class JsonUtils {

    public static JSONObject toJsonObject(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Malformed text such as "{a" gives null, the same as null input, so callers cannot
            // tell the two apart.
            return null;
        }
    }

    public static JSONArray toJsonArray(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject jo, String key) {
        return jo == null ? null : jo.optJSONObject(key);
    }

    public static JSONArray getJsonArray(JSONObject jo, String key) {
        return jo == null ? null : jo.optJSONArray(key);
    }

    public static String getString(JSONObject jo, String key) {
        // isNull is checked first because optString would turn a JSON null into the text "null". A
        // number comes back as its text, so 5 becomes "5".
        return (jo == null || jo.isNull(key)) ? "" : jo.optString(key, "");
    }

    public static int getInt(JSONObject jo, String key) {
        // Numeric strings are converted, so "7" reads as 7, while a value that is not a number
        // gives 0.
        return jo == null ? 0 : jo.optInt(key, 0);
    }

    public static long getLong(JSONObject jo, String key) {
        return jo == null ? 0L : jo.optLong(key, 0L);
    }

    public static double getDouble(JSONObject jo, String key) {
        return jo == null ? 0.0 : jo.optDouble(key, 0.0);
    }
}
