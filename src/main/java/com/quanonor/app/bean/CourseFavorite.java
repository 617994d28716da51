/*
 * Holds one course entry: names, pictures, enrolment status, times and remaining places, plus two
 * image holders, BannerCompressedImages and CompressImageTb. The getters for both holders return a
 * new blank holder when the field is null, and each holder in turn falls back between its two
 * ImageTb values. Callers can therefore chain down to an ImageTb without null checks, though
 * anything set on a fallback object is not kept here.
 */
package com.quanonor.app.bean;

public class CourseFavorite {
    private String seriesName;

    private BannerCompressedImages bannerCompressedImages;

    /**
     * The new holder is not stored, so setting images on it has no effect on this object.
     */
    public BannerCompressedImages getBannerCompressedImages() {
        return bannerCompressedImages == null ? new BannerCompressedImages() : bannerCompressedImages;
    }

    public void setBannerCompressedImages(BannerCompressedImages bannerCompressedImages) {
        this.bannerCompressedImages = bannerCompressedImages;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    private String courseName;
    private String smallPicture;
    private String startTime;
    private String code;
    /**
     * Typed CompressImageTb rather than CompressedImages, so these images are read through getTb1
     * and getTb2.
     */
    private CompressImageTb compressedImages;
    private int type;
    private int enrollStatus;
    /**
     * enrollStartTime and enrollEndTime are kept as long values, whereas predEnrollStartTime and
     * startTime stay as strings with no parsing here.
     */
    private long enrollStartTime;
    private String predEnrollStartTime;
    private long enrollEndTime;
    /**
     * Primitive counters and flags default to 0 when not set, so a 0 here cannot be told apart
     * from a missing value.
     */
    private int remainingEnrolmentNumber;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSmallPicture() {
        return smallPicture;
    }

    public void setSmallPicture(String smallPicture) {
        this.smallPicture = smallPicture;
    }

    public CompressImageTb getCompressedImages() {
        // Same unsaved-fallback rule as getBannerCompressedImages.
        return compressedImages == null ? new CompressImageTb() : compressedImages;
    }

    public void setCompressedImages(CompressImageTb compressedImages) {
        this.compressedImages = compressedImages;
    }

    public int getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(int enrollStatus) {
        this.enrollStatus = enrollStatus;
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

    public int getRemainingEnrolmentNumber() {
        return remainingEnrolmentNumber;
    }

    public void setRemainingEnrolmentNumber(int remainingEnrolmentNumber) {
        this.remainingEnrolmentNumber = remainingEnrolmentNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
