/*
 * Carries the data of one event: an integer event type fixed at construction, plus optional ids,
 * flags, a count string and a fetch set value, each filled in through a setter. Only the type is
 * required. Every other field keeps its Java default (null, false or 0) until it is set. The class
 * name and user id getters turn null or empty into an empty string, while the other string getters
 * return whatever was stored, null included.
 */
package com.quanonor.app.util.eventbus;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DKMessageEvent {
    /**
     * Listing the constants in IntDef lets lint check values passed where EventType is annotated.
     * SOURCE retention keeps the annotation out of the compiled class, so nothing is checked at
     * run time.
     */
    @IntDef(value = {EventType.KEYBOARD, EventType.REFRESHCOMMENTCOUNT, EventType.REFRESHCOMMENTLIKE, EventType.REFRESHCOUNT,
            EventType.REFRESHFETCHSTEP, EventType.REFRESHFETCHTOY, EventType.REFRESHFETCHEXHIBITION,
            EventType.REFRESHTOPICLIKE, EventType.REFRESHUSERFOLLOW, EventType.SHIELDMOMENT, EventType.SHIELDUSER,
            EventType.REFRESHHEAD, EventType.REFRESHCALENDAR, EventType.REFRESHWISH, EventType.REFRESTLIKELIST,
            EventType.REFRESHCOMMENTRELAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
        // Each code must stay distinct, because the event type is a plain int and two equal codes
        // could not be told apart by getEventType.
        int REFRESHUSERFOLLOW = 1001;
        int REFRESHCOMMENTCOUNT = 1002;
        int REFRESHCOMMENTLIKE = 1003;
        int REFRESHTOPICLIKE = 1004;
        int SHIELDMOMENT = 1005;
        int SHIELDUSER = 1006;
        int REFRESHHEAD = 1007;
        int REFRESHCOUNT = 1008;
        int KEYBOARD = 1009;
        int REFRESHCOMMENTRELAY = 1010;
        int REFRESTLIKELIST = 1011;
        int REFRESHFETCHSTEP = 1012;
        int REFRESHFETCHTOY = 1013;
        int REFRESHFETCHEXHIBITION = 1014;
        int REFRESHWISH = 1015;
        int REFRESHCALENDAR = 1016;
        int REFRESHFETCHSIMPLE = 10017;
    }

    private String className;
    private String robotId;
    private boolean isWish;
    private String exhibitionSeriesId;
    private String toySeriesId;
    private boolean isCache;
    private int fetchSet;
    private String count;
    private boolean showOrHide;
    private boolean isLike;
    private boolean isFollow;
    private boolean isFollowEach;
    private String momentId;
    private String topicId;
    private String userId;
    private int eventType;

    /**
     * Returns an empty string in place of null or empty, so callers can compare or concatenate
     * without a null check.
     */
    public String getClassName() {
        return TextUtils.isEmpty(className) ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }


    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public boolean isWish() {
        return isWish;
    }


    public void setWish(boolean wish) {
        isWish = wish;
    }

    public String getExhibitionSeriesId() {
        return exhibitionSeriesId;
    }

    public void setExhibitionSeriesId(String exhibitionSeriesId) {
        this.exhibitionSeriesId = exhibitionSeriesId;
    }

    public String getToySeriesId() {
        return toySeriesId;
    }

    public void setToySeriesId(String toySeriesId) {
        this.toySeriesId = toySeriesId;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }


    public int getFetchSet() {
        return fetchSet;
    }

    public void setFetchSet(int fetchSet) {
        this.fetchSet = fetchSet;
    }

    public boolean isShowOrHide() {
        return showOrHide;
    }

    public void setShowOrHide(boolean showOrHide) {
        this.showOrHide = showOrHide;
    }


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }


    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }


    /**
     * Follows the same null-to-empty rule as getClassName, unlike getRobotId, getTopicId or
     * getMomentId, which can return null.
     */
    public String getUserId() {
        return TextUtils.isEmpty(userId) ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }


    /**
     * eventType has no setter, so the type chosen here stays fixed for the life of the object. No
     * check ties it to the EventType constants, so any int is accepted.
     */
    public DKMessageEvent(int eventType) {
        super();
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean isFollowEach() {
        return isFollowEach;
    }

    public void setFollowEach(boolean followEach) {
        isFollowEach = followEach;
    }
}
