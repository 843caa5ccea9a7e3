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

    public static PrefsHelper getInstance(Context paramContext) {
        if (instance == null) {
            appContext = paramContext;
            instance = new PrefsHelper();
            prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return instance;
    }

    public static boolean getFlag(String paramString) {
        SharedPreferences sp = prefs;
        boolean bool = sp.getBoolean(paramString, false);
        return bool;
    }

    public static void setFlag(String paramString) {
        SharedPreferences sp = prefs;
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(paramString, true);
        editor.commit();
    }
}
