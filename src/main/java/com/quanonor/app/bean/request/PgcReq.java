/*
 * Carries one article id, given to the constructor or set later; the empty constructor leaves it
 * null.
 */
package com.quanonor.app.bean.request;

public class PgcReq {
    private String sourceId; //文章id

    public PgcReq() {
    }

    public PgcReq(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
