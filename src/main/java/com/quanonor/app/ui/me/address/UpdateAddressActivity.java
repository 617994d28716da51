/*
 * Lets the user edit one shipping address. doBusiness asks the model to load the current address,
 * and the observer copies it into the form while keeping its id and region value in fields.
 * Tapping the city row opens ChooseProvinceActivity. A result with request code 85 replaces the
 * region value and the shown region text. Save runs the checks in order (network, name, phone,
 * region, detail, phone format, phone lookup) and stops at the first that fails. Otherwise it
 * calls addOrUpdate, and any non-null reply on stringMutableLiveData closes the screen.
 */
package com.quanonor.app.ui.me.address;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.bean.AddressBean;
import com.quanonor.app.databinding.ActivityUpdateAddressBinding;
import com.quanonor.app.ui.me.model.AddressModel;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

public class UpdateAddressActivity extends BaseActivity<AddressModel, ActivityUpdateAddressBinding> {

    /**
     * Stays null until the address LiveData delivers a non-null bean; it is passed as is to
     * addOrUpdate.
     */
    private String id;
    /**
     * Region value sent on save: the loaded bean's region at first, replaced by the concatenated
     * value from onActivityResult.
     */
    String area;

    /**
     * Starts the screen with no extras; all form content comes from the model load in doBusiness.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, UpdateAddressActivity.class));
    }


    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    protected void initData(Bundle savedInstanceState) {
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with false, false and four empty strings; the choice comes back
                // through onActivityResult.
                ChooseProvinceActivity.openActivity(UpdateAddressActivity.this, false, false, "", "", "", "");
            }
        });
        viewModel.addressBeanMutableLiveData.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                if (addressBean == null) return;
                id = addressBean.getHbAddrid();
                area = addressBean.getRegion();
                binding.editName.setText(addressBean.getConsignee());
                binding.editPhone.setText(addressBean.getMobile());
                binding.editCode.setText(addressBean.getPostcode());
                binding.city.setText(addressBean.getRegionName());
                // Grey when the bean's detailed address (not its region name) is empty, white
                // otherwise.
                binding.city.setTextColor(Color.parseColor(TextUtils.isEmpty(addressBean.getAddress()) ? "#ffa6a6a6" : "#ffffff"));
                binding.editAddress.setText(addressBean.getAddress());
            }
        });
        binding.save.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 没有网络
                if (!CheckUpdateUtil.isNetWorkAvailable(UpdateAddressActivity.this)) {
                    ToastUtil.showToastLong(UpdateAddressActivity.this, "网络连接失败\n请重试");
                    return;
                }
                String name = binding.editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入收货人姓名");
                    return;
                }
                String phone = binding.editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入收货人的手机号码");
                    return;
                }
                String city = binding.city.getText().toString().trim();
                // Rejects the picker prompt text as well as an empty field, so an untouched city
                // row counts as not chosen.
                if (TextUtils.isEmpty(city) || "请选择省市".equals(city)) {
                    showToast("请选择省市");
                    return;
                }
                String address = binding.editAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    showToast("请输入详细地址");
                    return;
                }

                // The phone is already trimmed; "12345678901" passes this length check and the
                // leading "1" check below, while a 10-character or 12-character value fails here.
                if ((phone + "").length() != 11) {
                    showToast("手机号格式错误");
                    return;
                } else {
                    if (!(phone + "").startsWith("1")) {
                        showToast("手机号格式错误");
                        return;
                    }

                }
                // Last check: the number must also resolve under country code 86 through getGeo.
                if (!getGeo(phone + "", "+86")) {
                    showToast("该手机号不存在");
                    return;
                }
                // The postcode field is optional and is sent even when empty; id is null if no
                // address was ever loaded.
                viewModel.addOrUpdate(address, name, id, phone + "", binding.editCode.getText() + "", area);
            }
        });
        // Any non-null string counts as a successful save; null is ignored.
        viewModel.stringMutableLiveData.observe(this, s -> {
            if (s == null) return;
            showToast("保存成功");
            finish();
        });
    }


    /**
     * Builds a PhoneNumber from region without the "+" (for example, "+86" becomes 86) and phone
     * as the national number. It returns true only when libphonenumber finds a destination code
     * longer than 0. A phone that does not parse as a long gives false.
     */
    public boolean getGeo(String phone, String region) {
        Phonenumber.PhoneNumber numberProto = new Phonenumber.PhoneNumber();
        // A region that is not digits after removing "+" throws NumberFormatException here,
        // outside the try below.
        int areaCode = Integer.parseInt(region.replace("+", ""));//areacode
        long phonenumber;
        try {
            phonenumber = Long.parseLong(phone);//phonenumber
        } catch (NumberFormatException e) {
            return false;
        }
        numberProto.setCountryCode(areaCode);
        numberProto.setNationalNumber(phonenumber);
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(this);
        int result = util.getLengthOfNationalDestinationCode(numberProto);
        Log.e("APPDEV", "result:" + result);
        return result > 0;
    }


    @Override
    protected void doBusiness() {
        // Runs the load whose result fills the form through addressBeanMutableLiveData.
        viewModel.address();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data and request code 85 decide this branch; resultCode is not
        // read.
        if (data != null && requestCode == 85) {
            String city = data.getStringExtra("city");
            String province = data.getStringExtra("province");
            area = data.getStringExtra("area");
            // Province, city and area extras are joined with no separator, so "P", "C" and "A"
            // give "PCA"; a missing extra adds the text "null".
            area = province + city + area;
            String province1 = data.getStringExtra("parentName");
            String City = data.getStringExtra("cityName");
            String areas = data.getStringExtra("areaName");
            Log.e("APPDEV", province + "=" + city + "=" + area);
            // The shown text is built from the separate name extras, so what the user sees and the
            // saved area value come from different keys.
            binding.city.setText(province1 + City + areas);
        }
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_update_address;
    }
}
