package com.hb.hblib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hb.hblib.SDKApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Small helpers for counts, texts, the keyboard, installed apps and images.
 */
public class CommonUtil {

    /**
     * Counts below 10000 as they are; from 10000 in units of ten thousand with one decimal cut
     * off, e.g. 9999 gives "9999", 12345 gives "1.2w" and 20000 gives "2w".
     */
    public static String getCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        BigDecimal value = new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString() + "w";
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Hides the soft keyboard of the view that has focus, if any.
     */
    public static void hideIme(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The password rule: at least two of letters, digits and symbols. "abc123" and "abc!" pass,
     * "abcdef" and "123456" do not.
     */
    public static boolean isLetterDigit(String str) {
        if (str == null) return false;
        boolean letter = false;
        boolean digit = false;
        boolean symbol = false;
        for (char c : str.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else if (!Character.isWhitespace(c)) {
                symbol = true;
            }
        }
        int kinds = (letter ? 1 : 0) + (digit ? 1 : 0) + (symbol ? 1 : 0);
        return kinds >= 2;
    }

    /**
     * A phone number with its middle hidden, after its area code: getStar("13812345678", "86")
     * gives "+86 138****5678". Numbers shorter than 7 keep their digits; an empty code gives the
     * number alone.
     */
    public static String getStar(String phone, String code) {
        if (phone == null) phone = "";
        String star = phone;
        if (phone.length() >= 7) {
            star = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        if (TextUtils.isEmpty(code)) {
            return star;
        }
        return "+" + code.replace("+", "") + " " + star;
    }

    /**
     * The plain text of an HTML fragment, tags removed and entities decoded, trimmed. Null gives
     * "".
     */
    public static String documentToStr(String html) {
        if (TextUtils.isEmpty(html)) return "";
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * "查看原图" sizes: bytes as B, KB, MB or GB with up to two decimals, e.g. 1536 gives "1.5KB".
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * Draws the view as it is laid out now into a new bitmap of its size.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap as a JPEG in the public Pictures folder and tells the media scanner, so it
     * shows in the gallery. Returns the file, or null when it could not be written.
     */
    public static File saveFile(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "alight_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        SDKApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
