/*
 * Defines the contract between the confirm screen and its presenter. The presenter starts the
 * config and QR requests, and reports each result back through exactly one of the view methods: a
 * success method, lossConnection, showAlertMessage or tokenExpire.
 */
package com.welnozo.hosplatform.activity.payment.paybill.paymethod.payconfirm;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayConfirmConstructor {

    public interface View extends BaseView<PayConfirmPresenter> {
        void getPaymentQRForSCBEasySuccess(DAOGetPaymentQR daoGetPaymentQR);
        void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig);

        void lossConnection();
        void showAlertMessage(String message);
        void tokenExpire(String message);
    }

    public interface PayConfirmPresenter extends BasePresenter {
        void getPaymentQRForSCBEasy(Context context, String paymentId, String verifyRefId, String reference2);
        void getPaymentConfig(Context context);
    }
}
