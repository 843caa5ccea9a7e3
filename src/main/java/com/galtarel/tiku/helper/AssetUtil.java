/*
 * Reads text assets through an application Context that init stores, so init must run before
 * readAsset.
 */
package com.galtarel.tiku.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtil {
    private static Context appContext;
    private static String tag = AssetUtil.class.getName();

    public static String readAsset(String fileName) {
        try {
            InputStream is = appContext.getAssets().open(fileName);
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8; any IOException is logged and null is returned.
            int len = is.available();
            byte[] buffer = new byte[len];
            is.read(buffer);
            is.close();
            String text = new String(buffer, "UTF-8");
            return text;
        } catch (IOException e) {
            Logger.logException(tag, "exception!", e);
        }
        return null;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so this static field holds no
        // Activity.
        appContext = context.getApplicationContext();
    }
}
