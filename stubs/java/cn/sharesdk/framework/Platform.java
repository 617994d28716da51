/*
 * Stand-in for the unserved MobTech ShareSDK (cn.sharesdk: it ships from MobSDK's own repository,
 * and shares through the WeChat/QQ apps, which do not exist here).
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * A share target (WeChat friends, WeChat moments, QQ). Its app is not installed here, so share()
 * reports onError to the listener, on the main thread after the call returns, with the
 * client-not-exist exception ShareSDK gives in that case; nothing is shared.
 */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_SHARE = 9;

    private final String name;
    private final String clientName;
    private PlatformActionListener listener;

    protected Platform(String name, String clientName) {
        this.name = name;
        this.clientName = clientName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final Throwable error = new Throwable(clientName + "ClientNotExistException: "
                + name + " client is not installed");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(Platform.this, ACTION_SHARE, error));
    }

    /**
     * What to share: title, text, link and image.
     */
    public static class ShareParams {
        private String title;
        private String text;
        private String imagePath;
        private Bitmap imageData;
        private String imageUrl;
        private String titleUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
