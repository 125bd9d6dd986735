/*
 * Stand-in for the Paymob Accept SDK payment screen (com.paymob.acceptsdk.PayActivity), which is not
 * served. No card can be charged here: it takes the extras the app passes and finishes at once with
 * the "not paid" result (RESULT_CANCELED). Only a test that calls setAnswerPaid(true) makes it
 * answer TRANSACTION_SUCCESSFUL (6) for a request that carries a payment key.
 */
package com.paymob.acceptsdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

public class PayActivity extends Activity {

    public static final int TRANSACTION_SUCCESSFUL = 6;

    private static volatile boolean answerPaid = false;

    /** For tests only. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String paymentKey = getIntent().getStringExtra("payment_key");
        boolean paid = answerPaid && !TextUtils.isEmpty(paymentKey);
        // Finishes without showing any screen, so the caller gets its result straight away.
        setResult(paid ? TRANSACTION_SUCCESSFUL : RESULT_CANCELED);
        finish();
    }
}
