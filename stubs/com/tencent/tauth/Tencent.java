/*
 * Stand-in for Tencent of the Tencent Open SDK (com.tencent.tauth), which no registry serves. QQ sign-in
 * and share are outside services, so they are not rebuilt: the session is empty unless a test's call to
 * setTestAccount gives it a signed-in QQ user.
 */
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private static String testAccessToken;

    private final QQToken token;

    private Tencent() {
        token = new QQToken(testAccessToken);
    }

    /** Test only: signs in instances created afterwards with this access token; null signs out. */
    public static synchronized void setTestAccount(String accessToken) {
        testAccessToken = accessToken;
    }

    public static synchronized Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public QQToken getQQToken() {
        return token;
    }
}
