/*
 * Holds one course package's details as plain fields with getters and setters, covering schedule
 * times, enrollment, payment amounts, homework settings, contact channels and nested lists such as
 * FCode entries, coupons and CCTalk groups. Most accessors pass values through unchanged. A few
 * getters substitute a default instead of returning null, and getCurrency turns the stored
 * currency code into a Chinese display label. Because the class is Serializable, it can be passed
 * whole wherever Java serialization is used, as long as every non-null nested object is
 * serializable as well.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before that change will no longer
 * deserialize.
 */
public class CoursePackageInfo implements Serializable {
    /**
     * courseCode and code are separate fields, and so are courseName and name; each getter returns
     * only its own field, so setting one never changes the other.
     */
    private String courseCode;
    private String courseName;
    private int status;//0 ：已公开；1：非公开
    private String formId;//表单对应的id
    private String code;
    private String seriesId;
    private String seriesName;
    private String picture;
    private String smallPicture;
    /**
     * The two image fields have different types, and their getters return null when unset, unlike
     * getTeacherWechat.
     */
    private BannerCompressedImages bannerCompressedImages;
    private CompressImageTb compressedImages;
    private String name;
    /**
     * startTime, predStartTime and predEnrollStartTime are kept as strings, while endTime,
     * enrollStartTime and enrollEndTime are longs, so callers must parse or compare each kind
     * differently. An absent long reads as 0 and an absent string as null.
     */
    private String startTime;
    private String predStartTime;
    private long endTime;
    private long enrollStartTime;
    private String predEnrollStartTime;
    private long enrollEndTime;
    /**
     * quota is an int that reads 0 when absent, while remainingEnrolmentNumber is a string passed
     * through as given; nothing here derives one from the other.
     */
    private int quota;
    private String remainingEnrolmentNumber;
    private int courseStatus;//课程状态0:已经排期；1：未排期；2：已经归档
    private int enrollStatus;
    private int payStage;//付款阶段 0：未开始付款；1：定金：2，全款 ,
    private int precondition;
    private int homeworkSwitch;//作业开关 0：关闭 1：启用
    private String homeworkDeadline;//截止日期
    private int homeworkPermission;//权限0班主任;1公开
    private int homeworkPostNotification;//是否提交通知 0关闭 1启用
    private String fcodeStatus;//空不展示f码，onPrivatePay,信息私聊老师
    private List<FCode> fcodes;
    private String currency;
    /**
     * price, deposit and balance are strings returned exactly as stored; apart from the label from
     * getCurrency, no arithmetic or formatting happens in this class.
     */
    private String price;
    private String deposit;
    private String paymentMethod;
    private String depositPaymentMethod;
    private String balance;
    private String orderNumber;
    private String qqNumber;//私聊老师聊天qq
    private String qqGroupNumber;//加入qq群聊群号
    private List<String> qqGroup;//qq群二维码图片
    private List<CourseTagDetails> details;
    private List<CourseCoupons> coupons;
    private List<ContactList> contactList;
    private List<CCTalkGroups> cctalkGroups;
    /**
     * These flags default to false when never set, so an absent value cannot be told apart from an
     * explicit false.
     */
    private boolean collected;
    private boolean loggedOn;
    private boolean availableCoupon;
    private boolean certificated;//是否查看证书0：不可查看，1：可查看
    private boolean formCompleted;
    private String wechatId;
    private TeacherWechat teacherWechat;

    /**
     * While the field is null, each call returns a new, empty TeacherWechat, so callers need no
     * null check. Changes made to that returned object are not kept, though; call setTeacherWechat
     * to store one.
     */
    public TeacherWechat getTeacherWechat() {
        return teacherWechat == null ? new TeacherWechat() : teacherWechat;
    }

    /**
     * Passing null is allowed; the getter then falls back to a new empty TeacherWechat.
     */
    public void setTeacherWechat(TeacherWechat teacherWechat) {
        this.teacherWechat = teacherWechat;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public BannerCompressedImages getBannerCompressedImages() {
        return bannerCompressedImages;
    }

    public void setBannerCompressedImages(BannerCompressedImages bannerCompressedImages) {
        this.bannerCompressedImages = bannerCompressedImages;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public CompressImageTb getCompressedImages() {
        return compressedImages;
    }

    public void setCompressedImages(CompressImageTb compressedImages) {
        this.compressedImages = compressedImages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPredStartTime() {
        return predStartTime;
    }

    public void setPredStartTime(String predStartTime) {
        this.predStartTime = predStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEnrollStartTime() {
        return enrollStartTime;
    }

    public void setEnrollStartTime(long enrollStartTime) {
        this.enrollStartTime = enrollStartTime;
    }

    public String getPredEnrollStartTime() {
        return predEnrollStartTime;
    }

    public void setPredEnrollStartTime(String predEnrollStartTime) {
        this.predEnrollStartTime = predEnrollStartTime;
    }

    public long getEnrollEndTime() {
        return enrollEndTime;
    }

    public void setEnrollEndTime(long enrollEndTime) {
        this.enrollEndTime = enrollEndTime;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public String getRemainingEnrolmentNumber() {
        return remainingEnrolmentNumber;
    }

    public void setRemainingEnrolmentNumber(String remainingEnrolmentNumber) {
        this.remainingEnrolmentNumber = remainingEnrolmentNumber;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public int getPayStage() {
        return payStage;
    }

    public void setPayStage(int payStage) {
        this.payStage = payStage;
    }

    public int getPrecondition() {
        return precondition;
    }

    public void setPrecondition(int precondition) {
        this.precondition = precondition;
    }

    public int getHomeworkSwitch() {
        return homeworkSwitch;
    }

    public void setHomeworkSwitch(int homeworkSwitch) {
        this.homeworkSwitch = homeworkSwitch;
    }

    public String getHomeworkDeadline() {
        return homeworkDeadline;
    }

    public void setHomeworkDeadline(String homeworkDeadline) {
        this.homeworkDeadline = homeworkDeadline;
    }

    public int getHomeworkPermission() {
        return homeworkPermission;
    }

    public void setHomeworkPermission(int homeworkPermission) {
        this.homeworkPermission = homeworkPermission;
    }

    public int getHomeworkPostNotification() {
        return homeworkPostNotification;
    }

    public void setHomeworkPostNotification(int homeworkPostNotification) {
        this.homeworkPostNotification = homeworkPostNotification;
    }

    public String getFcodeStatus() {
        return fcodeStatus;
    }

    public void setFcodeStatus(String fcodeStatus) {
        this.fcodeStatus = fcodeStatus;
    }

    public List<FCode> getFcodes() {
        // While fcodes is null, each call returns a new empty list, so callers can iterate without
        // a null check. Items added to that list are dropped, so use setFcodes to store one.
        return fcodes == null ? new ArrayList<>() : fcodes;
    }

    public void setFcodes(List<FCode> fcodes) {
        this.fcodes = fcodes;
    }

    /**
     * Returns a display label rather than the raw code; setCurrency stores the raw code unchanged,
     * so the field and this getter differ.
     */
    public String getCurrency() {
        // A null or empty code returns the New Taiwan dollar label before the switch is reached,
        // which also keeps the string switch from throwing NullPointerException on null.
        if (TextUtils.isEmpty(currency)) return "新台币";
        // Only RMB, cny and CNY give the renminbi label, and matching is case-sensitive. For
        // example, "Cny" or "TWD" both fall to default and return the New Taiwan dollar label.
        switch (currency) {
            case "RMB":
            case "cny":
            case "CNY":
               return "人民币";
            default:
                return "新台币";
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getDepositPaymentMethod() {
        return depositPaymentMethod;
    }

    public void setDepositPaymentMethod(String depositPaymentMethod) {
        this.depositPaymentMethod = depositPaymentMethod;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    /**
     * Unlike getFcodes, getCoupons and getCctalkGroups, this getter, getDetails and getContactList
     * return null when their list was never set, so callers must check before iterating.
     */
    public List<String> getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(List<String> qqGroup) {
        this.qqGroup = qqGroup;
    }

    public List<CourseTagDetails> getDetails() {
        return details;
    }

    public void setDetails(List<CourseTagDetails> details) {
        this.details = details;
    }

    public List<CourseCoupons> getCoupons() {
        // Same fresh-empty-list fallback as getFcodes.
        return coupons == null ? new ArrayList<>() : coupons;
    }

    public void setCoupons(List<CourseCoupons> coupons) {
        this.coupons = coupons;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isLoggedOn() {
        return loggedOn;
    }

    public void setLoggedOn(boolean loggedOn) {
        this.loggedOn = loggedOn;
    }

    public List<ContactList> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
    }

    public boolean isAvailableCoupon() {
        return availableCoupon;
    }

    public void setAvailableCoupon(boolean availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public boolean isCertificated() {
        return certificated;
    }

    public void setCertificated(boolean certificated) {
        this.certificated = certificated;
    }

    public boolean isFormCompleted() {
        return formCompleted;
    }

    public void setFormCompleted(boolean formCompleted) {
        this.formCompleted = formCompleted;
    }

    public List<CCTalkGroups> getCctalkGroups() {
        // Same fresh-empty-list fallback as getFcodes.
        return cctalkGroups == null ? new ArrayList<>() : cctalkGroups;
    }

    public void setCctalkGroups(List<CCTalkGroups> cctalkGroups) {
        this.cctalkGroups = cctalkGroups;
    }
}
