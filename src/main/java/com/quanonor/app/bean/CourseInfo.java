/*
 * Holds one course's detail data as a serializable bean, covering timing, enrolment, pricing and
 * payment, homework settings, coupons and contact details, each reached through a getter and
 * setter pair. No method calls another, and the only state is the fields themselves. Most getters
 * return the field as stored. Several substitute a default when the field is null or empty, and
 * the coupon getter sorts its list in place before returning it, so reading is not always free of
 * side effects.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseInfo implements Serializable {
    private int status;  // 状态
    private String formId;
    private String code;
    private String seriesId;
    private String seriesName;
    private String picture;
    private String smallPicture;
    private String name;
    private BannerCompressedImages bannerCompressedImages;
    private CompressImageTb compressedImages;
    private long startTime;
    private String predStartTime;
    private long endTime;
    private long enrollStartTime;
    private String predEnrollStartTime;
    private long enrollEndTime;
    private int quota;
    private String remainingEnrolmentNumber;
    private int courseStatus; // 课程状态
    private int enrollStatus; // 报名状态
    private int payStage; // 付款阶段
    private String price;
    private String deposit;
    private String paymentMethod;//支付渠道
    private String depositPaymentMethod;//支付渠道
    private String balance;
    private int precondition;
    private String orderNumber;
    private int homeworkSwitch;
    /**
     * Boxed, so it stays null until set, unlike the primitive long time fields, which start at 0.
     */
    private Long homeworkDeadline;
    private int homeworkPermission;
    private int homeworkPostNotification;
    private int fcodeStatus;   // 付款码状态
    /**
     * Stored as handed to setFcodes; getFcodes replaces only null, so an empty list passes through
     * unchanged.
     */
    private List<FCode> fcodes; // 付款码
    private String currency; // 货币单位
    private String qqNumber;//老师qq号码
    private List<CourseTagDetails> details;
    /**
     * Reordered in place by getCoupons, so anyone else holding this same list sees its order
     * change after that getter runs.
     */
    private List<CourseCoupons> coupons; // 优惠券
    /**
     * 是否可以使用优惠券
     */
    private boolean availableCoupon;
    private boolean collected;
    private boolean loggedOn;
    private List<ContactList> contactList;
    private boolean certificated; //是否开启证书功能，false关闭 true开启
    private boolean formCompleted;//是否已提交入学登记表格
    private List<CCTalkGroups> cctalkGroups;
    private String qqGroupNumber;
    private List<String> qqGroup;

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
        // When the field is null, a new empty instance is built on every call and never stored.
        // Changes made to it are lost, and two calls return different objects.
        return bannerCompressedImages == null ? new BannerCompressedImages() : bannerCompressedImages;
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
        // Returns null when unset; unlike the banner getter above, there is no default here.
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

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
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
        // Null and empty both read as "0", so callers never get null or an empty string; any other
        // value, such as "5", is returned unchanged.
        return TextUtils.isEmpty(remainingEnrolmentNumber) ? "0" : remainingEnrolmentNumber;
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

    public Long getHomeworkDeadline() {
        // May return null. Assigning the result straight to a primitive long unboxes it and throws
        // NullPointerException when no deadline was set.
        return homeworkDeadline;
    }

    public void setHomeworkDeadline(Long homeworkDeadline) {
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

    public int getFcodeStatus() {
        return fcodeStatus;
    }

    public void setFcodeStatus(int fcodeStatus) {
        this.fcodeStatus = fcodeStatus;
    }

    public List<FCode> getFcodes() {
        // The empty list made for a null field is not stored, so items added to it are lost and
        // the next call returns another new list.
        return fcodes == null ? new ArrayList<>() : fcodes;
    }

    public void setFcodes(List<FCode> fcodes) {
        this.fcodes = fcodes;
    }

    public String getCurrency() {
        String _c;
        // TextUtils.isEmpty treats null and "" alike, and this check must run before the switch,
        // because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(currency)) {
            _c = "新台币";
        } else {
            // The match is exact and case-sensitive. Only "cny", "CNY" and "RMB" give 人民币, so
            // "Cny" or "rmb" fall to the default, and any other code, such as "TWD", gives 新台币
            // just as null or empty input does.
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
        // A null field yields a new unsorted empty list that is not stored back into the field.
        if (coupons == null) {
            return new ArrayList<>();
        }
        // Sorts the stored list itself on every call, using the comparator from CourseCheck. The
        // list returned is the field, not a copy, so the caller and this object share its order
        // and any later edits.
        Collections.sort(coupons, new CourseCheck.CouponsComparator());
        return coupons;
    }

    public void setCoupons(List<CourseCoupons> coupons) {
        // Kept by reference, so the next getCoupons call reorders the caller's own list.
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
        // Same null rule as getFcodes: the fallback list is fresh on each call and is never kept.
        return contactList == null ? new ArrayList<>() : contactList;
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
        // Returns null when unset; getDetails and getQqGroup behave the same way, with no
        // empty-list fallback.
        return cctalkGroups;
    }

    public void setCctalkGroups(List<CCTalkGroups> cctalkGroups) {
        this.cctalkGroups = cctalkGroups;
    }
}
