/*
 * Holds a course package's data as a serializable bean: its own enrolment, payment, price and
 * contact fields, plus lists of the courses, series entries and checks it groups. Each field has a
 * getter and a setter, and no method calls another. Some getters substitute a new empty object or
 * list, or "0", when the stored value is null or empty. Others, including the banner image getter,
 * return null as stored, so callers must know which is which.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CoursePackage implements Serializable {
    private int popup;
    private String formId;
    private List<CourseCheck> courseChecks;
    private List<CCTalkGroups> cctalkGroups;
    private long id;
    private String code;
    /**
     * Boxed, so it can be null; CourseInfo keeps its series id as a String.
     */
    private Integer seriesId;
    private String seriesName;
    private String picture;
    private BannerCompressedImages bannerCompressedImages;
    private String smallPicture;
    private CompressImageTb compressedImages;
    private String name;
    private long enrollStartTime;
    private String predEnrollStartTime;
    private long enrollEndTime;
    private int enrollStatus; // 报名状态
    /**
     * A long here, while CourseInfo uses int for the field of the same name, so copying a value
     * from this class into that one needs a narrowing cast.
     */
    private long payStage; // 付款阶段
    private String currency; // 货币单位
    private String discountRate;//折扣
    private String deposit;
    private String paymentMethod;//支付渠道
    private String depositPaymentMethod;//支付渠道
    private String balance;
    /**
     * Also a long here, against an int in CourseInfo.
     */
    private long precondition;
    private String orderNumber;
    private String qqNumber;//老师qq号码
    private String qqGroupNumber;
    private List<String> qqGroup;
    private List<CourseTagDetails> details;
    private List<CoursePackageSeriesList> courseSeriesList;
    private boolean collected;
    private boolean loggedOn;
    private List<ContactList> contactList;
    private boolean certificated; //是否开启证书功能，false关闭 true开启
    private boolean formCompleted;//是否已提交入学登记表格
    private List<CoursePackageInfo> courses;
    private String totalPrice;
    private String wechatId;
    private TeacherWechat teacherWechat;

    public List<String> getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(List<String> qqGroup) {
        this.qqGroup = qqGroup;
    }

    public TeacherWechat getTeacherWechat() {
        // When the field is null, a new instance is built on every call and never stored. Setting
        // values on it has no lasting effect, and two calls return different objects.
        return teacherWechat == null ? new TeacherWechat() : teacherWechat;
    }

    public void setTeacherWechat(TeacherWechat teacherWechat) {
        this.teacherWechat = teacherWechat;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public List<CCTalkGroups> getCctalkGroups() {
        // The fallback list is new on each call and not kept; getCourseChecks and getDetails
        // follow the same rule.
        return cctalkGroups == null ? new ArrayList<>() : cctalkGroups;
    }

    public void setCctalkGroups(List<CCTalkGroups> cctalkGroups) {
        this.cctalkGroups = cctalkGroups;
    }

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public List<CourseCheck> getCourseChecks() {
        return courseChecks == null ? new ArrayList<>() : courseChecks;
    }

    public void setCourseChecks(List<CourseCheck> courseChecks) {
        this.courseChecks = courseChecks;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(Integer seriesId) {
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
        // Returns null when unset, unlike getCompressedImages below and unlike the banner getters
        // in CourseInfo and CourseListBean, which build a default.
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
        // The default instance is fresh on each call and never stored.
        return compressedImages == null ? new CompressImageTb() : compressedImages;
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

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public long getPayStage() {
        return payStage;
    }

    public void setPayStage(long payStage) {
        this.payStage = payStage;
    }

    public String getCurrency() {
        String _c;
        // Null and empty are handled before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(currency)) {
            _c = "新台币";
        } else {
            // Only the exact strings "cny", "CNY" and "RMB" give 人民币. Any other value, including
            // "rmb", falls to 新台币.
            switch (currency) {
                case "cny":
                case "CNY":
                case "RMB":
                    _c = "人民币";
                    break;
                default:
                    _c = "新台币";
                    break;
            }
        }
        return _c;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiscountRate() {
        // Null or empty reads as "0", so callers never receive null or an empty string; a stored
        // value such as "8.5" is returned unchanged.
        return TextUtils.isEmpty(discountRate) ? "0" : discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getDeposit() {
        // Same fallback: missing becomes "0".
        return TextUtils.isEmpty(deposit) ? "0" : deposit;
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

    public long getPrecondition() {
        return precondition;
    }

    public void setPrecondition(long precondition) {
        this.precondition = precondition;
    }

    public List<CourseTagDetails> getDetails() {
        // A null field yields a new empty list that is not stored back.
        return details == null ? new ArrayList<>() : details;
    }

    public void setDetails(List<CourseTagDetails> details) {
        this.details = details;
    }

    public List<CoursePackageSeriesList> getCourseSeriesList() {
        return courseSeriesList;
    }

    public void setCourseSeriesList(List<CoursePackageSeriesList> courseSeriesList) {
        this.courseSeriesList = courseSeriesList;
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
        // Returns null when unset, whereas CourseInfo's getter of the same name falls back to an
        // empty list.
        return contactList;
    }

    public void setContactList(List<ContactList> contactList) {
        this.contactList = contactList;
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

    public List<CoursePackageInfo> getCourses() {
        // Returns null when unset; getCourseSeriesList and getQqGroup behave the same way.
        return courses;
    }

    public void setCourses(List<CoursePackageInfo> courses) {
        this.courses = courses;
    }
}
