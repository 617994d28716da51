/*
 * Holds one country parsed by fastjson, with its stations nested inside. The JSONField names map
 * keys that start with '@'. The string getters turn null into an empty string, so callers can
 * compare or sort on them without null checks.
 */
package com.hb.hblib.widget.dialog;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.hb.hblib.net.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    private String pinyin;
    /**
     * Without these annotations the '@'-prefixed keys would not bind to the fields.
     */
    @JSONField(name = "@CountryID")
    private String countryId;
    @JSONField(name = "@CountryName")
    private String countryName;
    @JSONField(name = "Station")
    private List<StationBean> station;



    public String getPinyin() {
        return TextUtils.isEmpty(pinyin)?"":pinyin;
    }

    public void setPinyin(String Pinyin) {
        this.pinyin = Pinyin;
    }

    public String getCountryId() {
        return TextUtils.isEmpty(countryId)?"":countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return TextUtils.isEmpty(countryName)?"":countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Unlike the string getters, this returns null when the JSON had no Station key.
     */
    public List<StationBean> getStation() {
        return station;
    }

    public void setStation(List<StationBean> station) {
        this.station = station;
    }

    public static class StationBean extends BaseBean{

        @JSONField(name = "@StationID")
        private String stationId;
        @JSONField(name = "@StationName")
        private String stationName;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String StationID) {
            this.stationId = StationID;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String StationName) {
            this.stationName = StationName;
        }
    }

    /**
     * Reads the raw fields rather than the getters, so missing values print as "null".
     */
    @Override
    public String toString() {
        return pinyin+"  "+countryName;
    }
}
