package com.quanonor.app.util;

import java.util.Calendar;

/**
 * Format and checksum rules of the ID numbers that certification accepts: the 18-digit mainland
 * resident ID, the Hong Kong, Taiwan and Macau identity cards. Numbers are expected in upper case
 * with ASCII parentheses, e.g. "A123456(3)".
 */
public class ValidateIdCardUtils {

    private static final int[] WEIGHTS_18 = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CHARS_18 = "10X98765432";
    /**
     * Taiwan letter codes, A to Z.
     */
    private static final int[] TW_LETTER_CODES = {10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21,
            22, 35, 23, 24, 25, 26, 27, 28, 29, 32, 30, 31, 33};

    /**
     * Mainland: 17 digits and a check character, where the check character is
     * CHECK_CHARS_18[sum(digit * weight) % 11], and digits 7 to 14 are a real date of birth
     * (yyyyMMdd, from 1900 up to today).
     */
    public static boolean validateCard18(String number) {
        if (number == null || !number.matches("[1-9][0-9]{16}[0-9Xx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS_18[i];
        }
        if (Character.toUpperCase(number.charAt(17)) != CHECK_CHARS_18.charAt(sum % 11)) return false;
        return isBirthday(Integer.parseInt(number.substring(6, 10)),
                Integer.parseInt(number.substring(10, 12)), Integer.parseInt(number.substring(12, 14)));
    }

    /**
     * Hong Kong: one or two letters, six digits and a check digit (0-9 or A), with or without
     * parentheses. Letters count A=10 to Z=35 and a missing first letter counts 36; with weights 9
     * down to 2, the sum plus the check value (A=10) is a multiple of 11.
     */
    public static boolean validateHKCard(String number) {
        if (number == null) return false;
        String card = number.replace("(", "").replace(")", "");
        if (!card.matches("[A-Z]{1,2}[0-9]{6}[0-9A]")) return false;
        if (card.length() == 8) card = " " + card;
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            char c = card.charAt(i);
            int value = c == ' ' ? 36 : Character.isLetter(c) ? c - 'A' + 10 : c - '0';
            sum += value * (9 - i);
        }
        char check = card.charAt(8);
        sum += check == 'A' ? 10 : check - '0';
        return sum % 11 == 0;
    }

    /**
     * Taiwan: a letter, 1 or 2 (sex), and eight digits. The letter's two-digit code counts its tens
     * digit once and its units digit nine times; the nine digits count 8,7,6,5,4,3,2,1,1 times; the
     * total is a multiple of 10.
     */
    public static boolean validateTWCard(String number) {
        if (number == null || !number.matches("[A-Z][12][0-9]{8}")) return false;
        int code = TW_LETTER_CODES[number.charAt(0) - 'A'];
        int sum = code / 10 + (code % 10) * 9;
        for (int i = 1; i < 10; i++) {
            sum += (number.charAt(i) - '0') * (i == 9 ? 1 : 9 - i);
        }
        return sum % 10 == 0;
    }

    /**
     * Macau: 1, 5 or 7, six digits and a check character, with or without parentheses. Only the
     * format is checked.
     */
    public static boolean validateAMCard(String number) {
        return number != null && number.matches("[157][0-9]{6}\\(?[0-9A-Z]\\)?");
    }

    private static boolean isBirthday(int year, int month, int day) {
        if (year < 1900 || month < 1 || month > 12 || day < 1) return false;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        if (day > date.getActualMaximum(Calendar.DAY_OF_MONTH)) return false;
        date.set(Calendar.DAY_OF_MONTH, day);
        return !date.after(Calendar.getInstance());
    }
}
