/*
 * Shows one course order, found by the order number passed in the intent, and lets the user pay,
 * cancel, continue enrolling or open related screens. Each onResume asks the view model to load
 * the order, and the orderMutableLiveData observer rebuilds the whole page from the result,
 * choosing labels and buttons by status and pay stage. The pay and secondary buttons first record
 * the current status and which button was pressed, then ask for a fresh check of the order. The
 * checkLiveData observer compares that fresh status with the recorded one: on a mismatch it
 * reloads, otherwise it routes to a web page, the enrollment precondition screen, the homework
 * screen or the cancel dialog. A successful cancel arrives on stringMutableLiveData and triggers
 * another reload, while a countdown timer tracks the payment deadline and reloads when it runs
 * out.
 */
package com.quanonor.app.ui.course.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanonor.app.R;
import com.quanonor.app.bean.EventStaticKey;
import com.quanonor.app.bean.OrderInfo;
import com.quanonor.app.databinding.ActivityOrderDetailBinding;
import com.quanonor.app.ui.course.CourseDetailActivity;
import com.quanonor.app.ui.course.CoursePackageDetailActivity;
import com.quanonor.app.ui.course.enroll.PreconditionActivity;
import com.quanonor.app.ui.course.model.OrderModel;
import com.quanonor.app.ui.task.PeriodDetailActivity;
import com.quanonor.app.ui.web.WebActivity;
import com.quanonor.app.util.NoDoubleClickListener;
import com.hb.hblib.base.BaseActivity;
import com.hb.hblib.glide.ImageLoader;
import com.hb.hblib.net.bean.LoginBiz;
import com.hb.hblib.util.DateTimeUtil;
import com.hb.hblib.util.ToastUtil;
import com.hb.hblib.widget.dialog.AlertDialog;
import com.hb.hbupdate.CheckUpdateUtil;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity<OrderModel, ActivityOrderDetailBinding> {
    /**
     * Read again from the intent on every onResume; if it is null or empty the screen closes
     * before any request is made.
     */
    String orderNumber = "";
    /**
     * Milliseconds left until the payment deadline, recomputed by setTimer; it is zero or negative
     * once the deadline has passed.
     */
    long delayTime = 0;
    /**
     * At most one countdown exists at a time: setTimer cancels the previous timer before replacing
     * it, and onDestroy cancels the last one.
     */
    CountDownTimer timer;

    /**
     * The extra key "orderNumber" must match the key onResume reads, or the screen closes
     * immediately.
     */
    public static void openActivity(Context context, String orderNumber) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.back);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onResume() {
        // The order is loaded here rather than once in doBusiness, so it is fetched again each
        // time the screen returns to the foreground, for example after the payment web page
        // closes.
        super.onResume();
        orderNumber = getIntent().getStringExtra("orderNumber");
        if (TextUtils.isEmpty(orderNumber)){
            onBackPressed();
            return;
        }
        viewModel.orderNum(orderNumber);
    }

    /**
     * Tells the checkLiveData observer which button started the latest check: true for the pay
     * button, false for cancelAction.
     */
    boolean isPay = false;
    /**
     * Order status captured when a button is clicked, compared later with the status returned by
     * orderNumCheck.
     */
    int status;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs on every load of the order, so each reload resets visibilities, texts and listeners
        // explicitly instead of relying on layout defaults or an earlier pass.
        viewModel.orderMutableLiveData.observe(this, orderInfo -> {
            binding.layoutParent.setVisibility(View.VISIBLE);
            // Stored in the field so click handlers, showEndPrice, openDetail and the expand and
            // collapse buttons all read the latest loaded order.
            this.orderInfo = orderInfo;
            ImageLoader.getInstance().displayImage(this, this.orderInfo.getBannerCompressedImages().getCb1().getFilePath(), binding.cover);
            binding.priceOld.setText(this.orderInfo.getCoursePrice());
            binding.priceCoupon.setText("-" + this.orderInfo.getDiscountAmount());
            binding.priceReal.setText(this.orderInfo.getTotalPrice());
            // The countdown stays hidden unless status is 0 and pay stage is 0 or 1, the only
            // branches that show it again.
            binding.delayTime.setVisibility(View.GONE);

            // The discount row is hidden only when the amount string is exactly "0"; any other
            // text, such as "0.00", keeps the row visible.
            if (!"0".equals(this.orderInfo.getDiscountAmount())) {
                binding.priceCoupon.setVisibility(View.VISIBLE);
                binding.hint7.setVisibility(View.VISIBLE);
                binding.unit2.setVisibility(View.VISIBLE);
            } else {
                binding.priceCoupon.setVisibility(View.GONE);
                binding.hint7.setVisibility(View.GONE);
                binding.unit2.setVisibility(View.GONE);
            }

            // The reduction row uses the same exact "0" string test as the discount row.
            binding.priceCoupon2.setText("-" + this.orderInfo.getReduceAmount());
            if (!"0".equals(this.orderInfo.getReduceAmount())) {
                binding.priceCoupon2.setVisibility(View.VISIBLE);
                binding.hint9.setVisibility(View.VISIBLE);
                binding.unit22.setVisibility(View.VISIBLE);
            } else {
                binding.priceCoupon2.setVisibility(View.GONE);
                binding.hint9.setVisibility(View.GONE);
                binding.unit22.setVisibility(View.GONE);
            }

            binding.unit1.setText(this.orderInfo.getCurrency());
            binding.unit2.setText(this.orderInfo.getCurrency());
            binding.unit6.setText(this.orderInfo.getCurrency());
            binding.unit7.setText(this.orderInfo.getCurrency());
            binding.unit22.setText(this.orderInfo.getCurrency());
            binding.unit3.setText(this.orderInfo.getCurrency());
            binding.unit4.setText(this.orderInfo.getCurrency());

            binding.title1.setText(this.orderInfo.getSeriesName());
            binding.title2.setText(this.orderInfo.getCourseName());

            // Type 1 (marked as a single course) hides the included-courses section. Any other
            // type with children shows a header with the child count and only the first child, in
            // collapsed form.
            if (this.orderInfo.getType() == 1) {//课程
                binding.layoutCourse.setVisibility(View.GONE);
            } else if (this.orderInfo.getChildren().size() > 0) {
                binding.layoutCourse.setVisibility(View.VISIBLE);
                // For example, three children give the header "包含课程（3）" (courses included: 3).
                binding.hint99.setText("包含课程（" + this.orderInfo.getChildren().size() + "）");
                addChildrenView(this.orderInfo, false);
                binding.courseClose.setVisibility(View.GONE);
                binding.courseOpen.setVisibility(View.VISIBLE);
                binding.layoutOpen.setVisibility(View.VISIBLE);
            } else {
                // With no children the observer returns here, so order numbers, dates, the status
                // section and the button listeners are not refreshed for this load.
                binding.layoutCourse.setVisibility(View.GONE);
                return;
            }

            binding.value1.setText(this.orderInfo.getCourseCode());
            binding.value2.setText(this.orderInfo.getOrderNumber());
            // Timestamps are in seconds; multiplying by the long literal 1000L gives milliseconds
            // in long arithmetic for the date formatter.
            binding.value3.setText(DateTimeUtil.stampToDateYMD2(this.orderInfo.getCreateTime() * 1000L));

            binding.layoutCancel.setVisibility(View.VISIBLE);
            binding.lineCourse.setVisibility(View.VISIBLE);

            // A locked time of 0 is shown as not yet paid. A cancelled order whose course code
            // starts with "PKG" also hides the cancel row and its divider.
            if (this.orderInfo.getLockedTime() == 0) {
                binding.value4.setText("暂未支付");
                binding.value5.setText("暂未支付");
                if (orderInfo.getStatus() == 3 && orderInfo.getCourseCode().startsWith("PKG")) {
                    binding.layoutCancel.setVisibility(View.GONE);
                    binding.lineCourse.setVisibility(View.GONE);
                }
            } else {
                binding.value4.setText(DateTimeUtil.stampToDateYMD2(this.orderInfo.getLockedTime() * 1000L));
                binding.value5.setText(this.orderInfo.getPaymentMethod());
            }
            // The deposit timeline starts hidden; only showEndPrice makes it visible, and its
            // final visibility decides the payment-time rows below the switch.
            binding.layoutDeposit.setVisibility(View.GONE);

            binding.pointImage2.setVisibility(View.GONE);
            // Listeners are cleared before the status branches run; both are attached again after
            // the switch, so each load ends with fresh handlers.
            binding.cancelAction.setOnClickListener(null);
            binding.pay.setOnClickListener(null);

            binding.realPrice2.setVisibility(View.VISIBLE);
            binding.hint100.setVisibility(View.VISIBLE);
            binding.unit4.setVisibility(View.VISIBLE);

            binding.layoutBottom.setVisibility(View.VISIBLE);

            binding.hint100.setText("需付款：");
            // Status 0 means waiting for payment, 1 payment completed, 2 enrollment succeeded and
            // 3 cancelled, going by the labels each case sets.
            switch (this.orderInfo.getStatus()) {
                case 0:
                    binding.waitPay.setImageResource(R.mipmap.ic_wait_pay);
                    binding.state.setText("等待付款");

                    // Full payment: starts the deadline countdown and asks for the total price.
                    if (this.orderInfo.getPayStage() == 0) {//全款
                        binding.delayTime.setVisibility(View.VISIBLE);
                        setTimer();
                        binding.realPrice2.setText(this.orderInfo.getTotalPrice());
                        binding.pay.setText("付款");
                        binding.cancelAction.setText("取消订单");
                    } else if (this.orderInfo.getPayStage() == 1) {//定金
                        binding.state.setText("等待付款（定金）");
                        binding.delayTime.setVisibility(View.VISIBLE);
                        setTimer();

                        binding.delayTime.setVisibility(View.VISIBLE);
                        binding.realPrice2.setText(this.orderInfo.getDeposit());
                        binding.pay.setText("支付定金");
                        binding.cancelAction.setText("取消订单");
                        showEndPrice();
                    } else if (this.orderInfo.getPayStage() == 2) {//尾款
                        binding.state.setText("等待付款（尾款）");
                        binding.delayTime.setVisibility(View.GONE);
                        binding.realPrice2.setText(this.orderInfo.getBalance());
                        binding.cancelAction.setText("继续完成报名步骤");
                        binding.pay.setText("支付尾款");
                        binding.hint100.setText("应付尾款：");
                        showEndPrice();
                    }
                    binding.cancelAction.setVisibility(View.VISIBLE);
                    binding.pay.setVisibility(View.VISIBLE);
                    break;
                // Paid: the amount-due row and the pay button are hidden. The deposit timeline
                // appears only if the balance payment time is set.
                case 1:
                    binding.waitPay.setImageResource(R.mipmap.ic_pay_success);
                    binding.realPrice2.setVisibility(View.GONE);
                    binding.hint100.setVisibility(View.GONE);
                    binding.unit4.setVisibility(View.GONE);

                    binding.state.setText("完成付款");
                    binding.pay.setVisibility(View.GONE);
                    binding.cancelAction.setVisibility(View.VISIBLE);
                    binding.cancelAction.setText("继续完成报名步骤");
                    if (this.orderInfo.getBalancePaidTime() > 0) {
                        binding.realPrice2.setText(this.orderInfo.getBalance());
                        showEndPrice();
                    }
                    break;
                case 2:

                    // The homework button is shown only when the homework switch is 1 and the
                    // group number is neither empty nor "0". The pay button is relabelled as class
                    // details.
                    if (this.orderInfo.getHomeworkSwitch() == 1 && !TextUtils.isEmpty(this.orderInfo.getQqGroupNumber()) && !"0".equals(this.orderInfo.getQqGroupNumber())) {
                        binding.cancelAction.setVisibility(View.VISIBLE);
                    } else {
                        binding.cancelAction.setBackgroundResource(R.drawable.shape_round_3838_5);
                        binding.cancelAction.setVisibility(View.GONE);
                    }
                    binding.cancelAction.setText("查看作业");
                    binding.realPrice2.setVisibility(View.GONE);
                    binding.hint100.setVisibility(View.GONE);
                    binding.unit4.setVisibility(View.GONE);

                    binding.waitPay.setImageResource(R.mipmap.ic_pay_success);
                    binding.state.setText("报名成功");
                    binding.pay.setText("班级详情");
                    binding.pay.setVisibility(View.VISIBLE);
                    showEndPrice();
                    break;
                // Cancelled: the whole bottom bar is hidden, and showEndPrice switches the
                // timeline icons and dots to their cancelled look.
                case 3:
                    showEndPrice();

                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.state.setText("已取消");
                    binding.waitPay.setImageResource(R.mipmap.ic_pay_cancel);

                    binding.cancelAction.setVisibility(View.GONE);
                    binding.pay.setVisibility(View.GONE);
                    break;
            }

            //付款
            binding.pay.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Status and the pay flag are recorded before the network check, then a
                    // re-check of the order is requested; its result arrives in the checkLiveData
                    // observer.
                    status = OrderDetailActivity.this.orderInfo.getStatus();
                    isPay = true;
                    if (!CheckUpdateUtil.isNetWorkAvailable(OrderDetailActivity.this)) {
                        ToastUtil.showToastLong(OrderDetailActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    showDialog();
                    viewModel.orderNumCheck(orderNumber);
                }
            });
            //取消
            binding.cancelAction.setOnClickListener(v -> {
                if (!CheckUpdateUtil.isNetWorkAvailable(OrderDetailActivity.this)) {
                    ToastUtil.showToastLong(OrderDetailActivity.this, "网络连接失败\n请重试");
                    return;
                }
                // Unlike the pay button, this handler records status and clears isPay only after
                // the network check succeeds.
                status = OrderDetailActivity.this.orderInfo.getStatus();
                isPay = false;

                showDialog();
                viewModel.orderNumCheck(orderNumber);

            });

            // When the deposit timeline is visible it already shows each payment's time and
            // method, so the single payment-time and method rows are hidden. For example, a paid
            // deposit makes layoutDeposit visible and hides hint4, hint5, value4 and value5.
            binding.hint4.setVisibility(binding.layoutDeposit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.hint5.setVisibility(binding.layoutDeposit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.value4.setVisibility(binding.layoutDeposit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.value5.setVisibility(binding.layoutDeposit.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        // The cover, series title and course title all open the course page chosen by openDetail.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail();
            }
        });

        binding.title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail();
            }
        });

        binding.title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail();
            }
        });

        // Expanding rebuilds the list with every child; the orderInfo check ignores taps before
        // the first load.
        binding.courseOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo == null) return;
                binding.courseClose.setVisibility(View.VISIBLE);
                addChildrenView(orderInfo, true);
                binding.courseOpen.setVisibility(View.GONE);
                binding.layoutOpen.setVisibility(View.GONE);
            }
        });

        // Collapsing rebuilds the list with only the first child and shows the expand controls
        // again.
        binding.courseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo == null) return;
                binding.courseClose.setVisibility(View.GONE);
                addChildrenView(orderInfo, false);
                binding.courseOpen.setVisibility(View.VISIBLE);
                binding.layoutOpen.setVisibility(View.VISIBLE);
            }
        });

        /**
         * 如果原订单状态和查询状态不一致，则提示订单已取消并重新加载订单
         */
        viewModel.checkLiveData.observe(this, orderInfo -> {
            // Skips responses that arrive while the activity is finishing, so no screens are
            // opened from a closing page.
            if (isFinishing()) return;
            // Any status change since the click takes this path. For example, recorded status 0
            // and checked status 3 show the toast "订单已取消" (order cancelled) and reload the page,
            // and a change from 0 to 1 shows the same toast.
            if (status != orderInfo.getStatus()) {
                showToast("订单已取消");
                viewModel.orderNum(orderNumber);
                return;
            }
            // Pay path: status 0 opens the payment web page, passing the pay stage, the order
            // number and the login access token as query parameters. Status 2 opens the class
            // group web page with the course code, and every other status does nothing.
            if (isPay) {//付款
                switch (orderInfo.getStatus()) {
                    case 0:
                        WebActivity.openActivity(this, "支付", "https://h5.course-app.example/payindex?appPayStage=" + orderInfo.getPayStage() + "&orderNumber=" + orderInfo.getOrderNumber() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                        break;
                    case 1:
                        break;
                    case 2:
                        WebActivity.openActivity(this, "班级详情", "https://h5.course-app.example/classgroup?courseCode=" + orderInfo.getCourseCode() + "&token=" + LoginBiz.getInstance().getLoginInfo().getAccess_token() + "&ClientDeviceType=android&ClientVersion=V3.9.0");
                        break;
                    default:
                        break;
                }
            } else {//取消
                // Secondary-button path: for status 0, pay stages 0 and 1 ask for cancel
                // confirmation, while stage 2 checks the network again and continues enrollment.
                switch (orderInfo.getStatus()) {
                    case 0:
                        //取消订单
                        if (orderInfo.getPayStage() == 0) {//全款
                            cancelCourse();
                        } else if (orderInfo.getPayStage() == 1) {//定金
                            cancelCourse();
                        } else if (orderInfo.getPayStage() == 2) {//尾款
                            if (!CheckUpdateUtil.isNetWorkAvailable(OrderDetailActivity.this)) {
                                ToastUtil.showToastLong(OrderDetailActivity.this, "网络连接失败\n请重试");
                                return;
                            }
                            PreconditionActivity.openActivity(this, orderInfo.getCourseCode());
                        }
                        break;
                    case 1:
                        PreconditionActivity.openActivity(this, orderInfo.getCourseCode());
                        break;
                    case 2:
                        // Homework opens only when the homework switch is 1; otherwise a "not open
                        // yet" toast is shown.
                        if (orderInfo.getHomeworkSwitch() == 1) {
                            PeriodDetailActivity.openActivity(OrderDetailActivity.this, orderInfo.getCourseCode(), orderInfo.getQqGroupNumber(), orderInfo.getHomeworkDeadline(), "订单详情页");
                        } else {
                            showToast("暂未开放");
                        }
                        break;
                    case 3:
                        break;
                }
            }
        });

        // Fires after a cancel request; the payload is ignored and the order is simply loaded
        // again.
        viewModel.stringMutableLiveData.observe(this, aVoid -> viewModel.orderNum(orderNumber));

    }

    /**
     * Draws the deposit and balance timeline, using cancel icons and dots when status is 3. The
     * cases are checked in priority order: balance paid, then deposit paid, then an unpaid
     * deposit-stage order. If none applies, layoutDeposit keeps the GONE state set by the
     * observer.
     */
    private void showEndPrice() {
        binding.pointImage.setImageResource(orderInfo.getStatus() == 3 ? R.mipmap.ic_cancel_order_ : R.mipmap.ic_point1);

        binding.pointImage2.setImageResource(orderInfo.getStatus() == 3 ? R.mipmap.ic_cancel_order_ : R.mipmap.ic_point1);
        binding.point2.setBackgroundResource(orderInfo.getStatus() == 3 ? R.drawable.shape_round_3838 : R.drawable.shape_round_589);
        binding.point3.setBackgroundResource(orderInfo.getStatus() == 3 ? R.drawable.shape_round_3838 : R.drawable.shape_round_589);

        // Both payments done: both step icons are shown, both times and methods are filled in, and
        // the method returns before the deposit-only branch runs.
        if (orderInfo.getBalancePaidTime() > 0) {//已支付尾款
            binding.point1.setVisibility(View.INVISIBLE);
            binding.pointImage.setVisibility(View.VISIBLE);
            binding.pointImage2.setVisibility(View.VISIBLE);
            binding.point3.setVisibility(View.INVISIBLE);

            binding.value8.setText(DateTimeUtil.stampToDateYMD2(orderInfo.getDepositPaidTime() * 1000L));
            binding.value9.setText(orderInfo.getDepositPaymentMethod());
            binding.value10.setText(DateTimeUtil.stampToDateYMD2(orderInfo.getBalancePaidTime() * 1000L));
            binding.value11.setText(orderInfo.getBalancePaymentMethod());
            binding.priceOrder.setText(orderInfo.getDeposit());
            binding.priceEnd.setText(orderInfo.getBalance());
            binding.layoutDeposit.setVisibility(View.VISIBLE);
            return;
        }
        // Deposit paid but balance not: the second step shows a dot instead of an icon, and the
        // balance time and method read "not yet paid".
        if (orderInfo.getDepositPaidTime() > 0) {//已支付定金
            binding.point1.setVisibility(View.INVISIBLE);
            binding.pointImage.setVisibility(View.VISIBLE);
            binding.pointImage2.setVisibility(View.INVISIBLE);
            binding.point3.setVisibility(View.VISIBLE);

            binding.value8.setText(DateTimeUtil.stampToDateYMD2(orderInfo.getDepositPaidTime() * 1000L));
            binding.value9.setText(orderInfo.getDepositPaymentMethod());
            binding.value10.setText("暂未支付");
            binding.value11.setText("暂未支付");
            binding.priceOrder.setText(orderInfo.getDeposit());
            binding.priceEnd.setText(orderInfo.getBalance());
            binding.layoutDeposit.setVisibility(View.VISIBLE);
        } else if (orderInfo.getPayStage() == 1) {//定金
            binding.pointImage.setVisibility(View.GONE);
            binding.point1.setVisibility(View.VISIBLE);

            binding.value8.setText("暂未支付");
            binding.value9.setText("暂未支付");
            binding.value10.setText("暂未支付");
            binding.value11.setText("暂未支付");
            binding.priceOrder.setText(orderInfo.getDeposit());
            binding.priceEnd.setText(orderInfo.getBalance());
            binding.layoutDeposit.setVisibility(View.VISIBLE);
        }
        if (orderInfo.getStatus() == 3) {//已取消订单
            return;
        }
    }

    /**
     * Null until the first emission of orderMutableLiveData, then replaced on every reload.
     */
    OrderInfo orderInfo;

    /**
     * The confirm label "确定" sits on the negative button and triggers the cancel request, while
     * "取消" on the positive button only closes the dialog. The cancel request's result reaches
     * stringMutableLiveData, which reloads the order.
     */
    private void cancelCourse() {
        new AlertDialog.Builder(this)
                .setTitle("是否取消当前订单？")
                .setMessage("")
                .setNegativeButton("确定", () -> {
                    if (!CheckUpdateUtil.isNetWorkAvailable(OrderDetailActivity.this)) {
                        ToastUtil.showToastLong(OrderDetailActivity.this, "网络连接失败\n请重试");
                        return;
                    }
                    showDialog();
                    viewModel.cancel(orderInfo.getOrderNumber());
                })
                .setPositiveButton("取消", () -> {

                }).show();
    }

    /**
     * Course codes starting with "PKG" open the package detail page; any other code opens the
     * single-course page.
     */
    private void openDetail() {
        if (orderInfo.getCourseCode().startsWith("PKG")) {
            CoursePackageDetailActivity.openActivity(this, orderInfo.getCourseCode());
        } else {
            CourseDetailActivity.openActivity(this, orderInfo.getCourseCode());
        }
    }

    /**
     * The container is cleared first, so repeated expand and collapse calls never stack rows. When
     * collapsed, the loop returns after the first child; for example, four children give one row
     * collapsed and four expanded.
     */
    private void addChildrenView(OrderInfo orderInfo, boolean isOpen) {
        binding.layoutContent.removeAllViews();
        for (int i = 0; i < orderInfo.getChildren().size(); i++) {
            if (!isOpen && i > 0) {
                return;
            }
            View childItem = LayoutInflater.from(this).inflate(R.layout.item_order_course, null);
            ImageView cover = childItem.findViewById(R.id.item_cover);
            TextView title1 = childItem.findViewById(R.id.item_title1);
            TextView title2 = childItem.findViewById(R.id.item_title2);
            TextView priceOld = childItem.findViewById(R.id.item_price_old);
            TextView unit1 = childItem.findViewById(R.id.item_unit1);
            TextView priceCoupon = childItem.findViewById(R.id.item_price_coupon);
            TextView unit2 = childItem.findViewById(R.id.item_unit2);
            TextView hint2 = childItem.findViewById(R.id.item_hint2);
            TextView cancel = childItem.findViewById(R.id.cancel);
            TextView hint1 = childItem.findViewById(R.id.item_hint1);
            TextView number = childItem.findViewById(R.id.item_number);

            ImageLoader.getInstance().displayImage(this, orderInfo.getChildren().get(i).getCompressedImages().getTb1().getFilePath(), cover);
            priceOld.setText(orderInfo.getChildren().get(i).getCoursePrice());
            priceCoupon.setText("-" + orderInfo.getChildren().get(i).getDiscountAmount());
            // INVISIBLE rather than GONE keeps the cancelled badge's space, so rows line up
            // whether or not a child is cancelled.
            cancel.setVisibility(orderInfo.getChildren().get(i).getStatus() == 3 ? View.VISIBLE : View.INVISIBLE);
            if (!"0".equals(orderInfo.getChildren().get(i).getDiscountAmount())) {
                priceCoupon.setVisibility(View.VISIBLE);
                hint2.setVisibility(View.VISIBLE);
                unit2.setVisibility(View.VISIBLE);
            } else {
                priceCoupon.setVisibility(View.GONE);
                hint2.setVisibility(View.GONE);
                unit2.setVisibility(View.GONE);
            }
            // For a cancelled parent order that was never paid, every price field on the child row
            // is hidden, overriding the discount check above.
            if (orderInfo.getLockedTime() == 0 && orderInfo.getStatus() == 3) {
                priceCoupon.setVisibility(View.GONE);
                hint2.setVisibility(View.GONE);
                unit2.setVisibility(View.GONE);

                hint1.setVisibility(View.GONE);
                unit1.setVisibility(View.GONE);
                priceOld.setVisibility(View.GONE);
            }
            title1.setText(orderInfo.getChildren().get(i).getSeriesName());
            title2.setText(orderInfo.getChildren().get(i).getCourseName());
            unit1.setText(orderInfo.getCurrency());
            unit2.setText(orderInfo.getCurrency());

            number.setText(orderInfo.getChildren().get(i).getOrderNumber());

            // Copies the loop index into a local that never changes afterwards, so the click
            // listener can capture it.
            int index = i;
            // Each row opens its own child's page, using the same "PKG" prefix rule as openDetail.
            childItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInfo.getChildren().get(index).getCourseCode().startsWith("PKG")) {
                        CoursePackageDetailActivity.openActivity(OrderDetailActivity.this, orderInfo.getChildren().get(index).getCourseCode());
                    } else {
                        CourseDetailActivity.openActivity(OrderDetailActivity.this, orderInfo.getChildren().get(index).getCourseCode());
                    }
                }
            });

            binding.layoutContent.addView(childItem);
        }
    }

    /**
     * Time of the last refresh started by onFinish; it limits those refreshes to one per 3000 ms.
     */
    long currentTime = 0L;

    /**
     * 支付剩余时间倒计时（截止时间为秒级时间戳）
     */
    private void setTimer() {

        // The deadline is in seconds. For example, a deadline ten minutes ahead gives about 600000
        // ms, and a past deadline gives a negative value.
        delayTime = orderInfo.getDeadline() * 1000L - System.currentTimeMillis();
        Log.e("TIMER", "delayTime:" + delayTime);
        // Cancelling the previous timer keeps two timers from updating the label after a reload.
        if (timer != null) {
            timer.cancel();
        }

        // Ticks once per second and shows the remaining whole seconds through DateTimeUtil's
        // formatter.
        timer = new CountDownTimer(delayTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.delayTime.setText("支付剩余时间：" + DateTimeUtil.formatLongToTimeStr(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                timer.cancel();

                // Refreshes only on the first finish or when more than 3000 ms have passed since
                // the last one. It posts the onOrderRefresh event and reloads the order, and that
                // reload can call setTimer again if the order is still waiting for payment.
                if (currentTime == 0L || (currentTime + 3000 < System.currentTimeMillis())) {
                    currentTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new EventStaticKey(EventStaticKey.onOrderRefresh));
                    viewModel.orderNum(orderNumber);
                }
            }
        };

        // The timer starts only when time remains, so a past deadline never reaches onFinish and
        // the label keeps its layout text.
        if (delayTime > 0) {
            timer.cancel();
            timer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks and the finish reload from touching views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
