/*
 * Downloads an update APK in the background and reports its progress. It needs UpdateRequest to
 * have been given a loader first, which supplies the toasts and the current activity. One shared
 * download task writes into DownloadFileUtil.getParentFile. Each progress callback updates an
 * optional listener and notification id 1. When the task ends, that same notification is replaced
 * by a success or failure notification. Its tap and dismiss intents are broadcasts handled by
 * NotificationBroadcastReceiver, which installs the file, clears notifications or calls
 * downloadApk again.
 */
package com.hb.hbupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.hbupdate.download.DownloadFileUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CheckUpdateUtil {


    /**
     * Null until the first downloadApk or setDownloadTask. After that the same task is reused, so
     * later calls keep the URL and directory it was built with, while the new url only goes into
     * the notification extras.
     */
    DownloadTask downloadTask;

    /**
     * Created eagerly when the class loads, so every caller shares downloadTask and the progress
     * listener.
     */
    private static final CheckUpdateUtil ourInstance = new CheckUpdateUtil();

    public static CheckUpdateUtil getInstance() {
        return ourInstance;
    }

    private CheckUpdateUtil() {
    }


    private Dialog dialog;
    /**
     * Only one listener is held; setting a new one replaces the old, and null turns the callback
     * off. It is read on every progress event, so a change takes effect mid-download.
     */
    private OnProgressTaskListener onProgressTaskListener;

    public void setOnProgressTaskListener(OnProgressTaskListener onProgressTaskListener) {
        this.onProgressTaskListener = onProgressTaskListener;
    }

    public interface OnProgressTaskListener {
        void onTask(int percent, String path);
    }


    /**
     * @param url     downloadLink
     */
    public void downloadApk(final String url, final String oldVersion) {
        // Both checks show the same toast and stop. Because the prefix test is "http", both http
        // and https URLs pass.
        if (TextUtils.isEmpty(url)) {
            UpdateRequest.getInstance().getLoader().showToast("下载地址异常");
            return;
        }
        if (!url.startsWith("http")) {
            UpdateRequest.getInstance().getLoader().showToast("下载地址异常");
            return;
        }
        // Without a foreground activity the call ends silently, before the "downloading" toast.
        // The activity is captured here and later used to build the completion intents.
        final Activity activity = UpdateRequest.getInstance().getLoader().getCurrentActivity();
        if (activity == null) return;
        UpdateRequest.getInstance().getLoader().showToast("后台下载中");

        File parentFile = DownloadFileUtil.getParentFile(activity);
        // On the first call the task is built with progress callbacks at most every 30 ms. It is
        // also built to pass if already completed, so a file the library already records as fully
        // downloaded ends as COMPLETED without fetching again.
        if (downloadTask == null) {
            downloadTask = new DownloadTask.Builder(url, parentFile)
                    .setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(true)
                    .build();
        } else {
            // A reused task is cancelled before being enqueued again with a fresh listener, so the
            // earlier run's listener gets a non-COMPLETED, non-ERROR end and posts nothing.
            downloadTask.cancel();
        }

        downloadTask.enqueue(new DownloadListener4WithSpeed() {
            // Per-enqueue state, set in infoReady and read in progress. Until infoReady runs,
            // totalLength is 0, giving percent 0, and readableTotalLength is null.
            private long totalLength;
            private String readableTotalLength;

            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                totalLength = info.getTotalLength();
                readableTotalLength = Util.humanReadableBytes(totalLength, true);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {

                // Builds text such as "offset/total(speed)" for the notification body and the log.
                String readableOffset = Util.humanReadableBytes(currentOffset, true);
                String progressStatus = readableOffset + "/" + readableTotalLength;
                String speed = taskSpeed.speed();
                String progressStatusWithSpeed = progressStatus + "(" + speed + ")";
                // Multiplying in long before dividing keeps precision. Example: 3,000,000 of
                // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25. An unknown length gives 0.
                int percent = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
                Log.e("RENJIE", "progressStatusWithSpeed:" + progressStatusWithSpeed + "      "
                        + currentOffset + "=" + totalLength + "=" + percent);
                if (onProgressTaskListener != null) {
                    String absolutePath = task.getFile().getAbsolutePath();
                    onProgressTaskListener.onTask(percent, absolutePath);
                }
                // Progress goes to notification id 1, so each update replaces the previous one.
                // The activity is looked up again on every call rather than using the captured
                // one. Byte counts are cast to int to serve as the progress bar's max and
                // position.
                NotificationUtil.showNormalNotification(UpdateRequest.getInstance().getLoader().getCurrentActivity(), R.drawable.jpush_notification_icon, "Alight"
                        , "Alight", "下载中" + progressStatusWithSpeed, null, null, 1, (int) totalLength, (int) currentOffset
                );
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                task.setTag(null);
                Log.e("RENJIE", "cause:" + cause.name());
                // On success, tapping sends "com.hb.app.click" with the file path, and dismissing
                // sends "com.hb.app.cancel". Both are pinned to the receiver by an explicit
                // component and replace notification id 1 with a full bar.
                if (cause == EndCause.COMPLETED) {
                    String absolutePath = task.getFile().getAbsolutePath();
                    Intent intent = new Intent(activity, NotificationBroadcastReceiver.class);
                    intent.setAction("com.hb.app.click");
                    intent.putExtra("oldVersion", oldVersion);
                    intent.putExtra("url", url);
                    intent.putExtra("absolutePath", absolutePath);
                    ComponentName component = new ComponentName(activity
                            .getPackageName(), "com.hb.hbupdate.NotificationBroadcastReceiver");
                    intent.setComponent(component);

                    Intent intent_cancel = new Intent(activity, NotificationBroadcastReceiver.class);
                    intent_cancel.setAction("com.hb.app.cancel");
                    intent_cancel.putExtra("oldVersion", oldVersion);
                    intent_cancel.putExtra("url", url);
                    intent_cancel.setComponent(component);
                    NotificationUtil.showNormalNotification(activity, R.drawable.jpush_notification_icon, "Alight"
                            , "下载成功", "点击安装", intent, intent_cancel, 1, 100, 100
                    );
                } else if (cause == EndCause.ERROR) {

                    Log.e("RENJIE", "cause:" + cause.name());

                    Intent intent = new Intent(activity, NotificationBroadcastReceiver.class);
                    intent.setAction("com.hb.app.click_reset");
                    intent.putExtra("oldVersion", oldVersion);
                    intent.putExtra("url", url);

                    Intent intent_cancel = new Intent(activity, NotificationBroadcastReceiver.class);
                    intent_cancel.setAction("com.hb.app.cancel");
                    intent_cancel.putExtra("oldVersion", oldVersion);
                    intent_cancel.putExtra("url", url);
                    NotificationUtil.showNormalNotification(activity, R.drawable.jpush_notification_icon, "Alight"
                            , "下载失败", "重新检查更新", intent, intent_cancel, 1, 100, 0
                    );
                }
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

            }
        });
    }

    /**
     * Dismisses the dialog only when it exists and is showing, then drops the reference; otherwise
     * nothing changes.
     */
    private void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Returns false when the system reports no active network; otherwise returns that network's
     * availability flag.
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Replaces the shared task. The next downloadApk cancels and re-enqueues this task instead of
     * building one, and passing null makes that next call build a new task from its url.
     */
    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }
}
