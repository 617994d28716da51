package com.hb.hblib.widget.bigimage.view.listener;

import android.view.View;

/**
 * 原图下载进度。parentView 是 ImagePreview.setProgressLayoutId 给出的进度布局。
 */
public interface OnOriginProgressListener {
    /**
     * @param progress 0~100
     */
    void progress(View parentView, int progress);

    /**
     * 原图下载完成并已显示。
     */
    void finish(View parentView);
}
