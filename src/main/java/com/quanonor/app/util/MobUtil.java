/*
 * Sends Umeng analytics events through MobclickAgent and attaches to each one a "Prev" attribute
 * that names the screen the user came from. getPrey reads the AppManager activity stack and picks
 * the activity just below the top, or the only one when the stack holds one. getPreyName then
 * turns that activity's local class name into a label, using substring checks together with the
 * public static index fields. Screens must keep those static fields current, because the label is
 * only as accurate as the last values written to them. The wrapper methods fill an attribute map
 * with ids and page data, then pass it to mob along with one of the event constants.
 */
package com.quanonor.app.util;

import android.app.Activity;
import android.util.Log;

import com.quanonor.app.HBApplication;
import com.hb.hblib.AppManager;
import com.hb.hblib.net.bean.LoginBiz;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class MobUtil {
    /**
     * Event ids passed as eventId to mob. The wrappers below use event16 through event21 only.
     */
    public static final String event1 = "App_Sign_Code_Click";
    public static final String event2 = "App_Sign_Next_Click";
    public static final String event3 = "App_Sign_Enter_Click";
    public static final String event4 = "App_Sign_Skip_Click";
    public static final String event5 = "App_Share_Click";

    public static final String event6 = "App_Artwork_Show";
    public static final String event7 = "App_Question_Show";
    public static final String event8 = "App_Answer_Show";

    public static final String event9 = "App_QA_QuestionCell_Click";
    public static final String event10 = "App_QA_AnswerCell_Click";
    public static final String event11 = "App_QA_AnswerEdit_Click";
    public static final String event12 = "App_AnswerEdit_Show";
    public static final String event13 = "App_QA_Publish_Click";
    public static final String event14 = "App_QA_Quit_Click";
    public static final String event15 = "App_PGC_Show";

    public static final String event16 = "App_Follow_Click";
    public static final String event17 = "App_Like_Click";
    public static final String event18 = "App_Agree_Click";
    public static final String event19 = "App_Collect_Click";
    public static final String event20 = "App_Comment_Click";
    public static final String event21 = "App_Comment_Send_Click";
    public static final String event22 = "App_Vedio_Show";
    public static final String event23 = "App_LessonVedio_Show";

    public static final String event24 = "App_Lesson_Show";
    public static final String event25 = "App_Lesson_SignUp_Click";
    public static final String event26 = "App_Lesson_Order_Confirm_Click";
    public static final String event27 = "App_Lesson_Payment_Click";
    public static final String event28 = "App_Lesson_Banner_Click";

    public static final String event29 = "App_Syllabus_Show";
    public static final String event30 = "App_Syllabus_Note_Click";
    public static final String event31 = "App_Homework_Show";

    public static final String event32 = "App_Poster_Share_Click";


    public static String isFirst = "";
    /**
     * Appended with no separator to the TagDetailActivity label, so whatever value was written
     * last is used.
     */
    public static String tag = "";

    // 0 搜索作品 1 搜索作者
    public static int SearchCurrentIndex = 0;
    // 当前主页面位置
    public static int MainCurrentIndex = 0;
    // 当前子主页面位置
    public static int MainChildCurrentIndex = 0;

    // 喜欢子页面当前的位置
    public static int likeChildCurrentIndex = 0;
    // 我的页面中子页面的位置
    public static int MeChildCurrentIndex = 0;
    // 收藏夹子页面当前的位置
    public static int collectChildCurrentIndex = 0;
    // 0 竖屏 其他 横屏
    public static int VideoIndex = 0;

    /**
     * Labels the previous screen. For a stack [Splash, Main, WorkDetail] the size is 3, so index 1
     * (Main) is used and its label depends on MainCurrentIndex. A null or empty stack gives 无.
     */
    public static String getPrey(){
        java.util.Stack<Activity> activityStack = AppManager.getInstance().getActivityStack();
        if (activityStack == null || activityStack.isEmpty()){
            return "无";
        }
        // Empty stacks have already returned, so this branch means exactly one activity, and that
        // activity labels itself.
        if (activityStack.size() <= 1){
            return getPreyName(activityStack.get(0).getLocalClassName());
        }else {
            // The top of the Stack is its last element, so size - 2 is the activity directly
            // beneath the current one.
            Activity preActivity = activityStack.get(activityStack.size() - 2);
            return getPreyName(preActivity.getLocalClassName());
        }
    }

    /**
     * Matches by substring, top to bottom, and the first hit wins. A name that contains another
     * listed name must be tested before it, as TagVideoDetailActivity is before
     * VideoDetailActivity and TagCourseDetailActivity before CourseDetailActivity.
     */
    public static String getPreyName(String local) {
        if (local.contains("SplashActivity")){
            return "启动页";
        }else if (local.contains("MainActivity")){
            // Only values 0 to 3 return here. Any other MainCurrentIndex leaves this block and
            // continues through the substring checks below.
            if (MainCurrentIndex == 0){
                if (MobUtil.MainChildCurrentIndex == 0){
                    return "首页";
                }else {
                    return "关注页";
                }
            }else if (MainCurrentIndex == 1){
                return "发现页";
            }else if (MainCurrentIndex == 2){
                return "问答页";
            }else if (MainCurrentIndex == 3){
                switch (MeChildCurrentIndex){
                    case 0:
                        return "我的-作品标签页";
                    case 1:
                        // A likeChildCurrentIndex outside 0 to 3 drops through to the 收藏夹详情 return
                        // after this chain.
                        if (MobUtil.likeChildCurrentIndex == 0){
                            return "我的-喜欢-作品标签页";
                        }else if (MobUtil.likeChildCurrentIndex == 1){
                            return "我的-喜欢-视频标签页";
                        }else if (MobUtil.likeChildCurrentIndex == 2){
                            return "我的-喜欢-公开课标签页";
                        }else if (MobUtil.likeChildCurrentIndex == 3){
                            return "我的-喜欢-PGC标签页";
                        }
                        return "收藏夹详情";
                    case 2:
                        // A collectChildCurrentIndex other than 0 or 1 falls through the switch
                        // into default, which gives the same 收藏夹详情 label.
                        if (MobUtil.collectChildCurrentIndex == 0){
                            return "收藏夹详情";
                        }else if (MobUtil.collectChildCurrentIndex == 1){
                            return "我的-收藏-公开课标签页";
                        }
                    default:
                        return "收藏夹详情";
                }
            }

        }
        // A SearchCurrentIndex other than 0 or 1 does not return here and carries on to the later
        // checks.
        if (local.contains("SearchActivity")){
            if (MobUtil.SearchCurrentIndex == 0){
                return "搜索作品";
            }else if (MobUtil.SearchCurrentIndex == 1){
                return "搜索作者";
            }
        }
        if (local.contains("PaySuccessActivity")){
            return "支付成功页面";
        }
        if (local.contains("LoginPreActivity")){
            return "登录注册页";
        }
        if (local.contains("PayFailActivity")){
            return "支付失败页面";
        }
        if (local.contains("CoursePackageDetailActivity")){
            return "课程包详情页";
        }
        if (local.contains("CourseSeriesActivity")){
            return "课程系列页";
        }
        if (local.contains("ChooseCourseActivity")){
            return "选择课程页";
        }
        if (local.contains("EnrollmentPackageActivity")){
            return "课程包确认订单页";
        }
        if (local.contains("UpdateAddressActivity")){
            return "修改收货地址";
        }
        if (local.contains("TagCourseDetailActivity")){
            return "公开课视频TAG页";
        }
        if (local.contains("CourseDetailActivity")){
            return "课程详情页";
        }
        if (local.contains("TagVideoDetailActivity")){
            return "视频TAG页";
        }
        if (local.contains("CourseListActivity")){
            return "公开课列表页";
        }
        if (local.contains("VideoDetailActivity")){
            // 0 selects the portrait label; every other value selects landscape.
            if (VideoIndex == 0){
                return "视频详情页-竖屏";
            }else {
                return "视频详情页-横屏";
            }
        }
        if (local.contains("TagDetailActivity")){
            // With tag set to "abc", the result is "TAG详情页abc".
            return "TAG详情页" + tag;
        }
        if (local.contains("ImageGalleryActivity")){
            return "查看大图页";
        }
        if (local.contains("MyAskListActivity")){
            return "我的回答列表";
        }
        if (local.contains("AnswerAddActivity")){
            return "添加回答页";
        }
        if (local.contains("AnswerDetailActivity")){
            return "回答详情页";
        }
        if (local.contains("NotifyListActivity")){
            return "通知列表";
        }
        if (local.contains("DiscoverDetailActivity")){
            return "PGC详情页";
        }
        if (local.contains("NickNameActivity")){
            return "设置昵称";
        }
        if (local.contains("FavoritesActivity")){
            return "喜欢列表";
        }
        if (local.contains("WorkDetailActivity")){
            return "作品详情页";
        }
        if (local.contains("PublishActivity")){
            return "发布作品页";
        }
        if (local.contains("QuestionListActivity")){
            return "问题详情页";
        }
        if (local.contains("PublishHistoryActivity")){
            return "我的发布页";
        }
        if (local.contains("PersonInfoActivity")){
            return "个人资料页";
        }
        if (local.contains("UserDetailActivity")){
            return "用户详情页";
        }
        if (local.contains("PeriodDetailActivity")){
            return "课时详情页";
        }
        if (local.contains("TaskDetailActivity")){
            return "作业批改详情页";
        }
        if (local.contains("TaskClassActivity")){
            return "班级动态列表页";
        }
        // Returned when no substring matches, and also when a matched screen's index state has no
        // label.
        return "无";
    }

    /**
     * Adds Prev only if the caller has not supplied it, so a caller can override the computed
     * label. The map must be non-null and writable. A null or read-only map throws inside the try,
     * the exception is printed, and no event is sent.
     */
    public static void mob(String eventId, Map<String, String>map) {
        try {
            if (!map.containsKey("Prev")){
                map.put("Prev" , getPrey());
                // Calls getPrey a second time, so the logged value reflects the stack and index
                // state at the moment of logging.
                Log.e("TRACE" , "PREV:" + getPrey());
            }
            // Uses the application instance as the Context, so the call does not depend on any
            // activity still being alive.
            MobclickAgent.onEvent(HBApplication.getInstance(), eventId, map);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 关注
     */
    public static void followMob(String userID, String workId, String pageName, String workType, String PageType){
        Map<String,String> map = new HashMap<>();
        // Concatenating with "" turns whatever getUserId returns into a String, as the map
        // requires.
        map.put("UserId", "" + LoginBiz.getInstance().getUserId());
        map.put("NoticedUserId",userID);
        map.put("PageType",PageType);
        map.put("WorkType",workType);
        map.put("PageName",pageName);
        map.put("WorkId",workId);
        // Sends event16 with the follow attributes plus the Prev added by mob.
        mob(MobUtil.event16, map);
    }

    /**
     * 喜欢 作品
     */
    public static void likeMob(String workId, String pageName, String PageType){
        Map<String,String> map = new HashMap<>();
        map.put("UserId", "" + LoginBiz.getInstance().getUserId());
        map.put("WorkId",workId);
        map.put("PageType",PageType);
        map.put("PageName",pageName);
        mob(MobUtil.event17 , map);
    }

    /**
     * 喜欢 公开课
     */
    public static void likeMob2(String lessonVedioId, String pageName, String PageType){
        Map<String,String> map = new HashMap<>();
        map.put("UserId", "" + LoginBiz.getInstance().getUserId());
        map.put("LessonVedioId",lessonVedioId);
        map.put("PageType",PageType);
        map.put("PageName",pageName);
        // Shares event17 with likeMob. A lesson like is told apart from a work like by the
        // LessonVedioId key in place of WorkId.
        mob(MobUtil.event17 , map);
    }

    /**
     * 赞同
     */
    public static void zanMob(String answerId, String questionId, String PageType){
        Map<String,String> map = new HashMap<>();
        map.put("UserId", "" + LoginBiz.getInstance().getUserId());
        map.put("AnswerId",answerId);
        map.put("QuestionId",questionId);
        map.put("PageType",PageType);
        mob(MobUtil.event18 , map);
    }

    /**
     * 收藏
     */
    public static void collectMob(String workId, String pageName, String PageType){
        Map<String,String> map = new HashMap<>();
        map.put("UserId", "" + LoginBiz.getInstance().getUserId());
        // The key here is "workId" in lower camel case. Map keys match case exactly, so this is a
        // different attribute from the "WorkId" used by followMob and likeMob.
        map.put("workId",workId);
        map.put("PageName",pageName);
        map.put("PageType",PageType);
        mob(MobUtil.event19 , map);
    }

    /**
     * 评论
     */
    public static void CommentMob(String workId, String pageName, String workType){
        // No UserId is added here, so the only attribute beyond the three arguments is the Prev
        // added by mob.
        Map<String,String> map = new HashMap<>();
        map.put("workId",workId);
        map.put("PageName",pageName);
        map.put("WorkType",workType);
        mob(MobUtil.event20 , map);
    }

    /**
     * 评论发送
     */
    public static void CommentSendMob(String workId, String pageName, String workType){
        Map<String,String> map = new HashMap<>();
        map.put("workId",workId);
        map.put("PageName",pageName);
        map.put("WorkType",workType);
        mob(MobUtil.event21 , map);
    }
}
