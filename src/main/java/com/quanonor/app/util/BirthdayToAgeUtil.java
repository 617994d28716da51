/*
 * Turns a yyyy-MM-dd birthday string into an age in whole years, returned as a string.
 * BirthdayToAge has stringToInt store the parsed year, month and day in static fields, then reads
 * them back, so this state is shared by every call.
 */
package com.quanonor.app.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthdayToAgeUtil {

    private static String birthday;
    private static int age, year, month, day;
    private static String ageStr;

    /***
     * 根据出生日期字符串算出年龄
     * @param birthday 出生日期字符串
     */
    public static String BirthdayToAge(String birthday) {
        BirthdayToAgeUtil.birthday = birthday;
        BirthdayToAgeUtil.stringToInt(birthday, "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to compare with the stored 1-based month.
        int monthNow = 1 + cal.get(Calendar.MONTH);
        int dayNow = cal.get(Calendar.DATE);
        Log.d("yearNow\uff1a", yearNow + "");
        Log.d("monthNow\uff1a", monthNow + "");
        Log.d("dayNow\uff1a", dayNow + "");
        // A birth year at or after the current year gives "0". Otherwise one year is subtracted
        // while this year's birthday is still ahead. A year difference of 34 with birth month 8
        // and current month 3 gives 33, and the same month with birth day 20 and current day 15
        // also gives 33.
        if (yearNow - year > 0) {
            int yearMinus = yearNow - year;
            int monthMinus = monthNow - month;
            int dayMinus = dayNow - day;
            age = yearMinus;
            if (monthMinus < 0) {
                age = yearMinus - 1;
            } else if (monthMinus == 0) {
                if (dayMinus < 0) {
                    age = yearMinus - 1;
                }
            }
            ageStr = String.valueOf(age);
        } else {
            age = 0;
            ageStr = String.valueOf(age);
        }
        return ageStr;
    }

    /**
     * 将字符串按给定格式解析为日期
     * @param dateString 字符串
     * @param frmtString 字符串的格式
     */
    private static Date stringToDate(String dateString, String frmtString) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(frmtString);
            return dateFormat.parse(dateString);
        } catch (Exception e) {
            // Any failure, including a string that does not fit the format, yields null.
            return null;
        }
    }


    private static void stringToInt(String datestr, String frmtStr){
        try {
            Calendar cal = Calendar.getInstance();
            Date birthDay = stringToDate(datestr, frmtStr);
            // An unparseable birthday leaves today's date, so the age is 0, not the last call's.
            if (birthDay != null){
                cal.setTime(birthDay);
            }
            year = cal.get(Calendar.YEAR);
            month = 1+ cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
