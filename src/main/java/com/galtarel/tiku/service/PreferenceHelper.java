/*
 * Wraps one app-private SharedPreferences file in a lazily created singleton whose accessors are
 * all static. getInstance must run at least once before any getter or setter, because prefs stays
 * null until then and every accessor dereferences it. The Context from that first call is the only
 * one ever used. Getters return defaults for absent keys, and each setter writes its single value
 * with its own commit.
 */
package com.galtarel.tiku.service;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    private static PreferenceHelper instance = null;
    private static SharedPreferences prefs = null;

    private static String PREFS_NAME = "tiku";
    private static Context context = null;

    private PreferenceHelper() {}

    /**
     * @param context
     * @return PreferenceHelper
     */
    public static PreferenceHelper getInstance(Context context) {
        // Later calls return the existing instance and ignore their context argument, so the first
        // caller fixes the context and the file.
        if (instance == null) {
            PreferenceHelper.context = context;
            instance = new PreferenceHelper();
            prefs = PreferenceHelper.context.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * @param s
     * @param defaultValue
     * @return boolean
     */
    public static boolean getBoolean(String s, boolean defaultValue) {
        return prefs.getBoolean(s, defaultValue);
    }

    /**
     * @param s
     * @return int
     */
    public static int getInt(String s) {
        // -1 marks a key that was never written, so a stored -1 cannot be told apart from an
        // absent one; getLong uses the same default.
        return prefs.getInt(s, -1);
    }

    /**
     * @param s
     * @return long
     */
    public static long getLong(String s) {
        return prefs.getLong(s, -1);
    }

    /**
     * @param s
     * @param flag
     */
    public static void putBoolean(String s, boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(s, flag);
        editor.commit();
    }

    /**
     * @param s
     * @param i
     */
    public static void putInt(String s, int i) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(s, i);
        // commit writes to disk synchronously before returning, so the value is persisted once the
        // call ends.
        editor.commit();
    }

    /**
     * @param s
     * @param i
     */
    public static void putLong(String s, long i) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(s, i);
        editor.commit();
    }

    /**
     * @param s
     * @param string
     */
    public static void putString(String s, String string) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(s, string);
        editor.commit();
    }

}
