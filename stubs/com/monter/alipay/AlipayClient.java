// Stand-in for the in-house payment module com.monter.alipay (Alipay SDK wrapper), which is not
// available. A payment stand-in answers unpaid: every pay call reports "cancelled" (status 6001)
// to the caller's listener on the main thread, and no order is ever paid.
package com.monter.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayClient {

    public interface PaymentResultListener {
        void onPayResult(String result);
    }

    private static final AlipayClient INSTANCE = new AlipayClient();

    public static AlipayClient getInstance() {
        return INSTANCE;
    }

    public void pay(String orderInfo, Activity activity, PaymentResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPayResult("resultStatus={6001};memo={};result={}"));
    }
}
