/*
 * Screen that shows one preset image in an insert view and, when the upload button is pressed,
 * opens a multi-select image picker. Each image the picker returns goes into a new insert view,
 * which starts its own upload and is appended to the content container. The picker singleton is
 * configured lazily on the first click. The picker screen is launched for a result with the
 * request code kept in a field, so onActivityResult can match the reply to that launch.
 */
package com.quanonor.app.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityTestBinding;
import com.quanonor.app.util.GlideImageLoader;
import com.quanonor.app.view.richtext.InsertImageLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity<TestModel, ActivityTestBinding> {

    ImagePicker imagePicker;
    /**
     * Request code passed to startActivityForResult and compared in onActivityResult; both sides
     * read this field, so changing its value keeps them in step.
     */
    int IMAGE_PICKER = 0x45;

    @Override
    protected int bindLayout() {
        return R.layout.activity_test;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
        binding.imageInsert.setImage("https://img1.baidu.com/it/u=2399646200,2485265280&fm=26&fmt=auto&gp=0.jpg");
        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Configuring before the intent is built means the picker screen sees these
                // settings; later clicks skip setup because the field is then non-null.
                initImagePicker();
                Intent intent = new Intent(TestActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        // This guard makes setup run once per activity instance, since the field stays set after
        // the first call.
        if (imagePicker != null){
            return;
        }
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader()); //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // Up to nine images can be picked, and each one becomes its own insert view in
        // onActivityResult.
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度
        imagePicker.setFocusHeight(800);  //裁剪框的高度
        imagePicker.setOutPutX(1000);//保存文件的宽度
        imagePicker.setOutPutY(1000);//保存文件的高度
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getStringMutableLiveData().observe(this, value -> {

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result, including a cancel, is ignored
        // without a message.
        if (resultCode == 1004) {
            // Under that result code, a missing intent or a different request code shows a toast
            // instead of adding images.
            if (data != null && requestCode == IMAGE_PICKER) {
                List<ImageItem> mImageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Views are appended in the order the picker returned the items, and each one
                // starts its upload as soon as it is created.
                for (ImageItem item : mImageItems) {
                    InsertImageLayout insertImageLayout = new InsertImageLayout(this);
                    insertImageLayout.setImage(item.path);
                    insertImageLayout.uploadImg(item.path);
                    binding.llContent.addView(insertImageLayout);
                }
            } else {
                ToastUtil.showToastShort(TestActivity.this, "未找到选中文件信息");
            }
        }
    }

    @Override
    protected void doBusiness() {

    }
}
