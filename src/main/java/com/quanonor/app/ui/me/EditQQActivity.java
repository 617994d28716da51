/*
 * Edits the user's QQ number with the same flow as the nickname screen. The current value arrives
 * under the "nickName" extra and prefills the input, and submit is enabled only for a non-empty,
 * changed value. The text is sent to the model as the "qqNumber" field, and any person info the
 * model posts closes the screen.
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
import com.quanonor.app.databinding.ActivityEditqqBinding;
import com.quanonor.app.ui.me.model.MineModel;
import com.quanonor.app.util.LengthFilter;
import com.hb.hblib.base.BaseActivity;

// 个人用户编辑
public class EditQQActivity extends BaseActivity<MineModel, ActivityEditqqBinding> {

    public static void openActivity(Context context,String nickName) {
        Intent intent = new Intent(context, EditQQActivity.class);
        intent.putExtra("nickName",nickName);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_editqq;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra is read under the key "nickName", matching what openActivity writes.
        String nickName = getIntent().getStringExtra("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            binding.hintInput.setText(nickName);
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
                if (s.length() > 0) {
                    // An unchanged value keeps submit disabled: passing "12345" and typing it back
                    // in leaves the button off.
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

        // Input filters are replaced by a single LengthFilter with limit 13.
        binding.hintInput.setFilters(new InputFilter[]{new LengthFilter(13)});

        binding.submit.setOnClickListener(v -> {
            String content = binding.hintInput.getText().toString();
            // Only blank input is rejected here; the untrimmed text is sent without a digit or
            // format check.
            if(TextUtils.isEmpty(content.trim())){
                showToast("QQ不能为空");
                return;
            }
            //数据提交
            if(!TextUtils.isEmpty(content)) {
                viewModel.update("qqNumber", content);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        viewModel.getPersonInfoMutableLiveData().observe(this, personInfo -> finish());
    }

}
