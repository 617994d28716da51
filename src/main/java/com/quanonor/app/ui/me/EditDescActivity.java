/*
 * Lets the user edit a personal signature. openActivity passes the current text as the "signature"
 * extra, and initData puts it into the input when it is not empty. Submit sends the trimmed text
 * to the model under the field name "signature", and initView closes the screen once the model
 * publishes person info.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityEditdescBinding;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.base.BaseActivity;

// 个人用户编辑
public class EditDescActivity extends BaseActivity<MineModel, ActivityEditdescBinding> {

    public static void openActivity(Context context,String signature) {
        Intent intent = new Intent(context, EditDescActivity.class);
        intent.putExtra("signature",signature);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_editdesc;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String signature = getIntent().getStringExtra("signature");
        if (!TextUtils.isEmpty(signature)) {
            binding.hintInput.setText(signature);
        }

        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Replaces any existing input filters with a single LengthFilter with limit 30.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(30)});

        binding.submit.setOnClickListener(v -> {
            // The text is trimmed but not otherwise checked, so an all-blank entry is submitted as
            // an empty string.
            String content = ("" + binding.hintInput.getText().toString()).trim();
            //数据提交
            viewModel.update("signature", content);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        // Any value posted to the model's person info LiveData closes the screen; its content is
        // not read.
        viewModel.getPersonInfoMutableLiveData().observe(this, personInfo -> finish());
    }

}
