/*
 * Edits the user's nickname. The current name arrives as the "nickName" extra and prefills the
 * input, and a watcher enables submit only for a non-empty value that differs from it. Submit
 * checks the text before sending it to the model as the "nickName" field, and the screen closes
 * when the model publishes person info.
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
import com.quanonor.app.databinding.ActivityEditnameBinding;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.widget.ricktextview.TextCommonUtils;

// 个人用户编辑
public class EditNameActivity extends BaseActivity<MineModel, ActivityEditnameBinding> {

    public static void openActivity(Context context,String nickName) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("nickName",nickName);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_editname;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String nickName = getIntent().getStringExtra("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            binding.hintInput.setText(nickName);
        }

        // The prefill above runs before this watcher is attached, so the submit button keeps
        // whatever state the layout gives it until the first edit.
        binding.hintInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Submit stays disabled while the text equals the original. With "Tom" passed
                    // in, typing back to "Tom" disables it, and "Tom1" enables it.
                    if (!TextUtils.isEmpty(nickName) && nickName.equals(""+s.toString())){
                        binding.submit.setEnabled(false);
                        return;
                    }

                    binding.submit.setEnabled(true);
                } else {
                    binding.submit.setEnabled(false);
                }
            }
        });

        // Only one filter, a LengthFilter with limit 20, is kept on the input.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(20)});

        binding.submit.setOnClickListener(v -> {
            String content = binding.hintInput.getText().toString();
            // Blank input is rejected with a toast. TextCommonUtils.isValidString must then accept
            // the untrimmed text, and the value sent is also untrimmed.
            if(TextUtils.isEmpty(content.trim())){
                showToast("昵称不能为空");
                return;
            }

            if (!TextCommonUtils.isValidString(content)) {
                showToast("昵称格式错误");
                return;
            }
            //数据提交
            if(!TextUtils.isEmpty(content)) {
                viewModel.update("nickName", content);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        viewModel.getPersonInfoMutableLiveData().observe(this, personInfo -> finish());
    }
}
