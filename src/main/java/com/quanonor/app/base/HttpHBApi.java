/*
 * Declares the client's HTTP surface as a Retrofit service interface. Each method maps to one POST
 * endpoint and returns an RxJava 2 Observable of BaseResponse wrapping the typed payload.
 * Endpoints fall under two path prefixes, "/alight" and "/alight-houbo". Request data is sent as
 * the JSON-style body, either as a string map or as a request bean. There is no shared state:
 * every call stands alone. Call order matters only where the server expects it, such as sending a
 * verification code before checking it, and that order is up to the callers.
 */
package com.quanonor.app.base;

import com.quanonor.app.bean.AddressBean;
import com.quanonor.app.bean.AnswerCheckBean;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.AuthorizeUrl;
import com.quanonor.app.bean.BannerBean;
import com.quanonor.app.bean.BasePageListBean;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.Charge;
import com.quanonor.app.bean.City;
import com.quanonor.app.bean.ClassmatesHomeworkData;
import com.quanonor.app.bean.CollectListBean;
import com.quanonor.app.bean.CollectRecord;
import com.quanonor.app.bean.CommentBean;
import com.quanonor.app.bean.ContractUrl;
import com.quanonor.app.bean.CouponsBase;
import com.quanonor.app.bean.CourseCheck;
import com.quanonor.app.bean.CourseData;
import com.quanonor.app.bean.CourseDataRep;
import com.quanonor.app.bean.CourseFavoritesBase;
import com.quanonor.app.bean.CourseInfo;
import com.quanonor.app.bean.CourseListBean;
import com.quanonor.app.bean.CoursePackage;
import com.quanonor.app.bean.CourseSeries;
import com.quanonor.app.bean.CourseVideoData;
import com.quanonor.app.bean.DiscoverListBean;
import com.quanonor.app.bean.EnrollmentOrder;
import com.quanonor.app.bean.FCodeBase;
import com.quanonor.app.bean.FavoritesBean;
import com.quanonor.app.bean.HomeItem;
import com.quanonor.app.bean.HomeUserInfo;
import com.quanonor.app.bean.HomeWorkNote;
import com.quanonor.app.bean.HomeworkCorrectTags;
import com.quanonor.app.bean.HouboToken;
import com.quanonor.app.bean.LikePgcBean;
import com.quanonor.app.bean.LikedBean;
import com.quanonor.app.bean.ModifiedTime;
import com.quanonor.app.bean.NotifyBean;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.bean.OrderInfoList;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.QQGroup;
import com.quanonor.app.bean.ReplyBean;
import com.quanonor.app.bean.SearchUserBean;
import com.quanonor.app.bean.SearchWorkBean;
import com.quanonor.app.bean.SyllabusListData;
import com.quanonor.app.bean.TagDetailBean;
import com.quanonor.app.bean.UserExist;
import com.quanonor.app.bean.VideoDataBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.bean.request.CollectAddReqVO;
import com.quanonor.app.bean.request.CollectReqVO;
import com.quanonor.app.bean.request.FavoritesWorkReq;
import com.quanonor.app.bean.request.HomeRequest;
import com.quanonor.app.bean.request.MoveCreateReqVO;
import com.quanonor.app.bean.request.NotifyReqVO;
import com.quanonor.app.bean.request.PgcReq;
import com.quanonor.app.bean.request.PublishBean;
import com.quanonor.app.bean.request.RegisterReqVO;
import com.quanonor.app.bean.request.ReqAnswerAdd;
import com.quanonor.app.bean.request.ReqCommentReply;
import com.quanonor.app.bean.request.UpdateReqVO;
import com.quanonor.app.bean.request.UserInfoReq;
import com.quanonor.app.ui.ask.bean.AnswerDetailBean;
import com.quanonor.app.ui.ask.bean.AnswerListItemBean;
import com.quanonor.app.ui.ask.bean.QuestionListBean;
import com.quanonor.app.ui.discover.bean.DiscoverDetailBean;
import com.quanonor.app.ui.discover.bean.req.ReqCoursePackageBean;
import com.quanonor.app.ui.discover.bean.req.ReqPageBean;
import com.hb.hblib.net.bean.BaseResponse;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.net.bean.Token;
import com.hb.hbupdate.VersionBean;
import com.shuyu.gsyvideoplayer.model.VideoList;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HttpHBApi {


    //人脸识别
    @POST("/alight-houbo/auth/authPhoto")
    Observable<BaseResponse<AuthInfo>> authPhoto(@Body LinkedHashMap<String, String> params);

    /**
     * 获取凭证
     */
    @POST("/alight-user/account/get_houbo_certificate")
    Observable<BaseResponse<HouboToken>> get_houbo_certificate(@Body Map<String, String> params);

    /**
     * 登录地址
     */
    @POST("/alight-user/account/get_authorize_url")
    Observable<BaseResponse<AuthorizeUrl>> get_authorize_url(@Body LinkedHashMap<String, String> params);

    /**
     * 公告
     */
    @POST("/alight/notice/page")
    Observable<BaseResponse<List<NotifyBean>>> getNotifyListInfo(@Body LinkedHashMap<String, String> params);

    /**
     * The payload is typed as a plain String rather than a boolean or a bean, so whatever flag the
     * server returns arrives as text. The caller has to interpret that text; the interface does no
     * parsing of it.
     */
    @POST("/alight/config/isLogout")
    Observable<BaseResponse<String>> isLogout(@Body LinkedHashMap<String, String> params);

    /**
     * cc视频 视频地址
     */
    @POST("/alight-houbo/auth/cctalkUrl")
    Observable<BaseResponse<CCTalkURl>> cctalkUrl(@Body LinkedHashMap<String, String> params);


    /**
     * cc视频登录
     */
    @POST("/alight-houbo/auth/cctalk")
    Observable<BaseResponse<CCTalkURl>> cctalk(@Body LinkedHashMap<String, String> params);

    /**
     * 合同
     */
    @POST("/alight-houbo/auth/signUrl")
    Observable<BaseResponse<ContractUrl>> signUrl(@Body LinkedHashMap<String, String> params);

    /**
     * 所有课程
     */
    @POST("/alight-houbo/course/page")
    Observable<BaseResponse<CourseDataRep>> coursePage(@Body LinkedHashMap<String, String> params);

    /**
     * 课程详情
     */
    @POST("/alight-houbo/course/detail")
    Observable<BaseResponse<CourseInfo>> course(@Body LinkedHashMap<String, String> params);

    /**
     * This returns the QQ group data as a single String payload. By contrast, courseClasses
     * further down returns a parsed List of QQGroup from a different path under the same course
     * service. The two are separate endpoints, so changing one does not affect the other.
     */
    @POST("/alight-houbo/course/qqGroups")
    Observable<BaseResponse<String>> courseQQGroups(@Body LinkedHashMap<String, String> params);

    /**
     * The syllabus arrives wrapped in one SyllabusListData object rather than as a bare List, so
     * callers reach the entries through that wrapper. The body is the same ordered string map used
     * by the neighbouring course detail and course page calls.
     */
    @POST("/alight-houbo/course/courseSyllabuses")
    Observable<BaseResponse<SyllabusListData>> courseSyllabuses(@Body LinkedHashMap<String, String> params);

    /**
     * 优惠券
     */
    @POST("/alight-houbo/coupon/coupons")
    Observable<BaseResponse<CouponsBase>> coupons(@Body LinkedHashMap<String, String> params);

    /**
     * 创建支付
     */
    @POST("/alight-houbo/payment/pingpp")
    Observable<BaseResponse<Charge>> pingpp(@Body LinkedHashMap<String, String> params);

    /**
     * 优惠码
     */
    @POST("/alight-houbo/coupon/fcodes")
    Observable<BaseResponse<FCodeBase>> fcodes(@Body LinkedHashMap<String, String> params);

    /**
     * 用户实名认证
     */
    @POST("/alight-houbo/auth/realName")
    Observable<BaseResponse<AuthInfo>> realName(@Body LinkedHashMap<String, String> params);

    /**
     * 课程系列状态
     */
    @POST("/alight-houbo/course/seriesStatus")
    Observable<BaseResponse<List<CourseSeries>>> courseSeriesStatus(@Body LinkedHashMap<String, String> params);

    /**
     * 课程是否可报名
     */
    @POST("/alight-houbo/coursePackage/courseSeries")
    Observable<BaseResponse<List<CourseCheck>>> courseSeries(@Body LinkedHashMap<String, String> params);

    /**
     * PGC分页列表
     */
    @POST("/alight/pgc/page_pgc")
    Observable<BaseResponse<DiscoverListBean>> pagePgc(@Body ReqPageBean params);

    /**
     * PGC详情
     */
    @POST("/alight/pgc/detail")
    Observable<BaseResponse<DiscoverDetailBean>> discoverDetail(@Body Map<String, String> params);

    /**
     * PGC - 查看底部
     */
    @POST("/alight/pgc/view_bottom")
    Observable<BaseResponse<DiscoverDetailBean>> discoverViewBottom(@Body Map<String, String> params);

    /**
     * PGC - 所有视频列表
     */
    @POST("/alight/pgc/page_video")
    Observable<BaseResponse<DiscoverListBean>> pageVideo(@Body ReqPageBean params);

    /**
     * PGC - 点赞列表
     */
    @POST("/alight/pgc/pgc_like_list")
    Observable<BaseResponse<LikePgcBean>> pgcLikeList(@Body Map<String, String> params);

    /**
     * 查看当前用户最后一次正在写的答案
     */
    @POST("/alight/answer/getTemporaryStorage")
    Observable<BaseResponse<AnswerDetailBean>> getTmpAnswerInfo(@Body Map<String, String> params);

    /**
     * 判断能否在当前用户查看问题
     */
    @POST("/alight/answer/checkAnswerQuestion")
    Observable<BaseResponse<AnswerCheckBean>> checkAnswerQuestion(@Body LinkedHashMap<String, String> params);

    /**
     * 删除答案
     */
    @POST("/alight/answer/deleteAnswer")
    Observable<BaseResponse<String>> deleteAnswer(@Body LinkedHashMap<String, String> params);

    /**
     * 查询我的回答列表
     */
    @POST("/alight/answer/user_page")
    Observable<BaseResponse<BasePageListBean<AnswerListItemBean>>> myAnswerList(@Body ReqPageBean params);

    /**
     * 问答详情开始答题
     */

    @POST("/alight/answer/detail")
    Observable<BaseResponse<AnswerDetailBean>> answerDetail(@Body Map<String, String> params);

    /**
     * QQ群
     */
    @POST("/alight-houbo/course/courseClasses")
    Observable<BaseResponse<List<QQGroup>>> courseClasses(@Body LinkedHashMap<String, String> params);

    /**
     * 提问答案列表
     */
    @POST("/alight/answer/page")
    Observable<BaseResponse<BasePageListBean<AnswerListItemBean>>> questionAnswerList(@Body ReqPageBean params);

    /**
     * 提问分页
     */
    @POST("/alight/questionTheme/page")
    Observable<BaseResponse<QuestionListBean>> answerList(@Body ReqPageBean params);

    /**
     * 回答添加
     */
    @POST("/alight/answer/addOrUpdate")
    Observable<BaseResponse<String>> answerAdd(@Body ReqAnswerAdd params);

    /**
     * 回答点赞,取消赞
     */
    @POST("/alight/behavior/like_question_answer")
    Observable<BaseResponse<String>> answerPraise(@Body Map<String, String> params);

    /**
     * This is the undo half of answerPraise. Liking and cancelling are two distinct paths that
     * take the same Map body, so the caller chooses which one to invoke from the answer's current
     * like state. Sending the wrong one does not toggle anything on the client side.
     */
    @POST("/alight/behavior/cancel_like_question_answer")
    Observable<BaseResponse<String>> cancelAnswerPraise(@Body Map<String, String> params);

    /**
     * 查看地址
     */
    @POST("/alight/address")
    Observable<BaseResponse<AddressBean>> address(@Body Map<String, String> params);

    /**
     * 获取省份
     */
    @POST("/alight/xzqh/province")
    Observable<BaseResponse<List<City>>> province();

    /**
     * 获取地市区县
     */
    @POST("/alight/xzqh/city")
    Observable<BaseResponse<List<City>>> city(@Body Map<String, String> params);

    /**
     * 编辑地址
     */
    @POST("/alight/address/addOrUpdate")
    Observable<BaseResponse<String>> addOrUpdate(@Body LinkedHashMap<String, String> params);

    /**
     * 用户中心获取省市区信息
     *
     */
    @POST("/alight/address/getXzqhInfo")
    Observable<BaseResponse<List<City>>> getXzqhInfo(@Body LinkedHashMap<String, String> params);

    /**
     * 用户中心用户信息介绍接口
     */
    @POST("/alight/user/info_introdue")
    Observable<BaseResponse<List<HomeUserInfo>>> getInfoIntro(@Body UserInfoReq request);

    /**
     * This uses the v2 user update path, and the server replies with a full PersonInfo. That is
     * the same payload type personInfo returns for a user looked up by id. The body is a
     * LinkedHashMap, so the fields are handed to the converter in the order they were put into the
     * map.
     */
    @POST("/alight/user/v2/update")
    Observable<BaseResponse<PersonInfo>> update(@Body LinkedHashMap<String, String> params);

    /**
     * 关注,取消关注
     */
    @POST("/alight/behavior/follow")
    Observable<BaseResponse<String>> follow(@Body Map<String, String> params);

    /**
     * This is the reverse of follow: a separate path with the same Map body shape. The caller
     * decides between the two based on the current follow state. Neither method returns anything
     * beyond a String payload.
     */
    @POST("/alight/behavior/cancel_follow")
    Observable<BaseResponse<String>> cancelFollow(@Body Map<String, String> params);

    /**
     * 登录
     */
    @POST("/alight/mobile/v2/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, String> reqData);

    /**
     * 密码登录
     */
    @POST("/alight/login/login_by_password")
    Observable<BaseResponse<LoginBean>> login_by_password(@Body Map<String, String> reqData);

    @POST("/alight/user/check_mobile")
    Observable<BaseResponse<String>> checkMobile(@Body Map<String, String> status);

    /**
     * 注册
     */
    @POST("/alight/mobile/v2/register")
    Observable<BaseResponse<LoginBean>> register(@Body RegisterReqVO reqData);

    /**
     * 获取短信验证码
     */
    @POST("/alight/sms/v2/register_verification_code")
    Observable<BaseResponse<String>> registerVerificationCode(@Body Map<String, String> reqData);

    /**
     * 验证注册短信验证码
     */
    @POST("alight/sms/check_register_verification_code")
    Observable<BaseResponse<String>> checkRegisterVerificationCode(@Body Map<String, String> reqData);

    /**
     * 设置密码
     */
    @POST("/alight/mobile/v2/set_password")
    Observable<BaseResponse<LoginBean>> set_password(@Body LinkedHashMap<String, String> reqData);

    /**
     * 获取设置密码短信验证码
     */
    @POST("/alight/sms/set_password_verification_code")
    Observable<BaseResponse<String>> set_password_verification_code(@Body LinkedHashMap<String, String> reqData);

    /**
     * 获取登录短信验证码
     */
    @POST("/alight/sms/v2/login_verification_code")
    Observable<BaseResponse<String>> loginVerificationCode(@Body Map<String, String> reqData);

    /**
     * 更新access_token
     */
    @POST("/alight/mobile/refresh_token")
    Observable<BaseResponse<LoginBean>> refresh_token(@Body Map<String, String> token);

    /**
     * 获取Banner列表
     */
    @POST("/alight/banner/list")
    Observable<BaseResponse<List<BannerBean>>> bannerList(@Body LinkedHashMap<String, String> reqData);

    /**
     * 绑定账号
     */
    @POST("/alight/mobile/bind_account")
    Observable<BaseResponse<Token>> bind_account(@Body LinkedHashMap<String, String> bindReqVO);

    /**
     * 修改绑定手机
     */
    @POST("/alight/mobile/v2/update_mobile")
    Observable<BaseResponse<String>> update_mobile(@Body LinkedHashMap<String, String> reqData);

    /**
     * 手机绑定页面，绑定成功
     */
    @POST("/alight/user_app/user_info/bind_mobile")
    Observable<BaseResponse<LoginBean>> bind_mobile(@Body LinkedHashMap<String, String> map);

    /**
     * 发送绑定手机验证码
     */
    @POST("/alight/sms/bind_mobile/send_bind_mobile_code")
    Observable<BaseResponse<String>> send_bind_mobile_code(@Body LinkedHashMap<String, String> map);

    /**
     * 轮播图PV
     */
    @POST("/alight/banner/report_course_banner_page_view")
    Observable<BaseResponse<String>> report_course_banner_page_view(@Body LinkedHashMap<String, String> map);

    /**
     * 修改手机前校验密码
     */
    @POST("/alight/mobile/check_update_mobile_password")
    Observable<BaseResponse<String>> check_update_mobile_password(@Body LinkedHashMap<String, String> reqData);

    /**
     * 修改手机前校验短信验证码
     */
    @POST("/alight/sms/check_update_mobile_verification_code")
    Observable<BaseResponse<String>> check_update_mobile_verification_code(@Body LinkedHashMap<String, String> reqData);

    /**
     * 修改手机，获取原手机验证码
     */
    @POST("/alight/sms/update_mobile_verification_code")
    Observable<BaseResponse<String>> update_mobile_verification_code(@Body LinkedHashMap<String, String> reqData);

    /**
     * 修改手机，获取新手机验证码
     */
    @POST("/alight/sms/update_new_mobile_verification_code")
    Observable<BaseResponse<String>> update_new_mobile_verification_code(@Body LinkedHashMap<String, String> reqData);


    /**
     * 答案评论点赞
     */
    @POST("/alight/behavior/like_question_answer_comment")
    Observable<BaseResponse<String>> answerCommentPraise(@Body LinkedHashMap<String, String> reqData);

    /**
     * 答案评论点赞
     */
    @POST("/alight/behavior/like_question_answer_comment")
    Observable<BaseResponse<String>> likeQuestionComment(@Body LinkedHashMap<String, String> reqData);

    /**
     * 答案评论取消赞
     */
    @POST("/alight/behavior/cancel_like_question_answer_comment")
    Observable<BaseResponse<String>> cancelLikeQuestionComment(@Body LinkedHashMap<String, String> reqData);

    /**
     * 获取最新版本信息
     */
    @POST("/alight/version/getNewestVersion")
    Observable<BaseResponse<VersionBean>> getNewestVersion(@Body LinkedHashMap<String, String> reqData);

    /**
     * 增加评论或回复
     */
    @POST("/alight/comment/add_question_answer")
    Observable<BaseResponse<CommentBean>> answerCommentAdd(@Body Map<String, String> reqData);

    /**
     * This updates an existing favorites entry with a typed UpdateReqVO bean rather than a map. It
     * belongs with the other "/alight/favorites" calls: page, add, moveOrCreate, deleteFavorites
     * and getFavoritesWorkList. Those let a caller list, create, edit, move and delete folders.
     */
    @POST("/alight/favorites/update")
    Observable<BaseResponse<String>> collectUpdate(@Body UpdateReqVO reqVO);

    /**
     * This is the generic comment-add endpoint, taking an ordered string map. Question answers and
     * videos have their own add paths, add_question_answer and add_video. All three return a
     * CommentBean, so the same model can render the newly created comment whichever path was used.
     */
    @POST("/alight/comment/add")
    Observable<BaseResponse<CommentBean>> commentAdd(@Body LinkedHashMap<String, String> reqData);

    /**
     * 收藏
     */
    @POST("/alight/behavior/collect")
    Observable<BaseResponse<String>> collect(@Body LinkedHashMap<String, String> reqData);

    /**
     * This Java overload posts to the same "/alight/behavior/collect" path as the map version
     * above. The compiler picks between the two by the static type of the argument: a CollectReqVO
     * reaches this one, and a LinkedHashMap reaches the other. Both yield a String payload.
     * batchCancelCollect takes this same request bean type.
     */
    @POST("/alight/behavior/collect")
    Observable<BaseResponse<String>> collect(@Body CollectReqVO request);

    /**
     * 取消收藏
     */
    @POST("/alight/behavior/cancel_collect")
    Observable<BaseResponse<String>> cancelCollect(@Body LinkedHashMap<String, String> reqData);

    /**
     * 获取分享地址
     */
    @POST("/alight/share/url")
    Observable<BaseResponse<String>> getShareUrl(@Body LinkedHashMap<String, String> reqData);

    /**
     * 记录播放时长
     *
     */
    @POST("/alight/courseVideo/record_playback_duration")
    Observable<BaseResponse<String>> record_playback_duration(@Body Map<String, String> reqData);


    /**
     * 投诉
     */
    @POST("/alight/report/add")
    Observable<BaseResponse<String>> reportAdd(@Body LinkedHashMap<String, String> reqData);

    /**
     * 回复详情列表
     */
    @POST("/alight/comment/reply_page_question_answer")
    Observable<BaseResponse<List<ReplyBean>>> answerCommentReplyList(@Body Map<String, String> reqData);

    /**
     * 评论列表-删除
     */
    @POST("/alight/comment/delete")
    Observable<BaseResponse<String>> commentDelete(@Body LinkedHashMap<String, String> reqData);

    /**
     * 评论、回复列表 - 一级
     */
    @POST("/alight/comment/page_question_answer")
    Observable<BaseResponse<List<CommentBean>>> answerCommentList(@Body Map<String, String> reqData);

    /**
     * 评论、回复列表 - 一级
     */
    @POST("/alight/comment/page")
    Observable<BaseResponse<List<CommentBean>>> commentPage(@Body LinkedHashMap<String, String> reqData);

    /**
     * 回复列表 - 二级
     */
    @POST("/alight/comment/reply_page")
    Observable<BaseResponse<List<ReplyBean>>> replyPage(@Body LinkedHashMap<String, String> reqData);

    /**
     * 增加回复
     */
    @POST("/alight/comment/reply_add_question_answer")
    Observable<BaseResponse<ReplyBean>> answerCommentReply(@Body ReqCommentReply reqData);

    /**
     * 增加回复
     */
    @POST("/alight/comment/reply_add")
    Observable<BaseResponse<ReplyBean>> replyAdd(@Body LinkedHashMap<String, String> reqData);

    /**
     * 提交作业
     */
    @POST("/alight/work/add")
    Observable<BaseResponse<String>> workAdd(@Body PublishBean request);

    /**
     * 首页作业展示
     */
    @POST("/alight/work/find")
    Observable<BaseResponse<HomeItem>> workFind(@Body HomeRequest request);

    /**
     * 作业删除
     */
    @POST("/alight/work/delete")
    Observable<BaseResponse<String>> workDelete(@Body LinkedHashMap<String, String> reqData);

    /**
     * 作业记录列表
     */
    @POST("/alight/work/work_list")
    Observable<BaseResponse<CollectListBean>> workList(@Body Map<String, String> reqData);

    /**
     * 删除语音
     */
    @POST("/alight/file/delete_voice")
    Observable<BaseResponse<String>> delete_voice(@Body LinkedHashMap<String, String> reqData);

    /**
     * 删除图片
     */
    @POST("/alight/file/delete_work_image")
    Observable<BaseResponse<String>> delete_work_image(@Body LinkedHashMap<String, String> reqData);

    /**
     * 关注者作业列表
     */
    @POST("/alight/work/work_user_follow_list")
    Observable<BaseResponse<List<WorkBean>>> workUserFind(@Body LinkedHashMap<String, String> reqData);

    /**
     * 收藏夹分页
     */
    @POST("/alight/favorites/page")
    Observable<BaseResponse<CollectRecord>> collectChoose(@Body LinkedHashMap<String, String> reqData);

    /**
     * 收藏添加
     */
    @POST("/alight/favorites/add")
    Observable<BaseResponse<String>> collectAdd(@Body CollectAddReqVO request);

    /**
     * 收藏添加
     */
    @POST("/alight/favorites/add")
    Observable<BaseResponse<TagDetailBean>> collectAdd(@Body LinkedHashMap<String, String> reqData);

    /**
     * 视频点赞,取消赞
     */
    @POST("/alight/behavior/like_video")
    Observable<BaseResponse<String>> like_video(@Body Map<String, String> params);


    /**
     * This is the counterpart of like_video, on its own path with the same Map body. Course videos
     * use like_course_video and cancel_like_course_video instead. So the caller must choose the
     * pair that matches the kind of video being shown.
     */
    @POST("/alight/behavior/cancel_like_video")
    Observable<BaseResponse<String>> cancel_like_video(@Body Map<String, String> params);

    /**
     * 视频推荐
     */
    @POST("/alight/pgc/pgc_info_recommend")
    Observable<BaseResponse<List<VideoDataBean>>> pgc_info_recommend(@Body Map<String, String> params);

    /**
     * 视频详情
     */
    @POST("/alight/pgc/video_detail")
    Observable<BaseResponse<VideoDataBean>> video_detail(@Body Map<String, String> params);

    /**
     * 点赞的视频列表
     */
    @POST("/alight/pgc/video_like_list")
    Observable<BaseResponse<DiscoverListBean>> videoLikeList(@Body Map<String, String> params);

    /**
     * 标签视频分页列表
     */
    @POST("/alight/pgc/page_video_tag_List")
    Observable<BaseResponse<DiscoverListBean>> page_video_tag_List(@Body Map<String, String> params);

    /**
     * 课堂分页列表
     */
    @POST("/alight/pgc/page_course")
    Observable<BaseResponse<DiscoverListBean>> pageCourse(@Body ReqPageBean params);


    /**
     * This adds a comment under a video and returns the created CommentBean. Related calls are
     * page_video for top-level comments, reply_add_video for replies, reply_page_video for
     * second-level replies, and like_video_comment and cancel_like_video_comment for comment
     * likes. Together they form the video comment set, parallel to the question-answer and generic
     * comment paths.
     */
    @POST("/alight/comment/add_video")
    Observable<BaseResponse<CommentBean>> add_video(@Body Map<String, String> params);


    /**
     * 评论、回复列表 - 一级
     */
    @POST("/alight/comment/page_video")
    Observable<BaseResponse<List<CommentBean>>> page_video(@Body Map<String, String> params);


    /**
     * 视频评论点赞
     */
    @POST("/alight/behavior/like_video_comment")
    Observable<BaseResponse<String>> like_video_comment(@Body Map<String, String> params);


    /**
     * 视频评论取消点赞
     */
    @POST("/alight/behavior/cancel_like_video_comment")
    Observable<BaseResponse<String>> cancel_like_video_comment(@Body Map<String, String> params);


    /**
     * 增加回复
     */
    @POST("/alight/comment/reply_add_video")
    Observable<BaseResponse<ReplyBean>> reply_add_video(@Body Map<String, String> params);


    /**
     * 回复列表 - 二级
     */
    @POST("/alight/comment/reply_page_video")
    Observable<BaseResponse<List<ReplyBean>>> reply_page_video(@Body Map<String, String> params);


    /**
     * 视频播放
     */
    @POST("/alight/courseVideo/video_detail")
    Observable<BaseResponse<CourseVideoData>> course_video_detail(@Body Map<String, String> params);

    /**
     * 视频专辑
     */
    @POST("/alight/courseVideo/video_list")
    Observable<BaseResponse<List<VideoList>>> video_list(@Body Map<String, String> params);


    /**
     * 视频播放完成
     */
    @POST("/alight/courseVideo/view_video_complete")
    Observable<BaseResponse<String>> view_video_complete(@Body Map<String, String> params);


    /**
     * 课堂 - 查看底部推荐视频
     */
    @POST("/alight/pgc/view_video_bottom")
    Observable<BaseResponse<String>> view_video_bottom(@Body Map<String, String> params);

    /**
     * 课堂详情
     */
    @POST("/alight/courseVideo/course_detail")
    Observable<BaseResponse<CourseData>> course_detail(@Body Map<String, String> params);


    /**
     * 标签视频列表
     */
    @POST("/alight/courseVideo/video_tag_list")
    Observable<BaseResponse<DiscoverListBean>> video_tag_list(@Body Map<String, String> params);


    /**
     * 搜索用户列表
     */
    @POST("/alight/es/search_user_list")
    Observable<BaseResponse<SearchUserBean>> searchUserData(@Body LinkedHashMap<String, String> params);

    /**
     * 搜索作业列表
     */
    @POST("/alight/es/search_work_list")
    Observable<BaseResponse<SearchWorkBean>> searchWorkData(@Body LinkedHashMap<String, String> params);

    /**
     * 用户信息
     */
    @POST("/alight/user/info_by_id")
    Observable<BaseResponse<PersonInfo>> personInfo(@Body Map<String, String> params);

    /**
     * 作业图片的点赞
     */
    @POST("/alight/behavior/like_work")
    Observable<BaseResponse<String>> likeWork(@Body LinkedHashMap<String, String> params);

    /**
     * 作业图片的取消点赞
     */
    @POST("/alight/behavior/cancel_like_work")
    Observable<BaseResponse<String>> cancelLikeWork(@Body LinkedHashMap<String, String> params);

    /**
     * 用户是否存在
     */
    @POST("/alight-houbo/user/user_exist")
    Observable<BaseResponse<UserExist>> user_exist(@Body LinkedHashMap<String, String> params);

    /**
     * This shares the UserExist reply type with user_exist. It sits under the "/auth" service
     * instead of "/user" and takes a plain Map body. A caller can therefore read an existence flag
     * from the same bean type for either check.
     */
    @POST("/alight-houbo/auth/IDNumber_exist")
    Observable<BaseResponse<UserExist>> IDNumber_exist(@Body Map<String, String> params);

    /**
     * 短信验证码
     */
    @POST("/alight-houbo/user/smsCode")
    Observable<BaseResponse<String>> smsCode(@Body LinkedHashMap<String, String> params);

    /**
     * 下一步
     */
    @POST("/alight-houbo/auth/nextStage")
    Observable<BaseResponse<AuthInfo>> nextStage(@Body LinkedHashMap<String, String> params);

    /**
     * 用户验证码校验
     */
    @POST("/alight-houbo/user/verifyCode")
    Observable<BaseResponse<String>> verifyCode(@Body LinkedHashMap<String, String> params);


    /**
     * 购买课程
     */

    @POST("/alight-houbo/enrollment/enroll")
    Observable<BaseResponse<EnrollmentOrder>> enrollmentEnroll(@Body LinkedHashMap<String, String> params);

    /**
     * 订单列表
     */
    @POST("/alight-houbo/enrollment/orderList")
    Observable<BaseResponse<OrderInfoList>> orderList(@Body Map<String, String> params);

    /**
     * 订单信息
     */
    @POST("/alight-houbo/enrollment/orderNum")
    Observable<BaseResponse<OrderInfo>> orderNum(@Body Map<String, String> params);

    /**
     *  重新绑定CCtalk
     */
    @POST("/alight-houbo/auth/rebindCctalk")
    Observable<BaseResponse<AuthInfo>> rebindCctalk(@Body LinkedHashMap<String, String> params);

    /**
     * 忘记密码， 重置密码
     */
    @POST("/alight/mobile/v2/reset_password")
    Observable<BaseResponse<LoginBean>> reset_password(@Body LinkedHashMap<String, String> params);

    /**
     * 编辑推荐列表
     */
    @POST("/alight/pgc/page_edit_recommend_list")
    Observable<BaseResponse<DiscoverListBean>> discoverList(@Body ReqPageBean params);

    /**
     * 我的关注列表
     */
    @POST("/alight/user/follow_list")
    Observable<BaseResponse<List<FavoritesBean>>> followList(@Body Map<String, String> params);

    /**
     * 关注我的人
     */
    @POST("/alight/user/be_follow_list")
    Observable<BaseResponse<List<FavoritesBean>>> beFollowList(@Body Map<String, String> params);

    /**
     * 评论点赞
     */
    @POST("/alight/behavior/like_comment")
    Observable<BaseResponse<String>> likeComment(@Body LinkedHashMap<String, String> params);

    /**
     * 评论点赞取消赞
     */
    @POST("/alight/behavior/cancel_like_comment")
    Observable<BaseResponse<String>> cancelLikeComment(@Body LinkedHashMap<String, String> params);


    /**
     * PGC - 文章点赞
     */
    @POST("/alight/behavior/like_pgc")
    Observable<BaseResponse<String>> likePGC(@Body PgcReq request);

    /**
     * PGC - 文章取消点赞
     */
    @POST("/alight/behavior/cancel_like_pgc")
    Observable<BaseResponse<String>> cancelLikePGC(@Body PgcReq request);

    /**
     * PGC - 文章推荐
     */
    @POST("/alight/behavior/recommend_pgc")
    Observable<BaseResponse<String>> recommendPGC(@Body PgcReq request);

    /**
     * PGC - 文章取消推荐
     */
    @POST("/alight/behavior/cancel_recommend_pgc")
    Observable<BaseResponse<String>> cancelRecommendPGC(@Body PgcReq request);

    /**
     * 关注的人新作业数量
     */
    @POST("/alight/work/new_follow_work_count")
    Observable<BaseResponse<String>> workCount();

    /**
     * 查看作业详情
     */
    @POST("/alight/work/info")
    Observable<BaseResponse<WorkBean>> workInfo(@Body Map<String, String> params);

    /**
     * 作业推荐
     */
    @POST("/alight/work/work_info_recommend")
    Observable<BaseResponse<List<WorkBean>>> work_info_recommend(@Body LinkedHashMap<String, String> params);

    /**
     * 作业收藏列表
     */
    @POST("/alight/work/work_collect_list")
    Observable<BaseResponse<CollectListBean>> workCollectList(@Body LinkedHashMap<String, String> params);

    /**
     * 点赞过本作业的用户列表
     */
    @POST("/alight/work/work_like_list")
    Observable<BaseResponse<LikedBean>> workLikeList(@Body Map<String, String> params);

    /**
     * 登录检查并设置昵称
     */
    @POST("/alight/login/login_check_set_nickname")
    Observable<BaseResponse<LoginBean>> login_set_nickname(@Body Map<String, String> params);

    /**
     * 退出登录
     */
    @POST("/alight/mobile/logout")
    Observable<BaseResponse<String>> logout(@Body LinkedHashMap<String, String> params);

    /**
     * 在关注的列表,点进去后再置看
     */
    @POST("/alight/user/follow_list_click")
    Observable<BaseResponse<String>> followListClick();

    /**
     * 发送解绑邮箱验证码
     */
    @POST("/alight/email/send_change_code")
    Observable<BaseResponse<String>> send_change_code(@Body LinkedHashMap<String, String> params);

    /**
     * 校验验证码,并绑定邮箱
     */
    @POST("/alight/email/check_code_and_bind")
    Observable<BaseResponse<String>> check_code_and_bind(@Body LinkedHashMap<String, String> params);


    /**
     * 检测手机号
     */
    @POST("/alight-houbo/account/check_mobile_exist")
    Observable<BaseResponse<String>> check_mobile_exist(@Body Map<String, String> params);

    /**
     * This posts to the enrollment cancel path and returns only a String payload. Creating orders
     * goes through enrollmentEnroll or coursePackageEnrol, both of which return an
     * EnrollmentOrder. Listing and reading orders goes through orderList and orderNum, all under
     * the same "/alight-houbo/enrollment" prefix except the course package enrol path.
     */
    @POST("/alight-houbo/enrollment/cancel")
    Observable<BaseResponse<String>> cancel(@Body Map<String, String> params);

    /**
     *  取消收藏
     * */
    @POST("/alight-houbo/course/cancelFavorite")
    Observable<BaseResponse<String>> cancelFavorite(@Body LinkedHashMap<String, String> params);

    /**
     *  收藏
     * */
    @POST("/alight-houbo/course/favorite")
    Observable<BaseResponse<String>> courseFavorite(@Body LinkedHashMap<String, String> params);

    /**
     * 获取用户收藏的所有课程
     * */
    @POST("/alight-houbo/course/myFavorites")
    Observable<BaseResponse<CourseFavoritesBase>> myFavorites(@Body LinkedHashMap<String, String> params);

    /**
     * 课程浏览记录
     * */
    @POST("/alight-houbo/course/browses")
    Observable<BaseResponse<List<CourseListBean>>> courseBrowses(@Body LinkedHashMap<String, String> params);

    /**
     * 课程详情(课程包)
     * */
    @POST("/alight-houbo/course/detail")
    Observable<BaseResponse<CoursePackage>> courseInfoPackage(@Body Map<String, String> params);

    /**
     * 课程包详情
     * */
    @POST("/alight-houbo/coursePackage/detail")
    Observable<BaseResponse<CoursePackage>> coursePackage(@Body Map<String, String> params);

    /**
     * 不可用的课表
     * */
    @POST("/alight-houbo/course/disabled_course_syllabuses")
    Observable<BaseResponse<List<Integer>>> disabled_course_syllabuses(@Body NotifyReqVO params);

    /**
     *  报名课程包
     * */
    @POST("/alight-houbo/coursePackage/enrol")
    Observable<BaseResponse<EnrollmentOrder>> coursePackageEnrol(@Body ReqCoursePackageBean params);

    /**
     * 获取作业有效状态
     * */
    @POST("/alight/work/getWorkValidStatus")
    Observable<BaseResponse<String>> getWorkValidStatus(@Body LinkedHashMap<String, String> params);

    /**
     *  获取用户作答作业列表
     * */
    @POST("/alight-houbo/homework/my_homework_courses")
    Observable<BaseResponse<CourseDataRep>> my_homework_courses(@Body LinkedHashMap<String, String> params);

    /**
     * 作业批改汇总
     */
    @POST("/alight-houbo/homework/classmatesHomework")
    Observable<BaseResponse<ClassmatesHomeworkData>> classmatesHomework(@Body LinkedHashMap<String, String> params);

    /**
     * 老师批改标签点评
     * */
    @POST("/alight-houbo/homework/homeworkCorrectTags")
    Observable<BaseResponse<List<HomeworkCorrectTags>>> homeworkCorrectTags(@Body LinkedHashMap<String, String> params);

    /**
     * 我的作业更新时间
     * */
    @POST("/alight-houbo/homework/my_homework_update_time")
    Observable<BaseResponse<ModifiedTime>> my_homework_update_time(@Body LinkedHashMap<String, String> params);

    /**
     *  收藏夹作业列表
     * */
    @POST("/alight/favorites/getFavoritesWorkList")
    Observable<BaseResponse<CollectRecord>> getFavoritesWorkList(@Body FavoritesWorkReq params);

    /**
     *  我的收藏中收藏文件夹移动操作，
     * */
    @POST("/alight/favorites/moveOrCreate")
    Observable<BaseResponse<String>> moveOrCreate(@Body MoveCreateReqVO params);

    /**
     *  标签作业列表
     * */
    @POST("/alight/work/work_tag_list")
    Observable<BaseResponse<TagDetailBean>> workTagList(@Body Map<String, String> params);

    /**
     *  批量取消收藏，
     * */
    @POST("/alight/behavior/batch_cancel_collect")
    Observable<BaseResponse<String>> batchCancelCollect(@Body CollectReqVO params);

    /**
     *  通过验证码邮箱验证原邮箱
     * */
    @POST("/alight/email/check_change_code")
    Observable<BaseResponse<String>> check_change_code(@Body LinkedHashMap<String, String> params);

    /**
     *  发送绑定邮件验证码
     * */
    @POST("/alight/email/send_bind_code")
    Observable<BaseResponse<String>> send_bind_code(@Body LinkedHashMap<String, String> params);

    /**
     *  应用启动上报
     * */
    @POST("/alight/newestOperation/app_start")
    Observable<BaseResponse<String>>app_start();

    /**
     *  对作业图片进行批注
     * */
    @POST("/alight-houbo/homework/push_note")
    Observable<BaseResponse<String>> push_note(@Body LinkedHashMap<String, String> params);

    /**
     *  查询作业图片的批注列表
     * */
    @POST("/alight-houbo/homework/homeworkNoteList")
    Observable<BaseResponse<HomeWorkNote>> homeworkNoteList(@Body LinkedHashMap<String, String> params);

    /**
     * 课程视频收藏
     * */
    @POST("/alight/behavior/collect_course_video")
    Observable<BaseResponse<String>> collect_course_video(@Body Map<String, String> params);

    /**
     * 课程视频取消收藏
     * */
    @POST("/alight/behavior/cancel_collect_course_video")
    Observable<BaseResponse<String>> cancel_collect_course_video(@Body Map<String, String> params);

    /**
     * 课程视频点赞
     * */
    @POST("/alight/behavior/like_course_video")
    Observable<BaseResponse<String>> like_course_video(@Body Map<String, String> params);

    /**
     * 课程视频取消点赞
     * */
    @POST("/alight/behavior/cancel_like_course_video")
    Observable<BaseResponse<String>> cancel_like_course_video(@Body Map<String, String> params);

    /**
     *  获取我收藏的课程视频列表
     * */
    @POST("/alight/courseVideo/course_collect_list")
    Observable<BaseResponse<DiscoverListBean>> course_collect_list(@Body LinkedHashMap<String, String> params);

    /**
     * 获取我点赞的课程视频列表
     * */
    @POST("/alight/courseVideo/course_like_list")
    Observable<BaseResponse<DiscoverListBean>> course_like_list(@Body Map<String, String> params);

    /**
     *  根据ID删除该文件夹记录
     * */
    @POST("/alight/favorites/deleteFavorites")
    Observable<BaseResponse<String>> deleteFavorites(@Body LinkedHashMap<String, String> params);

    /**
     * 重置审核状态
     * */
    @POST("/alight-houbo/auth/reset_audit_status")
    Observable<BaseResponse<String>> reset_audit_status(@Body LinkedHashMap<String, String> params);

    /**
     *  获取用户身份信息
     * */
    @POST("/alight-houbo/auth/userAuthInfo")
    Observable<BaseResponse<AuthInfo>> userAuthInfo(@Body LinkedHashMap<String, String> params);

    /**
     *  进入实名认证阶段
     * */
    @POST("/alight-houbo/auth/toRealNameStage")
    Observable<BaseResponse<AuthInfo>> toRealNameStage(@Body LinkedHashMap<String, String> params);

    /**
     *  语音播放完成上报
     * */
    @POST("/alight/browse/report_voice_playback_finish")
    Observable<BaseResponse<String>> reportVoicePlaybackFinish(@Body LinkedHashMap<String, String> params);

    /**
     *  语音查看上报
     * */
    @POST("/alight/browse/report_voice_view")
    Observable<BaseResponse<String>> reportVoiceView(@Body LinkedHashMap<String, String> params);

    /**
     * 忘记密码，发送邮箱
     */
    @POST("/alight/email/send_forget_password_code")
    Observable<BaseResponse<String>> send_forget_password_code(@Body LinkedHashMap<String, String> params);

    /**
     * 看到邮件时验证邮箱重置密码
     */
    @POST("/alight/login/forget_password/set_email_password")
    Observable<BaseResponse<String>> forget_set_email_password(@Body LinkedHashMap<String, String> params);

    /**
     * 系统设置中设置邮箱密码
     */
    @POST("/alight/login/system_setting/set_email_password")
    Observable<BaseResponse<LoginBean>> set_email_password(@Body LinkedHashMap<String, String> params);
}
