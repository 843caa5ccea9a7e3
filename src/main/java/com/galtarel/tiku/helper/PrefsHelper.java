/*
 * Stores boolean flags in a private preferences file named by prefsName. getInstance must run once
 * before the static getFlag and setFlag, because it opens prefs; it keeps the first caller's
 * context as given, and later calls ignore their context.
 */
package com.galtarel.tiku.helper;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    private static Context appContext;
    private static SharedPreferences prefs;
    private static PrefsHelper instance;
    private static String prefsName = "tizi_dayi";

    private PrefsHelper() {
    }

    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context;
            instance = new PrefsHelper();
            prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Missing keys read as false.
     */
    public static boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * Flags can only be set to true; commit writes synchronously.
     */
    public static void setFlag(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, true);
        editor.commit();
    }
}
