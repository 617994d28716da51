/*
 * Handles the broadcasts sent by the download notifications. "com.hb.app.click" installs the
 * downloaded APK, but only when its canonical path lies inside the download directory and its
 * signing certificates match this app's own. "com.hb.app.cancel" clears the app's notifications.
 * "com.hb.app.click_reset" restarts the download with the url and oldVersion extras carried on the
 * intent. Any other action is ignored.
 */
package com.hb.hbupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.hb.hbupdate.download.DownloadFileUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, final Intent intent) {
        String action = intent.getAction();
        String oldVersion = intent.getStringExtra("oldVersion");
        String url = intent.getStringExtra("url");
        Log.e("RENJIE", "action:" + action);
        if ("com.hb.app.click".equals(action)) {
            String absolutePath = intent.getStringExtra("absolutePath");
            if (TextUtils.isEmpty(absolutePath)) return;

            File apkFile = new File(absolutePath);
            // Both checks must pass; on any failure the broadcast ends without starting the
            // install or showing a message.
            if (!isInDownloadDir(context, apkFile) || !hasSameSignature(context, apkFile)) return;

            // Hands the file to AndPermission's install request, which starts the system package
            // installer flow.
            AndPermission.with(context).install().file(apkFile).start();
        } else if ("com.hb.app.cancel".equals(action)) {
            NotificationUtil.cancelNotification(context);
        } else if ("com.hb.app.click_reset".equals(action)) {
            CheckUpdateUtil.getInstance().downloadApk(url, oldVersion);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding a trailing
     * separator stops a sibling directory matching by prefix. With base "/x/cache",
     * "/x/cache2/a.apk" fails while "/x/cache/a.apk" passes. An IOException counts as outside.
     */
    private static boolean isInDownloadDir(Context context, File file) {
        try {
            String base = DownloadFileUtil.getParentFile(context).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns false when the archive cannot be parsed or carries no signatures. The two
     * certificate arrays are compared as sets, so order does not matter but every certificate must
     * match.
     */
    private static boolean hasSameSignature(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) return false;
        try {
            PackageInfo own = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null
                    && new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
