package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

/**
 * Reports the loading of receipt images from the receipt pager to its screen.
 */
public interface PayReceiptOnClick {
    void loadImageSuccess();

    void loadImageFail();
}
