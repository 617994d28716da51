/*
 * Lets the user pick a province and then a city from a section-sorted list with a side index bar,
 * and returns both codes to the caller. In province mode a tap stores the code in parentCode, sets
 * isCheckCityData and loads that province's cities. A non-empty answer launches a second instance
 * in city mode, whose tap returns province and city; this instance then forwards that result
 * through onActivityResult and finishes. An empty answer returns at once with an empty city.
 */
package com.quanonor.app.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanonor.app.R;
import com.quanonor.app.bean.City;
import com.quanonor.app.databinding.ActivityChooseCityBinding;
import com.quanonor.app.ui.me.adapter.CityListAdapter;
import com.quanonor.app.ui.me.adapter.DividerItemDecoration;
import com.quanonor.app.ui.me.adapter.SectionItemDecoration;
import com.quanonor.app.ui.me.model.MineModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChooseCItyActivity extends BaseActivity<MineModel, ActivityChooseCityBinding> {

    /**
     * The adapter and the section decoration receive this same reference in initView, so the
     * observer refills it in place instead of replacing it.
     */
    List<City> cityList = new ArrayList<>();
    CityListAdapter adapter;

    boolean isCity;
    String parentCode;
    /**
     * Set by a tap in province mode; from then on a non-empty city result opens the city step
     * instead of filling this list.
     */
    boolean isCheckCityData = false;

    /**
     * isCity：传true后续为城市列表，传false反之
     * xzqhCode：当isCity为true时，才需要
     */
    public static void openActivity(Activity activity, boolean isCity, String xzqhCode) {
        Intent intent = new Intent(activity, ChooseCItyActivity.class);
        intent.putExtra("isCity", isCity);
        intent.putExtra("xzqhCode", xzqhCode);
        // 1094 + 3 = 1097, the same code onActivityResult matches when it forwards the child's
        // choice.
        activity.startActivityForResult(intent, 1094 + 3);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置返回事件
        initBack(binding.back);

        // 使用RecyclerView
        binding.cpCityRecyclerview.setHasFixedSize(true);
        // 分组标题
        binding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(this, cityList), 0);
        // 分割线
        binding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);
        // 设置adapter
        adapter = new CityListAdapter(this, cityList);
        adapter.setLayoutManager(
                (LinearLayoutManager) binding.cpCityRecyclerview.getLayoutManager());
        binding.cpCityRecyclerview.setAdapter(adapter);

        int mScreenHeight = DisplayUtil.getNavigationBarHeight(this);
        binding.cpSideIndexBar.setNavigationBarHeight(mScreenHeight);
        // 右侧索引栏
        binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay)
                .setOnIndexChangedListener((section, position) -> {
                    Log.e("RENJIE", " index:" + section + "   --  position:" + position);
                    adapter.scrollToSection(section);
                });

        adapter.setOnItemListener(new CityListAdapter.OnItemListener() {
            @Override
            public void onClickDetailView(String code, String name) {
                // Only a city-mode instance that has a parent code finishes on tap, returning the
                // parent as province and the tapped code as city; every other tap counts as a
                // province pick.
                if (isCity) {
                    if (!TextUtils.isEmpty(parentCode)) {
                        Intent intent = new Intent();
                        intent.putExtra("province", parentCode);
                        intent.putExtra("city", code);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }

                parentCode = code;
                isCheckCityData = true;
                viewModel.city(parentCode);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isCity = getIntent().getBooleanExtra("isCity", false);
        parentCode = getIntent().getStringExtra("xzqhCode");

        // Handles both province and city results; a null or empty list ends the screen with the
        // current parentCode and an empty city.
        viewModel.getListCityMutableLiveData().observe(this, cities -> {
            if (cities == null || cities.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("province", parentCode);
                intent.putExtra("city", "");
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            // After a province tap, the city list is shown in a new city-mode instance rather than
            // here, and this instance waits for its result.
            if (isCheckCityData) {
                ChooseCItyActivity.openActivity(ChooseCItyActivity.this, true, parentCode);
                return;
            }

            cityList.clear();
            cityList.addAll(cities);

            // 按分组排序
            CityComparator cityComparator = new CityComparator();
            // Collections.sort is stable, so items sharing a section keep the order in which the
            // model delivered them.
            Collections.sort(cityList, cityComparator);

            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void doBusiness() {
        // City mode with a parent code loads that province's cities directly; every other case
        // starts with the province list.
        if (isCity) {
            if (!TextUtils.isEmpty(parentCode)) {
                viewModel.city(parentCode);
                return;
            }
        }
        viewModel.province();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the child closes without setting a result, leaves this screen
        // open for another choice.
        if (data == null) {
            return;
        }
        if (requestCode == 1094 + 3) {
            String selectedCity = data.getStringExtra("city");
            String selectedProvince = data.getStringExtra("province");

            Intent intent = new Intent();
            intent.putExtra("province", selectedProvince);
            intent.putExtra("city", selectedCity);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private class CityComparator implements Comparator<City> {
        @Override
        public int compare(City o1, City o2) {
            return o1.getSection().compareTo(o2.getSection());
        }
    }
}
