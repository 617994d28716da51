/*
 * Holds one token string; the setter stores any value without checks.
 */
package com.quanonor.app.bean;

public class HouboToken {
    private String jwtToken;

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
