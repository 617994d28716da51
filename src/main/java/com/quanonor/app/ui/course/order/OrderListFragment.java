/*
 * Shows one status tab of the user's order list and lets each row's button act on its order. It
 * loads pages of five through the model, and pull-to-refresh, the first load and onOrderRefresh
 * bus events all restart at page 1. A button tap stores the row's position, status, pay stage and
 * pay flag in fields, then asks the server for the order's current state. The checkLiveData
 * observer compares that state with the stored status and either patches the row or opens payment,
 * cancel, precondition, class or detail screens. A successful cancel runs a second check with
 * toasts turned off, so the row picks up its new state.
 */
package com.quanonor.app.ui.course.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.databinding.FragmentFavoritesBinding;
import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.course.model.OrderModel;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.hb.hblib.base.BaseFragment;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<OrderModel, FragmentFavoritesBinding> {

    OrderListAdapter adapter;
    /**
     * Page size sent to orderList; a response with fewer items than this marks the end of the
     * list.
     */
    int size = 5;
    /**
     * Next page to request, starting at 1; it goes up only after a non-empty page arrives, and
     * refresh resets it to 1, which makes the next response replace the adapter contents.
     */
    int page = 1;
    /**
     * Status filter read from the arguments and passed unchanged to every orderList call.
     */
    String status;
    /**
     * Which row button was tapped, copied from the click callback; the check result reads it to
     * choose between payment or class pages (true) and cancel, precondition or period pages
     * (false).
     */
    boolean isPay = false;
    /**
     * Whether a status mismatch in the check result shows a toast; it is cleared after a
     * successful cancel so the follow-up check updates the row silently.
     */
    boolean isShowToast = true;

    /**
     * The status travels in the arguments bundle, so initView can read it back and it survives
     * fragment recreation.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Restarting at page 1 makes the orderInfo observer clear the adapter before it adds the
     * response.
     */
    public void refresh() {
        page = 1;
        onLoadMoreList();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Must be registered for onEventMainThread to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Expects the fragment to come from newInstance; without arguments, getArguments() returns
        // null here.
        status = getArguments().getString("status");

        adapter = new OrderListAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // First load of page 1 for this status.
        refresh();

        binding.emptyView.setCenter(false);
        adapter.setOnClickBtnListener(new OrderListAdapter.OnClickBtnListener() {
            @Override
            public void onClick(int position, int status, int payStage, boolean isPay) {
                // The network check runs before any field is written, so a tap made offline leaves
                // the stored row state unchanged.
                if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
                    ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
                    return;
                }
                // The checkLiveData observer compares against these values and reads the row by
                // position, so they must be set before the check request below.
                state = status;
                OrderListFragment.this.payStage = payStage;
                OrderListFragment.this.isPay = isPay;
                OrderListFragment.this.position = position;
                isShowToast = true;
                // Asks for the current state of the tapped order; the answer arrives through
                // checkLiveData.
                viewModel.orderNumCheck(adapter.getData().get(OrderListFragment.this.position).getOrderNumber());
            }
        });
        viewModel.checkLiveData.observe(this, new Observer<OrderInfo>() {
            @Override
            public void onChanged(OrderInfo o) {
                // Drops results that arrive after the fragment has left its activity, since every
                // branch below needs one.
                if (getActivity() == null) {
                    return;
                }
                // A status different from the stored one means the row is stale. The row is
                // patched with the fresh status and pay stage and nothing opens. For example, a
                // row stored as 0 that comes back with another status is redrawn, not acted on.
                if (state != o.getStatus()) {//如果状态不一样
                    //刷新调整状态
                    try {
                        if (isShowToast) {
                            showToast("订单已取消");
                        }
                        // The indexed lookups sit in the try block because the list may have been
                        // reloaded and shortened since the tap.
                        adapter.getData().get(OrderListFragment.this.position).setStatus(o.getStatus());
                        adapter.getData().get(OrderListFragment.this.position).setPayStage(o.getPayStage());
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }

                // The status matches, so the action depends on the status, the pay stage and which
                // button was tapped.
                switch (o.getStatus()) {
                    case 0://待支付
                        // Pay stages 0 and 1 behave the same: the pay button opens payment for
                        // that stage, the other button asks to cancel. At stage 2 the other button
                        // opens the precondition page instead, and other stages do nothing.
                        if (o.getPayStage() == 0) {
                            if (isPay) {//继续支付
                                // The payment page query carries the pay stage, order number,
                                // current access token and client type and version.
                                WebActivity.openActivity(getActivity(), "支付", "https://h5.course.example/payindex?appPayStage=" + o.getPayStage() + "&orderNumber=" + o.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                            } else {//取消订单
                                OrderListFragment.this.cancel(o.getOrderNumber());
                            }
                        } else if (o.getPayStage() == 1) {
                            if (isPay) {//继续支付
                                WebActivity.openActivity(getActivity(), "支付", "https://h5.course.example/payindex?appPayStage=" + o.getPayStage() + "&orderNumber=" + o.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                            } else {//取消订单
                                OrderListFragment.this.cancel(o.getOrderNumber());
                            }
                        } else if (o.getPayStage() == 2) {
                            if (isPay) {//继续支付
                                WebActivity.openActivity(getActivity(), "支付", "https://h5.course.example/payindex?appPayStage=" + o.getPayStage() + "&orderNumber=" + o.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                            } else {
                                PreconditionActivity.openActivity(getActivity(), o.getCourseCode());
                            }
                        }
                        break;
                    case 1:
                        if (!isPay) {//非查看班级时进入前置条件页
                            PreconditionActivity.openActivity(getActivity(), o.getCourseCode());
                        }
                        break;
                    case 2:
                        if (isPay) {//查看班级详情
                            WebActivity.openActivity(getActivity(), "班级详情", "https://h5.course.example/classgroup?courseCode=" + o.getCourseCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                        } else {
                            // A homework switch of 1 opens the period detail page; any other value
                            // only shows a toast.
                            if (o.getHomeworkSwitch() == 1) {
                                PeriodDetailActivity.openActivity(getActivity(), o.getCourseCode(), o.getQqGroupNumber(), o.getHomeworkDeadline(), "订单列表页");
                            } else {
                                showToast("暂未开放");
                            }
                        }
                        break;
                    case 3:
                        // Status 3 opens order detail whichever button was tapped; statuses
                        // outside 0 to 3 are ignored.
                        OrderDetailActivity.openActivity(getActivity(), o.getOrderNumber());
                        break;
                }
            }
        });

        viewModel.stringMutableLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Runs after a successful cancel. It re-checks the same stored row with toasts
                // off, so the status-mismatch branch updates it without a second toast.
                showToast("取消成功");
                isShowToast = false;
                viewModel.orderNumCheck(adapter.getData().get(OrderListFragment.this.position).getOrderNumber());
            }
        });

    }

    /**
     * Confirming re-checks the network, shows a progress dialog and calls viewModel.cancel; the
     * result comes back through stringMutableLiveData.
     */
    public void cancel(final String orderNumber) {
        new AlertDialog.Builder(getActivity()).setTitle("是否取消当前订单？").setMessage("")
                .setNegativeButton("确定", () -> {
                    if (!CheckUpdateUtil.isNetWorkAvailable(getActivity())) {
                        ToastUtil.showToastLong(getActivity(), "网络连接失败\n请重试");
                        return;
                    }
                    showDialog("");
                    viewModel.cancel(orderNumber);
                }).setPositiveButton("取消", () -> {
        }).show();
    }

    /**
     * Status of the last tapped row, compared with the check result.
     */
    private int state;
    /**
     * Index of the last tapped row in the adapter data; it points at the right order only until
     * the list is reloaded.
     */
    private int position, payStage;

    /**
     * Requests the current page, sending page and size as strings.
     */
    private void onLoadMoreList() {
        viewModel.orderList(status, page + "", size + "");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.orderInfoMutableLiveData.observe(this, orderInfos -> {
            List<OrderInfo> orderInfos1 = orderInfos.getList();
            // Page 1 replaces the list. An empty or null first page stops the refresh, disables
            // load-more and shows the empty view.
            if (page == 1) {
                adapter.clear();
                if (orderInfos1 == null || orderInfos1.isEmpty()) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    showNoErrorView("暂无订单", R.mipmap.ic_empty_order);
                    return;
                }
            }

            showContentView();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            // A short page such as 3 of 5 marks no more data; a full page of 5 turns load-more
            // back on for the next page.
            if (orderInfos1 == null || orderInfos1.size() < size) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(true);
                binding.smartRefreshLayout.resetNoMoreData();
            }
            if (orderInfos1 != null && orderInfos1.size() > 0) {
                adapter.addAll(orderInfos1);
                adapter.notifyDataSetChanged();
                // Advances only when items arrived, so an empty later page requests the same page
                // again next time.
                page++;
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStaticKey payEvent) {
        // Ignores events once the fragment has no context or has been detached.
        if (getContext() == null || isDetached()) {
            return;
        }
        // Only order-refresh events with an empty ids value reload the list.
        if (payEvent.getKey() == EventStaticKey.onOrderRefresh && TextUtils.isEmpty(payEvent.getIdsValue())) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
