/*
 * Stand-in for QQToken of the Tencent Open SDK (com.tencent.connect.auth), which no registry serves: the
 * signed-in session, if any, handed from Tencent to QQShare.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String accessToken;

    public QQToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isSessionValid() {
        // Any non-null token counts as valid here, while the Tencent SDK also needs it unexpired.
        return accessToken != null;
    }
}
