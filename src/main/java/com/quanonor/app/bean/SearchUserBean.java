package com.quanonor.app.bean;

import java.util.List;

/**
 * One page of a user search. scrollId is the cursor of the next page.
 */
public class SearchUserBean {
    private String scrollId;
    private List<PersonInfo> userList;

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }

    public List<PersonInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<PersonInfo> userList) {
        this.userList = userList;
    }
}
