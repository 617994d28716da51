/*
 * Holds a phone input field, a regular label and its image in a fragment whose status string comes
 * from its arguments. After binding, it caches phone, regular and regularImg in package-visible
 * fields and then fires OnInitListener. The host can reach those views from that callback onward.
 */
package com.quanonor.app.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonor.app.R;
import com.quanonor.app.databinding.InputLoginPhoneBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.hb.hblib.base.BaseFragment;

public class InputPhoneFragment extends BaseFragment<LoginModel, InputLoginPhoneBinding> {

    public ViewDataBinding dataBinding;
    String status;
    TextView regular;
    EditText phone;
    ImageView regularImg;

    private OnInitListener onInitListener;

    /**
     * Create the fragment through this factory: initView reads status from getArguments(), which
     * is null for a fragment built without arguments.
     */
    public static InputPhoneFragment newInstance(String status) {
        InputPhoneFragment fragment = new InputPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Set this before the view is created, because initView is the only place that invokes it.
     */
    public void setOnInitListener(OnInitListener listener) {
        this.onInitListener = listener;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @Nullable View inflate) {
        status = getArguments().getString("status");
        regular = binding.regular;
        regularImg = binding.regularImg;
        phone = binding.phone;
        // The callback fires only after all three views are cached, so it can use any of them.
        if (onInitListener != null) {
            onInitListener.onInit();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.input_login_phone;
    }


    public interface OnInitListener {
        void onInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
