package com.hb.hblib.util.upload;

/**
 * Callbacks of UploadUtil, all on the main thread. Each names the upload by the tag it was queued
 * under.
 */
public interface OnUploadListener {

    void onThreadProgressChange(String tag, int progress);

    /**
     * The server's reply body as text.
     */
    void onThreadFinish(String tag, String result);

    /**
     * The upload failed or its thread was interrupted.
     */
    void onThreadInterrupted(String tag);

    /**
     * The upload did not start, e.g. its file is missing.
     */
    void onThreadCancel(String tag);

    /**
     * Every upload of one addQueue call got a reply.
     */
    void onAllSuccess();

    /**
     * No upload of one addQueue call got a reply.
     */
    void onAllFailed();
}
