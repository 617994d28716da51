package com.quanonor.app.bean;

/**
 * Version check reply of MainModel.getNewestVersion, which nothing calls; the update check reads
 * com.hb.hbupdate.VersionBean instead.
 */
public class UpdateBean {
}
