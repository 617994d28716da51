/*
 * Holds one shipping address, with a plain getter and setter per field and no checks or derived
 * values. Every field is a String and stays null until set.
 */
package com.quanonor.app.bean;

/**
 * 收货地址. region holds the area codes and regionName their joined names.
 */
public class AddressBean {
    /**
     * The setters work independently of one another, so nothing keeps region and regionName in
     * step.
     */
    private String hbAddrid;
    private String consignee;
    /**
     * Held as a String, so leading zeros and any separators stay exactly as given.
     */
    private String mobile;
    private String postcode;
    private String region;
    private String regionName;
    private String address;

    public String getHbAddrid() {
        return hbAddrid;
    }

    public void setHbAddrid(String hbAddrid) {
        this.hbAddrid = hbAddrid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
