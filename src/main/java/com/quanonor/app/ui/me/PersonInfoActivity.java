/*
 * Shows the signed-in user's profile and lets each field be edited. onResume asks MineModel for
 * the profile and the address, and two LiveData observers write the results into the bound views.
 * Edits flow back through viewModel.update, either straight from the gender dialog and the date
 * picker or after a result returns from a child screen through onActivityResult. For the avatar, a
 * cropped image from ImagePicker is shown at once and then uploaded through the UploadUtil made in
 * doBusiness. The server's file name from that upload is then saved as the avatar.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.quanonor.app.R;
import com.quanonor.app.bean.AddressBean;
import com.quanonor.app.bean.PersonInfo;
import com.quanonor.app.bean.UploadBase;
import com.quanonor.app.databinding.ActivityPersonBinding;
import com.quanonor.app.ui.me.address.UpdateAddressActivity;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.util.JsonCheckUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.util.upload.OnUploadListener;
import com.hb.hblib.util.upload.UploadUtil;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;
import com.hb.hblib.widget.wheel.DateTimeWheelPicker;
import com.hb.hblib.widget.wheel.dialog.WheelPicker;
import com.hb.hbupdate.CheckUpdateUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInfoActivity extends BaseActivity<MineModel, ActivityPersonBinding> {

    /**
     * Request codes matched in onActivityResult: IMAGE marks the result of the picker launched by
     * initPicker, and CITY marks a result that carries "province" and "city" extras.
     */
    public final static int CITY = 0x0449;
    public final static int IMAGE = 0x044A;
    public final static int NAME = 0x044B;

    /**
     * Latest non-null profile from the LiveData. It stays null until the first response arrives,
     * and the edit rows pass an empty string in the meantime.
     */
    PersonInfo personInfo;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initBack(binding.back);

        // Null emissions are ignored, so the rows keep their last values. Empty fields show a
        // prompt ("请填写", "请选择") or "暂无签名" instead of blank text.
        viewModel.getPersonInfoMutableLiveData().observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                if (personInfo == null) {
                    return;
                }
                PersonInfoActivity.this.personInfo = personInfo;

                binding.qq.setText(TextUtils.isEmpty(personInfo.getQqNumber()) ? "请填写" : personInfo.getQqNumber());
                binding.name.setText(TextUtils.isEmpty(personInfo.getNickName()) ? "" : personInfo.getNickName());
                // Gender code "1" shows 男, and any other non-empty code, such as "2", shows 女.
                // This matches the codes the gender dialog sends.
                binding.sex.setText(TextUtils.isEmpty(personInfo.getGender()) ? "请选择" : "1".equals(personInfo.getGender()) ? "男" : "女");
                binding.age.setText(TextUtils.isEmpty(personInfo.getAge()) ? "请选择" : personInfo.getAge());
                // The address row shows a value only once a province is set; the city follows
                // after a space.
                binding.address.setText(TextUtils.isEmpty(personInfo.getProvinceName()) ? "请选择" :
                        personInfo.getProvinceName() + " " + personInfo.getCityName());
                binding.desc.setText(TextUtils.isEmpty(personInfo.getSignature()) ? "暂无签名"
                        : personInfo.getSignature());
                ImageLoader.getInstance().displayImageCircleCrop(PersonInfoActivity.this,
                        personInfo.getAvatar(), R.mipmap.user_default, R.mipmap.user_default, binding.image);
            }
        });
        // Region name and street address are joined with nulls treated as empty. The row label
        // changes to "修改" only when the joined text is non-empty; otherwise it keeps whatever the
        // layout set.
        viewModel.addressBeanMutableLiveData.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                if (addressBean == null) {
                    return;
                }
                String address = (addressBean.getRegionName() == null ? "" : addressBean.getRegionName())
                        + (addressBean.getAddress() == null ? "" : addressBean.getAddress());
                if (!TextUtils.isEmpty(address)) {
                    binding.address2.setText("修改");
                }
            }
        });
        // Each edit screen receives the current value so it can prefill its input.
        binding.layoutName.setOnClickListener(view -> EditNameActivity.openActivity(this, personInfo == null ? "" : personInfo.getNickName()));
        binding.layoutQq.setOnClickListener(view -> EditQQActivity.openActivity(this, personInfo == null ? "" : personInfo.getQqNumber()));
        binding.layoutDesc.setOnClickListener(view -> EditDescActivity.openActivity(this, personInfo == null ? "" : personInfo.getSignature()));
        binding.layoutSex.setOnClickListener(view -> showMoreDialog());
        // Both address rows check connectivity first and show a toast instead of opening a screen
        // that would need the network.
        binding.layoutAddress2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PersonInfoActivity.this)) {
                    ToastUtil.showToastLong(PersonInfoActivity.this, "网络连接失败\n请重试");
                } else {
                    UpdateAddressActivity.openActivity(PersonInfoActivity.this);
                }
            }
        });
        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CheckUpdateUtil.isNetWorkAvailable(PersonInfoActivity.this)) {
                    ToastUtil.showToastLong(PersonInfoActivity.this, "网络连接失败\n请重试");
                } else {
                    ChooseCItyActivity.openActivity(PersonInfoActivity.this, false, "");
                }
            }
        });
        // The picked date is saved as the "age" field, so age holds a date string rather than a
        // number of years.
        binding.layoutAge.setOnClickListener(v -> DateTimeWheelPicker.instance()
                .setPattern("yyyyMMdd")
                .setGravity(Gravity.BOTTOM)
                .setUnits("年", "月", "日")
                .setPickerListener(new WheelPicker.OnPickerListener() {
                    @Override
                    public void onPickResult(String yyyymmdd, String... units) {
                        // The first three unit values are joined with hyphens: 1990, 05 and 12
                        // give "1990-05-12".
                        String age = units[0] + "-" + units[1] + "-" + units[2];
                        viewModel.update("age", age);
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "triple_date"));
        // Avatar changes also need the network, because the picked image is uploaded right away.
        binding.layoutImage.setOnClickListener(v -> {
            if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
                ToastUtil.showToastLong(this, "网络连接失败\n请重试");
            } else {
                initPicker();
            }
        });
    }

    /**
     * Configures the shared ImagePicker for one image with the camera allowed and a square crop.
     * The result comes back in onActivityResult under IMAGE.
     */
    private void initPicker(){
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setSelectLimit(1);
        // The crop frame and output are a square as wide as the screen minus 32 dp. If dp2px(32)
        // returns 96, a 1080 px screen gives 984 × 984.
        int dpWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32);
        imagePicker.setFocusWidth(dpWidth);//裁剪框大小
        imagePicker.setFocusHeight(dpWidth);
        imagePicker.setOutPutX(dpWidth);//输出图片大小
        imagePicker.setOutPutY(dpWidth);
        imagePicker.setFocusWidth(dpWidth);
        imagePicker.setFocusHeight(dpWidth);
        startActivityForResult(new Intent(this, ImageGridActivity.class), IMAGE);
    }

    /**
     * 选择性别
     */
    public void showMoreDialog() {
        List<MultipleDialog.MultipleImpl> items = new ArrayList<>();
        // The first item, with value "-1", is a grey title row. Picking it falls through to the
        // default branch and changes nothing.
        items.add(new ItemBean("选择性别", "-1",R.color.color_797979, 14));
        items.add(new ItemBean("男", "0", R.color.color_4A97E7));
        items.add(new ItemBean("女", "1",R.color.color_4A97E7));
        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(items)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", selectResult -> {
                    if (selectResult != null && !selectResult.isEmpty()) {
                        String value = selectResult.get(0).value();
                        // Dialog values map to stored gender codes: 男 ("0") saves "1" and 女 ("1")
                        // saves "2".
                        switch (value) {
                            case "0":
                                viewModel.update("gender", "1");
                                break;
                            case "1":
                                viewModel.update("gender", "2");
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_person;
    }

    @Override
    protected void doBusiness() {
        // The uploader exists only after doBusiness runs. uploadImg checks it for null, so a pick
        // made before that shows the preview but uploads nothing.
        uploadUtil = new UploadUtil("https://gateway.example/app/file/upload_user_avatar", 1);
        // Only onThreadFinish and onAllFailed act; they re-enable the avatar row that uploadImg
        // disabled.
        uploadUtil.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onThreadFinish(String tag, String result) {

                // The avatar row is re-enabled once the upload finishes, whatever the result.
                binding.layoutImage.setEnabled(true);
                // A result that fails the JSON check is dropped silently. A non-zero code shows
                // the server message. On success, the returned file name is saved as
                // "avatarImageName".
                if (JsonCheckUtil.check(result)) {
                    UploadBase data = JSON.parseObject(result, UploadBase.class);
                    if (data == null) {
                        return;
                    }

                    if (data.getCode() != 0) {
                        showToast(data.getMsg());
                        return;
                    }
                    if (data.getData() == null) {
                        return;
                    }
                    viewModel.update("avatarImageName", data.getData().getFileName());
                }
            }

            @Override
            public void onThreadProgressChange(String tag, int progress) {

            }

            @Override
            public void onThreadInterrupted(String tag) {

            }

            @Override
            public void onThreadCancel(String tag) {

            }

            @Override
            public void onAllSuccess() {

            }

            @Override
            public void onAllFailed() {
                binding.layoutImage.setEnabled(true);

            }
        });
    }

    /**
     * Created in doBusiness and used by uploadImg to queue avatar files.
     */
    private UploadUtil uploadUtil;

    @Override
    protected void onResume() {
        super.onResume();
        // The profile and address are fetched again on every resume, so changes saved in the edit
        // screens appear when the user comes back.
        viewModel.personInfo();
        viewModel.address();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as from a cancelled picker, skips both branches.
        if (data != null && requestCode == IMAGE) {
            // Only the first selected item is used, since the picker allows one image.
            ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (list != null) {
                //禁止用户连续点击图片，可能会把图片上传两次
                uploadImg(list.get(0).path);
            }
        }
        if (data != null && requestCode == CITY) {
            String city = data.getStringExtra("city");
            String province = data.getStringExtra("province");
            // Province and city are saved together. A province with no city saves the city as an
            // empty string. With no province, nothing is saved.
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                viewModel.update("province", province, "city", city);
            } else {
                if (!TextUtils.isEmpty(province)) {
                    viewModel.update("province", province, "city", "");
                }
            }
        }

    }

    /**
     * The local file is shown at once as a preview before the upload finishes. It is queued under
     * key "1", and the row stays disabled until a finish or failure callback re-enables it, which
     * blocks a second upload of the same pick.
     */
    private void uploadImg(String path) {
        ImageLoader.getInstance().displayImage(this, path, binding.image);
        if (uploadUtil != null) {
            HashMap<String, String> files = new HashMap<>();
            files.put("1", path);
            uploadUtil.addQueue(files);
            binding.layoutImage.setEnabled(false);
        }
    }

}
