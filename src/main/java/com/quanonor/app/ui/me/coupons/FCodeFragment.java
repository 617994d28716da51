/*
 * Shows one status page of the user's F codes and loads them in pages of six through
 * CouponsModel.fcodes. doBusiness requests the current pageNumber, and the LiveData observer
 * appends each result to FcodeAdapter. The observer advances pageNumber only after a page that has
 * items, so the next load-more asks for the following page. Pull-to-refresh is turned off, so
 * after the first load new data arrives only through load-more.
 */
package com.quanonor.app.ui.me.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.FCodeBase;
import com.quanonor.app.databinding.FragmentFavoritesBinding;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;

public class FCodeFragment extends BaseFragment<CouponsModel, FragmentFavoritesBinding> {
    FcodeAdapter adapter;
    /**
     * Page size sent to the server. It is also the threshold: a page with at least this many items
     * keeps load-more enabled.
     */
    int size = 6;
    /**
     * Page numbers start at 1. The observer treats page 1 as a fresh list and clears the adapter
     * before filling it.
     */
    int pageNumber = 1;
    String status;

    /**
     * The status is kept in the fragment arguments so it comes back when the system recreates the
     * fragment. initView reads it from there, so instances must be made with this method.
     */
    public static FCodeFragment newInstance(String status) {
        FCodeFragment fragment = new FCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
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
    protected int bindLayout() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View mRootView) {
        status = getArguments().getString("status");
        adapter = new FcodeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The cast of the item animator on the next line relies on DefaultItemAnimator being a
        // SimpleItemAnimator.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A load-more gesture simply repeats doBusiness with whatever pageNumber the last result
        // left behind.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreList());
        // Registers the list and the empty view so that showContentView and showNoErrorView in the
        // observer switch between them.
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        pageNumber = 1;
        binding.emptyView.setCenter(false);
    }

    private void onLoadMoreList() {
        doBusiness();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observes with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is active.
        viewModel.fCodeBaseMutableLiveData.observe(this, this.courseInfoObserver);
    }


    @Override
    protected void doBusiness() {
        // Page number and size are sent as strings, together with the status taken from the
        // arguments.
        viewModel.fcodes("" + pageNumber, "" + size, status);
    }

    /**
     * Worked example: page 1 returns 6 items, so the adapter is cleared, load-more stays on and
     * pageNumber becomes 2. Page 2 returns 4 items, fewer than size, so the footer shows no more
     * data, the items are appended and pageNumber becomes 3.
     */
    private Observer<FCodeBase> courseInfoObserver = new Observer<FCodeBase>() {
        @Override
        public void onChanged(FCodeBase discoverListBean) {
            if (pageNumber == 1) {
                adapter.clear();
                // A null or empty first page clears the list, turns off load-more and shows the
                // empty view. pageNumber stays at 1.
                if (discoverListBean == null || discoverListBean.getList().isEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    showNoErrorView("暂无F码", R.mipmap.ic_empty_coupons);
                    return;
                }
            }
            showContentView();
            binding.smartRefreshLayout.finishLoadMore();
            // A full page suggests there may be more, so load-more is re-enabled and any earlier
            // no-more-data state is reset.
            if (discoverListBean != null && discoverListBean.getList().size() >= size) {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            } else {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Only a non-empty page advances pageNumber, so an empty later page leaves the next
            // request on the same page number.
            if (discoverListBean != null && discoverListBean.getList() != null && discoverListBean.getList().size() > 0) {
                ++pageNumber;
                adapter.addAll(discoverListBean.getList());
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
