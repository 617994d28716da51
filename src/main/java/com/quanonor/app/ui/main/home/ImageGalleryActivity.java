/*
 * Shows a full-screen image viewer for two image URLs passed in the intent. The first URL is
 * displayed at once, and the second is loaded 500 ms later as a bitmap into photoView. Both the
 * delayed load and the download button go through loadImage. That method shows a dialog and
 * fetches the bitmap with Glide, then either displays it or saves it and toasts on success. The
 * one Handler holds the delayed load, and onDestroy clears it.
 */
package com.quanonor.app.ui.main.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityImageGalleryBinding;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseNoModelActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.ToastUtil;
import com.lzy.imagepicker.util.BitmapUtil;

public class ImageGalleryActivity extends BaseNoModelActivity<ActivityImageGalleryBinding> {
    /**
     * The no-argument constructor binds to the constructing thread's looper, which for an activity
     * field is the main thread, so the posted load runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected int bindLayout() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        initStatusBarSpaceHeight(binding.spaceView);
        String oldImageUrl = getIntent().getStringExtra("oldImageUrl");
        String newImageUrl = getIntent().getStringExtra("newImageUrl");
        // Without a first image there is nothing to show, so the screen closes at once. The return
        // keeps the delayed load and the listeners from being set up. newImageUrl is not checked
        // here.
        if (oldImageUrl == null || oldImageUrl.isEmpty()) {
            finish();
            return;
        }

        ImageLoader.getInstance().displayImage(this, oldImageUrl, binding.imageView);
        // The name "image" pairs this view with a shared-element transition of the same name.
        ViewCompat.setTransitionName(binding.imageView, "image");
        //先显示旧图片，延时0.5秒加载新图片
        handler.postDelayed(() -> loadImage(newImageUrl, false), 500);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Download requests the same second URL with isSave true, so saving does not depend on the
        // delayed display having finished.
        binding.imgDownload.setOnClickListener(view -> loadImage(newImageUrl, true));
    }

    /**
     * Shows a dialog, then loads imageUrl as a Bitmap into an anonymous CustomTarget. Every
     * outcome handled here dismisses the dialog. isSave picks between writing the bitmap to
     * storage and showing it in place of the first image.
     */
    private void loadImage(String imageUrl, boolean isSave){
        showDialog();
        GlideApp.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                dismissDialog();
                if(isSave){
                    // The toast appears only when saveViewPic returns a non-empty path; an empty
                    // or null path ends silently, with the dialog already dismissed.
                    String filePath = BitmapUtil.saveViewPic(ImageGalleryActivity.this, resource);
                    if (!TextUtils.isEmpty(filePath)) {
                        ToastUtil.showToastLong(ImageGalleryActivity.this, "保存成功");
                    }
                }else {
                    binding.photoView.setImageBitmap(resource);
                    // Hiding imageView lets the second image in photoView replace the first one.
                    binding.imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the dialog is dismissed with no message, and the first image stays
                // visible.
                dismissDialog();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed load, so it cannot run against this activity's views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
