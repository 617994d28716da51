/*
 * Checks names against a regex of Chinese characters, ASCII letters, digits, underscore, hyphen
 * and space.
 */
package com.hb.hblib.widget.ricktextview;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 文字校验。
 */
public class TextCommonUtils {
    /**
     * 昵称等名称允许的字符：汉字、英文字母、数字、下划线、短横线和空格。
     */
    private static final Pattern VALID_STRING = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9_\\- ]+$");

    /**
     * 非空且只含允许的字符（不含表情、标点等特殊符号）时返回 true。
     */
    public static boolean isValidString(String str) {
        // Null and "" return false before the regex runs; the regex also needs at least one
        // character.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return VALID_STRING.matcher(str).matches();
    }
}
