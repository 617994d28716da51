/*
 * Shows a fixed list of domain labels, pre-checks the one passed in the defaultValue extra, and
 * returns the tapped label to the caller under the same extra key with RESULT_OK.
 */
package com.quanonor.app.ui.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.base.BaseHBModel;
import com.quanonor.app.bean.DomainBean;
import com.quanonor.app.databinding.ActivityChooseDomainBinding;
import com.quanonor.app.ui.publish.adapter.ChooseDomainAdapter;
import com.hb.hblib.base.BaseActivity;

public class ActivityChooseDomain extends BaseActivity<BaseHBModel, ActivityChooseDomainBinding> {

    ChooseDomainAdapter adapter;
    /**
     * Labels are shown in this order, and the selection is matched and returned as the exact label
     * string.
     */
    String[] arr = {"数字2D", "数字3D", "传统绘画", "动画", "真人电影CG/特效", "其他"};

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_domain;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
        adapter = new ChooseDomainAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String stringExtra = getIntent().getStringExtra("defaultValue");
        for (int i = 0; i < arr.length; i++) {
            // A null or empty default leaves every row unchecked; only an exact string match is
            // marked, so an unknown value checks nothing.
            if (TextUtils.isEmpty(stringExtra) || !arr[i].equals(stringExtra)) {
                adapter.add(new DomainBean(arr[i], false));
            } else {
                adapter.add(new DomainBean(arr[i], true));
            }
        }
        adapter.notifyDataSetChanged();
        // Any tap ends the screen at once, whether or not that row was already checked.
        adapter.setOnItemListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("defaultValue", adapter.getData().get(position).getContent());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
