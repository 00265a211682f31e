/*
 * Contract between the payment-history screen and the object that loads its data. The presenter
 * sends one history request, and the view gets exactly one of four outcomes: the data, a lost
 * connection, a message to show, or an expired token.
 */
package com.welnozo.hosplatform.activity.payment.payhistory;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayHistoryConstructor {
    public interface View extends BaseView<PayHistoryPresenter> {
        /**
         * Called with the whole decoded response when the server reports success.
         */
        void getPaymentHistorySuccess(DAOPaymentHistory daoPaymentHistory);

        void lossConnection();

        void showAlertMessage(String message);

        void tokenExpire(String messageToken);

    }

    public interface PayHistoryPresenter extends BasePresenter {
        /**
         * Builds the request from the given body and answers later through the View callbacks.
         */
        void getPaymentHistory(Context context, BodyGetPaymentHistory bodyGetPaymentHistory);

    }
}
