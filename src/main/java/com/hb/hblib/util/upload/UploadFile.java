/*
 * Uploads one local file as a multipart request and routes its progress and outcome to an
 * OnThreadResultListener. run() checks the file, wraps its bytes in ProgressRequestBody, and
 * subscribes to the HttpApi call. The counting body reports progress from whatever thread writes
 * the request, while observeOn moves the reply or error to the main thread. A missing file ends
 * the upload through cancel before any request is built.
 */
package com.hb.hblib.util.upload;

import com.hb.hblib.net.HttpApi;
import com.hb.hblib.net.RxHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Uploads one file with HttpApi.postUploadFile as the multipart part "file", on the thread that
 * runs it. The request goes out while run() runs; the outcome reaches the listener on the main
 * thread.
 */
public class UploadFile implements Runnable {

    private final String action;
    private final String path;
    private final String url;
    /**
     * Carries every outcome of this upload; UploadUtil's implementation also counts those outcomes
     * for its batch.
     */
    private final OnThreadResultListener listener;

    /**
     * @param action sent as the "action" query parameter; null leaves it out
     */
    public UploadFile(String action, String path, String url, OnThreadResultListener listener) {
        this.action = action;
        this.path = path;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        File file = new File(path);
        // isFile is false both for a missing path and for a directory, so both end here. The
        // cancel call is posted to the main thread to match where the other outcomes arrive.
        if (!file.isFile()) {
            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.cancel("文件不存在"));
            return;
        }
        // The content type is octet-stream whatever the file holds; the wrapper reports progress
        // as the part's bytes are written.
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), listener);
        // "file" is the form field name, and the file's own name is sent as the part's filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        RxHttpUtils.createApi(HttpApi.class)
                .postUploadFile(url, action, part)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onFinish, throwable -> {
                    // SocketTimeoutException is a subclass of InterruptedIOException, so timeouts
                    // as well as interrupted I/O go to onInterrupted; every other error goes to
                    // uploadFail.
                    if (throwable instanceof InterruptedIOException) {
                        listener.onInterrupted();
                    } else {
                        listener.uploadFail(throwable);
                    }
                });
    }

    /**
     * Counts the bytes written and reports each new whole percent.
     */
    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final OnThreadResultListener listener;

        ProgressRequestBody(RequestBody delegate, OnThreadResultListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // For a file body, total is the file length; a zero or negative value makes every
            // write report 100.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                // The counters live in this sink instance, so each writeTo call, a retried request
                // for example, starts again from zero.
                long written = 0;
                int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: total 1000 bytes written in chunks of 300 reports 30, 60, 90 and
                    // then 100. The product is a long, so large files do not overflow it.
                    int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    // Only changes are reported, so many small chunks inside one percent produce
                    // one callback.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgressChange(percent);
                    }
                }
            });
            delegate.writeTo(counting);
            // The progress sink is buffered, so without this flush its last bytes could stay in
            // the buffer and never reach the real sink.
            counting.flush();
        }
    }
}
