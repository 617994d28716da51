/*
 * Holds summary data for one course, including a view type, display images, start time, price,
 * deposit, currency and a list of banner items. Getters for the two image objects, the deposit,
 * the currency and the banner list substitute defaults when the stored value is null or empty; the
 * rest return the field as stored. Unlike CourseInfo, it is not Serializable and holds its start
 * time as a String.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListBean {
    /**
     * Starts at 0; only setViewType changes it.
     */
    private int viewType = 0;
    private int status;
    private String code;
    private String seriesName;
    private String courseName;
    private String smallPicture;
    private BannerCompressedImages bannerCompressedImages;
    private CompressImageTb compressedImages;
    /**
     * A String here, while CourseInfo holds startTime as a long.
     */
    private String startTime;
    private int courseStatus;
    private int type;
    private String price;
    private String deposit;
    private String currency;
    private boolean availableFCode;
    private boolean availableCoupon;
    private String qqGroupNumber;
    private Long homeworkDeadline;
    /**
     * Starts as an empty list, but setBannerBeans can replace it with null, which is why its
     * getter still checks for null.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();

    public Long getHomeworkDeadline() {
        return homeworkDeadline;
    }

    public void setHomeworkDeadline(Long homeworkDeadline) {
        this.homeworkDeadline = homeworkDeadline;
    }

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public BannerCompressedImages getBannerCompressedImages() {
        // A null field produces a new instance on each call that is not stored, so changes to it
        // are lost; getCompressedImages below follows the same rule.
        return bannerCompressedImages == null ? new BannerCompressedImages() : bannerCompressedImages;
    }

    public void setBannerCompressedImages(BannerCompressedImages bannerCompressedImages) {
        this.bannerCompressedImages = bannerCompressedImages;
    }

    public String getDeposit() {
        // Null or empty becomes "0", while getPrice has no such fallback and can return null.
        return TextUtils.isEmpty(deposit) ? "0" : deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        String _c;
        // Checked before the switch because a null String in a switch throws NullPointerException;
        // null and "" both give 新台币.
        if (TextUtils.isEmpty(currency)) {
            _c = "新台币";
        } else {
            // Exact, case-sensitive match: "CNY" gives 人民币, but "Cny" gives 新台币.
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

    public boolean isAvailableFCode() {
        return availableFCode;
    }

    public void setAvailableFCode(boolean availableFCode) {
        this.availableFCode = availableFCode;
    }

    public boolean isAvailableCoupon() {
        return availableCoupon;
    }

    public void setAvailableCoupon(boolean availableCoupon) {
        this.availableCoupon = availableCoupon;
    }

    public List<BannerBean> getBannerBeans() {
        return bannerBeans == null ? new ArrayList<>() : bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public CompressImageTb getCompressedImages() {
        return compressedImages == null ? new CompressImageTb() : compressedImages;
    }

    public void setCompressedImages(CompressImageTb compressedImages) {
        this.compressedImages = compressedImages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
