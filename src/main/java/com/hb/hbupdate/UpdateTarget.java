/*
 * Receives either a parsed VersionBean or a failure message.
 */
package com.hb.hbupdate;

public interface UpdateTarget {
    void onSuccess(VersionBean versionBean);

    void onFailed(String message);
}
