/*
 * Stand-in for the unserved Alibaba (Aliyun) feedback SDK (com.alibaba.sdk.android.feedback: it
 * ships from Aliyun's own repository, and its feedback page is a web page of Aliyun's servers,
 * which cannot be reached here).
 */
package com.alibaba.sdk.android.feedback.impl;

import android.util.Log;

/**
 * Opens the feedback page. The page lives on Aliyun's servers, so nothing is opened here; the call
 * is only logged.
 */
public class FeedbackAPI {

    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "openFeedbackActivity: no feedback service here, nothing opened");
    }
}
