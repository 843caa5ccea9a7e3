/*
 * Stand-in for IUiListener of the Tencent Open SDK (com.tencent.tauth), which no registry serves: how a
 * QQ request reports its end. The stand-in calls it on the main thread.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
