/*
 * Serializable data holder for one ordered course item, with its series, price, discount, order
 * number, status, creation time and two image objects. Its image getters return an empty instance
 * instead of null, so callers can read nested fields without a null check.
 */
package com.quanonor.app.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance throws NotSerializableException if a non-null CompressImageTb
 * or BannerCompressedImages field is not itself Serializable.
 */
public class OrderChildren implements Serializable {

    private String seriesName;
    /**
     * Price and discount are kept as String, not numbers, so any sum or comparison needs parsing
     * first.
     */
    private String coursePrice;
    private String onBill;
    private CompressImageTb compressedImages;
    private String smallPicture;
    private String orderNumber;
    private int status;
    private String courseCode;
    private String discountAmount;
    private BannerCompressedImages bannerCompressedImages;
    private long createTime;
    private String courseName;

    /**
     * Returns a new empty instance when the field is null. That instance is not stored, so edits
     * to it are lost and each call gives a different object.
     */
    public BannerCompressedImages getBannerCompressedImages() {
        if(bannerCompressedImages==null){
            return new BannerCompressedImages();
        }
        return bannerCompressedImages;
    }

    public void setBannerCompressedImages(BannerCompressedImages bannerCompressedImages) {
        this.bannerCompressedImages = bannerCompressedImages;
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

    public String getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getOnBill() {
        return onBill;
    }

    public void setOnBill(String onBill) {
        this.onBill = onBill;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }


    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same null handling as getBannerCompressedImages: a fresh, unstored CompressImageTb is
     * returned when none is set.
     */
    public CompressImageTb getCompressedImages() {
        if(compressedImages==null){
            return new CompressImageTb();
        }
        return compressedImages;
    }

    public void setCompressedImages(CompressImageTb compressedImages) {
        this.compressedImages = compressedImages;
    }

}
