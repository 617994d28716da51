/*
 * Wraps a second download task that reports through OnDownloadListener instead of notifications.
 * It also supplies getParentFile, the directory shared with CheckUpdateUtil and the receiver's
 * install path check. init must run before isFile, getFilePath or startDownload, since they use
 * the task directly. startDownload forwards infoReady, progress, completion path and error to the
 * listener. deleteDownloadPath and pause both only cancel the task.
 */
package com.hb.hbupdate.download;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.List;
import java.util.Map;

public class DownloadFileUtil {

    private DownloadTask task;

    private static final DownloadFileUtil ourInstance = new DownloadFileUtil();

    public static DownloadFileUtil getInstance() {
        return ourInstance;
    }

    private DownloadFileUtil() {
    }

    /**
     * Builds a new task on each call and replaces the previous reference without cancelling it.
     * Callbacks come at most every 16 ms. With pass-if-completed off, an already completed file is
     * downloaded again.
     */
    public void init(Context context, String downLoadPath) {
        File parentFile = getParentFile(context);

        task = new DownloadTask.Builder(downLoadPath, parentFile)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();
    }

    /**
     * Read when each event fires, so it must be set before startDownload to receive infoReady.
     */
    private OnDownloadListener onDownloadListener;

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    // true代表是文件  false代表不在缓存中
    public boolean isFile(String url) {
        return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
    }

    // 获取当前任务记录的下载地址
    public String getFilePath(String url) {
        return StatusUtil.getCurrentInfo(task).getUrl();
    }


    // 取消下载任务
    public void deleteDownloadPath(String url) {
        if (task != null) task.cancel();
    }

    // 开始下载
    public void startDownload() {
        task.enqueue(new DownloadListener4WithSpeed() {


            // Set in infoReady and reused by progress. Before that, readableTotalLength is null.
            private long totalLength;
            private String readableTotalLength;



            @Override
            public void taskStart(@NonNull DownloadTask task) {

            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Total size is passed on both raw and human-readable, so the listener can turn
                // the raw offsets from progress into a percentage.
                totalLength = info.getTotalLength();
                readableTotalLength = Util.humanReadableBytes(totalLength, true);
                if (onDownloadListener != null) {
                    onDownloadListener.infoReady(totalLength, readableTotalLength);
                }
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {

                String readableOffset = Util.humanReadableBytes(currentOffset, true);
                String progressStatus = readableOffset + "/" + readableTotalLength;
                String speed = taskSpeed.speed();
                String progressStatusWithSpeed = progressStatus + "(" + speed + ")";
                // The listener gets the readable offset, speed and raw byte offset, but not the
                // combined status text built above.
                if (onDownloadListener != null) {
                    onDownloadListener.progress(readableOffset, speed, currentOffset);
                }
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // Only COMPLETED and ERROR reach the listener. A cancel from pause or
                // deleteDownloadPath ends with no callback.
                task.setTag(null);
                if (cause == EndCause.COMPLETED) {
                    if (onDownloadListener != null) {
                        onDownloadListener.success(task.getFile().getAbsolutePath());
                    }
                } else if (cause == EndCause.ERROR) {
                    if (onDownloadListener != null) {
                        onDownloadListener.error();
                    }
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


    // 暂停（取消当前任务）
    public void pause(String url) {
        if (task != null) {
            task.cancel();
        }

    }

    /**
     * Uses the app's external cache directory, or the internal cache when that is null. The
     * receiver's isInDownloadDir relies on this same result to accept an APK path.
     */
    public static File getParentFile(Context context) {
        File file = context.getExternalCacheDir();
        if (file == null) return context.getCacheDir();
        return file;
    }

    /**
     * Events are delivered in the order the library reports them: infoReady, then progress
     * repeatedly, then success with the file's absolute path or error.
     */
    public interface OnDownloadListener {
        void infoReady(long totalLength, String readableTotalLength);

        void progress(String readableOffset, String speed, long currentOffset);

        void success(String path);

        void error();
    }
}
