/*
 * Holds one order as it is read and shown: prices and amounts are kept as strings, times as
 * numbers, and its payments and sub-orders as lists. Several getters do not return the raw field.
 * The three payment-method getters turn the codes "1" to "6" into labels, getCurrency turns a
 * currency code into one of two names, and the getters for the two image objects and the children
 * list give a new empty object instead of null. The class is Serializable, so an instance can be
 * passed whole as one value.
 */
package com.quanonor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance fails with NotSerializableException unless every non-null
 * object it holds, including the CompressImageTb, the BannerCompressedImages and the list
 * elements, is itself Serializable.
 */
public class OrderInfo implements Serializable {

    private String code;
    /**
     * Amounts are held as strings exactly as received, and nothing here parses or checks them, so
     * any arithmetic must parse them first and deal with null or non-numeric text.
     */
    private String discountAmount;
    private String reduceAmount;
    private String coursePrice;
    private String orderNumber;
    private String courseCode;
    private String seriesName;
    private String courseName;
    private String smallPicture;
    private CompressImageTb compressedImages;
    private String totalPrice;
    private String deposit;
    private String balance;
    private String currency;
    private int payStage;
    private int status;
    /**
     * createTime, deadline, lockedTime and the two paid times are primitive longs, so an absent
     * value reads as 0 rather than null.
     */
    private long createTime;
    private long deadline;
    private int type;
    private List<Payments> payments;
    private List<OrderChildren> children;
    /**
     * Unlike the other times this is a boxed Long and can be null; assigning getHomeworkDeadline()
     * to a long unboxes it and throws NullPointerException when it is null.
     */
    private Long homeworkDeadline;
    private BannerCompressedImages bannerCompressedImages;
    private long lockedTime;
    //  支付方式
    private String paymentMethod;
    /**
     * The three method fields store raw codes and their getters return labels, so set and get do
     * not round-trip: setDepositPaymentMethod("2") then getDepositPaymentMethod() gives "信用卡".
     * Copying an order by get-then-set stores the label, which maps back to itself in the deposit
     * and balance getters but to "暂无" in getPaymentMethod.
     */
    private String depositPaymentMethod;
    private String balancePaymentMethod;

    //付款时间
    private long balancePaidTime;
    private long depositPaidTime;
    //是否开启作业功能
    private int homeworkSwitch;
    private String qqGroupNumber;

    public String getQqGroupNumber() {
        return qqGroupNumber;
    }

    public void setQqGroupNumber(String qqGroupNumber) {
        this.qqGroupNumber = qqGroupNumber;
    }

    public int getHomeworkSwitch() {
        return homeworkSwitch;
    }

    public void setHomeworkSwitch(int homeworkSwitch) {
        this.homeworkSwitch = homeworkSwitch;
    }

    public Long getHomeworkDeadline() {
        return homeworkDeadline;
    }

    public void setHomeworkDeadline(Long homeworkDeadline) {
        this.homeworkDeadline = homeworkDeadline;
    }

    public long getBalancePaidTime() {
        return balancePaidTime;
    }

    public void setBalancePaidTime(long balancePaidTime) {
        this.balancePaidTime = balancePaidTime;
    }

    public long getDepositPaidTime() {
        return depositPaidTime;
    }

    public void setDepositPaidTime(long depositPaidTime) {
        this.depositPaidTime = depositPaidTime;
    }

    /**
     * Maps codes "1" to "6" to labels, and any other code gives "暂无". A null field also gives
     * "暂无".
     */
    public String getPaymentMethod() {
        // A switch on a null String throws NullPointerException, so null is turned into "" and
        // ends at the fallback.
        switch (paymentMethod == null ? "" : paymentMethod) {
            case "1":
                return "支付宝";
            case "2":
                return "信用卡";
            case "3":
                return "超商代码";
            case "4":
                return "聚合支付";
            case "5":
                return "ccTalk支付";
            case "6":
                return "微信支付";
        }
        return "暂无";
    }

    /**
     * Same mapping as getPaymentMethod, but an unknown code comes back unchanged instead of "暂无":
     * "7" stays "7". A null field gives null.
     */
    public String getDepositPaymentMethod() {

        // The null-to-"" swap only feeds the switch; the fallback returns the field itself, so
        // null and "" both come back as they were.
        switch (depositPaymentMethod == null ? "" : depositPaymentMethod) {
            case "1":
                return "支付宝";
            case "2":
                return "信用卡";
            case "3":
                return "超商代码";
            case "4":
                return "聚合支付";
            case "5":
                return "ccTalk支付";
            case "6":
                return "微信支付";
        }
        return depositPaymentMethod;
    }

    /**
     * As getDepositPaymentMethod: unknown codes pass through unchanged, and a null field gives
     * null.
     */
    public String getBalancePaymentMethod() {
        // Null is swapped for "" only to keep the switch from throwing.
        switch (balancePaymentMethod == null ? "" : balancePaymentMethod) {
            case "1":
                return "支付宝";
            case "2":
                return "信用卡";
            case "3":
                return "超商代码";
            case "4":
                return "聚合支付";
            case "5":
                return "ccTalk支付";
            case "6":
                return "微信支付";
        }
        return balancePaymentMethod;
    }

    public BannerCompressedImages getBannerCompressedImages() {
        // A missing value gives a new BannerCompressedImages on each call that is not stored.
        // Callers need no null check, but changes made to that object are not kept;
        // setBannerCompressedImages is needed to attach one.
        if (bannerCompressedImages == null) {
            return new BannerCompressedImages();
        }
        return bannerCompressedImages;
    }

    public void setBannerCompressedImages(BannerCompressedImages bannerCompressedImages) {
        this.bannerCompressedImages = bannerCompressedImages;
    }

    public void setBalancePaymentMethod(String balancePaymentMethod) {
        this.balancePaymentMethod = balancePaymentMethod;
    }

    public void setDepositPaymentMethod(String depositPaymentMethod) {
        this.depositPaymentMethod = depositPaymentMethod;
    }

    public long getLockedTime() {
        return lockedTime;
    }

    public void setLockedTime(long lockedTime) {
        this.lockedTime = lockedTime;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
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
        // As with the banner images, a fresh unstored CompressImageTb comes back when the field is
        // null.
        if (compressedImages == null) {
            return new CompressImageTb();
        }
        return compressedImages;
    }

    public void setCompressedImages(CompressImageTb compressedImages) {
        this.compressedImages = compressedImages;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        // TextUtils.isEmpty covers both null and "", so the switch below never sees null.
        if (TextUtils.isEmpty(currency)) {
            return "新台币";
        }
        // Matching is case-sensitive and only these three codes give 人民币: "CNY" gives 人民币, while
        // "rmb", "Cny" or "TWD" all fall through to 新台币, the same as an empty code.
        switch (currency) {
            case "cny":
            case "CNY":
            case "RMB":
                return "人民币";
            default:
                return "新台币";
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPayStage() {
        return payStage;
    }

    public void setPayStage(int payStage) {
        this.payStage = payStage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public List<Payments> getPayments() {
        // Returns the stored list or null; unlike getChildren there is no empty-list fallback.
        return payments;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<OrderChildren> getChildren() {
        // An absent list gives a new empty ArrayList on each call that is not stored, so adding to
        // it leaves this order unchanged. When a list is present, the stored list itself comes
        // back and edits to it do change the order.
        if (children == null) {
            return new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<OrderChildren> children) {
        this.children = children;
    }
}
