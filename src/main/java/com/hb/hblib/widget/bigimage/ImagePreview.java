/*
 * Shows a list of images full screen in a Dialog that hosts a ViewPager, one Glide-loaded page per
 * image, with an optional page indicator, close and save buttons, and a button that downloads a
 * page's original image. Chained setters collect settings on the shared instance. start() builds a
 * PreviewDialog, and its constructor copies every setting and then calls reset(), so the next
 * preview begins from defaults. Inside the dialog, the originShown array decides for each page
 * whether the thumbnail or the original URL is loaded, and updatePageState keeps the button in
 * step with the current page. loadOrigin downloads through OkHttp into a cache file and posts
 * progress and the result back to the main thread through a Handler.
 */
package com.hb.hblib.widget.bigimage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hb.dklib.R;
import com.hb.hblib.glide.GlideClient;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.bigimage.bean.ImageInfo;
import com.hb.hblib.widget.bigimage.view.listener.OnOriginProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 大图预览：全屏 Dialog 里一个 ViewPager，每页一张图（Glide 加载）。
 * 用法：getInstance().setContext(activity).setImageInfoList(list)...start()，start 须最后调用；
 * 预览关闭后所有设置恢复默认，下次重新设置。
 * <ul>
 * <li>setPreviewLayoutResId：预览的底布局（根须是 ViewGroup，如黑底 FrameLayout），图片页和按钮加在它上面；
 * 不设时用黑底。</li>
 * <li>setProgressLayoutId：“查看原图”布局，显示缩略图时出现在底部，点它下载原图；其中第一个 TextView
 * （或根本身是 TextView）显示 setImageSize 的文字；下载中与完成时回调 OnOriginProgressListener，
 * 参数 parentView 就是这个布局。不设时用一个默认的文字按钮。</li>
 * <li>LoadStrategy：AlwaysThumb 先显示缩略图，AlwaysOrigin 直接显示原图，Auto 在 Wi-Fi 下显示原图、
 * 否则先显示缩略图。缩略图为空时直接显示原图。</li>
 * </ul>
 */
public class ImagePreview {

    /**
     * Read only once, in the PreviewDialog constructor, to decide whether pages start on the
     * original. Auto asks the connectivity manager whether the active network is Wi-Fi.
     */
    public enum LoadStrategy {
        AlwaysThumb, AlwaysOrigin, Auto
    }

    /**
     * Settings live on this one instance, so everything configured before start() is shared by
     * every caller until a dialog copies it.
     */
    private static final ImagePreview instance = new ImagePreview();

    /**
     * Weak, so the instance does not hold an Activity between setContext and start. start() treats
     * a cleared reference the same as no context.
     */
    private WeakReference<Activity> contextRef;
    /**
     * PreviewDialog copies this list when it is built, so later changes to the caller's list do
     * not change the page count.
     */
    private List<ImageInfo> imageInfoList;
    /**
     * Clamped in build() to 0..size-1. For example, -3 starts on page 0, and 10 with four images
     * starts on page 3.
     */
    private int index;
    private String imageSize;
    private boolean enableDragClose;
    private boolean enableDragCloseIgnoreScale;
    private LoadStrategy loadStrategy;
    private boolean showCloseButton;
    private int closeIconResId;
    private int downIconResId;
    private boolean showDownButton;
    private boolean showIndicator;
    private int progressLayoutId;
    private OnOriginProgressListener progressListener;
    private int previewLayoutResId;

    private ImagePreview() {
        reset();
    }

    public static ImagePreview getInstance() {
        return instance;
    }

    /**
     * Defaults are Auto strategy, download button and indicator shown, close button and drag-close
     * off, and zero resource ids, which select the built-in background, icons and text button.
     * Called by the constructor and by PreviewDialog after it has copied everything.
     */
    private void reset() {
        contextRef = null;
        imageInfoList = null;
        index = 0;
        imageSize = "";
        enableDragClose = false;
        enableDragCloseIgnoreScale = false;
        loadStrategy = LoadStrategy.Auto;
        showCloseButton = false;
        closeIconResId = 0;
        downIconResId = 0;
        showDownButton = true;
        showIndicator = true;
        progressLayoutId = 0;
        progressListener = null;
        previewLayoutResId = 0;
    }

    /**
     * 上下文，必须是 Activity。
     */
    public ImagePreview setContext(@NonNull Activity context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    /**
     * 从第几张开始看（从 0 开始）。
     */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * “查看原图”按钮上的文字，如“查看原图 1.2M”。
     */
    public ImagePreview setImageSize(String imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /**
     * 是否可以上下拖动关闭。
     */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    /**
     * 拖动关闭时图片不随拖动距离缩小。
     */
    public ImagePreview setEnableDragCloseIgnoreScale(boolean ignoreScale) {
        this.enableDragCloseIgnoreScale = ignoreScale;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    /**
     * 是否显示“当前/总数”序号（只有一张时不显示）。
     */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /**
     * When a listener is set, notifyProgress hands it the progress and no longer writes a
     * percentage into the layout's text. The listener gets the default text button as parentView
     * if no layout id was given.
     */
    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        this.progressListener = listener;
        return this;
    }

    public ImagePreview setPreviewLayoutResId(int previewLayoutResId) {
        this.previewLayoutResId = previewLayoutResId;
        return this;
    }

    /**
     * 打开预览。没有 Activity 或图片列表为空时什么也不做。
     */
    public void start() {
        Activity activity = contextRef == null ? null : contextRef.get();
        // A finishing Activity or an empty list means no dialog is created at all.
        if (activity == null || activity.isFinishing() || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        // The settings are copied and the instance is reset inside the constructor, before show()
        // runs.
        new PreviewDialog(activity, this).show();
    }

    /**
     * 一次预览：构造时把设置拷下来，随后单例即恢复默认。
     */
    private static class PreviewDialog extends Dialog {
        /**
         * Created lazily by client() on the first original download and then reused by every later
         * dialog.
         */
        private static OkHttpClient okHttpClient;

        private final Activity activity;
        /**
         * OkHttp callbacks run off the main thread, so every view change they cause is posted
         * through this main-looper Handler.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<ImageInfo> images;
        private final String imageSize;
        private final boolean enableDragClose;
        private final boolean ignoreScale;
        private final LoadStrategy loadStrategy;
        private final OnOriginProgressListener progressListener;
        /**
         * 每页是否已显示原图。
         */
        private final boolean[] originShown;
        /**
         * Indexed by page position. It holds null wherever the ViewPager has not created a page or
         * has destroyed it, so showOrigin swaps in the original only for a page that is live.
         */
        private final List<ImageView> pageViews = new ArrayList<>();

        private View root;
        private ViewPager viewPager;
        private TextView indicator;
        private View progressView;
        private TextView progressText;
        /**
         * Allows only one original download at a time across all pages. While it is true, the
         * progress view stays visible on whichever page is current.
         */
        private boolean downloading;

        PreviewDialog(Activity activity, ImagePreview p) {
            super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.activity = activity;
            images = new ArrayList<>(p.imageInfoList);
            imageSize = p.imageSize;
            enableDragClose = p.enableDragClose;
            ignoreScale = p.enableDragCloseIgnoreScale;
            loadStrategy = p.loadStrategy;
            progressListener = p.progressListener;
            originShown = new boolean[images.size()];
            // Auto checks Wi-Fi only here, when the dialog is created, so a network change during
            // the preview has no effect.
            boolean startWithOrigin = loadStrategy == LoadStrategy.AlwaysOrigin
                    || (loadStrategy == LoadStrategy.Auto && isWifi(activity));
            for (int i = 0; i < images.size(); i++) {
                ImageInfo info = images.get(i);
                // A page counts as already showing its original when the strategy says so, when
                // either URL is empty, or when both URLs are equal. For example, thumbnail "a" and
                // original "a" gives true. Such pages never show the view-original button.
                originShown[i] = startWithOrigin || TextUtils.isEmpty(info.getThumbnailUrl())
                        || TextUtils.isEmpty(info.getOriginUrl())
                        || info.getThumbnailUrl().equals(info.getOriginUrl());
            }
            build(p);
            // Called only after build(), because build still reads layout ids, icons, flags and
            // index from p.
            p.reset();
        }

        private int dp(float value) {
            // Rounds to the nearest pixel. For example, 44dp at density 3.0 is 132 + 0.5, which
            // truncates to 132.
            return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
        }

        private void build(ImagePreview p) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            ViewGroup base;
            if (p.previewLayoutResId != 0) {
                // Inflated without a parent, then cast, so the layout's root must be a ViewGroup
                // or the cast throws ClassCastException.
                base = (ViewGroup) inflater.inflate(p.previewLayoutResId, null, false);
            } else {
                base = new FrameLayout(activity);
                base.setBackgroundColor(Color.BLACK);
            }
            root = base;
            // Alpha is changed by DragCloseListener.
            if (base.getBackground() != null) {
                // 拖动时会改底色透明度，先与资源里的同一份 Drawable 分开
                base.getBackground().mutate();
            }
            // A full-size FrameLayout on top of the base, so the pager and buttons are placed by
            // gravity whatever layout type the base is.
            FrameLayout layer = new FrameLayout(activity);
            base.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            viewPager = new ViewPager(activity);
            viewPager.setAdapter(new ImagePagerAdapter());
            layer.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // With a single image no indicator is created, and updatePageState skips it because it
            // is null.
            if (p.showIndicator && images.size() > 1) {
                indicator = new TextView(activity);
                indicator.setTextColor(Color.WHITE);
                indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                params.topMargin = dp(24);
                layer.addView(indicator, params);
            }

            if (p.showCloseButton) {
                ImageView close = new ImageView(activity);
                if (p.closeIconResId != 0) {
                    close.setImageResource(p.closeIconResId);
                } else {
                    close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                }
                close.setPadding(dp(8), dp(8), dp(8), dp(8));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.START);
                params.topMargin = dp(16);
                params.leftMargin = dp(12);
                layer.addView(close, params);
                close.setOnClickListener(v -> dismiss());
            }

            if (p.showDownButton) {
                ImageView down = new ImageView(activity);
                if (p.downIconResId != 0) {
                    down.setImageResource(p.downIconResId);
                } else {
                    down.setImageResource(android.R.drawable.stat_sys_download_done);
                }
                down.setPadding(dp(8), dp(8), dp(8), dp(8));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.BOTTOM | Gravity.END);
                params.bottomMargin = dp(24);
                params.rightMargin = dp(12);
                layer.addView(down, params);
                down.setOnClickListener(v -> saveCurrent());
            }

            if (p.progressLayoutId != 0) {
                // The layer is passed only to resolve XML layout params. The view is attached
                // later with progressParams, which replace them.
                progressView = inflater.inflate(p.progressLayoutId, layer, false);
                // May be null if the layout has no TextView. Text updates are then skipped, and
                // only the listener sees progress.
                progressText = findTextView(progressView);
            } else {
                TextView button = new TextView(activity);
                button.setTextColor(Color.WHITE);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                button.setBackgroundColor(Color.parseColor("#66000000"));
                button.setPadding(dp(16), dp(6), dp(16), dp(6));
                progressView = button;
                progressText = button;
            }
            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            progressParams.bottomMargin = dp(30);
            layer.addView(progressView, progressParams);
            // Reads the current item at click time, so the download always targets the page being
            // viewed.
            View.OnClickListener loadOrigin = v -> loadOrigin(viewPager.getCurrentItem());
            progressView.setOnClickListener(loadOrigin);
            // Also wired on the inner TextView, so a tap that lands on the text reaches loadOrigin
            // too.
            if (progressText != null && progressText != progressView) {
                progressText.setOnClickListener(loadOrigin);
            }

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updatePageState(position);
                }
            });
            // Guards against an index outside the list.
            int start = Math.max(0, Math.min(p.index, images.size() - 1));
            viewPager.setCurrentItem(start, false);
            // Called directly as well, because selecting page 0, which is already current, does
            // not count as a page change and so fires no listener.
            updatePageState(start);
            setContentView(base);
        }

        /**
         * Depth-first, in child order; returns the first TextView found, the view itself if it is
         * one, or null.
         */
        private TextView findTextView(View view) {
            if (view instanceof TextView) {
                return (TextView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    TextView found = findTextView(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * 序号与“查看原图”按钮跟随当前页。
         */
        private void updatePageState(int position) {
            if (indicator != null) {
                indicator.setText((position + 1) + "/" + images.size());
            }
            // A page already showing its original hides the button unless a download is running.
            // During a download the view stays visible and its text is left alone, so swiping to
            // another page keeps showing the progress.
            if (originShown[position] || downloading) {
                progressView.setVisibility(downloading ? View.VISIBLE : View.GONE);
                return;
            }
            progressView.setVisibility(View.VISIBLE);
            if (progressText != null) {
                // An empty size text falls back to the default label.
                progressText.setText(TextUtils.isEmpty(imageSize) ? "查看原图" : imageSize);
            }
        }

        private Object glideModel(String url) {
            // The same GlideClient check is reused in loadOrigin to copy the GlideUrl headers onto
            // the OkHttp request.
            return GlideClient.isGlideUrl(url) ? GlideClient.getGlideUrl(url) : url;
        }

        /**
         * Returns the original only when the page's flag is set and the original is non-empty,
         * otherwise the thumbnail. saveCurrent saves whatever this returns.
         */
        private String shownUrl(int position) {
            ImageInfo info = images.get(position);
            return originShown[position] && !TextUtils.isEmpty(info.getOriginUrl())
                    ? info.getOriginUrl() : info.getThumbnailUrl();
        }

        private void display(ImageView imageView, Object model) {
            if (activity.isFinishing()) {
                return;
            }
            // The model may be a String, a GlideUrl, or the downloaded File passed by showOrigin.
            // A failed load shows image_def.
            Glide.with(activity).load(model).error(R.drawable.image_def).into(imageView);
        }

        /**
         * 下载 position 页的原图（带进度），完成后换上原图。同时只下载一张。
         */
        private void loadOrigin(final int position) {
            if (downloading || originShown[position]) {
                return;
            }
            final String url = images.get(position).getOriginUrl();
            // The cache name is the hex of the URL's hashCode inside cacheDir/image_preview. For
            // example, a hash of -1 gives "ffffffff". A non-empty file there is shown at once,
            // with no request and no progress calls.
            final File file = new File(new File(activity.getCacheDir(), "image_preview"), Integer.toHexString(url.hashCode()));
            if (file.exists() && file.length() > 0) {
                showOrigin(position, file);
                return;
            }
            // Set before the request, so further taps and page changes see it. notifyProgress(0)
            // starts the text at "0%".
            downloading = true;
            notifyProgress(0);
            Request.Builder builder = new Request.Builder().url(url);
            if (GlideClient.isGlideUrl(url)) {
                GlideUrl glideUrl = GlideClient.getGlideUrl(url);
                for (Map.Entry<String, String> header : glideUrl.getHeaders().entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    handler.post(() -> onOriginFailed(position));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // Try-with-resources closes the body on every path, including the early
                    // failure return.
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) {
                            handler.post(() -> onOriginFailed(position));
                            return;
                        }
                        // If the directory cannot be made, opening the output stream throws
                        // IOException, which the catch below reports as a failure.
                        file.getParentFile().mkdirs();
                        // Writing to ".tmp" and renaming afterwards means the cache check only
                        // ever sees a completely written file.
                        File temp = new File(file.getPath() + ".tmp");
                        // contentLength is -1 when the server gives no length. Then no
                        // intermediate progress is posted, only 0 and 100.
                        long total = body.contentLength();
                        long read = 0;
                        int lastProgress = 0;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                            byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                read += n;
                                if (total > 0) {
                                    // For example, 40960 of 102400 bytes gives 40. A post is made
                                    // only when this whole percentage changes, so there are at
                                    // most about a hundred posts per download.
                                    int progress = (int) (read * 100 / total);
                                    if (progress != lastProgress) {
                                        lastProgress = progress;
                                        handler.post(() -> notifyProgress(progress));
                                    }
                                }
                            }
                        }
                        // A failed rename leaves only the temp file, so a later tap downloads
                        // again.
                        if (!temp.renameTo(file)) {
                            handler.post(() -> onOriginFailed(position));
                            return;
                        }
                        // Runs on the main thread: first the final 100, then the page swap and the
                        // listener's finish.
                        handler.post(() -> {
                            notifyProgress(100);
                            showOrigin(position, file);
                        });
                    } catch (IOException e) {
                        handler.post(() -> onOriginFailed(position));
                    }
                }
            });
        }

        private static synchronized OkHttpClient client() {
            if (okHttpClient == null) {
                okHttpClient = new OkHttpClient();
            }
            return okHttpClient;
        }

        /**
         * A listener takes over completely. Otherwise the text shows, for example, "37%". With
         * neither, nothing happens.
         */
        private void notifyProgress(int progress) {
            if (progressListener != null) {
                progressListener.progress(progressView, progress);
            } else if (progressText != null) {
                progressText.setText(progress + "%");
            }
        }

        /**
         * Used both after a download and on a cache hit, and clears downloading in both cases. A
         * page created later reads the flag through shownUrl and loads the original URL itself.
         */
        private void showOrigin(int position, File file) {
            downloading = false;
            originShown[position] = true;
            if (position < pageViews.size() && pageViews.get(position) != null) {
                display(pageViews.get(position), file);
            }
            if (progressListener != null) {
                progressListener.finish(progressView);
            }
            // Refreshes the page being viewed, which may differ from position if the user swiped
            // during the download.
            updatePageState(viewPager.getCurrentItem());
        }

        private void onOriginFailed(int position) {
            downloading = false;
            // downloading is cleared even when the dialog is gone. The toast and refresh happen
            // only while it is still showing, so the user can tap again.
            if (isShowing()) {
                ToastUtil.showToastShort(activity, "原图加载失败");
                updatePageState(viewPager.getCurrentItem());
            }
        }

        /**
         * 把当前页正在显示的图存进系统相册。
         */
        private void saveCurrent() {
            String url = shownUrl(viewPager.getCurrentItem());
            if (TextUtils.isEmpty(url) || activity.isFinishing()) {
                return;
            }
            Glide.with(activity).asBitmap().load(glideModel(url)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // insertImage returns null when the insert fails. The title is made unique by
                    // the current time in milliseconds.
                    String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), resource,
                            "IMG_" + System.currentTimeMillis(), null);
                    ToastUtil.showToastShort(activity, uri != null ? "保存成功" : "保存失败");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtil.showToastShort(activity, "保存失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        /**
         * Looks only at the active network. A missing manager or no connection counts as not
         * Wi-Fi.
         */
        private static boolean isWifi(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }

        private class ImagePagerAdapter extends PagerAdapter {

            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Pads with nulls so pages created out of order can be stored. For example, if
                // page 3 is created first, the list becomes [null, null, null, view].
                while (pageViews.size() <= position) {
                    pageViews.add(null);
                }
                pageViews.set(position, imageView);
                // Uses shownUrl at creation time, so a page recreated after its original loaded
                // starts on the original.
                display(imageView, glideModel(shownUrl(position)));
                if (enableDragClose) {
                    // Each page gets its own listener, because the start position of a drag is
                    // kept per listener.
                    imageView.setOnTouchListener(new DragCloseListener());
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                // Clears the slot only if it still holds this view, so a newer view for the same
                // position is not dropped.
                if (position < pageViews.size() && pageViews.get(position) == object) {
                    pageViews.set(position, null);
                }
            }
        }

        /**
         * 上下拖动图片：松手时拖过图片高度的 1/6 就关闭预览，否则回到原位；拖动中底色随距离变淡，
         * 不忽略缩放时图片也随距离缩小（最小一半）。
         */
        private class DragCloseListener implements View.OnTouchListener {
            /**
             * Raw screen Y, so the distance is not affected by the view's own translation during
             * the drag.
             */
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returning true here is what brings the later MOVE and UP events to this
                        // listener.
                        downY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE: {
                        float dy = event.getRawY() - downY;
                        // Math.max avoids dividing by a zero height. For example, a 300px drag on
                        // a 1200px view gives 0.25, so scale is 0.875 and background alpha is 191.
                        float fraction = Math.min(1f, Math.abs(dy) / Math.max(1, v.getHeight()));
                        v.setTranslationY(dy);
                        if (!ignoreScale) {
                            float scale = 1f - fraction / 2f;
                            v.setScaleX(scale);
                            v.setScaleY(scale);
                        }
                        if (root.getBackground() != null) {
                            root.getBackground().setAlpha((int) (255 * (1f - fraction)));
                        }
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                        // For example, with a 1200px view the drag must exceed 200px, in either
                        // direction.
                        if (Math.abs(event.getRawY() - downY) > v.getHeight() / 6f) {
                            dismiss();
                            return true;
                        }
                        restore(v);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        restore(v);
                        return true;
                }
                // Other actions, such as a second pointer, are not consumed.
                return false;
            }

            private void restore(View v) {
                // The view animates back over 200 ms, while the background alpha is restored at
                // once.
                v.animate().translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                if (root.getBackground() != null) {
                    root.getBackground().setAlpha(255);
                }
            }
        }
    }
}
