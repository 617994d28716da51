/*
 * Shows an image inserted into rich text and uploads it when it is local. For a non-http path,
 * uploadImg schedules an UploadFile task on the supplied executor and shows a cover with a
 * progress bar. When the task finishes, the JSON reply is parsed into an UploadBean, the URL, file
 * name and status are stored on the DataImageView, and the overlay is switched by setImageStatus.
 * An http path skips the upload and is recorded directly. After a failure, tapping the status icon
 * re-uploads the remembered path, and detaching from the window disposes the pending task.
 */
package com.quanonor.app.view.richtext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quanonor.app.R;
import com.quanonor.app.view.richtext.data.UploadBean;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.LogUtil;
import com.hb.hblib.util.upload.OnThreadResultListener;
import com.hb.hblib.util.upload.UploadFile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

public class InsertImageLayout extends FrameLayout {
    View rootView;
    private DataImageView imageView;
    private RelativeLayout flCover;
    /**
     * Must be set before uploading a local path, because the upload task is scheduled on it.
     */
    private ExecutorService executorService;
    private ImageView statusImage;
    private LinearLayout llStatus;
    private TextView tvstatus;
    private ProgressBar progressBar;

    /**
     * 当前图片加载状态
     * 0-加载成功 1-加载非法 2-加载失败
     */
    public int currentStatus = -1;
    /**
     * The last local path handed to the upload, reused when the user taps retry.
     */
    private String currentPath;


    /**
     * These are the codes stored on the DataImageView. They differ from the 0/1/2 overlay codes in
     * currentStatus, and only the failure value 2 coincides.
     */
    public final static int up_status_ok = 0;
    public final static int up_status_fail = 2;
    public final static int up_status_illegal = 10012;


    public DataImageView getImageView() {
        return imageView;
    }

    public RelativeLayout getFlCover() {
        return flCover;
    }


    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public int getCurrentStatus(){
        return currentStatus;
    }
    public InsertImageLayout(Context context) {
        super(context);
        init(context);
    }

    public InsertImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InsertImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public InsertImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.edit_imageview, this, true);
        imageView = (DataImageView) rootView.findViewById(R.id.edit_imageView);
        flCover = (RelativeLayout) rootView.findViewById(R.id.rl_cover);
        statusImage = (ImageView) rootView.findViewById(R.id.iv_status);
        progressBar = (ProgressBar) rootView.findViewById(R.id.img_up_progress);
        llStatus = (LinearLayout) rootView.findViewById(R.id.ll_status);
        tvstatus = (TextView) rootView.findViewById(R.id.tv_illegal);

        statusImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a failed upload with a remembered path is retried; an illegal image (status
                // 1) ignores taps.
                if (currentStatus == up_status_fail&& !TextUtils.isEmpty(currentPath)) {
                    //重传
                    llStatus.setVisibility(GONE);
                    statusImage.setVisibility(GONE);
                    uploadImg(currentPath);
                }
            }
        });
    }



    /**
     * 上传图片
     */
    public void uploadImg(String path) {
        // A path beginning with "http" counts as already uploaded, and path must not be null.
        if (!path.startsWith("http")) {
            currentPath = path;
            flCover.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            // The Disposable is kept so that onDetachedFromWindow can cancel the task.
            disposable = Schedulers.from(executorService).scheduleDirect(new UploadFile(null, path, getUploadUrl(), new OnThreadResultListener() {
                @Override
                public void onProgressChange(int progress) {
                    updateProgress(progress);
                }

                @Override
                public void onFinish(String result) {
                    LogUtil.d("图片上传取消onFinish" + result);
                    // If parsing yields no bean, the overlay is left as it was, but the absolute
                    // path is still set and the end listener still fires.
                    UploadBean uploadBean = JSON.parseObject(result, UploadBean.class);
                    // The local path is recorded whatever the outcome.
                    imageView.setAbsolutePath(path);
                    if (uploadBean != null) {
                        progressBar.setVisibility(GONE);
                        // Code 0 means success: the overlay is hidden, alpha 0 makes the cover
                        // fully transparent, and the server's URL and file name are stored.
                        if (uploadBean.getCode() == 0) {
                            setImageStatus(0);
                            flCover.setAlpha(0);
                            imageView.setUrlPath(uploadBean.getData().getFileUrl());
                            imageView.setImageName(uploadBean.getData().getFileName());
                            imageView.setStatus(0);
                        } else {
                            // Server code 10012 marks the image as illegal (overlay 1); any other
                            // non-zero code counts as a retryable failure (overlay 2).
                            if (uploadBean.getCode() == 10012) {
                                setImageStatus(1);
                                imageView.setStatus(up_status_illegal);
                            } else {
                                setImageStatus(2);
                                imageView.setStatus(up_status_fail);
                            }
                        }
                    }
                    // Fires after every parsed or unparsed reply, but not from uploadFail.
                    if (onUploadEndListener != null) {
                        onUploadEndListener.end();
                    }
                }

                @Override
                public void onInterrupted() {
                    // Only logged; the cover and progress bar stay as they are.
                    LogUtil.d("图片上传终止onInterrupted");

                }

                @Override
                public void cancel(String reason) {
                    LogUtil.d("图片上传取消cancel");

                }

                @Override
                public void uploadFail(Throwable throwable) {
                    // Storing the failure status lets a tap on the status icon retry the upload.
                    imageView.setStatus(up_status_fail);
                    setImageStatus(2);
                }
            }));
        } else {
            imageView.setUrlPath(path);
            if (path.startsWith("http")) {
                String imageName = path.substring(path.lastIndexOf("/") + 1, path.length());
                imageView.setImageName(imageName);
            }
            // A remote image is marked with status 0, the same as a successful upload.
            imageView.setStatus(0);
        }
    }

    Disposable disposable;
    private OnUploadEndListener onUploadEndListener;

    public void setOnUploadEndListener(OnUploadEndListener onUploadEndListener) {
        this.onUploadEndListener = onUploadEndListener;
    }

    /**
     * Maps overlay codes 0, 1 and 2 to the status views; any other value only hides the progress
     * bar and is stored.
     */
    private void setImageStatus(int status) {
        LogUtil.d("setImageStatus");
        progressBar.setVisibility(GONE);
        currentStatus = status;
        switch (status) {
            case 0:
                llStatus.setVisibility(GONE);
                statusImage.setVisibility(GONE);
                break;
            case 1:
                llStatus.setVisibility(VISIBLE);
                tvstatus.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_img_illegal);
                break;
            case 2:
                statusImage.setVisibility(VISIBLE);
                tvstatus.setVisibility(GONE);
                llStatus.setVisibility(VISIBLE);
                tvstatus.setVisibility(GONE);
                statusImage.setImageResource(R.mipmap.icon_img_refresh);
                break;
        }
    }

    private String getUploadUrl() {
        return "https://gateway.example//app/file/upload_detail_image";
    }
    private void updateProgress(final int progress) {
        // The update is posted to the main thread so the progress bar is touched there whichever
        // thread reports progress.
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("上传进度更新updateProgress");
                progressBar.setProgress(progress);
            }
        });
    }

    public void setImage(String url) {
        // Only displays the image; it changes neither the upload state nor the stored paths.
        ImageLoader.getInstance().displayImage(getContext(), url, imageView);
    }
    @Override
    protected void onDetachedFromWindow() {
        // Cancels an upload still queued or running so that its callbacks do not keep acting on a
        // detached view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Notified once an upload reply has been handled, whatever its code.
     */
    public interface OnUploadEndListener {

        void end();
    }
}
