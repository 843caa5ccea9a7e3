/*
 * Stand-in for UmengUpdateListener of the Umeng update SDK (com.umeng.update), which no registry serves:
 * the result of an update check (0 update found, 1 none, 2 no Wi-Fi, 3 timeout), called on the main thread.
 */
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
