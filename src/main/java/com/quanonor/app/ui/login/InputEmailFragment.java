/*
 * Holds an email input field in a fragment whose status string comes from its arguments. Once the
 * view is bound, it caches the EditText in a package-visible field and then calls the registered
 * OnInitListener. The host can read email safely only from that callback onward.
 */
package com.quanonor.app.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.quanonor.app.R;
import com.quanonor.app.databinding.InputLoginEmailBinding;
import com.quanonor.app.ui.login.model.LoginModel;
import com.hb.hblib.base.BaseFragment;

public class InputEmailFragment extends BaseFragment<LoginModel, InputLoginEmailBinding> {

    String status;
    EditText email;

    private OnInitListener onInitListener;

    /**
     * Create the fragment through this factory: initView reads status from getArguments(), which
     * is null for a fragment built without arguments, and the read would then throw.
     */
    public static InputEmailFragment newInstance(String status) {
        InputEmailFragment fragment = new InputEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set this before the view is created, because initView is the only place that invokes it.
     */
    public void setOnInitListener(OnInitListener listener) {
        this.onInitListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, @Nullable View inflate) {
        status = getArguments().getString("status");
        email = binding.email;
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
        return R.layout.input_login_email;
    }


    public interface OnInitListener {
        void onInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
