package com.hb.hblib.net.bean;

/**
 * The login reply, stored whole by LoginBiz. access_token marks the user as logged in and is sent
 * with every request; refresh_token buys a new one.
 */
public class LoginBean extends BaseBean {

    private String access_token;
    private String refresh_token;
    private long userId;
    /**
     * Kept as the server sent it; LoginBiz clears it on logout.
     */
    private Object user_info;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Object getUser_info() {
        return user_info;
    }

    public void setUser_info(Object user_info) {
        this.user_info = user_info;
    }
}
