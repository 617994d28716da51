/*
 * Stand-in for the unserved Ping++ payment SDK (com.pingplusplus.android): the activity the SDK
 * starts for a payment. It shows nothing and finishes at once with the result.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers the payment Pingpp.createPayment started: unpaid ("fail": there is no payment channel
 * here), or "success" only when a test has called Pingpp.answerPaidForTest(true).
 */
public class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        if (Pingpp.isPaidForTest()) {
            data.putExtra("pay_result", "success");
            data.putExtra("error_msg", "");
            data.putExtra("extra_msg", "");
        } else {
            data.putExtra("pay_result", "fail");
            data.putExtra("error_msg", "channel_not_available");
            data.putExtra("extra_msg", "没有可用的支付渠道");
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
