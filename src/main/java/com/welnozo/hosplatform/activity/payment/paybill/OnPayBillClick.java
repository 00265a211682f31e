package com.welnozo.hosplatform.activity.payment.paybill;

/**
 * Callbacks from the unpaid bill list to the screen that hosts it.
 */
public interface OnPayBillClick {
    void payBillItemClick(int position, String prePayableType);

    void checkBoxClick(ObjTotal objTotal, boolean isCheck);
}
