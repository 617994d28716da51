/*
 * Shows a list of course orders, one row per OrderInfo, and turns each order's status and pay
 * stage into a status label, a price, and the text and visibility of two buttons, cancel and pay.
 * Button taps go to one host-supplied OnClickBtnListener with the row position, status, pay stage
 * and a flag that tells pay from cancel. A tap on the row itself opens OrderDetailActivity with
 * the order number. The host must set the listener before any button is tapped. Because rows are
 * recycled, each bind resets the cancel background before the switch may change it.
 */
package com.quanonor.app.ui.course.order;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quanonor.app.R;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.databinding.ItemOrderInfoBinding;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.adapter.BaseRecyclerViewAdapter;
import com.hb.hblib.base.adapter.BaseRecyclerViewHolder;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.util.ToastUtil;
import com.hb.hbupdate.CheckUpdateUtil;

/**
 * All rows share the single listener held below.
 */
public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderInfo> {
    /**
     * This stays null until setOnClickBtnListener is called, and button handlers call it without a
     * check, so a tap before it is set throws a NullPointerException.
     */
    private OnClickBtnListener onClickBtnListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates item_order_info.
        return new ViewHolder(parent, R.layout.item_order_info);
    }

    /**
     * As an inner class, each holder reads the adapter's onClickBtnListener when a tap happens,
     * not when the row is bound, so a listener set after binding still receives taps.
     */
    public class ViewHolder extends BaseRecyclerViewHolder<OrderInfo, ItemOrderInfoBinding> {
        public ViewHolder(ViewGroup parent, int parentId) {
            super(parent, parentId);
        }

        /**
         * Each bind replaces the click listeners on the cancel button, the pay button and the row,
         * so a recycled view never keeps handlers from an earlier order. Every handler captures
         * this order and the adapter position current at bind time.
         */
        @Override
        protected void onBindViewHolder(final OrderInfo courseListBean, final int position) {
            // The order must carry getBannerCompressedImages() and its getCb1() entry, or this
            // chain throws during bind.
            ImageLoader.getInstance().displayImage(itemView.getContext(), courseListBean.getBannerCompressedImages().getCb1().getFilePath(), binding.ivCover);
            // The badge is shown only when the type is 2. Every other value hides it.
            binding.type.setVisibility(courseListBean.getType() == 2 ? View.VISIBLE : View.GONE);
            binding.title1.setText(courseListBean.getSeriesName());
            binding.title2.setText(courseListBean.getCourseName());
            binding.unit.setText(courseListBean.getCurrency());
            // Status 2 may switch the cancel background to shape_round_3838_5, so the default is
            // restored here first. Otherwise a recycled row would keep the grey style.
            binding.cancel.setBackgroundResource(R.drawable.shape_round_authe45);
            // Only statuses 0 to 3 are handled. Any other value skips the switch, and the label
            // and buttons keep whatever the recycled view last showed.
            switch (courseListBean.getStatus()) {
                case 0://已下单
                    binding.state.setText("等待付款");
                    // Inside status 0, the pay stage picks the amount and the labels. Stages 0 and
                    // 1 offer "取消订单" on the cancel button. Stage 2 shows the balance and relabels
                    // cancel to continue registration.
                    if (courseListBean.getPayStage() == 0) {
                        if (TextUtils.isEmpty(courseListBean.getDeposit())) {
                            binding.price.setText(courseListBean.getDeposit());
                            binding.pay.setText("支付定金");
                            binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                                }
                            });
                        } else {
                            binding.price.setText(courseListBean.getTotalPrice());
                            binding.pay.setText("付款");
                            binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                        onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                                    }else{
                                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                    }
                                }
                            });
                        }
                        // The pay button passes isPay true and the cancel button passes false.
                        // This flag is how the listener tells the two buttons apart for the same
                        // status and stage.
                        binding.pay.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), true);
                                }else{
                                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                }
                            }
                        });
                        // Visibility is set explicitly because a recycled view may come from a
                        // status 1 or 3 row, where one of these buttons was hidden.
                        binding.cancel.setVisibility(View.VISIBLE);
                        binding.pay.setVisibility(View.VISIBLE);
                        binding.cancel.setText("取消订单");
                    } else if (courseListBean.getPayStage() == 1) {
                        binding.price.setText(courseListBean.getDeposit());
                        binding.pay.setText("支付定金");
                        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The cancel tap is forwarded only when the row's context is an
                                // OrderListActivity. Under any other host, the tap does nothing.
                                if (itemView.getContext() instanceof OrderListActivity) {
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                                }
                            }
                        });
                        binding.pay.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), true);
                                }else{
                                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                }
                            }
                        });
                        binding.cancel.setVisibility(View.VISIBLE);
                        binding.pay.setVisibility(View.VISIBLE);
                        binding.cancel.setText("取消订单");
                    } else if (courseListBean.getPayStage() == 2) {
                        binding.price.setText(courseListBean.getBalance());
                        binding.pay.setText("支付尾款");
                        binding.pay.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), true);
                                }else{
                                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                }
                            }
                        });
                        binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                    onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                                }else{
                                    ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                                }
                            }
                        });
                        binding.cancel.setVisibility(View.VISIBLE);
                        binding.pay.setVisibility(View.VISIBLE);
                        binding.cancel.setText("继续完成报名步骤");
                    }
                    break;
                // A paid order hides the pay button, so cancel, relabelled to continue
                // registration, is its only button.
                case 1://已付款
                    binding.price.setText(courseListBean.getTotalPrice());
                    binding.state.setText("完成付款");
                    binding.pay.setVisibility(View.GONE);
                    binding.cancel.setVisibility(View.VISIBLE);
                    binding.cancel.setText("继续完成报名步骤");
                    binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                        }
                    });
                    break;
                // A registered order always shows "班级详情" on the pay button. The homework button on
                // cancel depends on the check below.
                case 2://已报名
                    binding.price.setText(courseListBean.getTotalPrice());
                    binding.state.setText("报名成功");
                    // The homework button appears only when all three hold: homework switch is 1,
                    // the QQ group number is non-empty, and it is not "0". For example, switch 1
                    // with group "0" hides the button.
                    if(courseListBean.getHomeworkSwitch()==1&&!TextUtils.isEmpty(courseListBean.getQqGroupNumber())&&!"0".equals(courseListBean.getQqGroupNumber())){
                        binding.cancel.setBackgroundResource(R.drawable.shape_round_authe45);
                        binding.cancel.setVisibility(View.VISIBLE);
                    }else{
                        // This is the one place that swaps the cancel background, which is why
                        // every bind resets it.
                        binding.cancel.setBackgroundResource(R.drawable.shape_round_3838_5);
                        binding.cancel.setVisibility(View.GONE);
                    }

                    binding.cancel.setText("查看作业");
                    binding.pay.setText("班级详情");
                    binding.pay.setVisibility(View.VISIBLE);
                    binding.pay.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                                onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), true);
                            }else{
                                ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                            }
                        }
                    });
                    // This listener is attached even when the button is hidden, so it takes effect
                    // only when a visible cancel button is tapped.
                    binding.cancel.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            onClickBtnListener.onClick(position, courseListBean.getStatus(), courseListBean.getPayStage(), false);
                        }
                    });
                    break;
                // A cancelled order hides cancel and reuses the pay button as a link to the
                // details.
                case 3://已取消
                    binding.price.setText(courseListBean.getTotalPrice());
                    binding.state.setText("已取消");
                    binding.cancel.setVisibility(View.GONE);
                    binding.pay.setText("查看详情");
                    binding.pay.setVisibility(View.VISIBLE);
                    // opens the order detail, as a tap on the row does
                    binding.pay.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // This runs the row listener attached at the end of this same bind.
                            // Because binding finishes before any tap, that listener is always in
                            // place when this runs.
                            itemView.performClick();
                        }
                    });

                    break;
            }
            binding.price.setText(courseListBean.getTotalPrice());
            // A plain View.OnClickListener, not NoDoubleClickListener, replaces the previous row
            // handler on every bind and captures this order's number.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到订单详情
                    if(CheckUpdateUtil.isNetWorkAvailable(itemView.getContext())){
                        OrderDetailActivity.openActivity(itemView.getContext(), courseListBean.getOrderNumber());
                    }else{
                        ToastUtil.showToastLong(itemView.getContext(), "网络连接失败\n请重试");
                    }
                }
            });
        }
    }

    /**
     * Returns the shared listener, or null if none has been set.
     */
    public OnClickBtnListener getOnClickBtnListener() {
        return onClickBtnListener;
    }

    /**
     * Replaces the one listener used by every row. Rows already bound use the new one on their
     * next tap without rebinding.
     */
    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }

    /**
     * position is the adapter index at bind time. pay_status receives the order status and deposit
     * receives the pay stage. isPay is true for the pay button and false for the cancel button.
     */
    public interface OnClickBtnListener {
        void onClick(int position, int pay_status, int deposit, boolean isPay);
    }
}
