package com.welnozo.hosplatform.activity.payment.paybill;

/**
 * Element type of PayBillExpandableHeaderAdapter's unused header list; the adapter reads its rows
 * from ObjPaymentListPSU instead.
 */
public class PayBillHeaderObject {
}
