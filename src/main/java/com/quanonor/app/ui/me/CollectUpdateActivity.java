/*
 * Shows a dialog-style screen for renaming a favorites folder. It is opened with favoritesId and
 * the current name, and the edit box is filled with that name. Save checks the trimmed name and
 * the network, then sends UpdateReqVO through viewModel.collectUpdate. Any emission on the update
 * LiveData shows a toast and closes the screen. It uses the same delayed backdrop dim and close
 * animation as the create screen.
 */
package com.quanonor.app.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.quanonor.app.R;
import com.quanonor.app.bean.request.UpdateReqVO;
import com.quanonor.app.databinding.ActivityCollectUpdateBinding;
import com.quanonor.app.ui.me.model.CollectModel;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

public class CollectUpdateActivity extends BaseActivity<CollectModel, ActivityCollectUpdateBinding> {

    /**
     * Folder id from the intent, sent with the new name in the update request.
     */
    String favoritesId;
    String oldName;
    /**
     * Posts the delayed dim, whose callbacks finish removes before closing.
     */
    private final Handler dimHandler = new Handler();

    public static void openActivity(Context context, String favoritesId, String oldName) {
        Intent mIntent = new Intent(context, CollectUpdateActivity.class);
        mIntent.putExtra("favoritesId", favoritesId);
        mIntent.putExtra("oldName", oldName);
        context.startActivity(mIntent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();

        // The empty listeners make these layouts clickable, so taps on the backdrop or card do
        // nothing.
        binding.layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving goes ahead only when MoreClickListener.isFastClick() returns true.
                if (!MoreClickListener.isFastClick()) return;
                String content = binding.edittext.getText().toString().trim();
                // The name is trimmed, so a blank or spaces-only name gets the toast and sends
                // nothing.
                if (TextUtils.isEmpty(content)) {
                    showToast("收藏夹名称\n不能为空");
                    return;
                }
                // With no network reported by CheckUpdateUtil, a long toast is shown and the
                // request is skipped.
                if (!CheckUpdateUtil.isNetWorkAvailable(CollectUpdateActivity.this)) {
                    ToastUtil.showToastLong(CollectUpdateActivity.this, "网络连接失败\n请重试");
                    return;
                }
                UpdateReqVO vo = new UpdateReqVO(favoritesId, content);
                viewModel.collectUpdate(vo);
            }
        });
        // Applies LengthFilter with a limit of 30, the same setting the create screen uses.
        binding.edittext.setFilters(new InputFilter[]{new LengthFilter(30)});
        favoritesId = getIntent().getStringExtra("favoritesId");
        oldName = getIntent().getStringExtra("oldName");
        // After 400 ms the backdrop turns black at alpha 0x59 (89 of 255, about 35%).
        dimHandler.postDelayed(() -> binding.layoutParent.setBackgroundColor(Color.parseColor("#59000000")), 400);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Filled here, after initView has read oldName from the intent; a missing extra gives
        // null.
        binding.edittext.setText(oldName);
        // Any value on the update LiveData shows the success toast and finishes.
        viewModel.getUpdateMutableLiveData().observe(this, (result) -> {
            showToast("修改成功");
            finish();
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void finish() {
        // Removes a dim still waiting to run and clears the backdrop before the exit animation,
        // which is set after super.finish().
        dimHandler.removeCallbacksAndMessages(null);
        binding.layoutParent.setBackgroundColor(Color.parseColor("#00000000"));
        super.finish();
        overridePendingTransition(R.anim.activity_work_close_enter, R.anim.activity_work_close_exit);
    }
}
