/*
 * Carries one event as an int key plus optional payload: an id string, an add flag, a page number,
 * a title, and further display fields set through setters. Each constructor stores the key with a
 * different mix of payload and leaves the rest at Java defaults. The public static int constants
 * are codes that can be passed as that key. getPageViewNumber is the only accessor that rewrites
 * its value, turning null or empty into "0".
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.util.List;

public class EventStaticKey {

    /**
     * mainTitle, theme, imageUrl, pageViewNumber and isAdd have package-private access, so code in
     * the same package can read or write them without the accessors.
     */
    String mainTitle;
    String theme;
    String imageUrl;
    String pageViewNumber;
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * No constructor fills errorMsg; only setErrorMsg does.
     */
    private String errorMsg;
    /**
     * Key-only event: idsValue and mainTitle stay null, isAdd stays false and pageNumber stays 0.
     */
    public EventStaticKey(int msg) {
        this.key = msg;
    }

    public EventStaticKey(int msg, String value) {
        this.key = msg;
        this.idsValue = value;
    }

    /**
     * Sets the key, the id string and the add flag.
     */
    public EventStaticKey(int msg, String value, boolean isAdd) {
        this.key = msg;
        this.idsValue = value;
        this.isAdd = isAdd;
    }

    /**
     * value2 fills pageNumber. A call such as new EventStaticKey(k, "a", 3) widens the int 3 to
     * long and lands here, while passing a String or null as the third argument selects the
     * overload that fills mainTitle.
     */
    public EventStaticKey(int msg, String value1, long value2) {
        this.key = msg;
        this.idsValue = value1;
        this.pageNumber = value2;
    }

    /**
     * The second string goes to mainTitle only; theme and imageUrl are set only through their
     * setters.
     */
    public EventStaticKey(int msg, String value1, String value2) {
        this.key = msg;
        this.idsValue = value1;
        this.mainTitle = value2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Both null and "" come back as "0", so a view-count text never shows blank. The field itself
     * keeps whatever setPageViewNumber stored.
     */
    public String getPageViewNumber() {
        return TextUtils.isEmpty(pageViewNumber)?"0" : pageViewNumber;
    }

    public void setPageViewNumber(String pageViewNumber) {
        this.pageViewNumber = pageViewNumber;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    private List<String> idList;
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    boolean isAdd;
    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * key is the only field that every constructor sets.
     */
    private int key;

    public String getIdsValue() {
        return idsValue;
    }

    public void setIdsValue(String idsValue) {
        this.idsValue = idsValue;
    }

    private String idsValue;

    public long getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(long pageNumber) {
        this.pageNumber = pageNumber;
    }

    private long pageNumber;

    //登录成功  通知首页刷新
    public static final int onLoginSuccess = 10007;

    //课程排期状态改变  通知底部菜单刷新
    public static final int onCourseSateChange = 90060;

    //推荐用户数据 返回列表页后 更新数据
    public static final int onRecommendPGCChangeKey = 90015;

    //取消推荐用户数据 返回列表页后 更新数据
    public static final int onUnLikePGCChangeKey = 90014;

    //我的收藏 取消推荐后 获取我喜欢的数据  --> 只针对我喜欢的列表
    public static final int onUnRecommendPGCChangeKey = 90016;

    //用户喜欢列表后 返回主页刷新 我喜欢的数据
    public static final int OnMyLikedDataRefreshKey = 90017;

    //我喜欢数据 返回主页 收藏vur刷新
    public static final int onLikedPGCChangeKey = 90013;

    //更新默认收藏名
    public static final int onUpdateCollectName = 90007;

    //关注和取关刷
    public static final int onFollowPublish = 90004;

    //首页是否刷新
    public static final int onHomeLookChangeKey = 10008;

    //首页点赞
    public static final int onHomeLikedChangeKey = 10001;
    //首页取消点赞
    public static final int onHomeUnLikedChangeKey = 90002;
    //课程点赞
    public static final int onCourseLikedChangeKey = 90037;
    //课程取消点赞
    public static final int onCourseUnLikedChangeKey = 90038;
    //课程收藏
    public static final int onCourseCollectChangeKey = 90039;
    //课程取消收藏
    public static final int onCourseUnCollectChangeKey = 90040;
    //首页收藏
    public static final int onHomeCollectChangeKey = 10002;
    /**
     * The codes are grouped by feature rather than numeric order, so before adding one, search the
     * whole list for the number to keep it distinct.
     */
    public static final int onHomeFollowChangeKey = 10003;
    public static final int onHomeUnFollowChangeKey = 10004;
    public static final int onVideoLikedChangeKey = 90018;
    public static final int onVideoUnLikedChangeKey = 90019;
    public static final int onVideoChangeKey = 90020;
    /**
     * The six pause codes (90021, 90023, 90025, 90035, 90041, 90043) each sit one below a matching
     * onVideoWifiPlay code. For example, 90021 pairs with 90022 and 90043 with 90044.
     */
    public static final int onVideoWifiPause = 90021;
    public static final int onVideoWifiPause2 = 90023;
    public static final int onVideoWifiPause3 = 90025;
    public static final int onVideoWifiPause4 = 90035;
    public static final int onVideoWifiPause5 = 90041;
    public static final int onVideoWifiPause6 = 90043;
    public static final int onVideoRefresh = 90027;

    public static final int onWebChooseCoupons = 90051;//0代表班级课程 1代表单次课程
    public static final int onWebChooseFCode = 90052;
    public static final int onCCtalkGetCode = 90053;
    public static final int onPaySuccess = 90054;
    public static final int onWebGetCouponDatas = 90055;
    public static final int onWebBindCCTalk = 90056;
    public static final int onCoursePageCollectChangeKey = 90057;
    public static final int onCoursePageUnCollectChangeKey = 90058;
    public static final int onCoursePageDeleteChangeKey = 90059;

    //删除收藏列表
    public static final int onCollectDelList = 90009;

    public static final int onCollectDel = 90010;
    public static final int onCollectMove = 90011;

    public static final int onSearchClear = 90012;
    //log精准搜索
    public static final int onSearchWork = 90005;
    public static final int onSearchUser = 90006;

    //删除作品
    public static final int onHomeDeleteChangeKey = 10005;

    public static final int onPublishWorkChangeKey = 10006;

    //添加问答评论
    public static final int onAddComment = 10010;
    //删除问答评论
    public static final int onCommentDeleteChangeKey = 10011;
    //添加回答
    public static final int onAddAnswer = 10012;
    //删除回答
    public static final int onDeleteAnswer = 10012;
    //回答点赞
    public static final int onAnswerPraise = 10013;
    //回答取消点赞
    public static final int onAnswerCancelPraise = 10014;
    //回答问题状态变更
    public static final int onAnswerChangeKey = 10015;
    //清空缓存
    public static final int onClearCache = 90001;

    //通过继续播放展示训练列表
    public static final int onVideoWifiPlay = 90022;
    public static final int onVideoWifiPlay2 = 90024;
    public static final int onVideoWifiPlay3 = 90026;
    public static final int onVideoWifiPlay4 = 90036;
    public static final int onVideoWifiPlay5 = 90042;
    public static final int onVideoWifiPlay6 = 90044;

    public static final int onMessageCourseCome = 90045;

    public static final int onCourseDeleteChangeKey = 90046;
    public static final int onVideoDeleteChangeKey = 90047;
    public static final int onPgcDeleteChangeKey = 90048;
    public static final int onCourseVideoListChangeKey = 90049;
    public static final int onVoicePause = 90050;

    public static final int onColorChange = 90062;
    public static final int onColorChange2 = 90063;

    public static final int onOrderRefresh = 90061;
    public static final int onPeriodChoose = 90064;
    public static final int onClassChoose = 90065;
    public static final int onPeriodRefresh = 90066;
    public static final int onShareGuideClick = 90067;

    //远程消息来了
    public static final int onMessageCome = 90003;

    /**
     * Types 1 to 7 run consecutively from 90028 to 90034, while type 8 is 89934. The type number
     * therefore cannot be computed from the key by a single offset for all eight.
     */
    public static final int onPushIntentType1 = 90028;
    public static final int onPushIntentType2 = 90029;
    public static final int onPushIntentType3 = 90030;
    public static final int onPushIntentType4 = 90031;
    public static final int onPushIntentType5 = 90032;
    public static final int onPushIntentType6 = 90033;
    public static final int onPushIntentType7 = 90034;
    public static final int onPushIntentType8 = 89934;
}
