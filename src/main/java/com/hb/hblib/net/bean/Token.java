package com.hb.hblib.net.bean;

/**
 * A single token from the server, as the account merge returns it.
 */
public class Token extends BaseBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
