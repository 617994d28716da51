/*
 * Lets the user pick one photo, preview it and upload it, but only after the view model reports
 * the current auth state. The field type records which action asked for that state: 1 for back, 2
 * for the next button. gotoIntent reads it to choose between the real-name step and the upload.
 * Upload progress and results come back through the OnUploadListener callbacks, which switch the
 * progress, error and retry views or move to another screen. A full-screen image watcher shows the
 * chosen photo, and back presses close it before anything else.
 */
package com.quanonor.app.ui.course.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.quanonor.app.HBApplication;
import com.quanonor.app.R;
import com.quanonor.app.bean.AuthInfo;
import com.quanonor.app.bean.CCTalkURl;
import com.quanonor.app.bean.UploadBase;
import com.quanonor.app.bean.UploadImageBean;
import com.quanonor.app.databinding.ActivityAuthImageBinding;
import com.quanonor.app.ui.course.model.AuthModel;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.util.upload.OnUploadListener;
import com.hb.hblib.util.upload.UploadUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hblib.widget.dialog.AlertMultipleDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.big.ImageWatcher;
import com.lzy.imagepicker.ui.GlideSimpleLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Screen state lives in fields shared by the click handlers, the activity result and the upload
 * callbacks. The view model's LiveData results are handled by the observers registered in
 * initData.
 */
public class AuthUserImageActivity extends BaseActivity<AuthModel, ActivityAuthImageBinding>
    implements OnUploadListener {

  /**
   * Passed to startActivityForResult in upload() and checked in onActivityResult so that only
   * picker results are read.
   */
  public static final int REQUEST_CODE_SELECT = 1001;
  String code = "";
  /**
   * Null until a photo is picked. It is set to null again after a failed upload, so the next
   * button stays blocked until a new photo is chosen.
   */
  UploadImageBean imageBean;
  UploadUtil uploadUtil;
  AlertMultipleDialog dialog;

  /**
   * Puts the code in the "code" extra, which initData reads back.
   */
  public static void openActivity(Context context, String code) {
    Intent intent = new Intent(context, AuthUserImageActivity.class);
    intent.putExtra("code", code);
    context.startActivity(intent);
  }

  @Override
  protected int bindLayout() {
    return R.layout.activity_auth_image;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Back does not close the screen directly; showPopDialog first asks the view model for the
    // current state.
    binding.back.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            showPopDialog();
          }
        });
    // Setting a listener makes the view clickable, so taps on it are handled here and do nothing.
    binding.layoutParent.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {

          }
        });
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    code = getIntent().getStringExtra("code");
    // The listener must be registered before requestImages queues anything, or the progress and
    // finish callbacks would have no receiver.
    uploadUtil = new UploadUtil("https://api.example/upload/auth/authPhoto", 1);
    uploadUtil.setOnUploadListener(this);
    binding.next.setOnClickListener(
        new NoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            // Stops here when no photo has been picked or its path is empty.
            if (imageBean == null || TextUtils.isEmpty(imageBean.getPath())) {
              ToastUtil.showToastLong(getApplicationContext(), "请上传照片");
              return;
            }
            showDialog();
            // Set before the request so that gotoIntent takes the upload branch when the state
            // comes back.
            type = 2;
            viewModel.checkAuthInfo();
          }
        });
    // Whatever value arrives, this opens the info screen with an empty code, hides the progress
    // dialog and closes this screen.
    viewModel.nextMutableLiveData.observe(
        this,
        info -> {
          AuthUserInfoActivity.openActivity(this, "");
          dismissDialog();
          finish();
        });
    // The check area, the retry button and the error view all reopen the picker.
    binding.layoutCheck.setOnClickListener(
        new NoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            upload();
          }
        });
    binding.resetUpload.setOnClickListener(
        new NoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            upload();
          }
        });
    binding.error.setOnClickListener(
        new NoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
            upload();
          }
        });
    // Every auth-state answer, from back or from next, is routed through gotoIntent.
    viewModel.checkAuthInfoMutableLiveData.observe(
        this,
        new Observer<AuthInfo>() {
          @Override
          public void onChanged(AuthInfo authInfo) {
            gotoIntent(authInfo);
          }
        });
    // Answer to toRealNameStage in gotoIntent; it moves on to the info screen.
    viewModel.torealMutableLiveData.observe(
        this,
        new Observer<AuthInfo>() {
          @Override
          public void onChanged(AuthInfo authInfo) {
            AuthUserInfoActivity.openActivity(AuthUserImageActivity.this, "");
            finish();
          }
        });
    viewModel.ccTalkURlMutableLiveData.observe(
        this,
        new Observer<CCTalkURl>() {
          @Override
          public void onChanged(CCTalkURl integer) {
            // This screen closes before the web page opens with the URL from the response.
            finish();
            WebActivity.openActivity(AuthUserImageActivity.this, "CCtalk登录", integer.getUrl());
          }
        });
    binding.imgClose.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            binding.bigImage.handleBackPressed();
            binding.layoutBig.setVisibility(View.GONE);
          }
        });
    binding.imgDownload.setVisibility(View.GONE);
    binding.image.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!CheckUpdateUtil.isNetWorkAvailable(AuthUserImageActivity.this)) {
              ToastUtil.showToastLong(AuthUserImageActivity.this, "网络连接失败\n请重试");
              return;
            }
            // uri is set only in onActivityResult, so the preview opens only after a photo has
            // been picked.
            if (uri == null) {
              return;
            }
            List<Uri> array = new ArrayList<>();
            array.add(uri);
            // Key 0 ties the single URI to the thumbnail view, so the watcher opens from that
            // image.
            SparseArray<ImageView> arrayView = new SparseArray<>();
            arrayView.append(0, binding.image);
            binding.layoutBig.setVisibility(View.VISIBLE);
            binding.bigImage.setIsScale(false);
            binding.bigImage.setLoader(new GlideSimpleLoader());
            binding.bigImage.setOnStateChangedListener(
                new ImageWatcher.OnStateChangedListener() {
                  @Override
                  public void onStateChangeUpdate(
                      ImageWatcher i,
                      ImageView iv,
                      int pos,
                      Uri url,
                      float animatedValue,
                      int state) {}

                  @Override
                  public void onStateChanged(ImageWatcher i, int pos, Uri url, int state) {
                    // Only state 4 hides the overlay; state 3 is left without action.
                    if (state == 3) {
                    } else if (state == 4) {
                      binding.layoutBig.setVisibility(View.GONE);
                    }
                  }
                });
            binding.bigImage.show(binding.image, arrayView, array);
          }
        });
  }

  private void upload() {
    // The picker is a shared instance, so single-select, no crop and camera on are set again
    // before every launch.
    ImagePicker imagePicker = ImagePicker.getInstance();
    imagePicker.setCrop(false);
    imagePicker.setShowCamera(true);
    imagePicker.setMultiMode(false);
    imagePicker.setSelectLimit(1);
    startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
  }

  @Override
  protected void doBusiness() {}

  /**
   * 0 until the first request, then 1 from showPopDialog or 2 from the next button; gotoIntent
   * reads it.
   */
  private int type = 0;

  private void showPopDialog() {
    showDialog();
    type = 1;
    viewModel.checkAuthInfo();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (dialog != null) {
      dialog.dimiss();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    int REQUEST_CODE_PREVIEW = 1004;
    // The result is read only when resultCode equals 1004 and the request is REQUEST_CODE_SELECT;
    // a null intent with 1004 shows the "file not found" toast.
    if (resultCode == REQUEST_CODE_PREVIEW) {
      if (data != null && requestCode == REQUEST_CODE_SELECT) {
        ArrayList<ImageItem> images =
            (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        // An empty selection returns and keeps any earlier photo.
        if (images.size() <= 0) return;
        imageBean = new UploadImageBean(1, images.get(0).path);
        // The tag is the key used in requestImages' map and is passed back to the upload
        // callbacks.
        imageBean.setTag(UploadUtil.getTag() + "RENJIE");
        imageBean.setImageStatus(-1);
        File file = new File(imageBean.getPath());
        uri = Uri.fromFile(file);
        binding.image.setImageURI(Uri.fromFile(file));
        // Swaps the upload prompt for the preview card with only the retry button showing.
        binding.check.setVisibility(View.GONE);
        binding.uploadHint.setVisibility(View.GONE);
        binding.cardView.setVisibility(View.VISIBLE);
        binding.error.setVisibility(View.GONE);
        binding.progress.setVisibility(View.GONE);
        binding.resetUpload.setVisibility(View.VISIBLE);
      } else {
        ToastUtil.showToastShort(this, "未找到选中文件信息");
      }
    }
  }

  /**
   * Queues one tag-to-path entry; UploadUtil then reports through onThreadProgressChange and
   * onThreadFinish.
   */
  public void requestImages(UploadImageBean uploadFriendFileEntites) {
    LinkedHashMap<String, String> map = new LinkedHashMap<>();
    map.put(uploadFriendFileEntites.getTag(), uploadFriendFileEntites.getPath());
    uploadUtil.addQueue(map);
  }

  /**
   * Stage 3 with any status other than 3 is handled before the switch. For example, stage 3,
   * status 1: type 1 calls toRealNameStage, and type 2 queues the upload after 300 ms. Stage 3,
   * status 3 falls through to the switch.
   */
  private void gotoIntent(AuthInfo authInfo) {
    dismissDialog();
    if (authInfo.getStage() == 3 && authInfo.getStatus() != 3) {
      if (type == 1) {
        viewModel.toRealNameStage();
      } else {
        new Handler()
            .postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    requestImages(imageBean);
                  }
                },
                300);
      }
      return;
    }
    showToast("正在为您同步最新状态");
    // Every other stage, or stage 3 with status 3, leads to a different screen, except stage 1,
    // which keeps this screen open until its fetch or confirmation goes through.
    switch (authInfo.getStage()) {
      case 1:
        // With no roll number, the URL is fetched after 2 seconds. With one, a confirmation dialog
        // runs nextStage, but only while the network is available.
        if (TextUtils.isEmpty(authInfo.getRollNumber())) {
          new Handler()
              .postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      ToastUtil.showToastShort(getApplicationContext(), "正在绑定 \n 请稍候...");
                      HBApplication.isCCTalkPaySource = false;
                      viewModel.cctalkUrl();
                    }
                  },
                  2000);
        } else {
          new AlertDialog.Builder(this)
              .setTitle("下一步将无法换绑CCtalk账号,是否确定？")
              .setMessage("")
              .setNegativeButton("取消", () -> {})
              .setPositiveButton("确定", () -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(AuthUserImageActivity.this)) {
                  ToastUtil.showToastLong(AuthUserImageActivity.this, "网络连接失败\n请重试");
                } else {
                  showDialog();
                  viewModel.nextStage();
                }
              })
              .show();
        }
        break;
      case 2:
        AuthUserInfoActivity.openActivity(this, "");
        finish();
        break;
      case 3:
        if (authInfo.getStatus() == 3) {
          AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
        } else {
          openActivity(this, "");
        }
        finish();
        break;
      case 4:
        // Stage 4 maps status 2 and status 3 to their own screens; every other status opens the
        // status 2 screen.
        if (authInfo.getStatus() == 2) {
          AuthUserStatus1Activity.openActivity(this);
        } else if (authInfo.getStatus() == 3) {
          AuthUserStatus3Activity.openActivity(this, authInfo.getFailureReason());
        } else {
          AuthUserStatus2Activity.openActivity(this);
        }
        finish();
        break;
      case 5:
      // Stages 5 to 7 all open the same agreement page.
      case 6:
      case 7:
        finish();
        WebActivity.openActivity(
            this,
                "签署保密协议",
                "https://enroll.example/static/contract.html",
                true,
            1);
        break;
      case 8:
        finish();
        break;
    }
  }

  /**
   * File URI of the picked photo, shared by the preview click handler.
   */
  private Uri uri;

  @Override
  public void onAllSuccess() {}

  @Override
  public void onAllFailed() {}

  @Override
  public void onThreadCancel(String TAG) {}

  @Override
  public void onThreadProgressChange(String TAG, int progress) {
    // Any progress report switches the view to the progress bar alone.
    Log.e("RENJIE", "TAG:" + progress + "==" + progress);
    binding.resetUpload.setVisibility(View.GONE);
    binding.error.setVisibility(View.GONE);
    binding.progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onThreadFinish(String TAG, String date) {
    // Skips the result once the screen is closing, so views are not updated after it has left.
    if (isFinishing()) {
      return;
    }
    // fastjson maps the response body; code 0 means success.
    UploadBase base = JSON.parseObject(date, UploadBase.class);
    binding.progress.setVisibility(View.GONE);
    if (base.getCode() != 0) {
      // Failure clears the photo, shows the error view and the server message; tapping the error
      // reopens the picker.
      imageBean = null;
      binding.error.setVisibility(View.VISIBLE);
      binding.resetUpload.setVisibility(View.GONE);
      ToastUtil.showToastLong(getApplicationContext(), base.getMsg());
      return;
    }
    AuthUserStatus2Activity.openActivity(this);
    finish();
  }

  @Override
  public void onThreadInterrupted(String TAG) {
    if (isFinishing()) {
      return;
    }
    // An interrupted upload only hides the progress bar and shows no error view.
    binding.progress.setVisibility(View.GONE);
    Log.e("RENJIE", "图片上传失败:" + TAG);
  }

  @Override
  public void onBackPressed() {
    if (binding.bigImage == null) {
      super.onBackPressed();
      return;
    }
    // When the watcher handles back, the overlay is hidden and the screen stays open.
    if (!binding.bigImage.handleBackPressed()) {
      super.onBackPressed();
    } else {
      binding.layoutBig.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Returning true consumes the back key, so the default back handling does not run for this
        // key. An open overlay closes first; otherwise leaving goes through the same state check
        // as the back button.
        if (binding.layoutBig.getVisibility() == View.VISIBLE) {
          binding.bigImage.handleBackPressed();
          binding.layoutBig.setVisibility(View.GONE);
          return true;
        }
        showPopDialog();
        return true;
      default:
        return super.onKeyDown(keyCode, event);
    }
  }
}
