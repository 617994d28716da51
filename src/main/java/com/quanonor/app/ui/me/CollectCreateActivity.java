/*
 * Shows a dialog-style screen for naming a new favorites folder, with the item's image loaded from
 * url. With a single workId, saving calls viewModel.collectAdd with the name and that id. With a
 * non-empty workList, it calls viewModel.moveOrCreate to move those works into the new folder. Any
 * emission on the create LiveData shows a toast and closes the screen, and an onCollectMove event
 * also closes it. The backdrop darkens 400 ms after opening and is cleared in finish before the
 * closing animation.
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
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.request.CollectAddReqVO;
import com.quanonor.app.bean.request.MoveCreateReqVO;
import com.quanonor.app.databinding.ActivityCollectCreateBinding;
import com.quanonor.app.ui.me.model.CollectModel;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectCreateActivity extends BaseActivity<CollectModel, ActivityCollectCreateBinding> {

    String workId;
    String url;
    /**
     * When this is non-null and non-empty, the screen is in move mode; in that mode workId is not
     * used.
     */
    List<String> workList;
    /**
     * Posts the delayed backdrop dimming; finish removes its callbacks so the dim cannot run after
     * closing starts.
     */
    private final Handler dimHandler = new Handler();

    public static void openActivity(Context context, String workId, String url) {
        Intent mIntent = new Intent(context, CollectCreateActivity.class);
        mIntent.putExtra("workId", workId);
        mIntent.putExtra("url", url);
        context.startActivity(mIntent);
    }

    public static void openActivity(Context context, ArrayList<String> workList, String url) {
        Intent mIntent = new Intent(context, CollectCreateActivity.class);
        mIntent.putStringArrayListExtra("workList", workList);
        mIntent.putExtra("url", url);
        context.startActivity(mIntent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect_create;
    }

    /**
     * Set once in initView from the intent extras, and read by the save handler to choose which
     * request to send.
     */
    boolean isMoveOrCreate = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();

        // The empty listeners make both layouts clickable, so taps on the backdrop or the card are
        // consumed and do nothing.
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
                // The name is trimmed first, so a name made only of spaces is rejected too.
                if (TextUtils.isEmpty(content)) {
                    showToast("收藏夹名称\n不能为空");
                    return;
                }
                // With no network reported by CheckUpdateUtil, a long toast is shown and no
                // request is sent.
                if (!CheckUpdateUtil.isNetWorkAvailable(CollectCreateActivity.this)) {
                    ToastUtil.showToastLong(CollectCreateActivity.this, "网络连接失败\n请重试");
                    return;
                }
                if (isMoveOrCreate) {
                    MoveCreateReqVO vo = new MoveCreateReqVO();
                    vo.setLabelName(content);
                    vo.setWorkIdList(workList);
                    viewModel.moveOrCreate(vo);
                } else {
                    CollectAddReqVO vo = new CollectAddReqVO(content, workId);
                    viewModel.collectAdd(vo);
                }
            }
        });
        // Applies LengthFilter with a limit of 30 as the only input filter.
        binding.edittext.setFilters(new InputFilter[]{new LengthFilter(30)});
        workId = getIntent().getStringExtra("workId");
        url = getIntent().getStringExtra("url");
        workList = getIntent().getStringArrayListExtra("workList");
        // A null or empty workList leaves add mode in place; if both extras are present, a
        // non-empty list wins.
        if (workList != null && !workList.isEmpty()) {
            isMoveOrCreate = true;
        }
        // The ARGB value has alpha 0x59, which is 89 of 255, giving a black overlay of about 35%.
        dimHandler.postDelayed(() -> {
            binding.layoutParent.setBackgroundColor(Color.parseColor("#59000000"));
        }, 400);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ImageLoader.getInstance().displayImage(CollectCreateActivity.this, url, binding.image);
        // Both save modes end here: any value on the create LiveData shows the success toast and
        // finishes.
        viewModel.getCreateMutableLiveData().observe(this, (result) -> {
            showToast("收藏成功");
            finish();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey event) {
        // If the screen is already finishing, the event is ignored so finish is not called a
        // second time.
        if (isFinishing()) {
            return;
        }
        if (event.getKey() == EventStaticKey.onCollectMove) {
            finish();
        }
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        // Cancels a dim that is still pending and makes the backdrop transparent before the exit
        // animation runs.
        dimHandler.removeCallbacksAndMessages(null);
        binding.layoutParent.setBackgroundColor(Color.parseColor("#00000000"));
        super.finish();
        // Called after super.finish() so that these close animations replace the default
        // transition.
        overridePendingTransition(R.anim.activity_work_close_enter, R.anim.activity_work_close_exit);
    }
}
