package com.hb.hblib.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Checks text before it is parsed with JSON.parseObject.
 */
public class JsonCheckUtil {

    /**
     * True only for a well-formed JSON object; null, empty text, arrays and plain values give
     * false.
     */
    public static boolean check(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        return JSON.isValidObject(json);
    }
}
