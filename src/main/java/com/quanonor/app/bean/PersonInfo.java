/*
 * Carries one user's profile as a mutable record: identity and contact text, flags stored as
 * codes, follow and work counts, sample work images and an intro. Every accessor returns its field
 * as stored, except getUserIntroduce. That one substitutes an empty object for null, so callers
 * can read the intro without a null check.
 */
package com.quanonor.app.bean;

import java.util.List;

/**
 * A user's profile as the mine page, the user page and the user search show it.
 */
public class PersonInfo {
    private long userId;
    private String nickName;
    private String avatar;
    private String signature;
    /**
     * A String, so compare it to "1" or "2" with equals, not ==. Any other value, null included,
     * matches neither.
     */
    private String gender; //1男 2女
    /**
     * Kept as text. Nothing here turns it into a number of years.
     */
    private String age; //生日
    private String provinceName;
    private String cityName;
    private String qqNumber;
    private String account;
    private String areaCode;
    private String email;
    /**
     * An int flag that is 0 whenever it was never set.
     */
    private int isPassword; //是否已设置密码
    /**
     * A String, unlike the int flags beside it. Test it with "1".equals(isFollow), which also
     * copes with null.
     */
    private String isFollow; //"1"已关注
    /**
     * Compared by value; any status other than 10 is not the banned state.
     */
    private int forbidStatus; //10已封禁
    /**
     * Both follow counts are longs, so they can hold values past the int range that workCount is
     * limited to.
     */
    private long followNumber;
    private long beFollowNumber;
    private int workCount;
    /**
     * Null until set. Unlike userIntroduce, it gets no empty default.
     */
    private List<WorkImage> workImage;
    private UserIntroduce userIntroduce;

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsPassword() {
        return isPassword;
    }

    public void setIsPassword(int isPassword) {
        this.isPassword = isPassword;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public int getForbidStatus() {
        return forbidStatus;
    }

    public void setForbidStatus(int forbidStatus) {
        this.forbidStatus = forbidStatus;
    }

    public long getFollowNumber() {
        return followNumber;
    }

    public void setFollowNumber(long followNumber) {
        this.followNumber = followNumber;
    }

    public long getBeFollowNumber() {
        return beFollowNumber;
    }

    public void setBeFollowNumber(long beFollowNumber) {
        this.beFollowNumber = beFollowNumber;
    }

    public int getWorkCount() {
        return workCount;
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
    }

    public List<WorkImage> getWorkImage() {
        return workImage;
    }

    public void setWorkImage(List<WorkImage> workImage) {
        this.workImage = workImage;
    }

    /**
     * Never null: without an intro a new empty UserIntroduce is returned, which is not stored.
     */
    public UserIntroduce getUserIntroduce() {
        // A new object is built on every call while the field is null, so edits to the returned
        // object are lost. Store it with setUserIntroduce to keep them.
        return userIntroduce == null ? new UserIntroduce() : userIntroduce;
    }

    /**
     * Passing null here brings back the empty fallback in getUserIntroduce, not null reads.
     */
    public void setUserIntroduce(UserIntroduce userIntroduce) {
        this.userIntroduce = userIntroduce;
    }
}
