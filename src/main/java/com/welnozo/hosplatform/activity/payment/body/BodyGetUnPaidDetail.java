package com.welnozo.hosplatform.activity.payment.body;

/**
 * Request body of payment/getUnpaidDetail. No screen sets any value on it.
 */
public class BodyGetUnPaidDetail {
}
