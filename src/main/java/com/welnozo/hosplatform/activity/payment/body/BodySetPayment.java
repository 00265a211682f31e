package com.welnozo.hosplatform.activity.payment.body;

/**
 * Request body of payment/setPayment. No screen sets any value on it.
 */
public class BodySetPayment {
}
