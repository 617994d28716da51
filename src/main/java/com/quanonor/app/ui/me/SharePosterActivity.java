/*
 * Builds a poster that previews a user's work and lets it be saved to the gallery or shared to QQ,
 * WeChat or WeChat Moments. The ShareBean from openActivity drives everything: doBusiness asks the
 * view model for the person and the work, and the two LiveData observers fill the header and
 * inflate one row per work image. The progress layout is the gate for sharing: it becomes GONE
 * only when the image loads have been counted as finished, and shareTo refuses to run until then.
 * shareTo screenshots the scroll view, merges it with the logo bitmap, and then either saves the
 * result or writes it to a file for the UMeng share.
 */
package com.quanonor.app.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.ImageListBean;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.ShareBean;
import com.quanonor.app.bean.WorkBean;
import com.quanonor.app.databinding.ActivitySharePosterBinding;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.MobUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.GlideApp;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.util.ZxingUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.util.BitmapUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SharePosterActivity extends BaseActivity<MineModel, ActivitySharePosterBinding> {
    /**
     * Read in initData and used by the QR code, doBusiness and shareTo, so it must be set before
     * any of them runs.
     */
    ShareBean shareBean;
    int scrollviewHeight = 0;
    /**
     * Holds the latest poster file written for sharing; it stays null until a share reaches
     * createFile, and onDestroy deletes it.
     */
    File file = null;

    /**
     * Stores the ShareBean under the "shareBean" key, which initData reads back.
     */
    public static void openActivity(Activity activity,ShareBean shareBean){
        Intent intent = new Intent(activity,SharePosterActivity.class);
        intent.putExtra("shareBean",shareBean);
        activity.startActivity(intent);
    }
    @Override
    protected int bindLayout() {
        return R.layout.activity_share_poster;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor("#212121"))
                .init();
        // Pads the root by the status bar height so content starts below the immersive status bar.
        binding.layoutParent.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.userBg.getLayoutParams();
        // Gives the background a height of 7/15 of its width. For example, on a 1080px screen
        // where dp2px(32) is 96, the width is 984 and the height is 459.2, truncated to 459.
        double height = (DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32)) * 0.46666666666666666666666666666667;
        layoutParams.width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32);
        layoutParams.height = (int) height;
        // Converts the header height back to dp so the card margin below can be measured from it.
        int dp = DisplayUtil.px2dp(this, (int) height);
        binding.userBg.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.transView.getLayoutParams();
        layoutParams1.width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32);
        layoutParams1.height = (int) height;
        binding.transView.setLayoutParams(layoutParams1);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        // Sets the card's top margin 47dp above the bottom of the background, so the card overlaps
        // it. For example, a 153dp header gives a margin of dp2px(106).
        layoutParams2.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(dp - 47),0,0);
        binding.cardView.setLayoutParams(layoutParams2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the ShareBean from the bundle passed in, using the key set by openActivity; later
        // dereferences of shareBean assume it is present.
        shareBean = (ShareBean) savedInstanceState.getSerializable("shareBean");
        // Retry brings back the progress overlay, which blocks sharing again until the reload
        // completes, and reissues both requests.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutProgress.setVisibility(View.VISIBLE);
                binding.layoutError.setVisibility(View.GONE);
                doBusiness();
            }
        });
        viewModel.homeUserInfoMutableLiveData.observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                // A null result switches to the error view. Progress becomes INVISIBLE rather than
                // GONE, so shareTo still refuses to run.
                if(personInfo == null){
                    binding.layoutProgress.setVisibility(View.INVISIBLE);
                    binding.layoutError.setVisibility(View.VISIBLE);
                    return;
                }
                binding.name.setText(personInfo.getNickName());
                // Builds the tag line from the domain followed by each theme, joined by two
                // spaces. For example, an empty domain with themes [a, b] gives "a  b", and domain
                // "x" with [a] gives "x  a".
                String tag = personInfo.getUserIntroduce().getDomain();
                if (personInfo.getUserIntroduce().getThemeList() != null && personInfo.getUserIntroduce().getThemeList().size() > 0) {
                    for (int i = 0; i < personInfo.getUserIntroduce().getThemeList().size(); i++) {
                        if (TextUtils.isEmpty(tag)) {
                            tag = personInfo.getUserIntroduce().getThemeList().get(i);
                        } else {
                            tag = tag + "  " + personInfo.getUserIntroduce().getThemeList().get(i);
                        }
                    }
                }
                // With no domain and no themes, the placeholder text is shown instead of a blank.
                if (TextUtils.isEmpty(tag)) {
                    binding.style.setText("未知");
                } else {
                    binding.style.setText(tag);
                }
                // The colour is chosen by comparing the displayed text with the placeholder: grey
                // translucent for the placeholder, blue otherwise.
                binding.style.setTextColor(Color.parseColor("未知".equals(binding.style.getText().toString()) ? "#99ffffff" : "#4a97e7"));
                binding.publishCount.setText(personInfo.getUserIntroduce().getWorkCount() + "");
                binding.likeCount.setText(personInfo.getUserIntroduce().getBeLikeCount() + "");
                binding.newCount.setText(personInfo.getUserIntroduce().getNewestPublishCount() + "");
                // An empty signature is replaced by the fixed placeholder text.
                binding.content.setText(TextUtils.isEmpty(personInfo.getSignature()) ? "暂无签名" : personInfo.getSignature());
                ImageLoader.getInstance().displayImageCircleCrop(SharePosterActivity.this, personInfo.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.imgHead);
                // The background image is only loaded when a URL exists, so otherwise the layout's
                // default background stays.
                if (!TextUtils.isEmpty(personInfo.getUserIntroduce().getBackgroundImage())) {
                    ImageLoader.getInstance().displayImage(SharePosterActivity.this, personInfo.getUserIntroduce().getBackgroundImage(), binding.userBg);
                }
            }
        });
        // A null work result shows the error view; otherwise the work rows are rebuilt.
        viewModel.workBeanMutableLiveData.observe(this, new Observer<WorkBean>() {
            @Override
            public void onChanged(WorkBean workBeans) {
                if(workBeans == null){
                    binding.layoutProgress.setVisibility(View.INVISIBLE);
                    binding.layoutError.setVisibility(View.VISIBLE);
                }else {
                    addWorkData(workBeans);
                }
            }
        });
        // DOUBAN stands for saving the poster to the gallery
        binding.layoutSave.setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.DOUBAN);
        });
        binding.layoutWeixin.setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.WEIXIN);
        });
        binding.layoutQq.setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.QQ);
        });
        binding.layoutPyq.setOnClickListener(v -> {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        });
        binding.next.setOnClickListener(v->{
            finish();
        });
        // The QR code encodes the share URL at 90dp square and is part of the screenshot taken in
        // shareTo.
        binding.zxing.setImageBitmap(ZxingUtil.createQRCode(shareBean.getUrl(), DisplayUtil.dp2px(90)));
    }

    /**
     * Any platform that isn't QQ, WeChat, Moments or DOUBAN gets no Platform entry in the
     * analytics map but is still shared.
     */
    private void shareTo(SHARE_MEDIA media) {
        // Both INVISIBLE (error) and VISIBLE (still loading) block the share; only GONE, which is
        // set after all images finish, allows it.
        if (binding.layoutProgress.getVisibility() != View.GONE) {
            showToast("正在加载中\n请稍后…");
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (media == SHARE_MEDIA.QQ) {
            map.put("Platform", "QQ好友");
        } else {
            if (media == SHARE_MEDIA.WEIXIN) {
                map.put("Platform", "微信好友");
            } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                map.put("Platform", "微信朋友圈");
            } else if (media == SHARE_MEDIA.DOUBAN) {
                map.put("Platform", "保存");
            }
        }
        // Prev is added to the analytics event only when it is non-empty.
        if(!TextUtils.isEmpty(shareBean.getPrev())){
            map.put("Prev", shareBean.getPrev());
        }
        MobUtil.mob("App_Poster_Share_Click", map);
        // The poster is the full scroll view content combined with a logo strip that is
        // screen-width wide and 112dp tall.
        Bitmap bitmap = BitmapUtil.shotScrollView(this, binding.scrollView);
        Bitmap bitmap1 = BitmapUtil.getRelativeLayoutBitmap(binding.layoutLogo, DisplayUtil.getScreenWidth(this), DisplayUtil.dp2px(112));
        Bitmap bitmap2 = BitmapUtil.mergeBitmap(bitmap1, bitmap);
        // Saving returns before the network check, so it works offline; an empty result from
        // saveViewPic counts as failure.
        if (media == SHARE_MEDIA.DOUBAN) {
            String saveResult = BitmapUtil.saveViewPic(this, bitmap2);
            if (!TextUtils.isEmpty(saveResult)) {
                ToastUtil.showToastLong(this, "保存成功");
            } else {
                ToastUtil.showToastLong(this, "保存失败");
            }
            return;
        }
        // The network check happens before a file is written, so no file is created when offline.
        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            ToastUtil.showToastLong(this, "网络连接失败\n请重试");
            return;
        }
        // The file is kept in the field so onDestroy can remove it; a missing file aborts the
        // share with an error toast.
        file = BitmapUtil.createFile(this,bitmap2);
        if(!file.exists()){
           ToastUtil.showToastLong(this, "海报生成失败");
           return;
        }
        // The same file is used as both the shared image and its thumbnail.
        UMImage image = new UMImage(this, file);
        image.setThumb(new UMImage(this, file));
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Concatenating with "" turns a null message into "null", so contains
                        // never sees null. A not-installed error names QQ for the QQ platform and
                        // WeChat for every other platform.
                        if (("" + throwable.getMessage()).contains("没有安装应用")) {
                            if (share_media == SHARE_MEDIA.QQ) {
                                showToast("尚未安装QQ");
                            } else {
                                showToast("尚未安装微信");
                            }
                        } else {
                            showToast("分享失败");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToast("取消分享");
                    }
                }).share();
    }

    @Override
    protected void doBusiness() {
        // Both requests are sent together, and each answer is handled by its own observer in
        // whatever order it arrives.
        viewModel.personInfo(shareBean.getUserId() + "");
        viewModel.workInfo(shareBean.getWorkId());
    }

    /**
     * count is the number of images requested and loadCount the number of images finished; the
     * progress overlay is hidden when loadCount reaches count.
     */
    int count = 0;
    int loadCount = 0;
    /**
     * Kept in a field so the exact same instance can be removed before it is re-added on each
     * rebuild.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener proLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            scrollviewHeight = binding.layoutWorkData.getHeight();
        }
    };

    /**
     * Can run more than once through retry, so it clears old rows and counters before rebuilding.
     */
    private void addWorkData(WorkBean workBeans) {
        binding.workTitle.setText(workBeans.getTitle());
        binding.workTitle.setVisibility(TextUtils.isEmpty(workBeans.getTitle()) ? View.GONE : View.VISIBLE);
        binding.layoutWorkData.removeAllViews();
        count = 0;
        loadCount = 0;
        // With an empty image list no load callback fires, so the progress overlay stays up and
        // sharing stays blocked.
        for (int i = 0; i < workBeans.getImageList().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_share_work_data, null);
            ImageView imageView = view.findViewById(R.id.image);
            View line = view.findViewById(R.id.line);
            TextView desc = view.findViewById(R.id.image_desc);
            ImageListBean imageListBean = workBeans.getImageList().get(i);
            // The image size is read as "width_height". For example, "1200_900" with an 888px row
            // width gives a height of 900/1200*888 = 666.
            String[] size = imageListBean.getImageSize().split("_");
            int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(64);
            double picWidth = Double.parseDouble(size[0]);
            double picHeight = Double.parseDouble(size[1]);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (picHeight / picWidth * width);
            imageView.setLayoutParams(layoutParams);
            // The separator line is hidden on the first row only, so separators appear between
            // images.
            line.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            // count is incremented before each load starts, so it counts requested images, not
            // finished ones.
            count++;
            GlideApp.with(this).asBitmap().load(imageListBean.getImageUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    loadCount++;
                    if(loadCount >= count){
                        binding.layoutProgress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // A cleared load also counts as finished, so the progress overlay can still
                    // close.
                    loadCount++;
                    if(loadCount >= count){
                        binding.layoutProgress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failure does not increase loadCount, so the progress overlay never becomes
                    // GONE. The error view appears, and retry is the way to recover.
                    binding.layoutProgress.setVisibility(View.INVISIBLE);
                    binding.layoutError.setVisibility(View.VISIBLE);
                }
            });
            desc.setText(imageListBean.getDescribe());
            desc.setVisibility(TextUtils.isEmpty(imageListBean.getDescribe()) ? View.GONE : View.VISIBLE);
            binding.layoutWorkData.addView(view);
        }
        // The work description is appended as a final row only when present.
        if (!TextUtils.isEmpty(workBeans.getDescription())) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.view_share_work_desc, null);
            TextView textView = view1.findViewById(R.id.image_desc);
            textView.setText(workBeans.getDescription());
            binding.layoutWorkData.addView(view1);
        }
        // Measuring the work content has to wait for a layout pass, because its height is unknown
        // until the added rows are laid out.
        binding.layoutWorkData.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the cap is applied once per rebuild.
                binding.layoutWorkData.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // cap the work content at twice the screen height
                int max_height = DisplayUtil.getScreenHeight(SharePosterActivity.this) * 2;
                Log.e("SharePoster",binding.layoutWorkData.getHeight() + "==" + max_height);
                // When the cap applies, the workTrans overlay is shown over the cut-off content.
                // For example, on a 2000px-tall screen the content is limited to 4000px.
                if (binding.layoutWorkData.getHeight() > max_height) {
                    binding.workTrans.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.layoutWorkData.getLayoutParams();
                    layoutParams.height = max_height;
                    binding.layoutWorkData.setLayoutParams(layoutParams);
                }
            }
        });
        // A single listener stays registered, so scrollviewHeight is refreshed on every layout pass.
        binding.layoutPro.getViewTreeObserver().removeOnGlobalLayoutListener(proLayoutListener);
        binding.layoutPro.getViewTreeObserver().addOnGlobalLayoutListener(proLayoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If no share ever wrote a file, file is null and file.exists() throws a
        // NullPointerException, which this catch absorbs.
        try {
            if(file.exists()){
                file.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
