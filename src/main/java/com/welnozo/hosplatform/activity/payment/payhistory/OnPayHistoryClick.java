package com.welnozo.hosplatform.activity.payment.payhistory;

import java.util.ArrayList;

/**
 * Callbacks from the payment history list to the screen that hosts it.
 */
public interface OnPayHistoryClick {
    /**
     * A paid entry has no receipt yet; the list holds the invoices it paid.
     */
    void refEmpty(ArrayList<ObjPayHistoryInvoice> list);
}
