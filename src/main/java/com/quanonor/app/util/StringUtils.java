package com.quanonor.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.hb.hblib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static string helpers: the clipboard, splitting stored HTML into text and tag pieces, reading
 * attributes and URL parameters, and the mainland ID number check.
 */
public class StringUtils {

    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>");
    private static final Pattern A_TAG = Pattern.compile("<a\\s[^>]*>.*?</a>", Pattern.DOTALL);
    private static final Pattern SRC = Pattern.compile("src\\s*=\\s*[\"']([^\"']*)[\"']");
    private static final Pattern HREF = Pattern.compile("href\\s*=\\s*[\"']([^\"']*)[\"']");

    /**
     * Puts the text on the clipboard as plain text and confirms it with a short toast.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("hb", text));
        ToastUtil.showToastShort(context, "已复制到剪切板");
    }

    /**
     * Splits the HTML into its img tags and the text between them, in order. Tag pieces start with
     * "<img"; empty pieces are left out. For example, "a<img src=\"x\"/>b" gives "a",
     * "<img src=\"x\"/>", "b". A null string gives an empty list.
     */
    public static List<String> cutStringByImgTag(String html) {
        return cut(IMG_TAG, html);
    }

    /**
     * Splits the text into its links (whole "<a ...>...</a>" elements) and the text between them,
     * in order; empty pieces are left out.
     */
    public static List<String> cutStringByATag(String html) {
        return cut(A_TAG, html);
    }

    /**
     * The src of an img tag, or "" when it has none.
     */
    public static String getImgSrc(String imgTag) {
        return attribute(SRC, imgTag);
    }

    /**
     * The href of a link, or "" when it has none.
     */
    public static String getASrc(String aTag) {
        return attribute(HREF, aTag);
    }

    /**
     * With isImage true, the src of every img tag in the HTML, in order; with false, its text
     * pieces between the img tags.
     */
    public static List<String> getTextFromHtml(String html, boolean isImage) {
        List<String> result = new ArrayList<>();
        for (String piece : cutStringByImgTag(html)) {
            boolean image = piece.startsWith("<img");
            if (image && isImage) {
                String src = getImgSrc(piece);
                if (!TextUtils.isEmpty(src)) result.add(src);
            } else if (!image && !isImage) {
                result.add(piece);
            }
        }
        return result;
    }

    /**
     * The value of a query parameter of the URL, as written (not decoded), or "" when the URL does
     * not carry it. For example, ("https://h/payindex?orderNumber=12&a=1", "orderNumber") gives "12".
     */
    public static String getParamByUrl(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return "";
        Matcher matcher = Pattern.compile("[?&]" + Pattern.quote(name) + "=([^&#]*)").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * True for a valid 18-digit mainland resident ID number (see ValidateIdCardUtils.validateCard18).
     */
    public static boolean isIdCardNum(String number) {
        return ValidateIdCardUtils.validateCard18(number);
    }

    private static List<String> cut(Pattern pattern, String text) {
        List<String> pieces = new ArrayList<>();
        if (text == null) return pieces;
        Matcher matcher = pattern.matcher(text);
        int start = 0;
        while (matcher.find()) {
            if (matcher.start() > start) pieces.add(text.substring(start, matcher.start()));
            pieces.add(matcher.group());
            start = matcher.end();
        }
        if (start < text.length()) pieces.add(text.substring(start));
        return pieces;
    }

    private static String attribute(Pattern pattern, String tag) {
        if (tag == null) return "";
        Matcher matcher = pattern.matcher(tag);
        return matcher.find() ? matcher.group(1) : "";
    }
}
