/*
 * One user of a follow or follower list. It holds the user's id, nick name, avatar and signature,
 * whether the user is followed, and whether the follow is mutual. behaviorId carries the position
 * in the list for loading the next page.
 */
package com.quanonor.app.bean;

/**
 * One user of a follow or follower list. behaviorId is the paging cursor.
 */
public class FavoritesBean {
    /**
     * Taken from the last row of a page to ask for the rows after it. It defaults to 0 when not
     * set.
     */
    private long behaviorId;
    private long userId;
    private String nickName;
    private String avatar;
    private String signature;
    /**
     * Both this and isMutualFollow are ints tested against 1. Any other value, including the
     * default 0, means not followed or not mutual.
     */
    private int follow; //1已关注
    private int isMutualFollow; //1互相关注

    public long getBehaviorId() {
        return behaviorId;
    }

    public void setBehaviorId(long behaviorId) {
        this.behaviorId = behaviorId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getIsMutualFollow() {
        return isMutualFollow;
    }

    public void setIsMutualFollow(int isMutualFollow) {
        this.isMutualFollow = isMutualFollow;
    }
}
