/*
 * Screen for composing an image post: the user picks up to 12 images into a three-column grid,
 * reorders them by dragging, adds a description and a recorded voice note to each through a bottom
 * sheet, chooses a domain and themes, and publishes. Each picked image is uploaded right away
 * through uploadUtil, and voice notes go through uploadUtilFile. A cropped cover goes through
 * uploadUtil only when send is pressed. Upload callbacks tell these kinds apart by the PUBLISH,
 * SETTING or FILE suffix on the queue key and find grid entries by tag. checkCanPublish gates the
 * send button, and extracted() turns uploaded entries into a PublishBean for the view model. The
 * field point marks the entry whose sheet was last opened, and voice callbacks write to that
 * entry.
 */
package com.quanonor.app.ui.publish;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.quanonor.app.R;
import com.quanonor.app.bean.UploadBase;
import com.quanonor.app.bean.UploadImageBean;
import com.quanonor.app.bean.request.ImageRequest;
import com.quanonor.app.bean.request.PublishBean;
import com.quanonor.app.databinding.FragmentPublishBinding;
import com.quanonor.app.ui.me.PublishHistoryActivity;
import com.quanonor.app.ui.publish.adapter.PublishAdapter;
import com.quanonor.app.ui.publish.model.PublishModel;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MoreClickListener;
import com.quanonor.app.view.IMoveAndSwipeCallback;
import com.quanonor.app.view.ItemTouchHelperCallback;
import com.quanonor.app.view.audio.AudioRecordButton;
import com.quanonor.app.view.audio.FileUtils;
import com.quanonor.app.view.audio.MediaManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DataCleanManager;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.util.upload.OnUploadListener;
import com.hb.hblib.util.upload.UploadUtil;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 图文创作
 */
public class PublishActivity extends BaseActivity<PublishModel, FragmentPublishBinding> implements IMoveAndSwipeCallback, OnUploadListener {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used as the permission request code 1, which initListener and showVoiceView also pass, so
     * their results reach the first case of onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    /**
     * Grid entry types: ADD is the trailing "add images" tile and IMAGE is a picked image.
     * getIndex and checkCanPublish count only IMAGE entries.
     */
    public static final int ADD = 0;
    public static final int IMAGE = 1;
    public static final int REQUEST_CODE_SELECT = 1001;
    public static final int REQUEST_CODE_DOMAIN = 1002;
    public static final int REQUEST_CODE_THEMES = 1003;

    /**
     * Request code for the crop screen. onActivityResult also compares resultCode with this value
     * before handling the picker or crop results.
     */
    public static final int REQUEST_CODE_SETTING = 1004;
    /**
     * Domain chosen on the domain screen. It is sent back to that screen as its default value.
     */
    private String domainString;
    /**
     * Themes chosen on the theme screen. They are shown joined with "-" in hint9.
     */
    private ArrayList<String> themes = new ArrayList<>();
    /**
     * The batch of beans from the latest image pick, queued for upload after a 300 ms delay.
     */
    List<UploadImageBean> imageUploadBeans = new ArrayList<>();
    /**
     * Cropped cover image chosen through the setting button. While this list is non-empty, send
     * uploads it first and publishes only from the SETTING upload callback.
     */
    List<UploadImageBean> cropUploadBeans = new ArrayList<>();
    PublishAdapter adapter;
    /**
     * Every ImageItem picked so far. The setting button searches it by path to find the source of
     * the first grid entry for cropping.
     */
    ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * Sets up the grid with drag support, seeds it with a single ADD tile, and creates the two
     * uploaders, both reporting to this activity's OnUploadListener methods.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        adapter = new PublishAdapter();
        binding.recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Disables nested scrolling so the grid scrolls with the surrounding layout instead of on
        // its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(itemAnimator);
        // The callback forwards drag events to onMove and onSelectedChanged in this class.
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        callback.setMoveAndSwipeCallback(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.add(new UploadImageBean(ADD));
        adapter.notifyDataSetChanged();
        // Image uploader, also used for the cropped cover. Each uploader is created with the same
        // second argument, 1.
        uploadUtil = new UploadUtil("https://gateway.studio.example/api/file/upload", 1);
        uploadUtil.setOnUploadListener(this);
        uploadUtilFile = new UploadUtil("https://gateway.studio.example//api/file/upload_voice_file", 1);
        uploadUtilFile.setOnUploadListener(this);
    }

    /**
     * Wires grid clicks, text limits, the domain and theme pickers, send, the cover crop button
     * and the one-time guide overlay. It also observes the publish result.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter.setOnItemListener(new PublishAdapter.OnItemListener() {
            @Override
            public void onClickAddView() {
                // ImagePicker is a shared singleton, so these settings must be set again before
                // every launch.
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setCrop(false);//多选不允许裁剪
                imagePicker.setShowCamera(false);//是否显示拍照按钮
                imagePicker.setMultiMode(true);
                // The limit keeps the grid at 12 images at most. For example, with 11 images plus
                // the ADD tile, size is 12, so 13 - 12 allows 1 more.
                imagePicker.setSelectLimit(13 - adapter.getData().size());
                Intent intent = new Intent(PublishActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onClickDetailView(View viewLine, int point) {
                showSheetDialog1(viewLine, point);
            }

            // Deletes an entry, asking the server to delete its uploaded image first when it has a
            // name. It then makes sure an ADD tile exists again when there is room.
            @Override
            public void onClickDel(int point) {
                if (adapter.getData().get(point).getImageList() != null && !TextUtils.isEmpty(adapter.getData().get(point).getImageList().getImageName())) {
                    viewModel.delete_work_image(adapter.getData().get(point).getImageList().getImageName());
                }
                adapter.remove(point);
                boolean hasAdd = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getType() == ADD) hasAdd = true;
                }
                // After removing one of 12 images there are 11 entries and no ADD tile, so the
                // tile comes back. With 12 entries or an existing tile, nothing is added.
                if (adapter.getData().size() < 12 && !hasAdd) {
                    adapter.add(new UploadImageBean(ADD));
                }
                adapter.notifyDataSetChanged();
                // Removing a pending or failed image can leave every remaining image uploaded,
                // which may enable send.
                checkCanPublish();
            }

            // Re-queues only the tapped entry under its existing tag. Positions at or past the end
            // are ignored.
            @Override
            public void onClickRetry(int point) {
                if (adapter == null) return;
                if (point >= adapter.getData().size()) return;
                List<UploadImageBean> imageUploadBeans = new ArrayList<>();
                imageUploadBeans.add(adapter.getData().get(point));
                requestImages(imageUploadBeans);
            }
        });
        binding.inputName.setFilters(new InputFilter[]{new LengthFilter(50)});
        binding.inputDesc.setFilters(new InputFilter[]{new LengthFilter(1000)});
        binding.layoutArea.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityChooseDomain.class);
            intent.putExtra("defaultValue", domainString);
            startActivityForResult(intent, REQUEST_CODE_DOMAIN);
        });
        binding.layoutTheme.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityChooseTheme.class);
            intent.putExtra("defaultValue", themes);
            startActivityForResult(intent, REQUEST_CODE_THEMES);
        });
        // Two paths: with no cropped cover, publish at once. Otherwise upload the cover and let
        // onThreadFinish call extracted() when the SETTING upload ends.
        binding.send.setOnClickListener(v -> {
            if (!MoreClickListener.isFastClick()) return;
            if (cropUploadBeans == null || cropUploadBeans.isEmpty()) {
                extracted();
            } else {
                new Handler().postDelayed(() -> {
                    requestImages(cropUploadBeans);
                }, 300);

            }
        });
        // Any value emitted after workAdd counts as success: the progress dialog closes and the
        // history screen opens.
        viewModel.getStringMutableLiveData().observe(this, s -> {
            dismissDialog();
            //跳转到已发布的管理界面
            PublishHistoryActivity.openActivity(this);
            finish();
        });

        // Opens the crop screen for the first grid entry, passing the picked ImageItems whose path
        // matches it. The crop result comes back under REQUEST_CODE_SETTING.
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ImageItem> images1 = new ArrayList<>();
                if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0)
                    return;
                String path = adapter.getData().get(0).getPath();
                // An empty path means the first entry is the ADD tile (for example, before any
                // pick), so there is nothing to crop.
                if (TextUtils.isEmpty(path)) return;
                for (int i = 0; i < images.size(); i++) {
                    if (path.equals(images.get(i).path)) {
                        images1.add(images.get(i));
                    }
                }
                ImageCropActivity.openActivity(PublishActivity.this, images1);
            }
        });

        // The guide overlay consumes taps so the controls beneath it cannot be reached until
        // confirm hides it.
        binding.layoutGuide.setOnClickListener(v -> {
            //屏蔽点击
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutGuide.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts IMAGE entries and entries that have an ImageRequest with status 0, then enables send
     * only when the two counts agree.
     */
    private void checkCanPublish() {
        int size = 0;
        int imageCount = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType() == IMAGE) imageCount++;
            if (adapter.getData().get(i).getImageList() != null && adapter.getData().get(i).getImageStatus() == 0)
                size++;
        }

        // Publishing needs every image entry to be uploaded (status 0 with an imageList); the ADD
        // tile is not counted. For example, 3 images plus ADD need all 3 uploaded.
        if (size < imageCount) {
            binding.send.setEnabled(false);
        } else {
            binding.send.setEnabled(true);
        }
    }


    UploadUtil uploadUtil;
    UploadUtil uploadUtilFile;

    /**
     * Set true when a cropped cover is chosen and false when its upload finishes or is
     * interrupted.
     */
    boolean isSetting = false;
    /**
     * Cleared while a grid item is being dragged so that showSetting keeps the crop button hidden.
     */
    boolean isNeedSetting = true;

    /**
     * Domain and theme results are applied whenever data is present. The picker and crop results
     * are handled only when resultCode equals REQUEST_CODE_SETTING.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == REQUEST_CODE_DOMAIN) {
            domainString = data.getStringExtra("defaultValue");
            binding.hint7.setText(domainString);
            binding.hint7.setTextSize(14f);
            binding.hint7.setTextColor(Color.parseColor("#4A97E7"));
        }
        if (data != null && requestCode == REQUEST_CODE_THEMES) {
            themes = data.getStringArrayListExtra("defaultValue");
            // A null or empty theme list returns here and leaves the previous label in place.
            if (themes == null || themes.isEmpty()) return;
            // Joins themes with "-": for example, ["a","b"] shows "a-b". extracted() later turns
            // this into "a,b".
            String string = "";
            for (String themes : themes) {
                if (TextUtils.isEmpty(string)) {
                    string = themes;
                } else {
                    string = string + "-" + themes;
                }
            }
            binding.hint9.setText(string);
            binding.hint9.setTextSize(14f);
            binding.hint9.setTextColor(Color.parseColor("#4A97E7"));
        }
        if (resultCode == REQUEST_CODE_SETTING) {
            // New images replace the ADD tile, get PUBLISH tags and status -1, and are followed by
            // a fresh ADD tile. That tile is dropped again if the grid would exceed 12 entries.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                imageUploadBeans = new ArrayList<>();
                if (images.size() <= 0) return;
                int pointTemp = -1;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getType() == ADD) {
                        pointTemp = i;
                    }
                }
                if (pointTemp >= 0 && pointTemp < adapter.getData().size()) {
                    adapter.remove(pointTemp);
                }

                for (ImageItem item : images) {
                    UploadImageBean imageBean = new UploadImageBean(IMAGE, item.path);
                    imageBean.setTag(UploadUtil.getTag() + "PUBLISH");
                    imageBean.setImageStatus(-1);
                    adapter.add(imageBean);
                    imageUploadBeans.add(imageBean);
                }
                adapter.add(new UploadImageBean(ADD));
                // For example, 11 images plus one new pick gives 12 images plus ADD, which is 13
                // entries, so the trailing ADD tile is removed.
                if (adapter.getData().size() > 12)
                    adapter.remove(adapter.getData().size() - 1);

                this.images.addAll(images);
                adapter.notifyDataSetChanged();
                // The upload starts 300 ms later, after notifyDataSetChanged has been posted, so
                // progress callbacks find the new entries through getIndex.
                new Handler().postDelayed(() -> {
                    requestImages(imageUploadBeans);
                }, 300);
            } else if (data != null && requestCode == REQUEST_CODE_SETTING) {
                isSetting = true;
                ToastUtil.showToastShort(this, "设置成功");
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                cropUploadBeans = new ArrayList<>();
                if (images.size() <= 0) return;
                for (int i = 0; i < images.size(); i++) {
                    UploadImageBean imageBean = new UploadImageBean(IMAGE, images.get(i).path);
                    imageBean.setTag(UploadUtil.getTag() + "SETTING");
                    if (adapter == null || adapter.getData().size() <= 0) return;
                    cropUploadBeans.add(imageBean);
                }
                checkCanPublish();
            } else {
                ToastUtil.showToastShort(this, "未找到选中文件信息");
            }

        }
    }

    /**
     * Builds an ordered map from tag to local path and queues it on the image uploader. Beans that
     * share a tag collapse into one entry, since the tag is the map key.
     */
    public void requestImages(List<UploadImageBean> images) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int index = 0; index < images.size(); index++) {
            UploadImageBean fileBean = images.get(index);
            params.put(fileBean.getTag(), fileBean.getPath());
        }
        this.uploadUtil.addQueue(params);
    }

    /**
     * Same as requestImages, but queues on the voice uploader.
     */
    public void requestFile(List<UploadImageBean> images) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int index = 0; index < images.size(); index++) {
            UploadImageBean fileBean = images.get(index);
            params.put(fileBean.getTag(), fileBean.getPath());
        }
        this.uploadUtilFile.addQueue(params);
    }

    /**
     * Moves the dragged item by swapping neighbours one step at a time. For example, moving 0 to 2
     * swaps (0,1) then (1,2), so A,B,C becomes B,C,A.
     */
    @Override
    public void onMove(int srcPosition, int targetPosition) {
        if (adapter == null) return;
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(srcPosition, targetPosition);
    }

    /**
     * Hides the crop button with a 50 ms vibration when a drag starts. When the drag ends, the
     * button is allowed again and the grid is fully redrawn.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isNeedSetting = false;
            binding.setting.setVisibility(View.GONE);
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(50);
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            isNeedSetting = true;
            adapter.notifyDataSetChanged();

        }
    }

    boolean isShowing = false;

    /**
     * Shows the crop button after a 100 ms delay only when isShow is true and no drag is in
     * progress. The first time it appears while no guide flag is stored, it also shows the guide
     * overlay and saves the flag.
     */
    public void showSetting(boolean isShow) {
        isShowing = isShow;
        Log.e("PUBLISH", isShowing + ":" + isNeedSetting);
        new Handler().postDelayed(() -> {
            binding.setting.setVisibility(isShow && isNeedSetting ? View.VISIBLE : View.GONE);
            if (binding.setting.getVisibility() == View.VISIBLE && TextUtils.isEmpty(LoginBiz.getInstance().getGuide7())) {
                binding.layoutGuide.setVisibility(View.VISIBLE);
                LoginBiz.getInstance().saveGuide7();
            }
        }, 100);
    }

    /**
     * Index of the entry whose bottom sheet was last opened. Voice callbacks and the FILE upload
     * result read it after the sheet opens.
     */
    int point;
    View layoutBottomView;
    LinearLayout layout_sound;
    ImageView ic_sound;
    ImageView ic_del;
    ImageView ic_sound_empty;
    TextView sound_time;
    private String filePath;     //文件路径
    /**
     * Voice length in whole seconds for the open sheet. It is null after resetViews.
     */
    Integer seconds = null;      //秒数
    private int oldTime = 0;
    AudioRecordButton mEmTvBtn;
    List<View> viewList = new ArrayList<>();
    CountDownTimer countDownTimer;

    /**
     * Opens the per-image sheet to edit description and voice. Edits reach the entry's
     * ImageRequest only through confirm; close releases playback and drops them.
     */
    private void showSheetDialog1(View viewLine, int point) {
        this.point = point;
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        layoutBottomView = View.inflate(this, R.layout.item_publish_bottom_sheet_dialog, null);
        ImageView icClose = layoutBottomView.findViewById(R.id.ic_close);
        TextView confirm = layoutBottomView.findViewById(R.id.confirm);
        ImageView image = layoutBottomView.findViewById(R.id.image);
        EditText inputName = layoutBottomView.findViewById(R.id.input_name);
        if (adapter == null) return;
        // The sheet needs an uploaded entry, so one with no ImageRequest returns here before the
        // dialog is shown.
        if (adapter.getData().get(point).getImageList() == null) return;
        //判断是否有语音
        filePath = "";
        // A stored voice path is loaded into the sheet. The voice row is drawn only when a
        // duration is also stored.
        if (!TextUtils.isEmpty(adapter.getData().get(point).getImageList().getVoicePath())) {
            filePath = adapter.getData().get(point).getImageList().getVoicePath();
            if (adapter.getData().get(point).getImageList().getVoiceDuration() != null) {
                seconds = adapter.getData().get(point).getImageList().getVoiceDuration();
                showVoiceView();
            }
        }
        inputName.setText(adapter.getData().get(point).getImageList().getDescribe());
        AudioRecordButton mEmTvBtn = layoutBottomView.findViewById(R.id.input_btn);
        initListener(mEmTvBtn);
        confirm.setOnClickListener(v -> {
            if (isFinishing()) return;
            if (adapter == null) return;
            if (adapter.getData().get(point).getImageList() == null) return;
            //停止音频播放
            MediaManager.release();
            //停止计时器
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            isPause = true;
            adapter.getData().get(point).getImageList().setVoicePath(filePath);
            adapter.getData().get(point).getImageList().setVoiceDuration(seconds);
            adapter.getData().get(point).getImageList().setDescribe(inputName.getText().toString().trim());
            dialog.dismiss();
        });
        icClose.setOnClickListener(v -> {
            //停止音频播放
            MediaManager.release();
            //停止计时器
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            isPause = true;
            dialog.dismiss();
        });
        ImageLoader.getInstance().displayImage(this, adapter.getData().get(point).getPath(), image);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // Sizes the preview height to the screen width minus 32 dp.
        layoutParams.height = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32);
        image.setLayoutParams(layoutParams);
        dialog.setContentView(layoutBottomView);

        View mParentView = (View) layoutBottomView.getParent();
        // The peek height is set on the sheet container (the parent of the inflated view), which
        // exists only after setContentView.
        BottomSheetBehavior.from(mParentView).setPeekHeight(getPeekHeight());

        dialog.show();
        // viewLine marks the grid item that is being edited. The dismiss listener hides it again.
        viewLine.setVisibility(View.VISIBLE);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewLine.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stores the record button in the field, then enables recording only when audio permission is
     * granted and the network is available. Otherwise it requests permissions with code 1, which
     * onRequestPermissionsResult handles.
     */
    private void initListener(AudioRecordButton mEmTvBtn) {
        PublishActivity.this.mEmTvBtn = mEmTvBtn;
        mEmTvBtn.setHasRecordPromission(false);
        mEmTvBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds1, String filePath1) {
                // Before uploading a new recording, the server copy of the previous voice for this
                // entry is deleted.
                if (!TextUtils.isEmpty(adapter.getData().get(point).getImageList().getVoiceUrl())) {
                    //把服务器的文件删了
                    viewModel.delete_voice(adapter.getData().get(point).getImageList().getVoiceUrl());
                }
                publishFIle(filePath1, seconds1);
            }

            @Override
            public void onLongClick() {
                pauseView();
            }

            @Override
            public void onPermission() {
                // The button asks again through onPermission, which reruns this whole check.
                initListener(mEmTvBtn);
            }


        });
        if (!checkPermission(Manifest.permission.RECORD_AUDIO)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        } else if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            ToastUtil.showToastLong(this, "网络连接失败" + "\n" + "请重试");
        } else {
            mEmTvBtn.setHasRecordPromission(true);
        }
    }

    boolean isPause = false;

    /**
     * Queues the recording on the voice uploader under a FILE tag and shows it in the sheet right
     * away. The duration is truncated with a minimum of 1: 0.6 s becomes 1 and 3.9 s becomes 3.
     */
    public void publishFIle(String path, float seconds) {
        List<UploadImageBean> imageUploadBeans = new ArrayList<>();
        UploadImageBean imageBean = new UploadImageBean(IMAGE, path);
        imageBean.setTag(UploadUtil.getTag() + "FILE");
        imageBean.setImageStatus(-1);
        imageUploadBeans.add(imageBean);
        requestFile(imageUploadBeans);
        filePath = path;
        int sec = (int) seconds;
        PublishActivity.this.seconds = (sec > 0) ? sec : 1;
        showVoiceView();
    }

    /**
     * 显示声音的时间
     */
    private void showVoiceView() {
        // Without storage permission this only requests it with code 1, and the voice row stays
        // hidden.
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        } else {
            if (layoutBottomView == null) return;
            layout_sound = layoutBottomView.findViewById(R.id.layout_sound);
            ic_sound = layoutBottomView.findViewById(R.id.ic_sound);
            ic_del = layoutBottomView.findViewById(R.id.ic_del);
            ic_sound_empty = layoutBottomView.findViewById(R.id.ic_sound_empty);
            sound_time = layoutBottomView.findViewById(R.id.sound_time);
            //有语音
            ic_del.setVisibility(View.VISIBLE);
            layout_sound.setBackgroundResource(R.drawable.shape_round_589);
            ic_sound.setVisibility(View.VISIBLE);
            ic_sound_empty.setVisibility(View.VISIBLE);
            ic_sound_empty.setImageResource(0);
            ic_sound_empty.setAlpha(0.60f);
            sound_time.setAlpha(0.60f);
            ic_sound_empty.setBackgroundResource(R.drawable.anim_voice_play);
            sound_time.setVisibility(View.VISIBLE);
            sound_time.setText(seconds + "s");
            // Deleting removes the server copy, clears the local voice state, and after 300 ms
            // switches the record button with changeState(1).
            ic_del.setOnClickListener(v -> {
                //把服务器的文件删了
                if (!TextUtils.isEmpty(adapter.getData().get(point).getImageList().getVoiceUrl()))
                    viewModel.delete_voice(adapter.getData().get(point).getImageList().getVoiceUrl());
                resetViews();
                new Handler().postDelayed(() -> mEmTvBtn.changeState(1), 300);
            });
            // Toggles playback: when paused it starts the animation, sound and countdown;
            // otherwise pauseView stops them.
            ic_sound.setOnClickListener(v -> {
                if (isPause) {
                    isPause = false;
                    ic_sound_empty.setBackgroundResource(0);
                    ic_sound_empty.setBackgroundResource(R.drawable.anim_voice_play);
                    AnimationDrawable animationDrawable = (AnimationDrawable) ic_sound_empty.getBackground();
                    animationDrawable.start();
                    ic_sound.setImageResource(R.mipmap.ic_sound_play);

                    ic_sound_empty.setAlpha(1f);
                    sound_time.setAlpha(1f);

                    MediaManager.release();
                    // On completion the label and alpha are restored and the timer's onFinish is
                    // called directly to show the full length again.
                    MediaManager.playSound(filePath, mediaPlayer -> {
                        isPause = true;
                        animationDrawable.stop();
                        sound_time.setText(seconds + "s");
                        ic_sound_empty.setAlpha(0.60f);
                        sound_time.setAlpha(0.60f);
                        countDownTimer.onFinish();
                        ic_sound.setImageResource(R.mipmap.ic_sound_pause);

                    });
                    oldTime = seconds;
                    // The timer runs one second longer than the voice: 3 seconds gives 4000 ms
                    // with 1000 ms ticks. Each tick shows the remaining milliseconds truncated to
                    // whole seconds.
                    countDownTimer = new CountDownTimer((seconds + 1) * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            String timeCha = String.valueOf((int) (millisUntilFinished / 1000));
                            sound_time.setText(timeCha + "s");
                        }

                        public void onFinish() {
                            sound_time.setText(String.valueOf(seconds) + "s");
                            countDownTimer.cancel();

                        }
                    }.start();
                } else
                    pauseView();
            });
        }

    }


    /**
     * Always releases the player, but only the first call after playing resets the icons and stops
     * the countdown. The isPause check makes repeated calls cheap.
     */
    public void pauseView() {
        MediaManager.release();
        if (isPause) return;
        isPause = true;
        // sound_time stays null until showVoiceView has bound the voice row, so before that only
        // the player is released.
        if (sound_time == null) return;
        try {
            sound_time.setText(seconds + "s");
            ic_sound.setImageResource(R.mipmap.ic_sound_pause);
            ic_sound_empty.setBackgroundResource(0);
            ic_sound_empty.setImageResource(R.drawable.ic_voice_1);
            if (countDownTimer == null) return;
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the voice from local state and from the current entry's ImageRequest, then redraws
     * the sheet's empty voice row. It returns early if the sheet views have not been bound yet.
     */
    public void resetViews() {
        filePath = "";
        seconds = null;
        isPause = true;
        try {
            if (ic_sound_empty == null) return;
            ic_sound_empty.setBackgroundResource(0);
            ic_sound_empty.setImageResource(R.mipmap.ic_sound_empty);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimer != null)
            countDownTimer.cancel();
        MediaManager.release();
        if (sound_time == null) return;
        try {
            adapter.getData().get(point).getImageList().setVoiceDuration(null);
            adapter.getData().get(point).getImageList().setVoiceUrl("");
            sound_time.setText(seconds + "s");
            ic_sound.setImageResource(R.mipmap.ic_sound_pause);
            ic_del.setVisibility(View.GONE);
            layout_sound.setBackgroundResource(R.drawable.shape_round_333);
            ic_sound.setVisibility(View.GONE);
            ic_sound_empty.setVisibility(View.VISIBLE);
            sound_time.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On grant, the record button gets a listener that uploads each recording and clears the voice
     * on long press. Unlike the one from initListener, it does not delete an earlier server voice
     * first.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mEmTvBtn.setHasRecordPromission(true);

                    mEmTvBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
                        @Override
                        public void onFinished(float seconds, String filePath) {
                            publishFIle(filePath, seconds);
                        }

                        @Override
                        public void onLongClick() {
                            resetViews();
                        }

                        @Override
                        public void onPermission() {
                            initListener(mEmTvBtn);
                        }
                    });
                } else {
                    showToast("权限被禁止，请授予[录音]，[读写]权限，否则无法录音");
                    mEmTvBtn.setHasRecordPromission(false);
                }
                break;
            default:
                break;
        }
    }


    public boolean checkPermission(String permission) {
        int flag = ActivityCompat.checkSelfPermission(this, permission);
        return flag == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Screen height minus 50 dp, so the sheet opens almost fully expanded.
     */
    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - DisplayUtil.dp2px(50);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Stops any voice playback when leaving, and marks the pause in the static flag so onResume
     * pauses again 300 ms after returning.
     */
    @Override
    protected void onPause() {
        isPauseView = true;
        pauseView();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPauseView) {
            isPauseView = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pauseView();
                }
            }, 300);
        }
    }

    /**
     * True when upload results should be ignored: the activity is finishing or there is no grid
     * data.
     */
    private boolean checkState() {
        if (isFinishing()) return true;
        if (adapter == null) return true;
        return adapter.getData() == null;
    }

    /**
     * Static, so the value is shared across every instance of this activity.
     */
    public static boolean isPauseView;

    /**
     * 上传进度
     */
    @Override
    public void onThreadProgressChange(final String thread, final int percent) {
        if (thread.contains("SETTING")) {
            return;
        }
        if (thread.contains("FILE")) {
            return;
        }
        int pointTemp = getIndex(thread);
        if (pointTemp == -1) return;
        UploadImageBean imageBean = adapter.getData().get(pointTemp);
        imageBean.setProgress(percent);
        imageBean.setImageStatus(-1);//上传中
        // The payload 1 asks the adapter for a partial rebind of that item.
        adapter.notifyItemChanged(pointTemp, 1);

    }

    /**
     * 主动停止
     */
    @Override
    public void onThreadCancel(String thread) {

    }

    /**
     * 终止
     */
    @Override
    public void onThreadInterrupted(String thread) {
        if (checkState()) return;
        Log.e("PUBLISH", "图片上传失败:" + thread);
        if (thread.contains("SETTING")) {
            isSetting = false;
            ToastUtil.showToastShort(this, "网络不可用");
            checkCanPublish();
            return;
        }
        if (thread.contains("FILE")) {
            resetViews();
            new Handler().postDelayed(() -> mEmTvBtn.changeState(1), 300);
            ToastUtil.showToastShort(this, "网络不可用");
            return;
        }
        int pointTemp = getIndex(thread);
        if (pointTemp == -1) return;
        adapter.getData().get(pointTemp).setImageStatus(2);//上传失败
        adapter.getData().get(pointTemp).setProgress(-1);
        adapter.notifyItemChanged(pointTemp, 1);
        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            ToastUtil.showToastLong(this, "网络连接失败" + "\n" + "请重试");
        }

    }

    /**
     * 结束
     */
    @Override
    public void onThreadFinish(String thread, String result) {
        if (checkState()) return;
        UploadBase uploadBean = JSON.parseObject(result, UploadBase.class);
        if (thread.contains("SETTING")) {
            isSetting = false;
            showDialog();
            checkCanPublish();
            // The uploaded cover name is stored on entry 0 and read by extracted() as
            // defaultImageName.
            if (uploadBean != null && uploadBean.getData() != null && !TextUtils.isEmpty(uploadBean.getData().getFileName())) {
                adapter.getData().get(0).setDefaultImageName(uploadBean.getData().getFileName());
            }
            // Publishing follows even when the cover reply has no file name, and then no default
            // image name is set.
            extracted();
            return;
        }
        try {
            if (thread.contains("FILE")) {
                if (uploadBean.getCode() != 0) {
                    resetViews();
                    new Handler().postDelayed(() -> mEmTvBtn.changeState(1), 300);
                    ToastUtil.showToastLong(this, uploadBean.getMsg());
                } else {
                    // The voice URL is stored on the entry at point, the one whose sheet was open
                    // when recording finished.
                    if (uploadBean.getData() == null) return;
                    if (!TextUtils.isEmpty(uploadBean.getData().getFileName())) {
                        //语音上传成功
                        adapter.getData().get(point).getImageList().setVoiceUrl(uploadBean.getData().getFileName());
                    }
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pointTemp = getIndex(thread);
        if (pointTemp == -1) return;
        UploadImageBean imageBean = adapter.getData().get(pointTemp);
        imageBean.setProgress(-1);
        // Code 0 stores the returned name and size info and sets status 0. Code 10012 sets status
        // 1 and any other code sets status 2, both with the server message. A null reply leaves
        // the status unchanged.
        if (uploadBean != null) {
            if (uploadBean.getCode() == 0) {
                //上传成功后
                if (uploadBean.getData() == null) return;
                ImageRequest imageRequest = new ImageRequest();
                imageRequest.setImageName(uploadBean.getData().getFileName());
                imageRequest.setImageSizeInfo(uploadBean.getData().getImageSizeInfo());
                imageBean.setImageList(imageRequest);
                imageBean.setImageStatus(0);//上传成功
            } else if (uploadBean.getCode() == 10012) {
                ToastUtil.showToastLong(this, uploadBean.getMsg());
                imageBean.setImageStatus(1);
            } else {
                ToastUtil.showToastLong(this, uploadBean.getMsg());
                imageBean.setImageStatus(2);//上传失败
            }
            adapter.notifyItemChanged(pointTemp);
        }
        checkCanPublish();
    }

    /**
     * 全部成功
     */
    @Override
    public void onAllSuccess() {
    }

    /**
     * 全部失败
     */
    @Override
    public void onAllFailed() {
    }

    /**
     * 创建作品
     */
    private void extracted() {
        PublishBean publishBean = new PublishBean();
        if (!TextUtils.isEmpty(binding.inputName.getText())) {
            publishBean.setTitle(binding.inputName.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.inputDesc.getText())) {
            publishBean.setDescription(binding.inputDesc.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.hint7.getText()) && !binding.hint7.getText().equals("请选择")) {
            publishBean.setDomain(binding.hint7.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(binding.hint9.getText()) && !binding.hint9.getText().equals("请选择")) {
            publishBean.setTheme(binding.hint9.getText().toString().trim().replace("-", ","));
        }
        List<ImageRequest> imageRequests = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ImageRequest imageRequest = adapter.getData().get(i).getImageList();
            if (i == 0 && !TextUtils.isEmpty(adapter.getData().get(i).getDefaultImageName())) {
                publishBean.setDefaultImageName(adapter.getData().get(i).getDefaultImageName());
            }
            // The ADD tile and images that have not finished uploading have no ImageRequest or
            // size info and are left out.
            if (imageRequest == null) continue;
            if (imageRequest.getImageSizeInfo() == null) continue;
            // Without a local voice path, any voice URL or duration left on the entry is cleared
            // before sending.
            if (TextUtils.isEmpty(imageRequest.getVoicePath())) {
                imageRequest.setVoiceUrl("");
                imageRequest.setVoiceDuration(null);
            }
            imageRequests.add(imageRequest);
        }
        publishBean.setImageList(imageRequests);
        viewModel.workAdd(publishBean);
    }

    /**
     * Returns the first IMAGE entry whose tag equals the upload thread name, or -1 if there is
     * none.
     */
    private int getIndex(String thread) {
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getType() == IMAGE
                    && !TextUtils.isEmpty(adapter.getData().get(i).getTag()) && adapter.getData().get(i).getTag().equals(thread)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Back is ignored while the guide overlay is showing.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutGuide.getVisibility() == View.VISIBLE) return;
        super.onBackPressed();
    }

    /**
     * Deletes the local recording directory. Failures are only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            DataCleanManager.deleteDir(FileUtils.getAppRecordDir(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
