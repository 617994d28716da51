/*
 * Holds one authorization URL string; the setter stores any value, null included, without checks.
 */
package com.quanonor.app.bean;

public class AuthorizeUrl {
    private String authorizeUrl;

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }
}
