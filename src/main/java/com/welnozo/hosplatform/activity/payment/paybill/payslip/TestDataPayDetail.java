package com.welnozo.hosplatform.activity.payment.paybill.payslip;

/**
 * Element type of PaymentDetailAdapter's unused list.
 */
public class TestDataPayDetail {
}
