/*
 * Stand-in for QQShare of the Tencent Open SDK (com.tencent.connect.share), which no registry serves.
 * Sharing to QQ is an outside service, so it is not rebuilt: without a signed-in session (see
 * Tencent.setTestAccount) the share reports a cancel, with one it reports completion. Either way the
 * listener is called later on the main thread, whatever thread asked.
 */
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QQShare {

    private final QQToken token;

    public QQShare(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * The activity and Bundle are ignored and the session alone decides the result, where the
     * Tencent SDK opens the QQ client with them.
     */
    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!token.isSessionValid()) {
                    listener.onCancel();
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("ret", 0);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(response);
            }
        });
    }
}
