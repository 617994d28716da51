/*
 * Stand-in for the unserved Ping++ payment SDK (com.pingplusplus.android: no Maven repository here
 * serves it, and it hands the charge to Alipay/WeChat Pay, which do not exist here). No payment
 * can be made, so every payment answers unpaid ("fail"); only a test may make it answer paid.
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a payment for a charge. As with the real SDK, the result comes back in the caller's
 * onActivityResult with requestCode REQUEST_CODE_PAYMENT, resultCode RESULT_OK and the extras
 * "pay_result" ("success", "fail", ...), "error_msg" and "extra_msg".
 */
public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;

    private static volatile boolean paidForTest;

    /**
     * Starts PaymentActivity for a result; it finishes at once with the answer. The charge is not
     * read: there is no channel to hand it to.
     */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * For tests only (the app never calls it): true makes the following payments answer
     * "success", false restores the unpaid answer.
     */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    static boolean isPaidForTest() {
        return paidForTest;
    }
}
