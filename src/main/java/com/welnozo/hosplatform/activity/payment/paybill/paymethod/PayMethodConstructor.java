/*
 * Declares the contract between the payment-method screen and its presenter: the presenter fetches
 * the methods, and the view receives either the result, a lost connection, a message or an
 * expired-token error.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayMethodConstructor {
    public interface PayMethodPresenter extends BasePresenter{
        void getPaymentMethod(Context context);
    }

    public interface View extends BaseView<PayMethodPresenter>{
        void getPaymentMethodSuccess(DAOPayMethod payMethodSuccess);
        void lossConnection();
        void showAlertMessage(String message);
        void tokenExpire(String error);
    }
}
