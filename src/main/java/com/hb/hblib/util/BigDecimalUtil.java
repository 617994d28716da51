package com.hb.hblib.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on money amounts given as text. Null or empty text counts as 0. Results are
 * plain decimal text, e.g. sub("100.00", "20") gives "80.00".
 */
public class BigDecimalUtil {

    public static String add(String v1, String v2) {
        return toDecimal(v1).add(toDecimal(v2)).toPlainString();
    }

    public static String sub(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString();
    }

    /**
     * v1 * v2 / v3, rounded half up to 2 decimals, e.g. mulAndDiv("199", "85", "100") gives
     * "169.15".
     */
    public static String mulAndDiv(String v1, String v2, String v3) {
        return toDecimal(v1).multiply(toDecimal(v2)).divide(toDecimal(v3), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
