package com.hb.hbupdate;

import java.io.Serializable;

/**
 * The newest version the server offers: its number (e.g. "V3.9.1"), the text of what changed, the
 * APK download address and whether the update is forced.
 */
public class VersionBean implements Serializable {

    private String versionNo;
    private String description;
    private String appUrl;
    /**
     * True for a forced update: the dialog then has no cancel button.
     */
    private boolean need;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public boolean isNeed() {
        return need;
    }

    public void setNeed(boolean need) {
        this.need = need;
    }
}
