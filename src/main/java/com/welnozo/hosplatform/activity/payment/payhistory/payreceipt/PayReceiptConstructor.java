/*
 * Pairs two receipt requests, loading a payment's receipts and marking them as viewed, with one
 * success callback each. Failures return through the shared lossConnection, showAlertMessage and
 * tokenExpire callbacks.
 */
package com.welnozo.hosplatform.activity.payment.payhistory.payreceipt;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the receipt screen and its presenter.
 */
public class PayReceiptConstructor {

    public interface PayReceiptPresenter extends BasePresenter {
        void getPaymentHistoryReceipt(Context context, BodyGetPaymentReceipt body);

        void setPaymentViewReceipt(Context context, BodyViewReceipt body);
    }

    /**
     * Bound through BaseView to PayReceiptPresenter, so a screen implementing it works with that
     * presenter type.
     */
    public interface View extends BaseView<PayReceiptPresenter> {
        void getPaymentHistoryReceiptSuccess(DAOPaymentHistoryReceipt daoPaymentHistoryReceipt);

        void setPaymentViewReceiptSuccess(DAOViewReceipt daoViewReceipt);

        void lossConnection();

        void showAlertMessage(String message);

        void tokenExpire(String message);
    }
}
