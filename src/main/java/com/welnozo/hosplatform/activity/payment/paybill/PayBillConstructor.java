/*
 * Declares the contract between the pay-bill screen and its presenter. The presenter takes
 * requests for the payment list, payment verification and payment config, and the view receives
 * their results, errors and token expiry.
 */
package com.welnozo.hosplatform.activity.payment.paybill;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

public class PayBillConstructor {

    /**
     * Each method starts a request and returns nothing; its outcome comes back through the View
     * callbacks.
     */
    public interface PayBillPresenter extends BasePresenter{
        void getPaymentList(Context context, BodyGetPaymentByHN bodyGetPaymentByHN);
        void getPaymentVerify(Context context, BodyGetPaymentVerify bodyGetPaymentVerify);
        void getPaymentConfig(Context context);
    }

    /**
     * lossConnection, showAlertMessage and tokenExpire cover the failure cases shared by all three
     * requests; only verification and config have their own success callback.
     */
    public interface View extends BaseView<PayBillPresenter>{
        void lossConnection();
        void showAlertMessage(String s);
        void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify);
        void tokenExpire(String message);
        void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig);
    }


}
