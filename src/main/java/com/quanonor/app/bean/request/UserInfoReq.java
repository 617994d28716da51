/*
 * Carries the ids of the users whose intros are asked; the list is stored as given and is null
 * after the empty constructor.
 */
package com.quanonor.app.bean.request;

import java.util.List;

/**
 * Asks the intros of these users.
 */
public class UserInfoReq {
    private List<String> userIds;

    public UserInfoReq() {
    }

    public UserInfoReq(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
