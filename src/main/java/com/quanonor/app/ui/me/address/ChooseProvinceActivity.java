/*
 * Lets the user pick a region one level per screen, loading the children of a code through the
 * view model and showing them sorted by section with headers, dividers and a side index. Each
 * instance runs in one mode set by its launch extras: top level, city level (isCity) or area level
 * (isArea). A tap either loads the next level and then launches a new instance of this activity
 * for it with request code PROVINCE, or returns the chosen codes and names. onActivityResult
 * copies a child's result into this instance's result and finishes, so the final choice is passed
 * back up through every open level.
 */
package com.quanonor.app.ui.me.address;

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
import com.quanonor.app.ui.me.model.AddressModel;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/***
 * 选择返回 省市区地址界面
 ***/
public class ChooseProvinceActivity extends BaseActivity<AddressModel, ActivityChooseCityBinding> {

    public static final int PROVINCE = 85;
    /**
     * Shared with the section decoration and the adapter, and only ever refilled in place, so both
     * see the new contents.
     */
    List<City> cityList = new ArrayList<>();
    CityListAdapter adapter;

    String parentCode;
    String parentName;
    String cityCode;
    String cityName;
    String areaName;

    /**
     * Mark which next level a pending load is for: isCheckCityData opens a city-level screen and
     * isCheckAreaData an area-level one. With both false, the load fills this screen's own list.
     */
    boolean isCheckCityData = false;
    boolean isCheckAreaData = false;

    boolean isCity;
    boolean isArea;

    private class CityComparator implements Comparator<City> {

        @Override
        public int compare(City cityA1, City cityA2) {
            // Sorting by section keeps equal sections adjacent, which the section decoration needs
            // because it compares only neighbouring items.
            return cityA1.getSection().compareTo(cityA2.getSection());
        }
    }

    /**
     * City-level launch: the parent code travels as xzqhCode, which initData reads back as
     * parentCode when isCity is set.
     */
    public static void openActivity(Activity activity, boolean isCity, boolean isArea, String parentCode, String parentName, String cityName, String areaName) {
        Intent intent = new Intent(activity, ChooseProvinceActivity.class);
        intent.putExtra("isCity", isCity);
        intent.putExtra("isArea", isArea);
        intent.putExtra("xzqhCode", parentCode);
        intent.putExtra("parentName", parentName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaName", areaName);
        activity.startActivityForResult(intent, PROVINCE);
    }

    /**
     * Area-level launch: the city code travels as xzqhCode and the province code as parentCode,
     * matching initData's isArea branch.
     */
    public static void openActivity(Activity activity, boolean isCity, boolean isArea, String cityCode, String parentCode, String parentName, String cityName, String areaName) {
        Intent intent = new Intent(activity, ChooseProvinceActivity.class);
        intent.putExtra("isCity", isCity);
        intent.putExtra("isArea", isArea);
        intent.putExtra("xzqhCode", cityCode);
        intent.putExtra("parentCode", parentCode);
        intent.putExtra("parentName", parentName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaName", areaName);
        activity.startActivityForResult(intent, PROVINCE);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.title.setText("省市区选择");

        binding.cpCityRecyclerview.setHasFixedSize(true);
        // Index 0 puts the section decoration ahead of the divider in draw order.
        binding.cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(this, cityList), 0);
        binding.cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(this), 1);
        adapter = new CityListAdapter(this, cityList);
        adapter.setLayoutManager((LinearLayoutManager) binding.cpCityRecyclerview.getLayoutManager());
        binding.cpCityRecyclerview.setAdapter(adapter);

        binding.cpSideIndexBar.setNavigationBarHeight(DisplayUtil.getNavigationBarHeight(this)); //has navigation bar
        binding.cpSideIndexBar.setOverlayTextView(binding.cpOverlay).setOnIndexChangedListener((cityA, position) -> {
            Log.e("TAGNAME", " index:" + cityA + "   --  position:" + position);
            adapter.scrollToSection(cityA);
        });

        adapter.setOnItemListener(new CityListAdapter.OnItemListener() {
            @Override
            public void onClickDetailView(String code, String areaName) {
                // On a city-level screen the tapped item is a city, so its code and name are
                // stored and its children requested with the area flag set. The observer then
                // opens an area-level screen or, when there are no children, returns.
                if (isCity && !TextUtils.isEmpty(parentCode)) {
                    cityCode = code;
                    cityName = areaName;
                    viewModel.getXzqhInfo(cityCode);

                    isCheckCityData = false;
                    isCheckAreaData = true;
                    return;
                } else if (isArea && !TextUtils.isEmpty(cityCode)) {
                    Intent intent = new Intent();
                    intent.putExtra("province", parentCode);
                    intent.putExtra("city", cityCode);
                    intent.putExtra("area", code);
                    intent.putExtra("parentName", parentName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("areaName", areaName);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                // On a top-level screen the first tap sets the city flag, so the load for the
                // tapped code opens a city-level screen. A tap while that flag is still set
                // switches to the area flag instead.
                if (isCheckCityData) {
                    isCheckCityData = false;
                    isCheckAreaData = true;
                } else {
                    isCheckCityData = true;
                }

                parentCode = code;
                parentName = areaName;
                viewModel.getXzqhInfo(parentCode);

            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Only the extras for the current mode are read; with neither flag set no code is read, so
        // doBusiness falls through to "0".
        isCity = getIntent().getBooleanExtra("isCity", false);
        isArea = getIntent().getBooleanExtra("isArea", false);
        if (isCity) {

            parentCode = getIntent().getStringExtra("xzqhCode");
            parentName = getIntent().getStringExtra("parentName");
        } else if (isArea) {
            parentCode = getIntent().getStringExtra("parentCode");
            cityCode = getIntent().getStringExtra("xzqhCode");
            parentName = getIntent().getStringExtra("parentName");
            cityName = getIntent().getStringExtra("cityName");
        }

        viewModel.listCityMutableLiveData.observe(this, cityA -> {


            // An empty child list means there is no deeper level. The province and any chosen
            // city are returned, with an empty city when none was chosen.
            if (cityA == null || cityA.isEmpty()) {
                Intent intent = new Intent();
                intent.putExtra("province", parentCode);
                intent.putExtra("city", cityCode == null ? "" : cityCode);
                intent.putExtra("parentName", parentName);
                intent.putExtra("cityName", cityName);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            // The loaded children are not shown here; the new screen requests the same code again
            // from its own doBusiness.
            if (isCheckCityData) {
                openActivity(this, true, false, parentCode, parentName, cityName, areaName);
                return;
            }

            if (isCheckAreaData) {
                openActivity(this, false, true, cityCode, parentCode, parentName, cityName, areaName);
                return;
            }

            // Only a load for this screen's own level reaches here, so the shared list is refilled
            // in place, sorted and the adapter notified.
            cityList.clear();
            cityList.addAll(cityA);
            CityComparator cityComparator = new CityComparator();
            Collections.sort(cityList, cityComparator);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void doBusiness() {
        // Chooses the code whose children this screen lists: the city code on an area-level
        // screen, the parent code on a city-level screen, otherwise "0".
        if (isArea && !TextUtils.isEmpty(cityCode)) {
            viewModel.getXzqhInfo(cityCode);
        } else if (isCity && !TextUtils.isEmpty(parentCode)) {
            viewModel.getXzqhInfo(parentCode);
        } else {
            viewModel.getXzqhInfo("0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any data returned by a child screen becomes this screen's result and the screen
        // finishes, so an area choice closes the area, city and top-level screens in turn.
        if (data != null && requestCode == PROVINCE) {
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            String province = data.getStringExtra("province");
            String parentName = data.getStringExtra("parentName");
            String cityName = data.getStringExtra("cityName");
            String areaName = data.getStringExtra("areaName");
            Intent intent = new Intent();
            intent.putExtra("province", province);
            intent.putExtra("city", city);
            intent.putExtra("area", area);
            intent.putExtra("parentName", parentName);
            intent.putExtra("cityName", cityName);
            intent.putExtra("areaName", areaName);
            setResult(RESULT_OK, intent);
            finish();
        } else if (!TextUtils.isEmpty(parentCode) && TextUtils.isEmpty(cityCode)) {

            isCheckCityData = false;
            parentCode = "";
        }
    }
}
