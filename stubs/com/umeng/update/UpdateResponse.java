/*
 * Stand-in for UpdateResponse of the Umeng update SDK (com.umeng.update), which no registry serves: the
 * new version an update check found.
 */
package com.umeng.update;

public class UpdateResponse {

    final String version;
    final String updateLog;

    UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }
}
