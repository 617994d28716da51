package com.hb.hblib.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts from millisecond timestamps, ages from birth dates and countdown texts.
 */
public class DateTimeUtil {

    /**
     * The date alone, e.g. "2020-09-13".
     */
    public static String stampToDateYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The date with hours and minutes, e.g. "2020-09-13 20:26".
     */
    public static String stampToDateYMD2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whole years from a birth date "yyyy-MM-dd" to today, one less while this year's birthday is
     * still to come. Only the digits of each part are read, so "1990年-5月-20日" works too. A text
     * without three parts, or a future date, gives 0.
     */
    public static int getAgeFromBirthTimeStr(String birth) {
        if (birth == null) return 0;
        String[] parts = birth.split("-");
        if (parts.length < 3) return 0;
        int year = toInt(parts[0]);
        int month = toInt(parts[1]);
        int day = toInt(parts[2]);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int monthNow = now.get(Calendar.MONTH) + 1;
        if (monthNow < month || (monthNow == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return Math.max(age, 0);
    }

    private static int toInt(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * A countdown of seconds as minutes and seconds, with hours in front when there are any, e.g.
     * 899 gives "14分59秒" and 3723 gives "1小时02分03秒".
     */
    public static String formatLongToTimeStr(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String text = String.format(Locale.CHINA, "%02d分%02d秒", minute, second);
        return hour > 0 ? hour + "小时" + text : text;
    }
}
