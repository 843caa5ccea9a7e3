/*
 * Stand-in for PlatformActionListener of ShareSDK (cn.sharesdk.framework), which no registry serves:
 * how a platform reports the end of a sign-in or share. The stand-in calls it on the main thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
