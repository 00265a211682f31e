package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

/**
 * Called when a payment method row is chosen, with its payment code and heading.
 */
public interface OnMethodClick {
    void onMethodIntentClick(String type, String heading);
}
