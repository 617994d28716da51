/*
 * Shows a list of Number entries from PhoneAreDataUtil beside a side index bar, and returns the
 * code of the tapped entry to the caller as an activity result. One numbers list backs both the
 * adapter and the header decoration, so section headers line up with item positions. The index bar
 * calls the adapter's scrollToSection, and the adapter's item listener ends the screen.
 */
package com.quanonor.app.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.Number;
import com.quanonor.app.databinding.ActivityChooseNumberBinding;
import com.quanonor.app.ui.login.adapter.NumberItemDecoration;
import com.quanonor.app.ui.login.adapter.NumberListAdapter;
import com.quanonor.app.ui.me.adapter.DividerItemDecoration;
import com.quanonor.app.util.PhoneAreDataUtil;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseNumberActivity extends BaseActivity<BaseHBModel, ActivityChooseNumberBinding> {


    NumberListAdapter adapter;
    List<Number> numbers = new ArrayList<>();

    /**
     * Callers read the chosen value from the "code" extra of the RESULT_OK result delivered for
     * requestCode.
     */
    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChooseNumberActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_number;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        initBack(binding.back);
        // The list is filled before the decoration and the adapter receive this same instance.
        numbers.addAll(PhoneAreDataUtil.getNumberList());
        //RecyclerView相关配置
        binding.cpCityRecyclerview.setHasFixedSize(true);
        // Index 0 places the section-header decoration ahead of the divider in the RecyclerView's
        // decoration order.
        binding.cpCityRecyclerview.addItemDecoration(new NumberItemDecoration(ChooseNumberActivity.this, numbers), 0);
        binding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);
        adapter = new NumberListAdapter(ChooseNumberActivity.this, numbers);
        // The cast assumes the layout declares a LinearLayoutManager; any other manager throws
        // ClassCastException here.
        adapter.setLayoutManager((LinearLayoutManager) binding.cpCityRecyclerview.getLayoutManager());
        binding.cpCityRecyclerview.setAdapter(adapter);
        //SideIndexBar相关配置
        binding.cpSideIndexBar.setNavigationBarHeight(DisplayUtil.getNavigationBarHeight(this));
        binding.cpSideIndexBar
                .setOverlayTextView(binding.cpOverlay)
                .setOnIndexChangedListener((section, position) -> adapter.scrollToSection(section));

        // A single tap sets the result and finishes, so the first selection ends the screen.
        adapter.setOnItemListener(code -> {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }
}
