/*
 * Shows one page of coupons for the status passed to newInstance, loading them in pages of six
 * through CouponsModel. Pull-to-refresh is off. Load-more calls doBusiness again with the current
 * pageNumber, which advances only after a page brings items. The observer clears the list and
 * shows the empty view when the first page is null or empty, appends later pages, and decides
 * whether more pages can load.
 */
package com.quanonor.app.ui.me.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.databinding.FragmentFavoritesBinding;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;

public class CouponsFragment extends BaseFragment<CouponsModel, FragmentFavoritesBinding> {

    CouponsAdapter adapter;
    /**
     * Page size sent to the server and also the threshold for "more data": a page with 6 or more
     * items keeps load-more enabled, and a shorter one ends it.
     */
    int size = 6;
    int pageNumber = 1;
    String status;

    public static CouponsFragment newInstance(String type) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!LoginBiz.getInstance().isLogin()) {
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // The "status" argument set in newInstance picks which coupon list this fragment requests.
        status = getArguments().getString("status");
        adapter = new CouponsAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // The first request asks for page 1, which is the case where the observer clears the
        // adapter.
        pageNumber = 1;
        binding.emptyView.setCenter(false);
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.couponsBaseMutableLiveData.observe(this, couponsBase -> {
            // With pageNumber still 1, a null result or an empty list shows the empty view and
            // turns off load-more before anything is appended.
            if (pageNumber == 1) {
                adapter.clear();
                if (couponsBase == null || couponsBase.getList().isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    showNoErrorView("暂无优惠券", R.mipmap.ic_empty_coupons);
                    return;
                }
            }
            // On later pages a null result still reaches here: the footer stops loading, no more
            // data is marked and nothing is appended.
            showContentView();
            binding.smartRefreshLayout.finishLoadMore();
            // Example: 6 items re-enable load-more and reset the no-more flag; 4 items are
            // appended but the footer shows no more data.
            if (couponsBase != null && couponsBase.getList().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (couponsBase != null && couponsBase.getList() != null && couponsBase.getList().size() > 0) {
                // The page only advances when items came back, so a failed request is retried with
                // the same page number on the next load-more.
                pageNumber++;
                adapter.addAll(couponsBase.getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void doBusiness() {
        // All three values are sent as strings; pageNumber is the next page still to load.
        viewModel.coupons(pageNumber + "", size + "", status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_favorites;
    }
}
