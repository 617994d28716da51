/*
 * Runs the password sign-in screen, where a ViewPager holds a phone-entry page and an email-entry
 * page, with one shared password box and one send button. Text watchers on all three fields and
 * the tab selection callback each recompute whether send is enabled. On send, the current page
 * picks which checks run, and the number or email is stored in mobile. That value and areaCode
 * then go to viewModel.login_by_password. The view model's LiveData drives what follows: a
 * password result opens MainActivity, and an exist event calls checkMobile. ChooseNumberActivity
 * results update areaCode and the phone length cap.
 */
package com.quanonor.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quanonor.app.R;
import com.quanonor.app.databinding.ActivityLogPwdBinding;
import com.quanonor.app.ui.email.EmailForgetPwdActivity;
import com.quanonor.app.ui.email.EmailSettingActivity;
import com.quanonor.app.ui.login.model.LoginModel;
import com.quanonor.app.ui.main.MainActivity;
import com.quanonor.app.ui.pwd.PwdSettingActivity3;
import com.quanonor.app.util.LengthFilter;
import com.quanonor.app.util.MoreClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.base.BasePagerAdapter;
import com.hb.hblib.net.bean.LoginBean;
import com.hb.hblib.util.DisplayUtil;
import com.hb.hblib.widget.dialog.ItemBean;
import com.hb.hblib.widget.dialog.MultipleDialog;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LoginPwdActivity extends BaseActivity<LoginModel, ActivityLogPwdBinding> {
    /**
     * Request code passed to ChooseNumberActivity; onActivityResult matches on it to read the
     * chosen area code.
     */
    public static final int INTENT = 1102;
    /**
     * Tab labels in the same order as the fragments list built in initView: index 0 is the phone
     * page and index 1 the email page. getCount returns this array's length.
     */
    private static String[] titles = {"手机号", "邮箱"};
    BasePagerAdapter adapter;
    InputPhoneFragment fragment1;
    InputEmailFragment fragment2;
    /**
     * Country calling code with a leading "+", sent with every login; it starts at "+86" and is
     * replaced only in onActivityResult.
     */
    private String areaCode = "+86";
    /**
     * Last identifier submitted by send, either a phone number or an email address; the exist
     * observer reads it again for checkMobile.
     */
    String mobile = "";

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoginPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        initBack(binding.back);
        // setFlags replaces the whole flag set with underline only, so the next line has to turn
        // anti-aliasing back on.
        binding.pwd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.pwd.getPaint().setAntiAlias(true);//抗锯齿
        List<Fragment> fragments = new ArrayList<>();

        fragment1 = InputPhoneFragment.newInstance("1");
        fragment2 = InputEmailFragment.newInstance("2");
        fragments.add(fragment1);
        fragments.add(fragment2);
        adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
        // A limit of 2 with two pages keeps both fragments' views alive. The password watcher and
        // onSelected read fields from whichever page is not on screen.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        initTabLayout();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The password is capped with LengthFilter(20).
        binding.password.setFilters(new InputFilter[]{new LengthFilter(20)});
        binding.forget.setOnClickListener(v->{
            showMoreDialog();
        });
        binding.pwd.setOnClickListener(v->{
            LoginPreActivity.openActivity(LoginPwdActivity.this,"密码登录页");
        });
        // The phone page's fields are wired inside its init callback rather than directly here.
        // The email page follows the same pattern below.
        fragment1.setOnInitListener(() -> {
            // The default "+86" code starts with the 11 cap; onActivityResult switches it to 21
            // for other codes.
            fragment1.phone.setFilters(new InputFilter[]{new LengthFilter(11)});//最大程度限制
            fragment1.regular.setOnClickListener(view -> {
                ChooseNumberActivity.openActivity(this,INTENT);
            });
            fragment1.regularImg.setOnClickListener(view -> {
                ChooseNumberActivity.openActivity(this,INTENT);
            });
            // Enables send when the phone field and the password both hold text. This watcher
            // checks the phone field only, whichever tab is showing.
            fragment1.phone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0 && binding.password.getText().toString().length() > 0) {
                        binding.send.setEnabled(true);
                        binding.send.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.send.setEnabled(false);
                        binding.send.setTextColor(Color.parseColor("#999999"));
                    }
                }
            });
        });
        fragment2.setOnInitListener(() -> {
            // Mirrors the phone watcher: send is enabled when the email and the password are both
            // non-empty.
            fragment2.email.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0 && binding.password.getText().toString().length() > 0) {
                        binding.send.setEnabled(true);
                        binding.send.setTextColor(Color.parseColor("#ffffff"));
                    } else {
                        binding.send.setEnabled(false);
                        binding.send.setTextColor(Color.parseColor("#999999"));
                    }
                }
            });
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Picks the identifier from the page on screen, trimmed, so a phone or email of only
            // spaces keeps send disabled.
            @Override
            public void afterTextChanged(Editable editable) {
                String sss = "";
                if(binding.viewPagerContent.getCurrentItem() == 0){
                    sss = fragment1.phone.getText().toString().trim();
                }else{
                    sss = fragment2.email.getText().toString().trim();
                }
                if (editable.length() > 0 && sss.length()>0) {
                    binding.send.setEnabled(true);
                    binding.send.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    binding.send.setEnabled(false);
                    binding.send.setTextColor(Color.parseColor("#999999"));
                }
            }
        });

        binding.send.setOnClickListener(view -> {
            // When isFastClick() returns false the click is dropped before any validation.
            if (!MoreClickListener.isFastClick()) {
                return;
            }
            String username ;
            if(binding.viewPagerContent.getCurrentItem() == 0){
                // For "+86" the number must be exactly 11 characters. For example, "1381234" (7)
                // is rejected here before the pattern check.
                if ("+86".equals(areaCode)) {
                    if (("" + fragment1.phone.getText()).length() != 11) {
                        showToast("手机号格式错误");
                        return;
                    }
                }
               // The pattern needs a leading 1, a second digit from 3 to 9, then nine more digits.
               // "13812345678" passes, while "12345678901" fails on its second digit.
               if("+86".equals(areaCode)&&!fragment1.phone.getText().toString().matches("^[1](([3][0-9])|([4][0-9])|([5][0-9])|([6][0-9])|([7][0-9])|([8][0-9])|([9][0-9]))[0-9]{8}$")){
                    showToast("手机号格式错误");
                    return;
                }
                // Runs for every area code, not only "+86"; a number libphonenumber gives no
                // destination code for is rejected.
                boolean res = getGeo("" + fragment1.phone.getText(), areaCode);
                if (!res) {
                    showToast("该手机号不存在");
                    return;
                }
                mobile = "" + fragment1.phone.getText();
            }else{
                // On the email page the address is stored in mobile, so it is sent to
                // login_by_password in the same slot as a phone number.
                username = "" + fragment2.email.getText();
                mobile = username;
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入邮箱");
                    return;
                }
                if (!EmailSettingActivity.isEmail(username)) {
                    showToast("邮箱格式错误");
                    return;
                }
            }
            // The password is checked last, after the identifier.
            if(TextUtils.isEmpty(binding.password.getText())){
                showToast("请输入密码");
                return;
            }
            // The final argument tells the login which kind of identifier was sent: "1" when the
            // phone page (index 0) is current, "2" for email.
            viewModel.login_by_password(this, mobile,
                    areaCode, "" + binding.password.getText(), false,binding.viewPagerContent.getCurrentItem()==0?"1":"2");
        });

         // Whenever the exist LiveData emits, the last submitted identifier and areaCode are
         // passed to checkMobile; the emitted string itself is not read.
         viewModel.getExistStringMutableLiveData().observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                viewModel.checkMobile(mobile, areaCode);
            }
        });

        // Any password-login result opens MainActivity and closes this screen; the LoginBean is
        // not inspected here.
        viewModel.getPasswordMutableLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                MainActivity.openActivity(LoginPwdActivity.this);
                finish();
            }
        });
    }



    /**
     * Left empty; all observers are registered in initData.
     */
    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_log_pwd;
    }
    /**
     * Builds a single-choice dialog with a grey header entry whose value is "-1", followed by the
     * two reset options.
     */
    public void showMoreDialog(){
        List<ItemBean> items = new ArrayList<>();
        items.add(new ItemBean("选择密码重置方式","-1", R.color.color_797979,14,true));
        items.add(new ItemBean("手机号","0", R.color.color_4A97E7));
        items.add(new ItemBean("邮箱","1", R.color.color_4A97E7));
        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(items).setMaxSelectCount(1)
                .setPositiveButton("取消", list -> {
                    if (list != null && !list.isEmpty()) {
                        MultipleDialog.MultipleImpl multipleImpl = (MultipleDialog.MultipleImpl) list.get(0);
                        switch (multipleImpl.value()) {
                            case "0":
                                PwdSettingActivity3.openActivity(this,"");
                                break;
                            case "1":
                                EmailForgetPwdActivity.openActivity(this,"");
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Returns true when libphonenumber finds a national destination code for the number. For
     * example, "+86" becomes country code 86. areaCode must be "+" followed by digits, or the parse
     * throws NumberFormatException. A phone that does not parse as a long gives false.
     */
    public boolean getGeo(String phone, String areaCode) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        int countryCode = Integer.parseInt(areaCode.replace("+",""));//国家码，如中国是86
        long nationalNumber;
        try {
            nationalNumber = Long.parseLong(phone);//电话号码
        } catch (NumberFormatException e) {
            return false;
        }
        phoneNumber.setCountryCode(countryCode);
        phoneNumber.setNationalNumber(nationalNumber);
        // A fresh PhoneNumberUtil is built on each call.
        PhoneNumberUtil util1 = PhoneNumberUtil.createInstance(this);
        int result = util1.getLengthOfNationalDestinationCode(phoneNumber);
        Log.e("DEBUG_TAG", "result:" + result);
        return result > 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are handled; resultCode is not read.
        if(data!=null){
            switch (requestCode){
                case INTENT:
                    // A missing or empty "code" extra falls back to "+86".
                    String code = data.getStringExtra("code");
                    areaCode = code;
                    if (TextUtils.isEmpty(areaCode)) {
                        areaCode = "+86";
                    }
                    // "+86" restores the 11 cap that matches the send checks. Any other code
                    // allows up to 21 so longer foreign numbers fit.
                    if ("+86".equals(areaCode)) {
                        fragment1.phone.setFilters(new InputFilter[]{new LengthFilter(11)});//最大程度限制
                    } else {
                        fragment1.phone.setFilters(new InputFilter[]{new LengthFilter(21)});//最大程度限制
                    }
                    // The label shows the area code in use, including the "+86" fallback.
                    fragment1.regular.setText(areaCode);
                    break;
            }
        }
    }
    /**
     * Builds the two-title tab strip and links it to the ViewPager.
     */
    private void initTabLayout() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                pagerTitleView.setContentView(R.layout.item_pager_course_match);
                final TextView titleView = pagerTitleView.findViewById(R.id.title);
                titleView.setText(titles[index]);
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Re-evaluates send for the newly selected page, untrimmed: page 0 uses
                        // the phone text, page 1 the email text, each alongside the password.
                        String s  = "";
                        if(index == 0){
                            s = ""+ fragment1.phone.getText();
                        }else{
                            s = ""+fragment2.email.getText();
                        }
                        if (s.length() > 0 && binding.password.getText().toString().length() > 0) {
                            binding.send.setEnabled(true);
                            binding.send.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            binding.send.setEnabled(false);
                            binding.send.setTextColor(Color.parseColor("#999999"));
                        }
                        titleView.setTextColor(Color.parseColor("#4A97E7"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleView.setTextColor(Color.parseColor("#A6A6A6"));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager to that page. ViewPagerHelper.bind below keeps
                // the strip in step when the user swipes.
                pagerTitleView.setOnClickListener(view -> binding.viewPagerContent.setCurrentItem(index));
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 33dp line, 2dp high with 5dp rounded ends, rather
                // than sizing it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtil.dp2px(33));
                indicator.setRoundRadius(DisplayUtil.dp2px(5));
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(Color.parseColor("#4A97E7"));
                return indicator;
            }
        });
        // Adjust mode spreads the two titles across the width inside 25dp side padding.
        navigator.setAdjustMode(true);
        navigator.setLeftPadding(DisplayUtil.dp2px(25));
        navigator.setRightPadding(DisplayUtil.dp2px(25));
        binding.indicator.setNavigator(navigator);

        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }
}
