/*
 * Stand-in for MobclickAgent of the Umeng analytics SDK (com.umeng.analytics), which no registry serves.
 * Analytics is an outside service: the stand-in accepts the calls and records nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
