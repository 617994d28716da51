/*
 * Key names for values kept in local storage, such as cookie and date.
 */
package com.hb.hblib.net.constant;

/**
 * 本地缓存信息
 */
public interface SPKeys {
    public static final String COOKIE = "cookie";

    public static final String DATE = "date";
}
