package com.welnozo.hosplatform.activity.payment.paybill;

/**
 * Element type of PayBillInnerAdapter's unused listChild; the adapter reads its rows from
 * ObjPaymentListPSU.PaymentList.PaymentListDetail instead.
 */
public class PayBillInnerObject {
}
