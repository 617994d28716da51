package com.hb.hblib.util.upload;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads queued files to one address with a fixed number of threads. Each file is queued under a
 * tag, which names its thread while it uploads and comes back in every OnUploadListener call; the
 * calls arrive on the main thread.
 */
public class UploadUtil {

    private static final AtomicInteger TAG_COUNTER = new AtomicInteger();

    private final String url;
    private final ExecutorService executorService;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnUploadListener onUploadListener;

    /**
     * @param threadCount how many files upload at the same time
     */
    public UploadUtil(String url, int threadCount) {
        this.url = url;
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threadCount, threadCount,
                60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        this.executorService = pool;
    }

    /**
     * A new unique tag on every call; callers add a suffix to tell their uploads apart.
     */
    public static String getTag() {
        return "upload_" + System.currentTimeMillis() + "_" + TAG_COUNTER.incrementAndGet() + "_";
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    /**
     * Queues each entry, tag to local file path. When every file of this call has ended,
     * onAllSuccess follows if all got a reply, onAllFailed if none did.
     */
    public void addQueue(Map<String, String> files) {
        if (files == null || files.isEmpty()) return;
        final Batch batch = new Batch(files.size());
        for (Map.Entry<String, String> entry : files.entrySet()) {
            final String tag = entry.getKey();
            UploadFile uploadFile = new UploadFile(null, entry.getValue(), url, new OnThreadResultListener() {
                @Override
                public void onProgressChange(int progress) {
                    mainHandler.post(() -> {
                        if (onUploadListener != null) onUploadListener.onThreadProgressChange(tag, progress);
                    });
                }

                @Override
                public void onFinish(String result) {
                    if (onUploadListener != null) onUploadListener.onThreadFinish(tag, result);
                    batch.end(true);
                }

                @Override
                public void onInterrupted() {
                    if (onUploadListener != null) onUploadListener.onThreadInterrupted(tag);
                    batch.end(false);
                }

                @Override
                public void cancel(String reason) {
                    if (onUploadListener != null) onUploadListener.onThreadCancel(tag);
                    batch.end(false);
                }

                @Override
                public void uploadFail(Throwable throwable) {
                    throwable.printStackTrace();
                    if (onUploadListener != null) onUploadListener.onThreadInterrupted(tag);
                    batch.end(false);
                }
            });
            executorService.execute(() -> {
                Thread.currentThread().setName(tag);
                uploadFile.run();
            });
        }
    }

    /**
     * Counts the ends of one addQueue call. Used on the main thread only.
     */
    private class Batch {
        private final int total;
        private int ended;
        private int succeeded;

        Batch(int total) {
            this.total = total;
        }

        void end(boolean success) {
            ended++;
            if (success) succeeded++;
            if (ended < total || onUploadListener == null) return;
            if (succeeded == total) {
                onUploadListener.onAllSuccess();
            } else if (succeeded == 0) {
                onUploadListener.onAllFailed();
            }
        }
    }
}
