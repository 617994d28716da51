/*
 * A single image tile in the publish editor whose upload state is driven from outside. Callers
 * call uploadImg to show the progress cover, updateProgress to report percentages and
 * setImageStatus to report the result. The status is kept as a string tag on the image, and a tap
 * on the image reaches OnItemListener only when that tag is "0". The retry icon shows the progress
 * state again and reports onClickReTry, leaving the transfer itself to the listener.
 */
package com.quanonor.app.view.richtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.quanonor.app.R;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describle: 发布作品编辑框
 */
public class PublishImageLayout extends FrameLayout {
    private ImageView imageView;
    private RelativeLayout flCover;
    private ImageView statusImage;
    private ProgressBar progressBar;
    Disposable disposable;
    private OnItemListener onItemListener;
    private View bg_trans;
    /**
     * Set by setImage and passed to uploadImg when the user retries.
     */
    private String path;


    public ImageView getImageView() {
        return imageView;
    }

    public PublishImageLayout(Context context) {
        super(context);
        init(context);
    }

    public PublishImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PublishImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_edit_imageview, this, true);
        imageView = (ImageView) findViewById(R.id.edit_imageView);
        flCover = (RelativeLayout) findViewById(R.id.rl_cover);
        statusImage = (ImageView) findViewById(R.id.iv_status);
        progressBar = (ProgressBar) findViewById(R.id.img_up_progress);
        bg_trans = findViewById(R.id.bg_trans);
        imageView.setOnClickListener(v -> {
            // The tag stays null until setImageStatus first runs, so taps before then are ignored.
            if (imageView.getTag() == null) {
                return;
            }
            if (!(imageView.getTag() instanceof String)) {
                return;
            }
            //0是成功的
            if ("0".equals((String) imageView.getTag())) {
                if (onItemListener != null) {
                    onItemListener.onClickImageView();
                }
            }
        });

    }

    public void setOnCloseListener(OnClickListener onCloseListener) {
        // Each call replaces any earlier close listener.
        findViewById(R.id.iv_close).setOnClickListener(onCloseListener);
    }


    /**
     * 上传图片
     */
    public void uploadImg(String path) {
        // The path is not used here; this only puts the tile into its uploading look.
        statusImage.setVisibility(GONE);
        flCover.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Stores the status as text, for example 2 becomes the tag "2", so image taps are ignored and
     * the refresh icon appears.
     */
    public void setImageStatus(int i) {
        progressBar.setVisibility(GONE);
        LogUtil.d("setImageStatus:" + i);
        imageView.setTag("" + i);
        switch (i) {
            case 0:
                statusImage.setVisibility(View.GONE);
                bg_trans.setVisibility(GONE);
                // onUpdateEnd is reported only for a success, never for failure or progress
                // states.
                if (onItemListener != null) {
                    onItemListener.onUpdateEnd();
                }
                break;
            // Both 1 and 2 offer a retry through the refresh icon.
            case 1:
            case 2:
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_img_refresh);
                bg_trans.setVisibility(VISIBLE);
                break;
            // A status of -1 returns the tile to its in-progress look.
            case -1:
                statusImage.setVisibility(GONE);
                flCover.setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                bg_trans.setVisibility(VISIBLE);
                break;
        }
        // The retry handler is reattached on every call, whatever the status, so the icon has no
        // handler before the first status arrives.
        statusImage.setOnClickListener(v -> {
            uploadImg(path);
            if (onItemListener != null) {
                onItemListener.onClickReTry();
            }
        });

    }

    private String getUploadUrl() {
        return "https://gateway.example/app/file/upload";
    }

    public void updateProgress(final int progress) {
        // The update is posted to the main thread, so callers may report progress from any thread.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("上传进度更新updateProgress");
                progressBar.setProgress(progress);
            }
        });
    }

    public void setImage(String path) {
        // The stored path is what a retry passes back to uploadImg.
        this.path = path;
        ImageLoader.getInstance().displayImage(getContext(), path, imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes the Disposable if one has been assigned and is still live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Callbacks that let the owner open the image, learn that the upload ended and restart a
     * failed upload.
     */
    public interface OnItemListener {
        void onClickImageView();

        void onUpdateEnd();

        void onClickReTry();
    }
}
