/*
 * Pairs each request the invoice detail screen can make with the callback that answers it. The
 * presenter side takes a Context and, for most calls, a request body. The View side has one
 * success callback per request, while lost connections, server messages and token expiry share
 * three common callbacks. Both interfaces are nested, so an implementation refers to them as
 * PaymentDetailConstructor.PaySlipPresenter and PaymentDetailConstructor.View.
 */
package com.welnozo.hosplatform.activity.payment.paybill.payslip;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.common.BasePresenter;
import com.welnozo.hosplatform.common.BaseView;

/**
 * Contract between the invoice detail screen and its presenter.
 */
public class PaymentDetailConstructor {

    public interface PaySlipPresenter extends BasePresenter {
        void getPaymentConfig(Context context);

        void getPaymentUnpaidDetail(Context context, BodyGetUnPaidDetail bodyGetUnPaidDetail);

        void setPayment(Context context, BodySetPayment bodySetPayment);

        void getPaymentDetail(Context context, BodyGetPaymentDetail bodyGetPaymentDetail);

        void getPaymentVerify(Context context, BodyGetPaymentVerify bodyGetPaymentVerify);

        void setUnlock(Context context, BodySetUnlock bodySetUnlock);
    }

    /**
     * Typed through BaseView on PaySlipPresenter, so a screen implementing this View works with
     * this presenter type.
     */
    public interface View extends BaseView<PaySlipPresenter> {
        void getPaymentConfigSuccess(DAOPaymentConfig daoPaymentConfig);

        void lossConnection();

        void showAlertMessage(String errMsg);

        void tokenExpire(String errMsg);

        void getPaymentUnpaidDetail(DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail);

        void setPaymentSuccess();

        void getPaymentDetailSuccess(DAOGetPaymentDetail daoPaymentDetail);

        /**
         * Receives only a message string, unlike getPaymentDetailSuccess, which receives the
         * parsed DAOGetPaymentDetail.
         */
        void getPaymentDetailNull(String message);

        void getPaymentVerifySuccess(DAOGetPaymentVerify daoGetPaymentVerify);

        void setUnlockSuccess(DAOSetUnlock daoSetUnlock);
    }
}
