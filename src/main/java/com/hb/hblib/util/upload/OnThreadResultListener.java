package com.hb.hblib.util.upload;

/**
 * Outcome of one UploadFile. onProgressChange comes from the uploading thread; the other calls
 * come on the main thread.
 */
public interface OnThreadResultListener {

    /**
     * Percent of the file sent, 0 to 100.
     */
    void onProgressChange(int progress);

    /**
     * The server's reply body as text.
     */
    void onFinish(String result);

    /**
     * The uploading thread was interrupted before a reply came.
     */
    void onInterrupted();

    /**
     * The upload did not start, for the reason given.
     */
    void cancel(String reason);

    /**
     * The request failed: no connection, or an error status from the server.
     */
    void uploadFail(Throwable throwable);
}
