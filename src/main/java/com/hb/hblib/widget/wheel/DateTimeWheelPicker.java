/*
 * Supplies WheelPicker, through WheelProvider, with column count, per-column items, defaults and
 * the formatted result for a date/time pattern. build() must run first, because it fills the
 * columns list that every provider method indexes. The day column's items depend on the year and
 * month currently selected, which daysOfMonth reads. getResult parses the chosen strings into a
 * Calendar and formats it with the same pattern.
 */
package com.hb.hblib.widget.wheel;

import android.view.Gravity;

import com.hb.hblib.widget.wheel.dialog.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期/时间滚轮。列由 pattern 决定：按出现顺序，y 年、M 月、d 日、H 时、m 分各占一列
 * （如 "yyyyMMdd" 为年、月、日三列），结果按 pattern 格式化；各列的值是补零的数字（"1990"、"05"）。
 * 年份可选今年往前 100 年，初始选中当前时间；日的选项随所选年月变化。
 * 用法：instance().setPattern(..).setUnits(..).setPickerListener(..).build().show(fragmentManager, tag)。
 */
public class DateTimeWheelPicker implements WheelPicker.WheelProvider {
    /**
     * These letters, in this order, are the only ones that create a column. Seconds and other
     * letters are ignored.
     */
    private static final String FIELDS = "yMdHm";
    private static final int YEAR_RANGE = 100;

    private String pattern = "yyyyMMdd";
    private int gravity = Gravity.BOTTOM;
    /**
     * Passed to WheelPicker unchanged; null when not set.
     */
    private String[] units;
    private WheelPicker.OnPickerListener listener;
    /**
     * 每列对应的字段字母。
     */
    private final List<Character> columns = new ArrayList<>();

    public static DateTimeWheelPicker instance() {
        // Returns a new picker on each call, so settings are not shared between callers.
        return new DateTimeWheelPicker();
    }

    public DateTimeWheelPicker setPattern(String pattern) {
        this.pattern = pattern;
        return this;
    }

    public DateTimeWheelPicker setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DateTimeWheelPicker setUnits(String... units) {
        this.units = units;
        return this;
    }

    public DateTimeWheelPicker setPickerListener(WheelPicker.OnPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public WheelPicker build() {
        // Cleared so that calling build twice does not duplicate columns.
        columns.clear();
        for (char c : pattern.toCharArray()) {
            // Each letter counts once, in the order it first appears. For example, "yyyy-MM-dd
            // HH:mm" gives [y, M, d, H, m].
            if (FIELDS.indexOf(c) >= 0 && !columns.contains(c)) {
                columns.add(c);
            }
        }
        return WheelPicker.newInstance(this, units, gravity, listener);
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public List<String> getItems(int column, String[] selected) {
        List<String> items = new ArrayList<>();
        switch (columns.get(column)) {
            case 'y': {
                // With current year Y, the items are Y-100 up to Y, which is 101 unpadded entries,
                // oldest first.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                for (int y = year - YEAR_RANGE; y <= year; y++) {
                    items.add(String.valueOf(y));
                }
                break;
            }
            case 'M':
                addRange(items, 1, 12);
                break;
            case 'd':
                // Recomputed from the current selection, so the list changes when the year or
                // month changes.
                addRange(items, 1, daysOfMonth(selected));
                break;
            case 'H':
                addRange(items, 0, 23);
                break;
            case 'm':
                addRange(items, 0, 59);
                break;
        }
        return items;
    }

    @Override
    public String[] getDefaultValues() {
        Calendar now = Calendar.getInstance();
        String[] values = new String[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            switch (columns.get(i)) {
                case 'y':
                    values[i] = String.valueOf(now.get(Calendar.YEAR));
                    break;
                case 'M':
                    // Calendar months are zero-based, hence +1, so the result matches the
                    // "01".."12" items.
                    values[i] = twoDigits(now.get(Calendar.MONTH) + 1);
                    break;
                case 'd':
                    values[i] = twoDigits(now.get(Calendar.DAY_OF_MONTH));
                    break;
                case 'H':
                    values[i] = twoDigits(now.get(Calendar.HOUR_OF_DAY));
                    break;
                case 'm':
                    values[i] = twoDigits(now.get(Calendar.MINUTE));
                    break;
            }
        }
        return values;
    }

    @Override
    public String getResult(String[] values) {
        Calendar calendar = Calendar.getInstance();
        // After clear, a field the pattern has no column for keeps its cleared default. Those
        // fields do not appear in the formatted text.
        calendar.clear();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < columns.size(); i++) {
            // The values must be numeric strings in column order; "05" parses to 5.
            int value = Integer.parseInt(values[i]);
            switch (columns.get(i)) {
                case 'y':
                    calendar.set(Calendar.YEAR, value);
                    break;
                case 'M':
                    // Converts the one-based item back to Calendar's zero-based month.
                    calendar.set(Calendar.MONTH, value - 1);
                    break;
                case 'd':
                    calendar.set(Calendar.DAY_OF_MONTH, value);
                    break;
                case 'H':
                    calendar.set(Calendar.HOUR_OF_DAY, value);
                    break;
                case 'm':
                    calendar.set(Calendar.MINUTE, value);
                    break;
            }
        }
        // Formats with the same pattern that chose the columns, so text between the letters, such
        // as "-", reappears in the result.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 所选年月的天数；没有年或月列时按当前年月算。
     */
    private int daysOfMonth(String[] selected) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int yearColumn = columns.indexOf('y');
        int monthColumn = columns.indexOf('M');
        // An empty selection, such as before the year is chosen, falls back to the current year or
        // month.
        if (yearColumn >= 0 && !selected[yearColumn].isEmpty()) {
            year = Integer.parseInt(selected[yearColumn]);
        }
        if (monthColumn >= 0 && !selected[monthColumn].isEmpty()) {
            month = Integer.parseInt(selected[monthColumn]) - 1;
        }
        calendar.clear();
        calendar.set(year, month, 1);
        // For example, April gives 30, and February gives 28 or 29 depending on the chosen year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static void addRange(List<String> items, int from, int to) {
        for (int i = from; i <= to; i++) {
            items.add(twoDigits(i));
        }
    }

    private static String twoDigits(int value) {
        // Pads single digits: 5 becomes "05" and 12 stays "12", matching the form getDefaultValues
        // produces.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
